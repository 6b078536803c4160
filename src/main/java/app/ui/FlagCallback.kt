/*
 * When invoked, passes the callback a flag state built from the stored boolean.
 */
package app.ui

class FlagCallback(val callback: (DailyReportsMarker) -> Unit, val enabled: Boolean) : Function0<Unit> {
    override fun invoke() {
        callback(FlagState(enabled))
    }
}
