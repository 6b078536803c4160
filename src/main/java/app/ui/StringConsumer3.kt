/*
 * A function that accepts a String and does nothing with it.
 */
package app.ui

object StringConsumer3 : Function1<String, Unit> {
    override fun invoke(value: String) {}
}
