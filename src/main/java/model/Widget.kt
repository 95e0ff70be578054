package model

/**
 * One part of a card: an "image" (content is its URL) or a "text".
 */
class Widget(val id: Int, val type: String, val content: String)
