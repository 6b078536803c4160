/*
 * Lazily supplies a G7PensRepairPenOverviewViewModel for a fragment through ViewModelResolver. The
 * store owner, optional extras and parameters are passed in as functions, so each is read only
 * when invoke runs.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairPenOverviewViewModel

@ClassMarker
class RepairPenOverviewViewModelProvider(
    private val fragment: Fragment,
    private val valueHolder: ValueHolder,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parameters: () -> Any?,
) : Function0<G7PensRepairPenOverviewViewModel> {
    override fun invoke(): G7PensRepairPenOverviewViewModel {
        val viewModelStore = storeOwner().viewModelStore
        // Falls back to the fragment's default creation extras when no extras provider is given or
        // when it returns null.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = resolveKoin(fragment)
        return ViewModelResolver.resolve(G7PensRepairPenOverviewViewModel::class, viewModelStore, null, extras, valueHolder,
            scope, parameters)
    }
}
