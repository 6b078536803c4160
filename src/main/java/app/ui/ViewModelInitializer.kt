package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPossibleMissingDosesViewModel

// Resolves a ViewModel and returns it when invoked.
class ViewModelInitializer(

    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner,

    private val creationExtrasProducer: (() -> CreationExtras?)?,
    private val paramsProducer: (() -> Any?)?,

    ) : Function0<Any?> {

    override fun invoke(): Any? {

        val store = viewModelStoreOwnerProducer().viewModelStore

        // Fall back to the fragment's default extras when no producer is given or it yields none
        val creationExtras =
            (creationExtrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras)

        val koin = KoinResolver2.resolveKoin(fragment)

        return ViewModelResolver.resolveViewModel(
            G7PensPossibleMissingDosesViewModel::class,
            store,
            null,
            creationExtras,
            qualifier,
            koin,
            paramsProducer,
        )


    }
}
