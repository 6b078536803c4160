/*
 * A singleton LocalTime callback whose invocation does nothing.
 */
package app.ui

import java.time.LocalTime

object TimeSelectionHandler2 : (LocalTime) -> Unit {
    override fun invoke(p1: LocalTime) {

    }
}
