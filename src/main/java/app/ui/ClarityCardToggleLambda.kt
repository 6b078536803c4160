package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsViewModel
import kotlinx.coroutines.delay

/**
 * Coroutine block that waits 500 ms and then writes the new
 * Clarity-card-enabled flag into [GlucoseKeyValueRepository].
 */
internal class ClarityCardToggleLambda(
    private val model: GlucoseTabSettingsViewModel,
    private val enabled: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(500L)
        model.glucoseKeyValueRepository.updateClarityCardEnabled(enabled)
    }
}
