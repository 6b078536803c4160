/*
 * Supplies an IAppEnvironmentConfig on demand: each invocation resolves the Koin container for the
 * given component callbacks and asks it for that type with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.IAppEnvironmentConfig
import app.ui._u1ac0u871u865

class AppConfigProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: _u1ac0u871u865,
    private val parameters: () -> Any?,
) : () -> IAppEnvironmentConfig {
    override fun invoke(): IAppEnvironmentConfig =
        KoinResolver2
            .resolveKoin(componentCallbacks)
            .get(
                IAppEnvironmentConfig::class,
                qualifier,
                parameters,
            )
}
