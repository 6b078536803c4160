package app.ui

import com.fendaria.cgmfoundation.dataanalyticsservice.InsulinStatsContent

/**
 * The insulin statistics of a date range. The type field says which
 * doses they count.
 */
data class DoseRegimen(
    val type: InsulinStatsContent = InsulinStatsContent.CombinedDoses,

    val numDaysInDateRange: Int = 0,

    // Units over the whole range.
    val totalUnits: Double = 0.0,

    val fastActingUnits: Double = 0.0,

    val longActingUnits: Double = 0.0,

    val averageTotalUnitsPerDay: Double = 0.0,

    val averageFastActingUnitsPerDay: Double = 0.0,

    val averageLongActingUnitsPerDay: Double = 0.0,

    val totalDoses: Int = 0,
    val fastActingDoses: Int = 0,
    val longActingDoses: Int = 0,
    val averageTotalDosesPerDay: Double = 0.0,
    val averageFastActingDosesPerDay: Double = 0.0,
    val averageLongActingDosesPerDay: Double = 0.0
)
