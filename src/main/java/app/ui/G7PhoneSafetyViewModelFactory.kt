/*
 * Resolves the G7 phone safety dialog view model on each call. It takes the view model store from
 * the owner producer and uses the supplied creation extras, falling back to the fragment's
 * defaults when there is no producer or it returns null. It passes the qualifier, the scope from
 * KoinResolver2 and the parameter producer to the resolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSafetyDialogViewModel

private class G7PhoneSafetyViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: () -> ScopeParams
) : () -> G7PhoneSafetyDialogViewModel {
    override fun invoke(): G7PhoneSafetyDialogViewModel =
        ViewModelResolver.resolveViewModel(
            vmClass = G7PhoneSafetyDialogViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProducer
        )
}
