/*
 * Each invoke builds or fetches a LogInsulinConfirmationViewModel through ViewModelResolver. The
 * store comes from the owner lambda, which is called at that moment. Creation extras and the Koin
 * scope come from the producer or from the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationViewModel

class LogInsulinConfirmationViewModelProvider(
    private val fragment: Fragment,
    val qualifier: ValueHolder?,
    val owner: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: (() -> ArgumentList)?,
) : Function0<LogInsulinConfirmationViewModel> {
    override fun invoke(): LogInsulinConfirmationViewModel = ViewModelResolver.getViewModel(
        LogInsulinConfirmationViewModel::class,
        owner().getViewModelStore(),
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = KoinResolver2.resolveKoin(fragment),
        parameters = parameters
    )
}
