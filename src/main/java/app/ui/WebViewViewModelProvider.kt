/*
 * Resolves a FendariaWebViewViewModel on each call. It uses the store of whichever owner
 * ownerProducer returns, together with the qualifier, the parameters and the resolved fragment
 * scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.FendariaWebViewViewModel

internal class WebViewViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<DefinitionParameters>?,
): Function0<Any> {
  override fun invoke(): Any {
    val viewModelStore = ownerProducer.invoke().viewModelStore
    // Extras from the producer win; when no producer is given or it returns null, the fragment's
    // default creation extras are used.
    val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    return ViewModelResolver.resolveViewModel(
        FendariaWebViewViewModel::class, viewModelStore, null, creationExtras, qualifier,
            KoinResolver2.resolveKoin(fragment), parameters)
  }
}
