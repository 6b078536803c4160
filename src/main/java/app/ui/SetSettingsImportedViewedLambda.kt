/*
 * Suspending action that marks the settings-imported screen as viewed through the fragment's view
 * model repository. The coroutine scope argument is unused.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.SettingsImportedFragment
import kotlinx.coroutines.CoroutineScope

class SetSettingsImportedViewedLambda(private val fragment: SettingsImportedFragment) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope) {
        val repo = fragment.settingsImportedViewModel.userKeyValueRepository
        repo.setSettingsImportedScreenViewed(true)
    }
}
