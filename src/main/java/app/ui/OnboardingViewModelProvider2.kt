/*
 * Builds the OnboardingSensorReadingsTextVersionViewModel for a fragment through Koin. It reads
 * the ViewModelStore from the owner provider and picks creation extras. It resolves the Koin scope
 * from the fragment and hands all of these, with the qualifier and the parameters provider, to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel

class OnboardingViewModelProvider2(
    val fragment: Fragment,
    val qualifier: ViewModelQualifier?,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: () -> Any?
) : () -> OnboardingSensorReadingsTextVersionViewModel {
    override fun invoke(): OnboardingSensorReadingsTextVersionViewModel {
        // The owner provider is called on every invoke, so the store belongs to whichever owner it
        // returns at that moment.
        val owner = ownerProvider()
        val store = owner.viewModelStore
        // Falls back to the fragment's extras when no provider is given or it yields none
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        val clazz = OnboardingSensorReadingsTextVersionViewModel::class
        val viewModel = ViewModelResolver.resolveViewModel(
            clazz,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider
        )

        return viewModel
    }
}
