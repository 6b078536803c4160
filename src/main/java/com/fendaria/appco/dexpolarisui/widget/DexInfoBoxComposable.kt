package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Primary content preview for a [DexInfoBox]
 */
@DefaultDexPolarisPreview
@Composable
private fun DexInfoBoxPreview_DefaultPrimary() {
  // Shared text keeps the variants alike except for title and seamless.
  val title = "Title"
  val message = "Info message."
  DexPolarisUITheme @MarkerAnnotation {
    Column(
      verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
      modifier = Modifier.padding(8.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // The four boxes cover each mix of title given or omitted with seamless set or left at its
      // default, so every layout variant shows side by side.
      DexInfoBox(InfoBoxType.DefaultPrimary, message = message, title = title, seamless = true)
      DexInfoBox(InfoBoxType.DefaultPrimary, message = message, title = title)
      DexInfoBox(InfoBoxType.DefaultPrimary, message = message, seamless = true)
      DexInfoBox(InfoBoxType.DefaultPrimary, message = message)
    }
  }
}
