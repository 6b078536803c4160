/*
 * One shared string consumer that accepts any value and does nothing with it.
 */
package app.ui

object NullCheckConsumer : (String) -> Unit {
    override fun invoke(it: String) {}
}
