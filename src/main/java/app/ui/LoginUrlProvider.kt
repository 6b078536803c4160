/*
 * Returns the config's web login URL, passing isChina as true unless the caller overrides it.
 */
package app.ui

import com.fendaria.dexcomone.IAppEnvironmentConfig

object LoginUrlProvider {
    fun loginUrl(config: IAppEnvironmentConfig, isChina: Boolean = true): String =
        config.getWebLoginUrl(isChina)
}
