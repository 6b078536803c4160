/*
 * Wraps a Long timestamp in a LookbackWindow and forwards it to the captured callback.
 */
package app.ui

internal class TimestampCallback(
    private val callback: Function1<LookbackWindow, Unit>
) : Function1<Long, Unit> {

    override fun invoke(timestamp: Long) {
        callback(LookbackWindow(timestamp))
    }

}
