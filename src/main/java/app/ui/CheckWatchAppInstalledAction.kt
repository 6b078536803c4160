/*
 * Queries the view model's watch communication with the context and string, then stores the
 * Boolean result in a shared Compose state.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.settings.about.AboutSettingsViewModel

class CheckWatchAppInstalledAction(
  private val model: AboutSettingsViewModel,
  private val context: Context,
  private val s: String,
  private val state: MutableState<Boolean>,
) {
  suspend fun invoke() {
    val isWatchAppInstalled = model.watchCommunication.isWatchAppInstalled(context, s)
    // Writing this Compose state lets composables that read it recompose.
    state.value = isWatchAppInstalled
  }
}
