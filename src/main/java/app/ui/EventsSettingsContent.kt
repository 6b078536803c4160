/*
 * Renders the events settings navigation content for the given fragment inside the DexPolarisUI
 * theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.settings.events.EventsSettingsFragment

@Composable
internal fun EventsSettingsContent(fragment: EventsSettingsFragment) {
  DexPolarisUITheme { EventsSettingsNavContent(fragment) }
}
