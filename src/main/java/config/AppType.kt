/*
 * Two values naming the host apps that the news panel tells apart.
 */
package config

/**
 * The app the news panel is embedded in; it picks the panel's fonts.
 */
enum class AppType {
    Pelletor,
    Kickcash
}
