/*
 * Resolves OnboardingBasicsViewModel through Koin into the view model store of an owner that is
 * supplied lazily, using the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingBasicsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class OnboardingBasicsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> OnboardingBasicsViewModel {
    override fun invoke(): OnboardingBasicsViewModel {
        // The owner and the extras are read only at invoke time. If there is no extras producer,
        // or it returns null, the fragment's default creation extras are used. The key is passed
        // as null.
        return resolveViewModel(OnboardingBasicsViewModel::class, owner().viewModelStore, null, extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters)
    }
}
