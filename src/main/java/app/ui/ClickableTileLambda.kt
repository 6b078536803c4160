/*
 * Draws a tile as a full-width, horizontally centered column and reports the column's window
 * bounds through onBounds. The same label goes to every child helper and also tags the image, so
 * one label ties the tile's parts together. Only placeholderText receives onClick and
 * onTileBounds, so clicks and the second bounds report are handled there.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Tile content: image, status message, title, alert label and placeholder text.
 */
internal class ClickableTileLambda(
    private val onBounds: (Rect) -> Unit,
    private val label: String,
    private val item: ComposeStateBase,
    private val onClick: () -> Unit,
    private val onTileBounds: (Rect) -> Unit
) {

    @Composable
    fun Content() {

        // onGloballyPositioned fires whenever the column's global position may have changed, so
        // onBounds can be called many times rather than once.
        Column(
            modifier = Modifier
                .onGloballyPositioned { onBounds(it.boundsInWindow()) }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            // FillWidth scales the image to the column width and keeps its aspect ratio, and the
            // null contentDescription leaves it out of accessibility.
            Image(
                painterResource(id = ResourceIds51.icon),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .setTagAndId(label + ""),
                contentScale = ContentScale.FillWidth
            )

            StatusMessage(item, label)

            DexText(
                text = stringResource(ResourceIds79.title),
                style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                textOptions = TitleTextOptions(),
                contentDescription = label + ""
            )

            // Spacing between the tile title and the alert label
            Spacer(modifier = Modifier.size(10.dp))

            AlertLabel(item, label)

            // item is the same object passed to StatusMessage and AlertLabel above, so all three
            // read the same state.
            placeholderText(item, onClick, label, onTileBounds)

        }


    }


}
