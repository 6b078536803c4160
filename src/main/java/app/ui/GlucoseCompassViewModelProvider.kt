/*
 * Builds a GlucoseCompassViewModel on each call. It takes the view model store from the owner
 * producer, chooses the creation extras, gets a scope from KoinResolver2 for the fragment, and
 * passes these to ViewModelResolver along with the qualifier and the parameter producer.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassViewModel

class GlucoseCompassViewModelProvider(val fragment: Fragment, val params: ValueHolder?, val ownerProducer: () -> ViewModelStoreOwner, val extrasProducer: (() -> CreationExtras?)?, val parameters: (() -> Any?)?) : () -> GlucoseCompassViewModel {

    override fun invoke(): GlucoseCompassViewModel  {

        // The owner is produced again on each call, so the store comes from whatever owner the
        // producer returns at that moment.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        var extras: CreationExtras?
        val extex = extrasProducer?.invoke()
        // Extras from the producer take priority. If it returns none, an activity owner supplies
        // its default extras, and any other owner falls back to the fragment's defaults.
        if  (extex != null) {
            extras = extex
        } else {
            extras = if (owner is ComponentActivity) {
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }
        }

        val scope = fragment.let {
            KoinResolver2.resolveKoin(
                fragment
            )
        }
        return ViewModelResolver.resolveViewModel(GlucoseCompassViewModel::class, store, extras = extras, qualifier = params, scope = scope, parameters = parameters)
    }
}
