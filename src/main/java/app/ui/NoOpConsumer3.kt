/*
 * Singleton callback that accepts a ConsumerInput and ignores it.
 */
package app.ui

object NoOpConsumer3 : (ConsumerInput) -> Unit {
    override fun invoke(input: ConsumerInput) {
    }
}
