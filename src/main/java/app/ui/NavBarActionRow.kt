/*
 * Shows a full-width dismiss button above the system navigation bar, inset by theme spacing, and
 * passes taps to the caller's onClick.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun NavBarActionRow(onClick: () -> Unit) {
   // The navigation bar inset is applied first, and the theme spacing is then added on top of it.
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .navigationBarsPadding()
         .padding(
            horizontal = DexPolarisUITheme.spacing.xxLarge,
            vertical = DexPolarisUITheme.spacing.huge,
         ),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
   ) {
      // The button fills the row's width, so the Start arrangement has no visible effect.
      ErrorCloseButton(
         modifier = Modifier.fillMaxWidth(),
         messageResId = R.string.dismiss,
         contentDescription = "",
         onClick = onClick,
      )
   }
}
