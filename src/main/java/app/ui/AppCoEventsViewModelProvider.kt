/*
 * Each time it is invoked, this function object resolves an AppCoEventsViewModel through
 * ViewModelResolver. It uses the view model store of the owner that ownerProducer returns, the
 * creation extras, the qualifier and a scope that KoinResolver2 gives for the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.events.AppCoEventsViewModel

class AppCoEventsViewModelProvider(
    val ctx: Fragment,
    val qualifier: ValueHolder?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: () -> Any?,
) : () -> AppCoEventsViewModel {
    /**
     * ownerProducer is called again on every invoke, so the store belongs to whichever owner it
     * returns at that moment. parametersProducer is handed on without being called.
     */
    override fun invoke(): AppCoEventsViewModel =
        ViewModelResolver.resolve(
            vmClass = AppCoEventsViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            // Falls back to the fragment's default extras when no producer is given or it yields null
            extras = extrasProducer?.invoke() ?: ctx.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(ctx),
            parameters = parametersProducer,
        )
}
