/*
 * Fetches the IAppEnvironmentConfig instance from the Koin container found for the given component
 * on each invoke, passing the stored qualifier and parameter function through to the lookup.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.IAppEnvironmentConfig
import kotlin.jvm.internal.Reflection

class AppEnvironmentConfigProvider2(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: InjectionQualifier?,
    @JvmField val function: Function0<*>?
) : Function0<Any?> {

    override fun invoke(): Any? {
        val resolver = KoinResolver2.resolveKoin(callbacks)
        val clazz = IAppEnvironmentConfig::class.java

        return resolver.get(Reflection.getOrCreateKotlinClass(clazz), qualifier, function)
    }
}
