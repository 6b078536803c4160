/*
 * Acts as a function value that resolves an EnableLocationViewModel through ViewModelResolver on
 * each call. It uses a store owner, creation extras, a Koin scope from the fragment, a qualifier
 * and parameters, all fixed at construction.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel

@MarkerAnnotation
class EnableLocationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val getStore: () -> ViewModelStoreOwner,
    private val extras: (() -> CreationExtras)?,
    private val params: () -> ParametersHolder,
) : () -> EnableLocationViewModel {
    /**
     * The store and extras lambdas run on every call. With no extras lambda, the fragment's
     * default creation extras are used. Parameters are passed as the unevaluated lambda.
     */
    override fun invoke() = ViewModelResolver.getViewModel(
        EnableLocationViewModel::class,
        viewModelStore = getStore().viewModelStore,
        extras = this.extras?.invoke() ?: fragment.defaultViewModelCreationExtras,
        scope = ScopeResolver.resolveKoin(fragment),
        qualifier = qualifier,
        parameters = params,
    )
}
