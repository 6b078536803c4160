/*
 * Builds the location-enabling view model for a fragment when invoked: it gets the store and
 * creation extras from the supplied providers, gets a scope object for the fragment, and passes
 * these with the view model class, qualifier and parameters provider to a helper.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel

import app.ui._u1ac0u871u865
import app.ui._u1ac3u871u865
import app.ui.u862u1addu865

class EnableLocationViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: _u1ac0u871u865?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: () -> Any?,
) : () -> EnableLocationViewModel {
    override fun invoke(): EnableLocationViewModel {
        val vmStore = storeOwnerProvider().viewModelStore
        // Uses the fragment's default creation extras when no extras provider is given or when it
        // returns null.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = u862u1addu865.`ࡳ`(fragment)
        return _u1ac3u871u865.`_ᪿ_6`(
            EnableLocationViewModel::class, vmStore, null,
            extras, qualifier, koinScope, parametersProvider,
        )
    }
}
