/*
 * Looks up IAppEnvironmentConfig from Koin on every invocation, resolving the container from the
 * given ComponentCallbacks and passing the stored qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.IAppEnvironmentConfig

class EnvironmentConfigProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: () -> ParametersHolder?
) : () -> IAppEnvironmentConfig {
    override fun invoke(): IAppEnvironmentConfig =
        KoinResolver2.resolveKoin(callbacks).get(
            IAppEnvironmentConfig::class,
            qualifier,
            parameters
        )
}
