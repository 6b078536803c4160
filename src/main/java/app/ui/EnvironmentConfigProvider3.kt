/*
 * Supplies the environment config by doing a fresh lookup on every call, through the component's
 * container, with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.IAppEnvironmentConfig

class EnvironmentConfigProvider3(
    private val component: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IAppEnvironmentConfig {

    override fun invoke(): IAppEnvironmentConfig = component.resolveKoin().resolveInstance(
        IAppEnvironmentConfig::class,
        qualifier,
        parameters
    )
}
