/*
 * Selects whether a crypto request encrypts or decrypts its text.
 */
package app.crypto

internal enum class CryptoType {
    ENCRYPT, DECRYPT
}
