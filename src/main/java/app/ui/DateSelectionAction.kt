/*
 * Zero-argument callback that reports a fixed date to its selection handler.
 */
package app.ui

import java.util.Date

class DateSelectionAction(
    private val onSelected: (Date) -> Unit,
    private val selectedDate: Date
) : () -> Unit {
    override fun invoke() {
        onSelected(selectedDate)
    }
}
