/*
 * Predicate over EventEntry that accepts every entry by always returning true.
 */
package app.ui

object NonNullCheckLambda : (EventEntry) -> Boolean {
    override fun invoke(event: EventEntry): Boolean = true
}
