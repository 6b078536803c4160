/*
 * Supplies a GCSFeatureFlagRelay on each invoke. It resolves Koin through KoinResolver2 from the
 * stored callbacks, then fetches the relay with the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

class FeatureFlagRelayProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val function: () -> Any?
) : Function0<GCSFeatureFlagRelay> {
    override fun invoke(): GCSFeatureFlagRelay {
        return KoinResolver2.resolveKoin(callbacks)
            .get(GCSFeatureFlagRelay::class, qualifier, function)
    }
}
