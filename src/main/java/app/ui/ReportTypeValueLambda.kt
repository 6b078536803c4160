/*
 * Maps the report type captured at construction to the Int title of its card in an analytics
 * string collection.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportType
import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection

class ReportTypeValueLambda(private val reportType: ReportType) :
    (AnalyticsStringCollection) -> Int {
    override fun invoke(collection: AnalyticsStringCollection): Int {
        // This when is an expression on an enum with no else branch, so it must cover every
        // ReportType constant to compile. A new constant will not compile until a branch is added
        // here. For example, GMI returns collection.cards.gmi.title.
        return when(reportType) {
            ReportType.TIME_IN_RANGE -> collection.cards.timeInRange.title
            ReportType.SENSOR_USAGE -> collection.cards.sensorUsage.title
            ReportType.AVERAGE_GLUCOSE -> collection.cards.averageGlucose.title
            ReportType.GMI -> collection.cards.gmi.title
            ReportType.AVERAGE_DAY -> collection.cards.averageDay.title
            ReportType.INSULIN_SUMMARY -> collection.cards.insulinSummary.title
            ReportType.POST_MEAL_GLUCOSE -> collection.cards.postMealGlucose.title
            ReportType.FASTING_GLUCOSE -> collection.cards.fastingGlucose.title
            ReportType.GLUCOSE_VARIABILITY -> collection.cards.glucoseVariability.title
            ReportType.GLUCOSE_HISTORY -> collection.cards.glucoseHistory.title
        }
    }
}
