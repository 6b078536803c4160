/*
 * Resolves an INotificationRestrictionManager from Koin on every call. It finds the Koin instance
 * through the given component callbacks and passes the stored qualifier and parameter supplier to
 * the lookup.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.system.notification.INotificationRestrictionManager

class NotificationRestrictionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val parameters: () -> Any?
) : () -> Any? {
    override fun invoke(): INotificationRestrictionManager {
        val koin = KoinResolver2.resolveKoin(callbacks)
        return koin.get(
            INotificationRestrictionManager::class,
            qualifier,
            parameters
        )
    }
}
