/*
 * Supplies a NotificationInit on each invocation by resolving it from the Koin instance tied to
 * the given callbacks, using the stored qualifier and lazily built parameters.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.system.notification.NotificationInit

class NotificationInitProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> ParametersHolder
) : () -> NotificationInit {
    override operator fun invoke(): NotificationInit = KoinResolver2.resolveKoin(callbacks).resolve(
        clazz = NotificationInit::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
