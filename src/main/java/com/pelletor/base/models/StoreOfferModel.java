/*
 * Model for one store offer in a list, filled from JSON by Gson and passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor have to use the same field order and types.
 * diffCallback lets a RecyclerView list adapter match rows by offerId. Its content check delegates
 * to equals, which also compares only offerId.
 */
package com.pelletor.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreOfferModel implements Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: name, title, offerId, storeLogo,
     * offerType. Reordering either side shifts every later value.
     */
    protected StoreOfferModel(Parcel in) {
        name = in.readString();
        title = in.readString();
        offerId = in.readInt();
        storeLogo = in.readString();
        offerType = in.readString();
    }

    /**
     * Required by Parcelable, and used by Android to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<StoreOfferModel> CREATOR = new Creator<StoreOfferModel>() {
        @Override
        public StoreOfferModel createFromParcel(Parcel in) {
            return new StoreOfferModel(in);
        }

        @Override
        public StoreOfferModel[] newArray(int size) {
            return new StoreOfferModel[size];
        }
    };

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getName() {
        return name;
    }

    @Expose
    @SerializedName("store_logo")
    private String storeLogo;


    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("offer_id")
    private int offerId;

    @Expose
    @SerializedName("store_name")
    private String storeName;

    @Expose
    @SerializedName("offer_type")
    private String offerType;

    /**
     * For example, an old and a new item both with offerId 42 count as the same row, and equals
     * then also returns true, so a changed title alone does not mark the contents as different.
     */
    public static DiffUtil.ItemCallback<StoreOfferModel> diffCallback = new DiffUtil.ItemCallback<StoreOfferModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull StoreOfferModel oldItem, @NonNull StoreOfferModel newItem) {
            return oldItem.offerId == newItem.offerId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull StoreOfferModel oldItem, @NonNull StoreOfferModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Two instances are equal when their offerId values match, whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;

        StoreOfferModel storeOfferModel = (StoreOfferModel) obj;
        return storeOfferModel.offerId == offerId;
    }

    public int getOfferId() {
        return offerId;
    }


    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads, and any change must be made on both sides.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(title);
        parcel.writeInt(offerId);
        parcel.writeString(storeLogo);
        parcel.writeString(offerType);
    }

}
