/*
 * Result of a device add call, holding a success flag and an optional token state. toString labels
 * the flag as isSuccess.
 */
package app.report

import app.integration.TokenState

class DeviceAddResponse(val success: Boolean, val tokenState: TokenState?) {
    override fun toString(): String {
        return "DeviceAddResponse(isSuccess=$success, tokenState=$tokenState)"
    }
}
