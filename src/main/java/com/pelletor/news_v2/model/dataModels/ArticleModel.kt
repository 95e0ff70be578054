/*
 * Holds one news article decoded by Gson from JSON fields and lets it be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the six strings
 * in the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.pelletor.news_v2.model.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticleModel(
    @SerializedName("id") @Expose val id: String,
    @SerializedName("title") @Expose val title: String,
    @SerializedName("content_writer") @Expose val contentWriter: String,
    @SerializedName("body") @Expose private val body: String,
    @SerializedName("icon") @Expose val article_icon: String,
    @SerializedName("tracking_url") @Expose val tracking_url: String
) : Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in the Parcel constructor, and the
        // private body field is written too.
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(contentWriter)
        parcel.writeString(body)
        parcel.writeString(article_icon)
        parcel.writeString(tracking_url)
    }

    /**
     * Reads the six strings back in write order; a null string from the parcel makes the !! throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
        )

    companion object CREATOR : Parcelable.Creator<ArticleModel> {

        override fun newArray(size: Int) : Array<ArticleModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ArticleModel {
            return ArticleModel(parcel)
        }

    }
}
