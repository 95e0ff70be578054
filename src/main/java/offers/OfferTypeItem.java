/*
 * Gson fills each step from an offer's offer_types list. rewards is offerdetail.ItemStore, not the
 * notification class of the same name, and is null for a step whose reply gives no rewards.
 */
package offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import offerdetail.ItemStore;

/**
 * One step of an offer: deal_status 1 done, 2 dropped; blur_status 2 hides it until the steps
 * before it are done; rewards the days of a retention step.
 */
public class OfferTypeItem {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Boxed Float: null when the step has no amount, so unboxing it without a check throws.
     */
    @SerializedName("amount")
    @Expose
    private Float amount;

    /**
     * Primitive: a missing deal_status reads as 0, neither done nor dropped. A missing blur_status
     * likewise reads as 0, so the step is not hidden.
     */
    @SerializedName("deal_status")
    @Expose
    private int dealStatus;

    @SerializedName("blur_status")
    @Expose
    private int blurStatus;

    @SerializedName("rewards")
    @Expose
    private ItemStore rewards;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public int getBlurStatus() {
        return blurStatus;
    }

    public ItemStore getRewards() {
        return rewards;
    }
}
