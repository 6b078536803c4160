/*
 * Lays out the import settings section as a column aligned to the top and start. It holds a status
 * box, a divider, and a canvas that shows the imported values text, and both the box and the
 * canvas are padded 16 dp.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexDivider

@Composable
fun ImportSettingsColumnContent(
    labels: ImportSettingsLabels,
    shouldShowImportSettingsError: Boolean
) {

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The error styling comes only from the parameter, not from labels, so the caller decides
        // when the error shows.
        StatusBox(
            statusBoxText = labels.statusBoxText,
            shouldShowError = shouldShowImportSettingsError,
            modifier = Modifier.padding(16.dp)
        )

        DexDivider()
        ColoredCanvas(
            importedValuesText = labels.importedValuesText,
            modifier = Modifier.padding(16.dp)
        )
    }
}
