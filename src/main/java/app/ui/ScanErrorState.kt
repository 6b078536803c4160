/*
 * Scan state for an error, optionally carrying the related schedule item.
 */
package app.ui

data class ScanErrorState(val scheduleItem: ScheduleItem? = null) : ScanState()
