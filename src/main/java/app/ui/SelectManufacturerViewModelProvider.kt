/*
 * Resolves IG7PensSelectManufacturerViewModel through Koin into the view model store of a lazily
 * supplied owner, using the fragment's Koin scope, qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensSelectManufacturerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SelectManufacturerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> IG7PensSelectManufacturerViewModel {
    override fun invoke(): IG7PensSelectManufacturerViewModel {
        // The owner is fetched on each invoke. Extras come from the producer when it yields a
        // non-null value, otherwise from the fragment's defaults. The key is passed as null.
        return resolveViewModel(IG7PensSelectManufacturerViewModel::class, owner().viewModelStore, null, extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters)
    }
}
