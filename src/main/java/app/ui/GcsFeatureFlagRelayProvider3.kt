/*
 * Resolves a GCSFeatureFlagRelay on demand: it finds the Koin instance through the captured
 * ComponentCallbacks, then looks it up with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

class GcsFeatureFlagRelayProvider3(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: DependencyQualifier?,
    val parameters: Function0<*>,
) : Function0<GCSFeatureFlagRelay?> {
    override fun invoke(): GCSFeatureFlagRelay? {
        val koin = KoinResolver2.resolveKoin(componentCallbacks)
        return koin.get(GCSFeatureFlagRelay::class, this.qualifier, this.parameters)
    }
}
