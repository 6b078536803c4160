/*
 * Resolves a SuccessViewModel through ViewModelResolver each time it is invoked, reading the store
 * owner, extras and parameters afresh from the supplied functions and using valueHolder as the
 * qualifier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.success.SuccessViewModel

class SuccessViewModelFactory(
    private val fragment: Fragment,
    private val valueHolder: ValueHolder,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProvider: Function0<*>,
) : Function0<SuccessViewModel> {
    /**
     * with(fragment) lets defaultViewModelCreationExtras come from this fragment, which is used
     * when no extras producer was given.
     */
    override fun invoke(): SuccessViewModel = with(fragment) {
        ViewModelResolver.resolve(
            vmClass = SuccessViewModel::class,
            viewModelStore = storeOwnerProvider().viewModelStore,
            extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras,
            qualifier = valueHolder,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProvider
        )
    }
}
