/*
 * Supplies a FendariaWebViewViewModel on each call by gathering the owner's store, the creation
 * extras and the fragment's scope, then handing creation to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.FendariaWebViewViewModel

@MarkerAnnotation
class WebViewViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> Parameters?
) : () -> FendariaWebViewViewModel {

    override fun invoke(): FendariaWebViewViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Extras come from the producer when one is given; with a null producer, the fragment's
        // default creation extras are used.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras

        val scope = ScopeResolver.resolveScope(fragment)

        // The parameters producer is passed on as a function and is not invoked here.
        return ViewModelResolver.resolveViewModel(
            vmClass = FendariaWebViewViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
