/*
 * Returns the current wall-clock time in epoch milliseconds on every call.
 */
package app.ui

object TimeMillisSupplier : Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}
