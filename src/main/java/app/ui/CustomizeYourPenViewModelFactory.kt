/*
 * Lazily produces a G7PensOnBoardingCustomizeYourPenViewModel when invoked, collecting the store,
 * creation extras and scope from the fragment and producers and passing them, with the qualifier
 * and parameters producer, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnBoardingCustomizeYourPenViewModel

internal class CustomizeYourPenViewModelFactory(
    fragment: Fragment,
    qualifier: ValueHolder?,
    storeProducer: Function0<ViewModelStoreOwner>,
    extrasProducer: Function0<CreationExtras>?,
    parametersProducer: Function0<Any?>,
): Function0<Any?> {
  /**
   * The producers are only stored here and called inside invoke, so each call reads the current
   * store owner and extras.
   */
  val __fragment: Fragment = fragment
  val __qualifier: ValueHolder? = qualifier
  val __storeProducer: Function0<ViewModelStoreOwner> = storeProducer
  val __extrasProducer: Function0<CreationExtras>? = extrasProducer
  val __parametersProducer: Function0<Any?> = parametersProducer

  override operator fun invoke(): Any? {
    val __store: ViewModelStore = __storeProducer().viewModelStore
    // Fall back to the fragment's default extras when no producer is given or it yields null
    val __extras: CreationExtras = __extrasProducer?.invoke()?:__fragment.defaultViewModelCreationExtras
    // The scope is resolved from the fragment on every call rather than cached.
    val __scope: Scope = ScopeResolver.resolveScope(__fragment)
    return ViewModelResolver.resolveViewModel(G7PensOnBoardingCustomizeYourPenViewModel::class, __store,
        null, __extras, __qualifier, __scope, __parametersProducer)
  }
}
