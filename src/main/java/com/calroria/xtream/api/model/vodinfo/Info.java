/*
 * Gson-mapped model for the descriptive metadata of one video-on-demand item, each field bound to
 * a JSON key by @SerializedName. Gson fills the private fields directly, and the setters allow
 * building or changing an instance by hand. Some getters replace a missing value with a default:
 * cast, duration, genre and plot become "", and rating becomes "0". The other getters can return
 * null. getFormattedDuration turns the colon-separated duration text into a short label such as
 * "1h 35m".
 */
package com.calroria.xtream.api.model.vodinfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("actors")
    private String actors;
    @SerializedName("age")
    private String age;
    /**
     * Declared as Object, so Gson fills it with its generic types (maps, lists, numbers or
     * strings), whichever matches the JSON shape.
     */
    @SerializedName("audio")
    private Object audio;
    /**
     * Gson expects a JSON array of strings under this key.
     */
    @SerializedName("backdrop_path")
    private List<String> backdropPath;
    @SerializedName("bitrate")
    private String bitrate;
    @SerializedName("cast")
    private String cast;
    @SerializedName("country")
    private String country;
    @SerializedName("cover_big")
    private String coverBig;
    @SerializedName("description")
    private String description;
    @SerializedName("director")
    private String director;
    @SerializedName("duration")
    private String duration;
    @SerializedName("duration_secs")
    private String durationSecs;
    @SerializedName("genre")
    private String genre;
    @SerializedName("movie_image")
    private String movieImage;
    @SerializedName("name")
    private String name;
    @SerializedName("o_name")
    private String oName;
    @SerializedName("plot")
    private String plot;
    @SerializedName("rating")
    private String rating;
    @SerializedName("releasedate")
    private String releasedate;
    @SerializedName("runtime")
    private String runtime;
    @SerializedName("status")
    private String status;
    @SerializedName("tmdb_id")
    private String tmdbId;
    /**
     * Like audio, typed as Object, so its value is whatever generic structure Gson builds from the
     * JSON.
     */
    @SerializedName("video")
    private Object video;
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    public String getActors() {
        return actors;
    }

    public String getAge() {
        return age;
    }

    public Object getAudio() {
        return audio;
    }

    public List<String> getBackdropPath() {
        return backdropPath;
    }

    public String getBitrate() {
        return bitrate;
    }

    public String getCast() {
        // Null becomes "" so callers can display or concatenate the value without a null check.
        if (cast == null){
            return "";
        }
        return cast;
    }

    public String getCountry() {
        return country;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public String getDescription() {
        return description;
    }

    public String getDirector() {
        return director;
    }

    public String getDuration() {
        if (duration == null){
            return "";
        }
        return duration;
    }

    public String getDurationSecs() {
        return durationSecs;
    }

    /**
     * Only the first two colon-separated parts are read, as hours and minutes, and anything after
     * them, such as seconds, is ignored. For example, "01:35:00" gives hours 1 and minutes 35, so
     * the result is "1h 35m". "02:00:00" gives "2h".
     */
    public String getFormattedDuration() {
        if(duration == null || duration.trim().isEmpty())
            return "0h 0m";

        try{

            // Text without a colon, such as "90", yields a single element, so reading index 1
            // throws. The catch below then turns that into "0h 0m", as it does for non-numeric
            // parts.
            String [] durations = duration.split(":");
            int hours = Integer.parseInt(durations[0]);
            int minutes = Integer.parseInt(durations[1]);

            StringBuilder builder = new StringBuilder();

            // A zero part is left out. "00:45:10" gives just "45m", and "00:00:30" leaves the
            // builder empty, so the result is "" rather than "0h 0m".
            if (hours > 0){
                builder.append(hours);
                builder.append("h ");
            }

            if(minutes > 0){
                builder.append(minutes);
                builder.append("m");
            }

            // Trimming removes the space after "h" when no minutes part follows, so the result is
            // "2h" rather than "2h ".
            return builder.toString().trim();
        }catch (Exception e){
            return "0h 0m";
        }
    }

    public String getGenre() {
        if(genre == null) return "";
        return genre;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public String getName() {
        return name;
    }

    public String getPlot() {
        if (plot == null) return "";
        return plot;
    }

    public String getRating() {
        // A missing rating is reported as "0" rather than null or "".
        if(rating == null) return "0";
        return rating;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getStatus() {
        return status;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public Object getVideo() {
        return video;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public String getoName() {
        return oName;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAudio(Object audio) {
        this.audio = audio;
    }

    public void setBackdropPath(List<String> backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationSecs(String durationSecs) {
        this.durationSecs = durationSecs;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReleasedate(String releasedate) {
        this.releasedate = releasedate;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void setVideo(Object video) {
        this.video = video;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public void setoName(String oName) {
        this.oName = oName;
    }

}
