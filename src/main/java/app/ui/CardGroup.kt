/*
 * Holds up to six optional texts, a description and a mutable card set; the set takes part in
 * equality and hashing.
 */
package app.ui

data class CardGroup(
    val text1: String? = null,
    val text2: String? = null,
    val text3: String? = null,
    val text4: String? = null,
    val text5: String? = null,
    val text6: String? = null,
    val description: String? = null,
    var cards: MutableSet<Card> = mutableSetOf()
)
