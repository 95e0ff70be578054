/*
 * Implements LocalRepository on top of StorageHelper for one context and SDK instance; the token
 * is saved under the key "registration_id" and read from StorageHelper's account info.
 */
package app.repository

import android.content.Context
import core.StorageHelper
import sdk.AuthInfo
import app.sdk.SdkInstance

internal class StorageRepository(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : LocalRepository {

    override fun getAuthInfo(): AuthInfo = StorageHelper.getAuthInfo(context, sdkInstance)

    override fun getToken() = StorageHelper.getAccountInfo(context, sdkInstance).token

    override fun saveToken(token: String) {
        StorageHelper.saveValue(
            context,
            sdkInstance,
            "registration_id",
            token
        )
    }

}
