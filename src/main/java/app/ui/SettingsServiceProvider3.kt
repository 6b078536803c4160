/*
 * Supplies an ISettingsService on demand by looking it up in the Koin container that ScopeResolver
 * returns for the given callbacks, passing the stored qualifier and parameters into that lookup.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService

class SettingsServiceProvider3(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: ValueHolder?,
    @JvmField val parameters: Function0<*>?
) : Function0<ISettingsService> {
    override fun invoke(): ISettingsService {
        return ScopeResolver.resolveKoin(callbacks).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ISettingsService::class.java), qualifier, parameters)
    }
}
