/*
 * Supplies an IAppEnvironmentConfig on demand: each invoke looks up the component's Koin instance
 * and gets the config with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.IAppEnvironmentConfig

/**
 * Resolves [IAppEnvironmentConfig] from the Koin instance of the given component.
 */
class AppEnvironmentConfigResolver(
  private val componentContext: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val koinParams: ParametersDefinition?,
) : () -> IAppEnvironmentConfig {
  override fun invoke(): IAppEnvironmentConfig =
    KoinResolver2.resolveKoin(componentContext)
      .get(qualifier = qualifier, parameters = koinParams)
}
