/*
 * Supplies IAppEnvironmentConfig on demand as a no-argument function, fetching it from the
 * container reached through the given component callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.IAppEnvironmentConfig

/**
 * Looks up IAppEnvironmentConfig for the given component callbacks.
 */
class AppEnvironmentConfigFactory(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Function0<IAppEnvironmentConfig> {
    /**
     * Each call does a fresh lookup with nothing cached here; the nullable qualifier and
     * parameters are passed through unchanged.
     */
    override fun invoke(): IAppEnvironmentConfig = callbacks.resolveKoin().get(IAppEnvironmentConfig::class, qualifier, parameters)
}
