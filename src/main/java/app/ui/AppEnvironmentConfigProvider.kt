/*
 * Supplies an IAppEnvironmentConfig on demand by looking it up in the Koin instance tied to a
 * component.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.IAppEnvironmentConfig

/**
 * Resolves [IAppEnvironmentConfig] from the scope belonging to [callbacks].
 */
@VisibleForApplication
class AppEnvironmentConfigProvider(val callbacks: ComponentCallbacks,
                                   val qualifier: DefinitionQualifier?,
                                   val parameters: (() -> Any?)?) : Function0<IAppEnvironmentConfig> {
    /**
     * Does the lookup on every call; qualifier and parameters are passed through unchanged, and
     * either may be null.
     */
    override fun invoke(): IAppEnvironmentConfig {
        return ScopeResolver.resolveKoin(callbacks).get(
                IAppEnvironmentConfig::class, qualifier, parameters)
    }
}
