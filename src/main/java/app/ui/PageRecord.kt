/*
 * Serializable data holding a page number and an optional time range, exposed through the
 * AlertSetting2 overrides.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * Because timeRange defaults to null, decoded input may leave it out.
 */
@Serializable
data class PageRecord(
    override val pageNumber: Int,
    override val timeRange: TimeRange5? = null
) : AlertSetting2
