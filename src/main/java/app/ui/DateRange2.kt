/*
 * Start and end dates, plus optional offsets and a tag.
 */
package app.ui

import java.util.Date

data class DateRange2(
    val startDate: Date,
    val endDate: Date,
    val startOffset: Long? = null,
    val tag: String? = null,
    val endOffset: Long? = null
)
