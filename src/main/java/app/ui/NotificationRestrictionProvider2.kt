/*
 * Supplies an INotificationRestrictionManager on demand. Each invoke finds the Koin instance
 * through ScopeResolver from the stored callbacks, then resolves the manager with the saved
 * qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager

@Keep
class NotificationRestrictionProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return ScopeResolver.resolveKoin(callbacks).get(
            INotificationRestrictionManager::class,
            qualifier,
            parameters
        )
    }
}
