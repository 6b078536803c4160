/*
 * Adapts a stored (Date) -> Unit callback into a function object that passes each Date to it
 * unchanged.
 */
package app.ui

import java.util.Date

class DateCallbackWrapper(val callback: ((Date) -> Unit)) : (Date) -> Unit {
    override fun invoke(p1: Date) {
        callback(p1)
    }
}
