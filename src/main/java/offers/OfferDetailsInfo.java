/*
 * Gson fills every field from the "data" part of an offer-details reply wrapped by
 * OfferDetailsClassModel. The offer's steps arrive as offerTypes, each an OfferTypeItem with its
 * own state and, for retention steps, its daily rewards. mobileAds carries the ad block. Every
 * field has both @Expose and a setter, so the object maps the same under a Gson that drops
 * unexposed fields, and code can also build or change it.
 */
package offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelletor.base.obejctClasses.AdUnit;

import java.util.List;

/**
 * One offer as its details screen shows it: offer_status 0 until the user started it, retention_active 1
 * when it pays for keeping the app.
 */
public class OfferDetailsInfo {

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("app_type")
    @Expose
    private String appType;

    /**
     * offerValue, rating and appSize arrive as text and stay strings, so any arithmetic on them
     * needs parsing first.
     */
    @SerializedName("offer_value")
    @Expose
    private String offerValue;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("app_size")
    @Expose
    private String appSize;

    @SerializedName("icon_url")
    @Expose
    private String iconUrl;

    @SerializedName("offer_type")
    @Expose
    private String offerType;

    /**
     * Primitive int: a reply without offer_status reads as 0, the same as an offer not yet
     * started.
     */
    @SerializedName("offer_status")
    @Expose
    private int offerStatus;

    @SerializedName("button_text")
    @Expose
    private String buttonText;

    /**
     * The steps keep the order of the reply's array. The list is null, not empty, when the reply
     * has no offer_types.
     */
    @SerializedName("offer_types")
    @Expose
    private List<OfferTypeItem> offerTypes;

    /**
     * Null when the reply has no mobile_ads block, so check it before reading its status or units.
     */
    @SerializedName("mobile_ads")
    @Expose
    private MobileAds mobileAds;

    /**
     * Kept as the reply's text, unchanged. This is the value a details reply is tied to its offer
     * by.
     */
    @SerializedName("ep")
    @Expose
    private String ep;

    @SerializedName("package_name")
    @Expose
    private String packageName;

    /**
     * A primitive double, so a missing avg_data_usage reads as 0.0 rather than as unknown.
     */
    @SerializedName("avg_data_usage")
    @Expose
    private double avgDataUsage;

    /**
     * Also a primitive: a reply without retention_active reads as 0, which treats the offer as not
     * paying for retention.
     */
    @SerializedName("retention_active")
    @Expose
    private int retentionActive;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(String offerValue) {
        this.offerValue = offerValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public int getOfferStatus() {
        return offerStatus;
    }

    public void setOfferStatus(int offerStatus) {
        this.offerStatus = offerStatus;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public List<OfferTypeItem> getOfferTypes() {
        return offerTypes;
    }

    public void setOfferTypes(List<OfferTypeItem> offerTypes) {
        this.offerTypes = offerTypes;
    }

    public MobileAds getMobileAds() {
        return mobileAds;
    }

    public void setMobileAds(MobileAds mobileAds) {
        this.mobileAds = mobileAds;
    }

    public String getEp() {
        return ep;
    }

    public void setEp(String ep) {
        this.ep = ep;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public double getAvgDataUsage() {
        return avgDataUsage;
    }

    public void setAvgDataUsage(double avgDataUsage) {
        this.avgDataUsage = avgDataUsage;
    }

    public int getRetentionActive() {
        return retentionActive;
    }

    public void setRetentionActive(int retentionActive) {
        this.retentionActive = retentionActive;
    }

    /** The ad on the details screen; status 1 shows it. */
    public static class MobileAds implements java.io.Serializable {

        /**
         * Primitive, so a reply without status reads as 0 and the ad stays hidden.
         */
        @SerializedName("status")
        @Expose
        private int status;

        @SerializedName("ad_type")
        @Expose
        private String adType;

        /**
         * adType and adUnits are plain values from the reply. adUnits is null, not empty, when
         * ad_units is missing.
         */
        @SerializedName("ad_units")
        @Expose
        private List<AdUnit> adUnits;

        public int getStatus() {
            return status;
        }

        public String getAdType() {
            return adType;
        }

        public List<AdUnit> getAdUnits() {
            return adUnits;
        }
    }
}
