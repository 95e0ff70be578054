/*
 * Two gender values, whose declared names are what name() and valueOf() use.
 */
package model

enum class Gender {
    MALE, FEMALE
}
