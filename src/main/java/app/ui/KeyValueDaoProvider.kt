/*
 * Supplies a KeyValueDAOWrapper on demand from the Koin container reached through the given
 * component callbacks, using the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

class KeyValueDaoProvider(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: DependencyQualifier?,
    @JvmField val parameters: Function0<*>?,
) : () -> KeyValueDAOWrapper {
    override fun invoke(): KeyValueDAOWrapper {
        // Nothing is cached here, so each call repeats the lookup.
        return callbacks.resolveKoin().get(KeyValueDAOWrapper::class, qualifier, parameters)
    }

}
