/*
 * Shows a Compose column with a title, the app name, a description, a section footer and a
 * tappable details line. Tapping that line starts an activity with the intent the class was built
 * with. The context and intent are used only inside the click handler, so nothing launches until
 * the user taps.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSectionFooter
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The intent is passed to startActivity unchanged, so any flags it needs for this context must
 * already be set when the class is built.
 */
class IntentSectionContent(private val context: Context, private val intent: Intent) {

  @Composable
  fun Content() {
    val ex = Modifier.setTagAndId("")
    // The 24dp column padding adds to each child's own padding, so the description's 16dp start
    // inset sits 40dp from the column's edge.
    Column(ex.padding(24.dp), Arrangement.Top, Alignment.Start) {
      DexText(
          stringResource(R.string.modularization_link_title),
          Modifier.padding(bottom = 8.dp),
          testTag = "",
          style = DexPolarisUITheme.typography.title3.medium.textPrimary,
      )
      DexText(
          stringResource(R.string.dex_app_name),
          testTag = "",
          style = DexPolarisUITheme.typography.body1.regular.textPrimary,
      )
      // This 24dp gap separates the title and app name from the description block below.
      Spacer(Modifier.size(24.dp))
      DexText(
          stringResource(R.string.modularization_link_description),
          testTag = "",
          style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
          modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 6.dp),
      )
      DexSectionFooter(stringResource(R.string.modularization_link_about), 0.dp, "")
      Spacer(Modifier.size(8.dp))
      // Padding comes before clickable in the chain, so the tap target covers only the text, not
      // the 16dp and 14dp of padding around it.
      DexText(
          stringResource(R.string.modularization_link_details),
          Modifier
              .padding(horizontal = 16.dp, vertical = 14.dp)
              .clickable { context.startActivity(intent) },
          testTag = "",
          style = DexPolarisUITheme.typography.body2.regular.interactiveAccent1,
      )
    }
  }
}
