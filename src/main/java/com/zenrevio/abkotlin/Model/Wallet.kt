/*
 * Wallet JSON is mapped onto this class by Gson through the @SerializedName keys: nullable scalars
 * for balance, lock state and limits, plus nested button text, beneficiaries and transfer modes.
 */
package com.zenrevio.abkotlin.Model

import app.wallet.model.TransferMode
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also gives a no-argument constructor. Java
 * serialization succeeds only if ButtonLockedText, Beneficiaries and TransferMode are Serializable
 * too.
 */
data class Wallet(

    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("beneficiary_limit")
    var beneficiaryLimit: Int? = null,
    @SerializedName("locked_icon")
    var lockedIcon: String? = null,
    @SerializedName("wallet_amount")
    var walletAmount: Double? = null,
    @SerializedName("is_wallet_locked")
    var isWalletLocked: Boolean? = null,
    @SerializedName("button_locked_text")
    var buttonLockedText: ButtonLockedText? = ButtonLockedText(),
    @SerializedName("beneficiaries")
    var beneficiaries: Beneficiaries? = Beneficiaries(),
    @SerializedName("active_transfer_modes")
    var activeTransferModes: ArrayList<TransferMode> = arrayListOf()

): Serializable
