/*
 * Supplies a GCSFeatureFlagRelay by resolving it from the given component's Koin scope each time
 * it is invoked, rather than caching one instance.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FeatureFlagRelayProvider5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val defaultValue: ParametersDefinition?,
) : () -> GCSFeatureFlagRelay {

    /**
     * The qualifier and parameters pass straight to Koin, where null means none; resolution fails
     * if no matching definition exists.
     */
    override fun invoke(): GCSFeatureFlagRelay =
        callbacks.getKoinScope().get(GCSFeatureFlagRelay::class, qualifier, defaultValue)
}
