package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/*
    this object contains the detail of a particular
    video like its video urls and thumbnails

    @isCoinsClaimed : whether the claimable coins were awarded or not
    @hindiThumbnail : for hindi user
    @englishThumbnail : for english user
    @coins : Coin associated with the video
*/

data class Video(
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("english_video")
    var englishVideo: String? = null,
    @SerializedName("hindi_video")
    var hindiVideo: String? = null,
    @SerializedName("to_show")
    var toShow: Boolean? = null,
    @SerializedName("coins")
    var coins: Int? = null,
    @SerializedName("is_coins_claimed")
    var isCoinsClaimed: Boolean? = null,
    @SerializedName("hindi_thumbnail")
    var hindiThumbnail: String? = null,
    @SerializedName("english_thumbnail")
    var englishThumbnail: String? = null

)
