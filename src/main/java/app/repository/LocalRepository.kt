/*
 * Storage contract for reading auth info and reading or saving the token.
 */
package app.repository

import sdk.AuthInfo

internal interface LocalRepository {

    fun getAuthInfo(): AuthInfo

    fun getToken(): String

    fun saveToken(token: String)
}
