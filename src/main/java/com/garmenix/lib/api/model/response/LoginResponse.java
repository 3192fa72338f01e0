/*
 * Holds a login response decoded by Gson on top of BaseResponse, covering account, device,
 * subscription, update and payment fields. Several getters replace a missing value with a default
 * instead of null: "" for ids and links, "---" for values shown as text, 0 for remaining days and
 * false for two flags. The expiry date gets two derived views, one cut at the 'T' and one reparsed
 * into a day-month-year string, each falling back to the raw value when its parsing fails. Setters
 * store values as given, so setting null still yields the defaults on read.
 */
package com.garmenix.lib.api.model.response;

import com.garmenix.lib.api.model.SerialsEligibleForLogout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {

    /**
     * Boolean and Integer fields are boxed and remain null when a key is absent; only getters that
     * substitute a default are free of null, so the others need a null check before unboxing in a
     * condition or in arithmetic.
     */
    @SerializedName("canSubscribe")
    private Boolean canSubscribe;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("devicePin")
    private String devicePin;

    @SerializedName("encryptedDeviceInfo")
    private String encryptedDeviceInfo;

    @SerializedName("expired")
    private Boolean expired;

    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("jwtToken")
    private String jwtToken;

    @SerializedName("mail")
    private String mail;

    @SerializedName("newDevice")
    private Boolean newDevice;

    @SerializedName("newUser")
    private Boolean newUser;

    @SerializedName("optionalUpdateExists")
    private Boolean optionalUpdateExists;

    @SerializedName("packageId")
    private String packageId;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("panelToken")
    private String panelToken;

    @SerializedName("parentPassword")
    private String parentPassword;

    @SerializedName("priceBeforeDiscount")
    private Integer priceBeforeDiscount;

    @SerializedName("qrCodePaymentUrl")
    private String qrCodePaymentUrl;

    @SerializedName("remainingDays")
    private Integer remainingDays;

    /**
     * Left null, not empty, when the key is missing; its getter passes that through, so iterate
     * only after a null check.
     */
    @SerializedName("serialsEligibleForLogout")
    private List<SerialsEligibleForLogout> serialsEligibleForLogout;

    @SerializedName("serverUrl")
    private String serverUrl;

    @SerializedName("serversCount")
    private Integer serversCount;

    @SerializedName("subscribeTitle1")
    private String subscribeTitle1;

    @SerializedName("subscribeTitle2")
    private String subscribeTitle2;

    @SerializedName("subscribed")
    private Boolean subscribed;

    @SerializedName("subscriptionCodeButtonText")
    private String subscriptionCodeButtonText;

    @SerializedName("telegramUrl")
    private String telegramUrl;

    @SerializedName("updateUrl")
    private String updateUrl;

    @SerializedName("watchTimeout")
    private Integer watchTimeout;

    @SerializedName("webPaymentUrl")
    private String webPaymentUrl;

    @SerializedName("whiteLabelMessage")
    private String whiteLabelMessage;

    public Boolean getCanSubscribe() {
        return canSubscribe;
    }

    /**
     * The empty-string fallback keeps callers from receiving null, but cannot tell an absent id
     * from an empty one.
     */
    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getDevicePin() {
        return devicePin == null ? "" : devicePin;
    }

    public String getEncryptedDeviceInfo() {
        return encryptedDeviceInfo;
    }

    public Boolean getExpired() {
        return expired;
    }

    /**
     * The "---" placeholder also flows into both formatted expiry getters below, which return it
     * unchanged.
     */
    public String getExpiryDate() {
        return expiryDate == null ? "---" : expiryDate;
    }

    /**
     * Cuts the text before the first 'T'. When there is no 'T', indexOf returns -1 and substring
     * throws, so the catch returns the whole value; a missing date therefore gives "---". A value
     * starting with 'T' gives an empty string.
     */
    public String getFormattedExpiryDate() {
        try {
            return getExpiryDate().substring(0, getExpiryDate().indexOf("T"));
        } catch (Exception exc) {
            return getExpiryDate();
        }
    }

    /**
     * Tries a pattern with six fraction digits first, then one without a fraction, and returns the
     * raw text, including the "---" placeholder, if both throw. Building the SimpleDateFormat
     * objects per call means no instance is shared between threads, which that class does not
     * support. Input and output both use the JVM default time zone and 'Z' is a quoted literal, so
     * the printed day matches the day in the text.
     */
    public String getFriendlyExpiryDate() {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            Date date = inputFormat.parse(getExpiryDate());
            return outputFormat.format(date);
        } catch (Exception exc) {
            // Reached when the first pattern fails, for example when the seconds are followed
            // directly by Z with no fraction.
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date date = inputFormat.parse(getExpiryDate());
                return outputFormat.format(date);
            } catch (Exception exc2) {
                return getExpiryDate();
            }
        }
    }

    /**
     * Returned as stored, so it is null when the response carried no token.
     */
    public String getJwtToken() {
        return jwtToken;
    }

    /**
     * A missing mail reads as the "---" placeholder rather than null or empty.
     */
    public String getMail() {
        return mail == null ? "---" : mail;
    }

    public Boolean getNewDevice() {
        return newDevice;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    /**
     * Returns Boolean but never null: a missing or null flag reads as false.
     */
    public Boolean getOptionalUpdateExists() {
        return optionalUpdateExists != null && optionalUpdateExists;
    }

    public String getPackageId() {
        return packageId == null ? "" : packageId;
    }

    public String getPackageName() {
        return packageName == null ? "---" : packageName;
    }

    public String getPanelToken() {
        return panelToken;
    }

    public String getParentPassword() {
        return parentPassword;
    }

    public Integer getPriceBeforeDiscount() {
        return priceBeforeDiscount;
    }

    public String getQrCodePaymentUrl() {
        return qrCodePaymentUrl;
    }

    /**
     * A missing count reads as 0, which callers cannot tell apart from a real zero.
     */
    public Integer getRemainingDays() {
        return remainingDays == null ? 0 : remainingDays;
    }

    public List<SerialsEligibleForLogout> getSerialsEligibleForLogout() {
        return serialsEligibleForLogout;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public Integer getServersCount() {
        return serversCount;
    }

    public String getSubscribeTitle1() {
        return subscribeTitle1;
    }

    public String getSubscribeTitle2() {
        return subscribeTitle2;
    }

    /**
     * Same null-to-false rule as getOptionalUpdateExists.
     */
    public Boolean getSubscribed() {
        return subscribed != null && subscribed;
    }

    public String getSubscriptionCodeButtonText() {
        return subscriptionCodeButtonText;
    }

    public String getTelegramUrl() {
        return telegramUrl == null ? "" : telegramUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public Integer getWatchTimeout() {
        return watchTimeout;
    }

    public String getWebPaymentUrl() {
        return webPaymentUrl;
    }

    /**
     * Last of the getters with a fallback; getUpdateUrl, getWebPaymentUrl and getQrCodePaymentUrl
     * above pass null through.
     */
    public String getWhiteLabelMessage() {
        return whiteLabelMessage == null ? "" : whiteLabelMessage;
    }

    public void setCanSubscribe(Boolean canSubscribe) {
        this.canSubscribe = canSubscribe;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevicePin(String devicePin) {
        this.devicePin = devicePin;
    }

    public void setEncryptedDeviceInfo(String encryptedDeviceInfo) {
        this.encryptedDeviceInfo = encryptedDeviceInfo;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setNewDevice(Boolean newDevice) {
        this.newDevice = newDevice;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }

    public void setOptionalUpdateExists(Boolean optionalUpdateExists) {
        this.optionalUpdateExists = optionalUpdateExists;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPanelToken(String panelToken) {
        this.panelToken = panelToken;
    }

    public void setParentPassword(String parentPassword) {
        this.parentPassword = parentPassword;
    }

    public void setPriceBeforeDiscount(Integer priceBeforeDiscount) {
        this.priceBeforeDiscount = priceBeforeDiscount;
    }

    public void setQrCodePaymentUrl(String qrCodePaymentUrl) {
        this.qrCodePaymentUrl = qrCodePaymentUrl;
    }

    public void setRemainingDays(Integer remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setSerialsEligibleForLogout(List<SerialsEligibleForLogout> serialsEligibleForLogout) {
        this.serialsEligibleForLogout = serialsEligibleForLogout;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setServersCount(Integer serversCount) {
        this.serversCount = serversCount;
    }

    public void setSubscribeTitle1(String subscribeTitle1) {
        this.subscribeTitle1 = subscribeTitle1;
    }

    public void setSubscribeTitle2(String subscribeTitle2) {
        this.subscribeTitle2 = subscribeTitle2;
    }

    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setSubscriptionCodeButtonText(String subscriptionCodeButtonText) {
        this.subscriptionCodeButtonText = subscriptionCodeButtonText;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setWatchTimeout(Integer watchTimeout) {
        this.watchTimeout = watchTimeout;
    }

    public void setWebPaymentUrl(String webPaymentUrl) {
        this.webPaymentUrl = webPaymentUrl;
    }

    /**
     * Like every setter here it stores the value as given; a null set here still reads back as ""
     * through getWhiteLabelMessage.
     */
    public void setWhiteLabelMessage(String whiteLabelMessage) {
        this.whiteLabelMessage = whiteLabelMessage;
    }
}
