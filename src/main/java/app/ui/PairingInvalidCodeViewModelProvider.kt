/*
 * Supplies a PairingInvalidCodeViewModel on demand. invoke takes the view model store from the
 * owner that extrasProducer returns. It uses the creation extras from extrasFactoryProducer, or
 * else the fragment's defaults. It then passes owner as the qualifier, the fragment's Koin scope
 * and stateFactoryProducer as parameters to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import com.fendaria.phoenix.ui.screens.pairing.PairingInvalidCodeViewModel

/**
 * ViewModel provider function for PairingInvalidCodeViewModel.
 */
@MarkerAnnotation
class PairingInvalidCodeViewModelProvider(
    val fragment: Fragment,
    val owner: ValueHolder,
    val extrasProducer: Function0<*>,
    val extrasFactoryProducer: Function0<*>?,
    val stateFactoryProducer: Function0<*>
    ) : Function0<Any?> {

    override fun invoke(): Any? {
        // The cast throws ClassCastException unless extrasProducer returns a ViewModelStoreOwner.
        // A null producer, or a null result from it, falls back to
        // fragment.defaultViewModelCreationExtras.
        return ViewModelResolver.resolve<PairingInvalidCodeViewModel>(
            PairingInvalidCodeViewModel::class,
            (extrasProducer.invoke() as androidx.lifecycle.ViewModelStoreOwner).viewModelStore,
            extras = (extrasFactoryProducer?.invoke() as androidx.lifecycle.viewmodel.CreationExtras?) ?: fragment.defaultViewModelCreationExtras,
            qualifier = owner,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = stateFactoryProducer,
        )
    }

    // Routes an encoded member id to the matching member.
    fun dispatch(dispatch: Int, vararg args: Any?): Any? =
        when (dispatch % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            // Only a remainder of 5814 reaches invoke; every other id yields null.
            5814 -> invoke()
            else -> null
        }
}
