/*
 * Supplies a G7CgmCoreLiveDataHub on demand: each invoke resolves the Koin container from the
 * component callbacks, then requests that type with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import org.koin.core.parameter.ParametersHolder

class LiveDataHubProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val parametersProducer: Function0<ParametersHolder?>?
) : Function0<G7CgmCoreLiveDataHub> {
    override fun invoke(): G7CgmCoreLiveDataHub {
        val koin = KoinResolver2.resolveKoin(callbacks)
        return koin.get(G7CgmCoreLiveDataHub::class, qualifier, parametersProducer)
    }
}
