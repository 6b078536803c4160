/*
 * Looks up a NotificationUtil from the scope tied to the given component callbacks, using the
 * stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.NotificationUtil

class NotificationUtilProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition
) {

    /**
     * Resolves on every call, because this class keeps no NotificationUtil of its own.
     */
    operator fun invoke(): NotificationUtil {
        return ScopeResolver
            .resolveScope(callbacks)
            .get(
                clazz = NotificationUtil::class,
                qualifier = qualifier,
                parameters = parameters
            )
    }
}
