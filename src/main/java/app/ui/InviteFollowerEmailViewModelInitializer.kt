/*
 * Builds a ShareInviteFollowerEmailViewModel on demand: each call reads the owner's view-model
 * store, picks creation extras, and passes them with the fragment's Koin scope to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailViewModel

class InviteFollowerEmailViewModelInitializer(
  val fragment: Fragment,
  val qualifier: Qualifier?,
  val owner: () -> ViewModelStoreOwner,
  val extrasProducer: (() -> CreationExtras)?,
  val parameters: (() -> ParametersHolder)?
) : () -> ShareInviteFollowerEmailViewModel {
  override fun invoke(): ShareInviteFollowerEmailViewModel {
	// The owner lambda runs at call time, not at construction.
	val resolvedOwner = owner()
	val store = resolvedOwner.viewModelStore
	// Extras from the producer take precedence; with no producer, the fragment's default creation
	// extras are used.
	val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
	return ViewModelResolver.resolveViewModel(
	  vmClass = ShareInviteFollowerEmailViewModel::class,
	  viewModelStore = store,
	  key = null,
	  extras = extras,
	  qualifier = qualifier,
	  scope = fragment.resolveKoin(),
	  parameters = parameters
	)
  }
}
