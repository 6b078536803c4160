/*
 * Produces a BriefSensorIssueSettingsViewModel for a fragment when invoked: it takes the owner's
 * store, chooses creation extras, resolves a scope from the fragment, and passes these with the
 * qualifier and parameters to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel

/**
 * owner and extras are held as lambdas and evaluated only inside invoke, while parameters is
 * passed on unevaluated.
 */
class BriefSensorIssueViewModelFactory(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val owner: () -> ViewModelStoreOwner,
    val extras: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?,
): () -> BriefSensorIssueSettingsViewModel {
    override fun invoke(): BriefSensorIssueSettingsViewModel {
        val viewModelStore = owner().viewModelStore
        // Falls back to the fragment's own extras when none are supplied.
        val creationExtras = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            BriefSensorIssueSettingsViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
