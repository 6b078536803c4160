/*
 * Supplies a QuickGlance on each call by resolving it through KoinResolver2 from the stored
 * callbacks, with the optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.system.QuickGlance

class QuickGlanceViewModelProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: (() -> ParametersHolder)?
): () -> QuickGlance {
    override fun invoke()= KoinResolver2.resolveKoin(callbacks).get<QuickGlance>(QuickGlance::class, qualifier, function)
}
