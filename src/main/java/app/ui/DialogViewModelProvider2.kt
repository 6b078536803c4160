/*
 * Deferred factory for G7PensCancelConsentReviewDialogViewModel. When invoked, it takes a
 * ViewModelStore from the owner producer, creation extras, and the Koin instance reached through
 * the held Fragment, then hands them to ViewModelResolver with the qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogViewModel

@GeneratedMarker
class DialogViewModelProvider2(
  val `$this_viewModel`: Fragment,
  val `$qualifier`: ValueHolder?,
  val `$ownerProducer`: Function0<ViewModelStoreOwner>,
  val `$extrasProducer`: Function0<CreationExtras>?,
  val `$parameters`: Function0<*>?,
) : Function0<G7PensCancelConsentReviewDialogViewModel> {
  override fun invoke(): G7PensCancelConsentReviewDialogViewModel {
    val viewModelStore = `$ownerProducer`.invoke().viewModelStore
    // Extras come from the producer only when one is given and it returns non-null; otherwise the
    // Fragment's default creation extras are used.
    var extras = `$extrasProducer`?.invoke()
    if (extras == null) {
      extras = `$this_viewModel`.defaultViewModelCreationExtras
    }
    val scope = `$this_viewModel`.resolveKoin()
    val viewModelResolver = ViewModelResolver
    return viewModelResolver.resolveViewModel(G7PensCancelConsentReviewDialogViewModel::class,
        viewModelStore, extras = extras, qualifier = `$qualifier`, scope = scope, parameters = `$parameters`)
  }
}
