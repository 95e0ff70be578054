/*
 * The output payload of the offer wall reply, as decoded by Gson. It gathers the user key and
 * wallet amount, the offer status and offer wall lists, and the optional strips and blocks
 * (banner, ad data, refer-and-earn, verify email, gaming). It also holds flags and a map of
 * rewarded videos. Only some members have getters, and setOfferWall lets a caller replace the
 * offer list after decoding.
 */
package com.pelletor.base.obejctClasses;

import com.pelletor.base.models.OfferTileModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfferWallData {

    @SerializedName("user_key")
    @Expose
    private int userKey;

    @SerializedName("wallet_amount")
    @Expose
    private String walletAmount;

    /**
     * Starts as an empty ArrayList, so the field is not null when the key is missing.
     */
    @SerializedName("offer_status")
    @Expose
    private List<OfferStatus> offerStatus = new ArrayList<>();

    @SerializedName("offer_wall")
    @Expose
    private List<OfferItem> offerWall = new ArrayList<>();

    @SerializedName("offer_wall_banner")
    @Expose
    private OfferWallBanner offerWallBanner;

    @SerializedName("ad_mob_data")
    @Expose
    private AdMobData adMobData;

    @SerializedName("refer_earn_strip")
    @Expose
    private ReferEarnStrip referEarnStrip;

    @SerializedName("verify_email_strip")
    @Expose
    private VerifyEmailStrip verifyEmailStrip;

    @SerializedName("install_through_wall_flag")
    @Expose
    private int installThroughWallFlag;

    @SerializedName("app_package_name")
    @Expose
    private String appPackageName;

    @SerializedName("is_video_locked")
    private VideoLockStatus videoLocked;

    @SerializedName("is_not_claimed")
    private boolean notClaimed;

    /**
     * Maps each string key in the JSON object to an Integer, so the JSON values have to be whole
     * numbers.
     */
    @SerializedName("rewarded_video_list")
    @Expose
    private HashMap<String, Integer> rewardedVideoList;

    /**
     * With element type Object, Gson decodes each JSON object as a LinkedTreeMap and each number
     * as a Double, so readers must cast.
     */
    @SerializedName("non_incentive_strip")
    @Expose
    List<Object> nonIncentiveStrip;

    @SerializedName("gaming_strip")
    @Expose
    List<OfferTileModel> gamingStrip;

    public List<OfferItem> getOfferWall() {
        return offerWall;
    }

    public List<OfferTileModel> getGamingStrip() {
        return gamingStrip;
    }

    public int getInstallThroughWallFlag() {
        return installThroughWallFlag;
    }

    public AdMobData getAdMobData() {
        return adMobData;
    }

    public ReferEarnStrip getReferEarnStrip() {
        return referEarnStrip;
    }

    public VerifyEmailStrip getVerifyEmailStrip() {
        return verifyEmailStrip;
    }

    /**
     * Replaces the list reference that Gson set, and does not copy it, so later changes to the
     * passed list show through getOfferWall.
     */
    public void setOfferWall(List<OfferItem> offerWall) {
        this.offerWall = offerWall;
    }

}
