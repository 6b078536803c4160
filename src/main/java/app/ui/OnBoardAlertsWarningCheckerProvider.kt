/*
 * Supplies an onboarding alerts warning checker on each call by resolving it from the dependency
 * scope of the given component.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.onboarding.OnBoardAlertsWarningChecker

/**
 * Resolves an [OnBoardAlertsWarningChecker] from the scope of [callbacks].
 */
@Keep
class OnBoardAlertsWarningCheckerProvider(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: DependencyQualifier?,
    @JvmField val parameters: (() -> Any?)?,
) : () -> OnBoardAlertsWarningChecker {

    override operator fun invoke(): OnBoardAlertsWarningChecker {
        // The qualifier and parameter factory pass through unchanged, and either may be null.
        return ComponentScopes.scopeOf(callbacks)
            .resolve(OnBoardAlertsWarningChecker::class, qualifier, parameters)
    }

}
