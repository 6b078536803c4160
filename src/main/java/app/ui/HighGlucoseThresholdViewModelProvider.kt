/*
 * Builds the high-glucose threshold picker view model on demand. Each invoke gets the store owner,
 * the creation extras and a scope resolved from the fragment. It then passes them, with the
 * qualifier and parameters, to ViewModelResolver. Nothing is cached in this class.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseThresholdPickerViewModel

@MarkerAnnotation
class HighGlucoseThresholdViewModelProvider(private val fragment: Fragment,
                                            private val qualifier: Qualifier?,
                                            private val storeOwner: Function0<ViewModelStoreOwner>,
                                            private val extrasProvider: Function0<CreationExtras?>?,
                                            private val parameters: Function0<Any>) :
	Function0<HighGlucoseThresholdPickerViewModel> {
	override fun invoke(): HighGlucoseThresholdPickerViewModel {
		// storeOwner is called again on every invoke, so the owner used can differ from one call
		// to the next.
		val owner: ViewModelStoreOwner = storeOwner()
		val viewModelStore: ViewModelStore = owner.viewModelStore
		// The fragment's default extras are used when there is no provider or the provider returns
		// null.
		val extras: CreationExtras = extrasProvider?.invoke()
			?: fragment.defaultViewModelCreationExtras
		val scope = ScopeResolver.resolve(fragment)
		return ViewModelResolver.resolve(
			HighGlucoseThresholdPickerViewModel::class,
			viewModelStore,
			null,
			extras,
			qualifier,
			scope,
			parameters
		)
	}
}
