/*
 * Fetches IAppEnvironmentConfig from the Koin instance KoinResolver2 finds for the given
 * callbacks, forwarding the qualifier and parameters unchanged.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.IAppEnvironmentConfig

fun resolveEnvironmentConfig(
    callbacks: ComponentCallbacks,
    qualifier: ValueHolder?,
    parameters: (() -> ArgumentList)?
): IAppEnvironmentConfig =
    KoinResolver2.resolveKoin(callbacks).resolve(IAppEnvironmentConfig::class, qualifier, parameters)
