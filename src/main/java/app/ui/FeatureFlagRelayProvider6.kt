package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import org.koin.android.ext.android.getKoin

/**
 * Resolves the [GCSFeatureFlagRelay] instance from the container of the given [ComponentCallbacks].
 */
internal class FeatureFlagRelayProvider6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val function: () -> Any?
) : () -> GCSFeatureFlagRelay {
    /**
     * Resolves and returns the [GCSFeatureFlagRelay] instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): GCSFeatureFlagRelay =
        callbacks.getKoin().get(GCSFeatureFlagRelay::class, qualifier, function as ParametersDefinition?)
}
