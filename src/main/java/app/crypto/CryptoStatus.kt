/*
 * Outcomes a crypto operation can report, including a missing module.
 */
package app.crypto

enum class CryptoStatus {
    SUCCESS, FAILURE, MODULE_NOT_FOUND
}
