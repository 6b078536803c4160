/*
 * Chooses a glucose time-in-range category by dispatching on the concrete type of the targets. A
 * TargetRangeModel goes to the single-range strategy and a TargetRangeConfig goes to the day/night
 * strategy, each receiving the same timestamp and ShowEgv value. Any other GlucoseSource subtype
 * throws NoWhenBranchMatchedException. The class is open, so a subclass can wrap this dispatch.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.DayNightTimeInRangeResolveStrategy
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.GlucoseTimeInRangeCategoryResolveStrategy
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.SingleTimeInRangeResolveStrategy
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import java.time.LocalDateTime
import kotlin.NoWhenBranchMatchedException

open class TimeInRangeCategoryResolver(
    val singleStrategy: SingleTimeInRangeResolveStrategy,
    val dayNightStrategy: DayNightTimeInRangeResolveStrategy,
) : GlucoseTimeInRangeCategoryResolveStrategy<GlucoseSource> {
    override fun invoke(
        localDateTime: LocalDateTime,
        showEgv: ShowEgv,
        targets: GlucoseSource,
    ): GlucoseCategory {
        val category: GlucoseCategory
        // The TargetRangeModel branch is tested first, so an object of both types is handled by
        // the single-range strategy.
        when (targets) {
            is TargetRangeModel -> {
                category =
                    singleStrategy.invoke(
                        localDateTime,
                        showEgv,
                        targets,
                    )
            }

            is TargetRangeConfig -> {
                category =
                    dayNightStrategy.invoke(
                        localDateTime,
                        showEgv,
                        targets,
                    )
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        return category
    }
}
