/*
 * Provider that resolves a KeyValueDAOWrapper from the component scope tied to the given
 * callbacks, passing along an optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

class KeyValueDaoProvider4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<KeyValueDAOWrapper> {
    /**
     * Resolution happens on each invoke, not at construction.
     */
    override fun invoke(): KeyValueDAOWrapper = componentScope(callbacks).get(KeyValueDAOWrapper::class, qualifier, parameters)
}
