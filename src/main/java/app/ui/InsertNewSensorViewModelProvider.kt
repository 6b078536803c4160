/*
 * Builds a deferred provider for InsertNewSensorViewModel, so nothing is resolved until the
 * returned function is invoked. Each call reads the store from the owner, chooses the creation
 * extras and resolves a scope from the fragment. It then hands all of these, with the qualifier
 * and parameters, to the view model resolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorViewModel

/**
 * Owner and extras are passed as lambdas, so they are evaluated on each invocation rather than
 * when the provider is created.
 */
public fun InsertNewSensorViewModelProvider(fragment: Fragment, qualifier: Qualifier?, owner: () -> ViewModelStoreOwner, extras: (() -> CreationExtras)?, parameters: (() -> ArgumentList)?): () -> InsertNewSensorViewModel = {
    val currentOwner = owner()
    val currentOwnerState = currentOwner.viewModelStore
    // Falls back to the fragment's default extras when none are supplied
    val extrasState = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scopeState = ScopeResolver.resolveKoin(fragment)

    ViewModelResolver.resolveViewModel(
        InsertNewSensorViewModel::class,
        currentOwnerState,
        extras = extrasState,
        qualifier = qualifier,
        scope = scopeState,
        parameters = parameters
    )
}
