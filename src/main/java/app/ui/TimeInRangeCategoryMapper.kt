package app.ui

import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRangeCategory

/** Returns an empty list of histogram bins for every time-in-range category. */
class TimeInRangeCategoryMapper() : (GlucoseTimeInRangeCategory) -> List<Int?> {
    override fun invoke(category: GlucoseTimeInRangeCategory): List<Int?> {
        return emptyList()
    }
}
