/*
 * Builds a TrendGraphComposeViewModel on demand: each call fetches a store owner, picks creation
 * extras, resolves a Koin instance from the fragment and hands everything to ViewModelResolver.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

/**
 * Constructor arguments are only stored; no provider runs until invoke.
 */
class TrendGraphViewModelProvider(
    val fragment: Fragment,
    val valueHolder: ValueHolder,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: () -> Any?
) : () -> TrendGraphComposeViewModel {
    override fun invoke(): TrendGraphComposeViewModel {
        // The owner is fetched on every invoke rather than at construction, so it reflects the
        // provider's current answer.
        val owner = ownerProvider()
        val store = owner.viewModelStore
        // Falls back to the owner's (or else the fragment's) default extras
        val extras = extrasProvider?.invoke() ?: when (owner) {
            is ComponentActivity -> (owner as ComponentActivity).defaultViewModelCreationExtras
            else -> fragment.defaultViewModelCreationExtras
        }
        val koin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            TrendGraphComposeViewModel::class, store, null, extras, valueHolder, koin, parametersProvider
        )
    }
}
