/*
 * Factory that builds a new InsulinSummaryCalculator on every call and ignores the scope and
 * parameters it is given.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.insulinstats.InsulinSummaryCalculator

internal object InsulinSummaryCalculatorFactory : Function2<Scope, ParametersHolder, InsulinSummaryCalculator> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): InsulinSummaryCalculator {
        return InsulinSummaryCalculator()
    }
}
