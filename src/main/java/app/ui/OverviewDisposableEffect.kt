/*
 * Ties an OverviewLifecycleObserver for the given view model to an owner's lifecycle for as long
 * as the effect stays active.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel
import app.ui.OverviewLifecycleObserver

class OverviewDisposableEffect(
    private val owner: LifecycleOwner,
    private val model: OverviewViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(
        disposableEffectScope: DisposableEffectScope,
    ): DisposableEffectResult {
        // A new observer is made on each run, and dispose removes that same instance, so re-runs
        // never stack observers.
        val observer = OverviewLifecycleObserver(model)
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() =
                owner.lifecycle.removeObserver(observer)
        }
    }
}
