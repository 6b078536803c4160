/*
 * Supplies the express onboarding view model on demand. Each call gathers the activity's store,
 * its creation extras and a Koin scope, then hands them to ViewModelResolver.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingViewModel
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ExpressOnboardingViewModel] through Koin against the view model store and
 * creation extras of the hosting [ComponentActivity].
 */
class ExpressOnboardingViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?,
) : () -> ExpressOnboardingViewModel {
    override fun invoke(): ExpressOnboardingViewModel {
        val store = activity.viewModelStore
        // Extras from the caller take precedence; the activity's defaults are used only when no
        // producer is given.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = ScopeResolver.resolveKoin(activity)
        // The third argument is null here, and qualifier and parameters are forwarded unchanged.
        return ViewModelResolver.resolve(
            ExpressOnboardingViewModel::class,
            store,
            null,
            extras,
            qualifier,
            koinScope,
            parameters,
        )
    }
}
