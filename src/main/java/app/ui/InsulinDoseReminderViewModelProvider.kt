/*
 * A function object that builds a BtoInsulinDoseReminderAlertViewModel on demand. Each call asks
 * for the store owner, picks creation extras, gets the Koin instance from the fragment and passes
 * all of it, with the qualifier, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel

class InsulinDoseReminderViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: Function0<*>?,
) : () -> BtoInsulinDoseReminderAlertViewModel {

    override fun invoke(): BtoInsulinDoseReminderAlertViewModel {
        // storeOwner is called on each invoke rather than at construction, so the owner is only
        // read when the view model is requested.
        val owner = storeOwner().viewModelStore
        // Fall back to the fragment's default extras when none are supplied
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)
        // parametersProducer is passed on without being invoked here, and the Koin instance from
        // the fragment is used as the scope.
        return ViewModelResolver.resolveViewModel<BtoInsulinDoseReminderAlertViewModel>(
            vmClass = BtoInsulinDoseReminderAlertViewModel::class,
            viewModelStore = owner,
            extras = extras,
            qualifier = qualifier,
            parameters = parametersProducer,
            scope = koin,
        )
    }
}
