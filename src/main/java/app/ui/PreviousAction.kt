/*
 * A callable that moves the cursor's iterator back one element and returns that element.
 */
package app.ui

class PreviousAction(private val cursor: ElementCursor) : () -> Any? {
    override fun invoke() = cursor.iterator.previous()
}
