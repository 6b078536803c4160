/*
 * Lazy supplier that builds an OptionalAlertsViewModel through BundleResolver. It uses the store
 * of the owner returned by function0, the Koin instance taken from the fragment, holder, and
 * function03.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsViewModel

class OptionalAlertsViewModelFactory(
    private val fragment: Fragment,
    private val holder: ValueHolder,
    private val function0: () -> Any,
    private val function02: (() -> CreationExtras)?,
    private val function03: () -> Any?
) : Function0<Any> {

    override fun invoke(): Any {
        return BundleResolver.resolveViewModel(
            OptionalAlertsViewModel::class,
            (function0() as ViewModelStoreOwner).viewModelStore,
            null,
            function02?.invoke() ?: fragment.defaultViewModelCreationExtras,
            holder,
            fragment.resolveKoin(),
            function03
        )
    }
}
