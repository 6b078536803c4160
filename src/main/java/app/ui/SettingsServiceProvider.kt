package app.ui

import android.content.ComponentCallbacks
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService

// Resolves ISettingsService from the scope bound to the given component callbacks
class SettingsServiceProvider(
    private val componentCallbacks: ComponentCallbacks?,
    private val qualifier: DefinitionQualifier?,
    private val parameters: Function0<*>?
) : () -> Any? {
    override fun invoke(): Any? {
        return ComponentCallbacksScopes.getKoin(componentCallbacks).get(ISettingsService::class, qualifier, parameters)
    }
}
