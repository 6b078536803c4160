/*
 * Wraps a ReportStamp as the data of a ScreenContract.
 */
package app.ui

data class WrappedValue3(override val data: ReportStamp) : ScreenContract
