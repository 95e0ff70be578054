/*
 * Enum with two constants, STARTED and INIT; STARTED has ordinal 0.
 */
package com.zenrevio.abkotlin.View.activity

enum class VideoState { STARTED, INIT }
