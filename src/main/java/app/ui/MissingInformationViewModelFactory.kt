/*
 * Builds a MissingInformationViewModel on demand for a fragment by resolving it through Koin
 * against a supplied owner's view-model store. Each call reads the owner, creation extras and Koin
 * instance fresh, then passes them to ViewModelResolver with the qualifier and parameter producer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.events.missinginfo.MissingInformationViewModel

public class MissingInformationViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> Any?,
) : Function0<MissingInformationViewModel> {
    override fun invoke(): MissingInformationViewModel {
        val store = this.ownerProducer().viewModelStore
        // Extras from the caller's producer take precedence, and the fragment's default extras are
        // used only when no producer was given.
        val extras = this.extrasProducer?.invoke()
            ?: this.fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(this.fragment)

        return ViewModelResolver.resolveViewModel(
            MissingInformationViewModel::class,
            store,
            null,
            extras,
            this.qualifier,
            koin,
            this.parameters
        )
    }
}
