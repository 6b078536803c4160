/*
 * Serves as a two-argument factory function whose second argument is never read.
 */
package app.ui

import com.fendaria.appco.dexanalytics.core.TrendsFeatureFlags
import com.fendaria.appco.dexanalytics.presentation.screen.trends.TrendsViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import app.ui._u1acbu871u865
import app.ui._u1addu871u865

/**
 * Builds a [TrendsViewModel] from the dependencies resolved in the given scope.
 */
internal object TrendsViewModelFactory : Function2<_u1addu871u865, _u1acbu871u865, TrendsViewModel> {
    override fun invoke(p1: _u1addu871u865, p2: _u1acbu871u865): TrendsViewModel {
        // Dependencies are fetched in constructor order, feature flags then bulk data logger, each
        // by class with both extra arguments null.
        return TrendsViewModel(
            p1.get(TrendsFeatureFlags::class, null, null),
            p1.get(IDexBulkDataLogger::class, null, null)
        )

    }
}
