/*
 * Holds the crypto operation type, key and text for one request.
 */
package app.crypto

internal class CryptoRequest(
    private val cryptographyType: CryptoType,
    private val key: String,
    private val text: String
)
