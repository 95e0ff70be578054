/*
 * Pairs a CryptoStatus with an optional payload string, null by default.
 */
package app.crypto

internal class CryptoResult(
    private val status: CryptoStatus,
    private val payload: String? = null
) {

    fun getStatus() = status

    fun getPayload() = payload
}
