/*
 * Resolves a DoNotDisturbViewModel lazily from the Koin instance tied to the given callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbViewModel

class DndViewModelLazyProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any?
) : () -> Any? {
    /**
     * Each call looks it up again with the stored qualifier and parameters.
     */
    override fun invoke(): Any? =
        KoinResolver2.resolveKoin(callbacks).get(
            DoNotDisturbViewModel::class, qualifier, parameters
        )
}
