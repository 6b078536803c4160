/*
 * Lays out a screen body as a top-aligned, start-aligned column: a centered bold heading from a
 * fixed string resource, a large spacer, then a NutritionFormatter. The constructor values are
 * passed straight through. The description becomes the heading's accessibility description, while
 * title, index and onChange go to NutritionFormatter. renderContent takes the inner padding from
 * its caller and applies it after the column fills the available size.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexXXLargeSpacer

class PageHeaderContent(
    val modifier: Modifier,
    val description: String,
    val title: String,
    val index: Int,
    val onChange: (String) -> Unit
) {

    @Composable
    fun renderContent(innerPadding: PaddingValues) {
        // innerPadding comes after fillMaxSize, so the column still fills the whole area and only
        // its content is inset.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            DexText(
                text = stringResource(R.string.new_weather_observation_title),
                style = DexPolarisUITheme.typography.title1.bold.textPrimary,
                textAlign = TextAlign.Center,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = DexPolarisUITheme.spacing.xxLarge, vertical = 0.dp)
                    .padding(
                        top = DexPolarisUITheme.spacing.xxLarge
                    ),
                // Semantics block is rebuilt only when the description changes
                semantics = remember(description) { { contentDescription = description } },
                testTag = ""
            )
            DexXXLargeSpacer()
            // The heading does not use the title field; title is handed only to
            // NutritionFormatter.
            NutritionFormatter(
                title = title,
                observationIndex = index,
                onChange = onChange
            )
        }
    }
}
