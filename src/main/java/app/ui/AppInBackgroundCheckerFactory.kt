/*
 * Supplies an AppInBackgroundChecker on demand: each invoke looks it up from the Koin container
 * resolved from the stored ComponentCallbacks, passing the optional qualifier and parameters
 * through unchanged.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.AppInBackgroundChecker

class AppInBackgroundCheckerFactory(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<AppInBackgroundChecker> {
    override operator fun invoke(): AppInBackgroundChecker {
        return ScopeResolver.resolveKoin(componentCallbacks).get(
            clazz = AppInBackgroundChecker::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
