/*
 * Resolves the Koin scope tied to the given component callbacks on each call, then fetches an
 * ISettingsService from it using the stored qualifier and optional parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import org.koin.core.parameter.ParametersHolder

class SettingsServiceProvider2(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: ValueHolder,
    @JvmField val parameters: (() -> ParametersHolder)?
) : () -> ISettingsService {

    override fun invoke(): ISettingsService {
        val scope = KoinResolver2.resolveKoin(callbacks)
        return scope.get(ISettingsService::class, qualifier, parameters)
    }
}
