/*
 * Suspends while the given SoundConflictScreenDialogViewModel saves its settings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundConflictScreenDialogViewModel

internal suspend fun SaveSettingsCoroutine2(model: SoundConflictScreenDialogViewModel) {
    model.saveSettings()
}
