/*
 * Two constants with no fields, ordinals 0 and 1.
 */
package com.zenrevio.interfaces

/**
 * The thumbs up or down given after a video.
 */
enum class FeedbackType {
    POSITIVE,
    NEGATIVE
}
