/*
 * Renders a scrollable sheet body made of a title, a body line in a resource-defined color, and
 * then the paragraphs held by this instance. The outer column applies the caller's padding and
 * handles scrolling. The inner column adds a 16dp top gap and stacks the content in order.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * Keeps the paragraphs from construction, so every invocation renders the same list; the instance
 * is called like a composable function.
 */
class ContentColumn2(
    private val paragraphs: List<AnnotatedString>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding comes before verticalScroll, so the caller's insets stay fixed around the
        // scrolling area instead of scrolling away with the content.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                DexText(
                    text = stringResource(ResourceIds79.sheetTitle),
                    style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                    modifier = Modifier.padding(top = 0.dp, start = 24.dp, bottom = 16.dp, end = 24.dp),
                )
                DexText(
                    text = stringResource(ResourceIds79.resourceId015),
                    style = DexPolarisUITheme.typography.body3.regular.textPrimary,
                    color = colorResource(ColorResourceIds.bodyText),
                    modifier = Modifier.padding(top = 0.dp, start = 24.dp, bottom = 8.dp, end = 24.dp),
                )
                // The paragraphs are passed unchanged to the shared list composable, below the two
                // texts.
                SheetComposables.ParagraphList(paragraphs)
            }
        }
    }
}
