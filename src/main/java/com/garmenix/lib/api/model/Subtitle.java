/*
 * Holds the data of one subtitle entry as read from JSON by Gson, with each field bound to its
 * JSON key through @SerializedName and exposed through a plain getter and setter pair. Every value
 * is kept as the text it arrived as, except movieFrames, which is typed Object and so takes
 * whatever JSON shape the payload carries. Nothing is parsed, checked or defaulted here, so a key
 * missing from the payload leaves its field null and callers must handle that themselves.
 */
package com.garmenix.lib.api.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Implementing Serializable lets instances pass through Java serialization; with no
 * serialVersionUID declared, the JVM derives one from the class shape, so adding, removing or
 * retyping a field makes previously serialized instances unreadable.
 */
public class Subtitle implements Serializable {
    /**
     * Each key below matches its field name exactly, so the annotation changes nothing today but
     * keeps the JSON key fixed if a field is later renamed in Java.
     */
    @SerializedName("idmovie")
    private String idmovie;

    @SerializedName("idmovieImdb")
    private String idmovieImdb;

    @SerializedName("idsubMovieFile")
    private String idsubMovieFile;

    @SerializedName("idsubtitle")
    private String idsubtitle;

    @SerializedName("idsubtitleFile")
    private String idsubtitleFile;

    @SerializedName("iso639")
    private String iso639;

    @SerializedName("languageName")
    private String languageName;

    /**
     * Sizes, counts, ratings and years are declared String, so Gson accepts either a JSON string
     * or a number here and stores it as text; any arithmetic or sorting needs an explicit parse
     * that can fail on empty or non-numeric values.
     */
    @SerializedName("movieByteSize")
    private String movieByteSize;

    /**
     * Typed Object, so Gson picks the runtime type from the JSON itself: a number becomes a
     * Double, text a String, an array a List and an object a map. Java serialization of the whole
     * Subtitle succeeds only if that runtime value is itself serializable.
     */
    @SerializedName("movieFrames")
    private Object movieFrames;

    @SerializedName("movieHash")
    private String movieHash;

    @SerializedName("movieImdbRating")
    private String movieImdbRating;

    @SerializedName("movieName")
    private String movieName;

    @SerializedName("movieNameEng")
    private String movieNameEng;

    @SerializedName("movieTimeMS")
    private String movieTimeMS;

    @SerializedName("movieYear")
    private String movieYear;

    @SerializedName("subActualCD")
    private String subActualCD;

    @SerializedName("subAddDate")
    private String subAddDate;

    @SerializedName("subBad")
    private String subBad;

    @SerializedName("subDownloadLink")
    private String subDownloadLink;

    @SerializedName("subDownloadsCnt")
    private String subDownloadsCnt;

    @SerializedName("subFileName")
    private String subFileName;

    @SerializedName("subFormat")
    private String subFormat;

    @SerializedName("subHash")
    private String subHash;

    @SerializedName("subLanguageID")
    private String subLanguageID;

    @SerializedName("subRating")
    private String subRating;

    @SerializedName("subSize")
    private String subSize;

    @SerializedName("subSumCD")
    private String subSumCD;

    @SerializedName("userID")
    private String userID;

    @SerializedName("userNickName")
    private String userNickName;

    /**
     * Getters return the stored reference unchanged, so each yields null when its key was absent
     * or explicitly null in the JSON.
     */
    public String getIdmovie() {
        return idmovie;
    }

    public String getIdmovieImdb() {
        return idmovieImdb;
    }

    public String getIdsubMovieFile() {
        return idsubMovieFile;
    }

    public String getIdsubtitle() {
        return idsubtitle;
    }

    public String getIdsubtitleFile() {
        return idsubtitleFile;
    }

    public String getIso639() {
        return iso639;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getMovieByteSize() {
        return movieByteSize;
    }

    /**
     * Callers must check the runtime type with instanceof before casting, since the same field can
     * hold different types across payloads.
     */
    public Object getMovieFrames() {
        return movieFrames;
    }

    public String getMovieHash() {
        return movieHash;
    }

    public String getMovieImdbRating() {
        return movieImdbRating;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getMovieNameEng() {
        return movieNameEng;
    }

    public String getMovieTimeMS() {
        return movieTimeMS;
    }

    public String getMovieYear() {
        return movieYear;
    }

    public String getSubActualCD() {
        return subActualCD;
    }

    public String getSubAddDate() {
        return subAddDate;
    }

    public String getSubBad() {
        return subBad;
    }

    public String getSubDownloadLink() {
        return subDownloadLink;
    }

    public String getSubDownloadsCnt() {
        return subDownloadsCnt;
    }

    public String getSubFileName() {
        return subFileName;
    }

    public String getSubFormat() {
        return subFormat;
    }

    public String getSubHash() {
        return subHash;
    }

    public String getSubLanguageID() {
        return subLanguageID;
    }

    public String getSubRating() {
        return subRating;
    }

    public String getSubSize() {
        return subSize;
    }

    public String getSubSumCD() {
        return subSumCD;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserNickName() {
        return userNickName;
    }

    /**
     * Setters store the argument without validation, so null or malformed text is accepted and
     * returned as-is by the matching getter.
     */
    public void setIdmovie(String idmovie) {
        this.idmovie = idmovie;
    }

    public void setIdmovieImdb(String idmovieImdb) {
        this.idmovieImdb = idmovieImdb;
    }

    public void setIdsubMovieFile(String idsubMovieFile) {
        this.idsubMovieFile = idsubMovieFile;
    }

    public void setIdsubtitle(String idsubtitle) {
        this.idsubtitle = idsubtitle;
    }

    public void setIdsubtitleFile(String idsubtitleFile) {
        this.idsubtitleFile = idsubtitleFile;
    }

    public void setIso639(String iso639) {
        this.iso639 = iso639;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setMovieByteSize(String movieByteSize) {
        this.movieByteSize = movieByteSize;
    }

    /**
     * Any object can be stored here; if it is not serializable, serializing this Subtitle fails
     * with NotSerializableException.
     */
    public void setMovieFrames(Object movieFrames) {
        this.movieFrames = movieFrames;
    }

    public void setMovieHash(String movieHash) {
        this.movieHash = movieHash;
    }

    public void setMovieImdbRating(String movieImdbRating) {
        this.movieImdbRating = movieImdbRating;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setMovieNameEng(String movieNameEng) {
        this.movieNameEng = movieNameEng;
    }

    public void setMovieTimeMS(String movieTimeMS) {
        this.movieTimeMS = movieTimeMS;
    }

    public void setMovieYear(String movieYear) {
        this.movieYear = movieYear;
    }

    public void setSubActualCD(String subActualCD) {
        this.subActualCD = subActualCD;
    }

    public void setSubAddDate(String subAddDate) {
        this.subAddDate = subAddDate;
    }

    public void setSubBad(String subBad) {
        this.subBad = subBad;
    }

    public void setSubDownloadLink(String subDownloadLink) {
        this.subDownloadLink = subDownloadLink;
    }

    public void setSubDownloadsCnt(String subDownloadsCnt) {
        this.subDownloadsCnt = subDownloadsCnt;
    }

    public void setSubFileName(String subFileName) {
        this.subFileName = subFileName;
    }

    public void setSubFormat(String subFormat) {
        this.subFormat = subFormat;
    }

    public void setSubHash(String subHash) {
        this.subHash = subHash;
    }

    public void setSubLanguageID(String subLanguageID) {
        this.subLanguageID = subLanguageID;
    }

    public void setSubRating(String subRating) {
        this.subRating = subRating;
    }

    public void setSubSize(String subSize) {
        this.subSize = subSize;
    }

    public void setSubSumCD(String subSumCD) {
        this.subSumCD = subSumCD;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Setters are independent of each other, so there is no required call order and a partially
     * filled instance is valid as far as this class is concerned.
     */
    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
