/*
 * Acts as a no-argument producer of the consent review view model: each call reads the store from
 * the owner producer, chooses creation extras, and hands both, with the qualifier and parameters
 * producer, to Koin's resolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensConsentReviewViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class G7PensConsentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> G7PensConsentReviewViewModel {
    override fun invoke(): G7PensConsentReviewViewModel {
        // The owner producer runs on every invocation rather than once at construction.
        val viewModelStore = ownerProducer().viewModelStore
        // Supplied extras take priority; when no extras producer is given, the fragment's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Resolves the view model through Koin within the fragment's scope.
        return resolveViewModel(
            G7PensConsentReviewViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer,
        )
    }
}
