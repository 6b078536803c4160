package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.alerts.reset.ResetAlertSettingsDialogViewModel

/**
 * Provider function for ResetAlertSettingsDialogViewModel.
 *
 * It creates the ViewModel with the ViewModelStore of the owner, the CreationExtras
 * and the scope resolved from the fragment.
 *
 * @param fragment The Fragment that owns this ViewModel
 * @param qualifier Optional qualifier for resolving a specific ViewModel instance
 * @param ownerProducer Function that returns the ViewModelStoreOwner
 * @param extrasProducer Optional function that returns custom CreationExtras (defaults to fragment's)
 * @param parametersDefinition Function that returns parameters to pass to the ViewModel constructor
 */
class ResetAlertSettingsViewModelProvider(
	val fragment: Fragment,
	val qualifier: Qualifier?,
	val ownerProducer: () -> ViewModelStoreOwner,
	val extrasProducer: (() -> CreationExtras)?,
	val parametersDefinition: (() -> Any?)?
): Function0<ResetAlertSettingsDialogViewModel> {
	override fun invoke(): ResetAlertSettingsDialogViewModel {
		val store = ownerProducer().viewModelStore
		val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
		val scope = ScopeResolver.resolveKoin(fragment)
		return ViewModelResolver.resolveViewModel(
			ResetAlertSettingsDialogViewModel::class,
			store,
			extras = extras,
			qualifier = qualifier,
			scope = scope,
			parameters = parametersDefinition
		)
	}
}
