/*
 * Supplies an IG7PensSelectNovoPenTypeViewModel on demand: each invoke reads the owner's
 * ViewModelStore, picks creation extras, gets a value from KoinResolver2.resolveKoin for the
 * fragment, and passes these with extraProperties and scopeProvider to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensSelectNovoPenTypeViewModel

class PenTypeViewModelLambda(
    val fragment: Fragment,
    val extraProperties: ValueHolder?,
    val ownerProvider: Function0<Any>,
    val extrasProvider: Function0<CreationExtras?>?,
    val scopeProvider: Function0<Any?>
) : Function0<IG7PensSelectNovoPenTypeViewModel> {
    override fun invoke(): IG7PensSelectNovoPenTypeViewModel {
        // ownerProvider must return a ViewModelStoreOwner; anything else makes this cast throw.
        val extra = this.ownerProvider.invoke() as ViewModelStoreOwner
        val store = extra.viewModelStore
        var extras = this.extrasProvider
        // Uses the fragment's default extras when extrasProvider is null or returns null.
        var defaultCreationExtras = extras?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        val clz = KoinResolver2.resolveKoin(this.fragment)
        val type = IG7PensSelectNovoPenTypeViewModel::class
        val id = this.extraProperties
        val parameters = this.scopeProvider
        return ViewModelResolver.resolveViewModel(
            type,
            store,
            null as String?,
            defaultCreationExtras,
            id,
            clz,
            parameters
        )
    }
}
