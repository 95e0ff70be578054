/*
 * An enum with one constant for each kind of launch.
 */
package model

/**
 * Whether this launch follows a fresh install or an update of the app.
 */
enum class UserStatus {
    INSTALL, UPDATE
}
