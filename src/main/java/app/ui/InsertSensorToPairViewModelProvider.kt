/*
 * Builds an InsertSensorToPairViewModel on demand for a fragment. It takes a ViewModelStore from
 * the supplied owner, creation extras from the optional producer or the fragment's defaults, and a
 * Koin instance resolved from the fragment. It then passes all of these, with the optional holder
 * and parameters factory, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.screenstates.InsertSensorToPairViewModel

class InsertSensorToPairViewModelProvider(
    private val store: Fragment,
    private val condition: ValueHolder?,
    private val viewModelStoreProvider: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parametersFactory: Function0<Any?>?
) : Function0<InsertSensorToPairViewModel> {
    override operator fun invoke(): InsertSensorToPairViewModel {
        // This local store shadows the Fragment field, so this.store is needed below to reach the
        // fragment.
        var store: ViewModelStore = viewModelStoreProvider.invoke().viewModelStore

        // With no producer, the fragment's default creation extras are used.
        var extras = extrasProducer?.invoke() ?: this.store.defaultViewModelCreationExtras

        var koinLocator = KoinResolver2.resolveKoin(this.store)

        return ViewModelResolver.resolveViewModel(
            InsertSensorToPairViewModel::class,
            store,
            null,
            extras,
            condition,
            koinLocator,
            parametersFactory
        )
    }
}
