/*
 * Enum with exactly two constants, HI and EN, in that order.
 */
package com.zenrevio.abkotlin.View.activity

enum class VideoLanguage { HI, EN }
