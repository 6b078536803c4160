/*
 * Resolves an IUpdatedLegalAgreementsChecker from Koin on every call. It uses the component's own
 * scope when the component has one, and the Koin root scope otherwise.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.IUpdatedLegalAgreementsChecker
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LegalAgreementsCheckerProvider(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> IUpdatedLegalAgreementsChecker {

    override fun invoke(): IUpdatedLegalAgreementsChecker {
        // A KoinScopeComponent's own scope is used so that scoped definitions are found; any other
        // component falls back to the root scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // The stored qualifier and parameters are passed through unchanged, and either may be
        // null.
        return scope.get(IUpdatedLegalAgreementsChecker::class, qualifier, parameters)
    }
}
