/*
 * Supplies a DosingAndLoggingViewModel for a fragment through Koin when invoked. Each call fetches
 * the store from the owner producer, picks creation extras and resolves the Koin instance from the
 * fragment. It passes all of these, with the qualifier and the still-uninvoked parameters
 * producer, to the resolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dosingandlogging.DosingAndLoggingViewModel

/**
 * Factory provider for DosingAndLoggingViewModel.
 */
class ViewModelFactoryProvider4(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> Any)?
) : () -> DosingAndLoggingViewModel {

    override fun invoke(): DosingAndLoggingViewModel {
        val viewModelStore: ViewModelStore = storeOwnerProducer().viewModelStore
        // A supplied extras producer takes priority; when it is null, the fragment's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.getViewModel(
            vmClass = DosingAndLoggingViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koin,
            parameters = parametersProducer
        )
    }
}
