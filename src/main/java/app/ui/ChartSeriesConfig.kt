/*
 * A singleton no-argument function whose invocation does nothing.
 */
package app.ui

object ChartSeriesConfig : () -> Unit {
    override fun invoke() {
    }
}
