package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * A successful Login result contains the new AccessToken and, if any,
 * the new Authentication Token.
 */
data class LoginResult @JvmOverloads constructor(
    /**
     * The new Access Token
     */
    val accessToken: AccessToken,
    /**
     * The new Authentication Token
     */
    val authenticationToken: AuthenticationToken? = null,
    /**
     * The permissions granted in this login.
     */
    val recentlyGrantedPermissions: Set<String>,
    /**
     * The permissions denied in this login.
     */
    val recentlyDeniedPermissions: Set<String>
)
