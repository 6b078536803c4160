/*
 * Supplies an AutoNavigationRelay on demand by looking it up in the Koin container reached through
 * the given component callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay
import org.koin.android.ext.android.getKoin

class AutoNavigationRelayProvider3(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AutoNavigationRelay {

    override fun invoke(): AutoNavigationRelay {
        val koin = componentCallbacks.getKoin()
        // Each call resolves afresh, passing the stored qualifier and parameters through
        // unchanged.
        return koin.get(AutoNavigationRelay::class, qualifier, parameters)
    }
}
