/*
 * Draws the reminder footnote as one lazy-list item: a fixed gap, then the footnote text in the
 * secondary text style, aligned to the start.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@GeneratedMarker
object ReminderTextItem {
  @Composable
  operator fun LazyItemScope.invoke() {
    // The 26 dp gap sits above the text, which has 16 dp side insets and 8 dp below it.
    Spacer(Modifier.size(26.dp))
    DexText(
        text = stringResource(R.string.reminder_footnote),
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
        textAlign = TextAlign.Start,
        style = DexPolarisUITheme.typography.footnote3.regular.textSecondary,
        testTag = ""
    )
  }
}
