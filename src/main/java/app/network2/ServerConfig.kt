/*
 * Holds the app mode and derives the base URL from it. Each read of baseUrl first reruns
 * updateBaseUrl with the current appMode.
 */
package app.network2

object ServerConfig {
    // Refreshed from the current app mode on every read.
    var baseUrl: String = ""
        get() {
            updateBaseUrl(appMode)
            return field
        }

        var appMode: AppMode = AppMode.LIVE

    enum class AppMode {
        BETA,
        TEST,
        LIVE,
        HTTP,
        LOCAL
    }

    fun updateBaseUrl(appMode: AppMode) {
        // Assigning here goes through the default setter to the backing field, so it does not
        // recurse into the custom getter.
        baseUrl = when (appMode) {
            AppMode.BETA -> "http://beta.service.example"
            AppMode.HTTP -> "http://live.service.example"
            AppMode.LOCAL -> "http://local.service.example"
            else -> return
        }
    }
}
