/*
 * Builds the glucose in-app alert dialog view model for a fragment each time it is invoked. It
 * gets the store from the store producer, chooses the creation extras, and looks up the fragment's
 * scope. It then hands all of these, with the qualifier and the parameter producer, to
 * resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel
import app.ui.ViewModelResolver.resolveViewModel

class GlucoseAlertViewModelProvider(@JvmField val fragment: Fragment,
  @JvmField val viewModelOwner: ViewModelOwner,
  @JvmField val storeProducer: Function0<ViewModelStoreOwner>, @JvmField val extrasProducer: (() -> CreationExtras)?,
  @JvmField val factoryProducer: Function0<Any?>): Function0<Any?> {

    override public fun `invoke`(): Any {
        val viewModelStore: ViewModelStore = storeProducer.invoke().viewModelStore
        // Fall back to the fragment's default extras when no producer is given or it yields none.
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope is looked up on every invocation rather than kept, so each call uses the
        // fragment's current scope.
        val scope = FragmentScopes.scopeOf(fragment)
        // The owner is passed as the qualifier and the factory producer as the parameters, and
        // whatever resolveViewModel returns is passed back unchanged.
        return resolveViewModel(
            GlucoseInAppAlertDialogViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = viewModelOwner,
            scope = scope,
            parameters = factoryProducer
        )
    }
}
