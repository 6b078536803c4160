/*
 * Deferred provider that, each time it is invoked, fetches a KeyValueDAOWrapper from the scope
 * tied to the given callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

class KeyValueDaoProvider3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val function: () -> Any,
) : () -> Any {
    override fun invoke(): Any {
        // The qualifier and function are forwarded unchanged to the scope lookup.
        return ComponentScopes.scopeOf(callbacks)
            .get(KeyValueDAOWrapper::class, qualifier, function)
    }
}
