/*
 * A card made of a list of Widget parts, kept in list order.
 */
package model

class Card(val widgets: List<Widget>)
