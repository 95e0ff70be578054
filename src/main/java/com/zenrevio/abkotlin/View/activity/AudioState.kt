/*
 * A two-value enum that tells muted audio apart from unmuted audio.
 */
package com.zenrevio.abkotlin.View.activity

/**
 * Audio state
 */
enum class AudioState {
    MUTED,
    UNMUTED
}
