/*
 * complete takes nothing; onFeedback receives the viewer's choice.
 */
package com.zenrevio.interfaces

/**
 * Told by the video player when a video has played to its end and when the viewer gives feedback.
 */
interface VideoCompleteListener {
    fun complete()
    fun onFeedback(feedback: FeedbackType)
}
