/*
 * Data class carrying one ReportType as an EventsCardSlot; equality follows that type.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportType

data class ReportRequest(val type: ReportType) : EventsCardSlot
