/*
 * Defers fetching a KeyValueDAOWrapper from the Koin instance resolved for the given component
 * callbacks until the factory is invoked.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

class KeyValueDaoFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<KeyValueDAOWrapper> {
    /**
     * Each call runs a fresh Koin get with the stored qualifier and parameters, so instance
     * sharing depends on the Koin definition.
     */
    override fun invoke(): KeyValueDAOWrapper {
        return KoinResolver2.resolveKoin(callbacks).get(
            clazz = KeyValueDAOWrapper::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
