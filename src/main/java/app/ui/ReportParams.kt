package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportType

/**
 * Events card slot holding the type of a report.
 *
 */
internal data class ReportParams(
    /**
     * The type of the report.
     *
     */
    val type: ReportType
) : EventsCardSlot
