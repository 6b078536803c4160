/*
 * Looks up a G7CgmCoreLiveDataHub in the Koin container reached through the given
 * ComponentCallbacks. It passes the optional qualifier and parameter supplier along, and does the
 * lookup again on every invocation, since nothing is cached.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class G7HubLazyProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameter: (() -> ParametersHolder)?,
) : Function0<G7CgmCoreLiveDataHub?> {
    override fun invoke(): G7CgmCoreLiveDataHub? =
        componentCallbacks.getKoin().get(qualifier = qualifier, parameters = parameter)
}
