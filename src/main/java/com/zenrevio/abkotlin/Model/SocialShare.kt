/*
 * Gson-mapped share settings: WhatsApp and Telegram URLs plus an enable flag, each nullable and
 * null by default.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class SocialShare(
    @SerializedName("social_whatsapp_url")
    var socialWhatsappUrl: String? = null,
    @SerializedName("social_telegram_url")
    var socialTelegramUrl: String? = null,
    @SerializedName("is_enable")
    var isEnable: Boolean? = null,
)
