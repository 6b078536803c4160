package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/** Rows of a numbered list: the number, then the entry's text beside it. */
object NumberedEntries {
    @Composable
    fun NumberedEntry(number: String, text: String) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            DexText(number, style = DexPolarisUITheme.typography.body1.regular.textPrimary, testTag = "")
            DexText(
                text,
                modifier = Modifier.padding(start = 8.dp),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                testTag = "",
            )
        }
    }
}
