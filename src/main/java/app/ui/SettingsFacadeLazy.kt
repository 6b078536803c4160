package app.ui

import android.content.ComponentCallbacks
import com.fendaria.clarity.sdk_clarity_card.SettingsFacade

// Resolves SettingsFacade from the dependency container bound to the given callbacks.
class SettingsFacadeLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: () -> DefinitionParameters?,
) : () -> SettingsFacade {
    override fun invoke(): SettingsFacade = KoinResolver2.resolveKoin(callbacks).resolve(SettingsFacade::class, qualifier, function)
}
