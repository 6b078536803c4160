/*
 * Turns a captured CardItem into a function that applies withValue to each Int.
 */
package app.ui

class CardLookup(private val receiver: CardItem) : (Int) -> CardItem {
    override fun invoke(value: Int): CardItem = receiver.withValue(value)
}
