/*
 * Gson data holder for an FCM alert payload, with a plain getter and setter for each field.
 * @SerializedName maps short JSON keys to Java field names, and @Expose only has an effect when
 * the Gson instance is built to exclude fields without it. Most values are strings, including
 * amount and the retention values, so callers must parse any numbers themselves. The flag and
 * notificationFlags fields are ints and stay 0 when their keys are absent.
 */
package com.zenrevio.gcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FCMAlertData {

    /**
     * The JSON key "msg" fills text, which is read through getText and written through setText.
     */
    @Expose
    @SerializedName("msg")
    private String text;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("ep")
    private String ep;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("gif")
    private String gif;

    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * An int field, so a payload without a "flag" key leaves it at 0.
     */
    @Expose
    @SerializedName("flag")
    private int flag;

    /**
     * The JSON key "pkg_name" fills packageName.
     */
    @Expose
    @SerializedName("pkg_name")
    private String packageName;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("store_name")
    private String storeName;


    /**
     * Deserialized as a list of Slide objects; it stays null when the payload has no "slides" key.
     */
    @Expose
    @SerializedName("slides")
    private List<Slide> slides;

    @Expose
    @SerializedName("offer_type")
    private String offerType;

    @Expose
    @SerializedName("offer_id")
    private String offerId;

    /**
     * The "ret_days" and "ret_day_no" values arrive as strings, not numbers.
     */
    @Expose
    @SerializedName("ret_days")
    private String retentionDays;

    @Expose
    @SerializedName("ret_day_no")
    private String retentionDayNo;

    @Expose
    @SerializedName("unique_id")
    private String uniqueId;

    /**
     * The JSON key "unique_notif_flag" fills this int, which stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("unique_notif_flag")
    private int notificationFlags;

    public String getAmount() {
        return amount;
    }

    public String getEp() {
        return ep;
    }

    public int getFlag() {
        return flag;
    }

    public String getGif() {
        return gif;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public int getNotificationFlags() {
        return notificationFlags;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRetentionDayNo() {
        return retentionDayNo;
    }

    public String getRetentionDays() {
        return retentionDays;
    }

    /**
     * Returns the held list itself, so any change the caller makes to it also changes this object.
     */
    public List<Slide> getSlides() {
        return slides;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEp(String ep) {
        this.ep = ep;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNotificationFlags(int notificationFlags) {
        this.notificationFlags = notificationFlags;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRetentionDayNo(String retentionDayNo) {
        this.retentionDayNo = retentionDayNo;
    }

    public void setRetentionDays(String retentionDays) {
        this.retentionDays = retentionDays;
    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public void setSlides(List<Slide> slides) {
        this.slides = slides;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
