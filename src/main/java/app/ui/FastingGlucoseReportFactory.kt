/*
 * Builds a new fasting glucose report use case on each call, resolving its fasting glucose
 * calculator from the lookup by class with no extra qualifiers.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.fastingglucose.FastingGlucoseCalculator
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetFastingGlucoseReportUseCase

@Component
object FastingGlucoseReportFactory : (Lookup, ArgumentHints) -> GetFastingGlucoseReportUseCase {
    override fun invoke(
        lookup: Lookup,
        hints: ArgumentHints,
    ): GetFastingGlucoseReportUseCase =
        GetFastingGlucoseReportUseCase(
            fastingGlucoseCalculator = lookup.require(FastingGlucoseCalculator::class, null, null) as FastingGlucoseCalculator,
        )
}
