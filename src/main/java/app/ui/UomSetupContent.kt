/*
 * Draws a setup screen as a composable that takes the given padding. A padded top section holds a
 * title and an annotated explanation. A divider follows, then a warning section with a coloured
 * bold heading, body text and three warning rows. The only state is showWarning, which is fixed at
 * construction and picks which annotated resource the explanation shows.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexDivider
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * showWarning is read on each recomposition, but since it is a constructor value it changes only
 * when a new instance is created.
 */
class UomSetupContent(
    private val showWarning: Boolean
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer column applies the incoming padding once, and the inner columns add only a
        // 24dp horizontal inset, so the divider between them is not inset horizontally.
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(16.dp))
                DexText(
                    text = stringResource(id = ResourceIds79.titleId),
                    style = DexPolarisUITheme.typography.title3.medium.textPrimary
                )
                Spacer(modifier = Modifier.size(16.dp))
                // AnnotatedStringSource builds styled text from the chosen resource id: true
                // selects showWarningTextId and false selects hideWarningTextId.
                DexText(
                    text = AnnotatedStringSource.annotatedString(
                        if (showWarning) {
                            ResourceIds79.showWarningTextId
                        } else {
                            ResourceIds79.hideWarningTextId
                        }
                    ),
                    modifier = Modifier.padding(start = 10.dp),
                    lineHeight = 25.sp,
                    style = DexPolarisUITheme.typography.body3.regular.textPrimary
                )
                // This 24dp gap before the divider matches the 24dp gap that opens the section
                // below it.
                Spacer(modifier = Modifier.size(24.dp))
            }
            DexDivider()
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.size(24.dp))
                // The heading keeps the bold body1 style and overrides only its color, using the
                // theme's statusWarning.
                DexText(
                    text = stringResource(id = ResourceIds79.boldWarningId),
                    style = DexPolarisUITheme.typography.body1.bold.textPrimary.copy(
                        color = DexPolarisUITheme.colorScheme.statusWarning
                    )
                )
                // The 4dp gap keeps the body close under the warning heading, while a 16dp gap
                // comes before the notes.
                Spacer(modifier = Modifier.size(4.dp))
                DexText(
                    text = stringResource(id = ResourceIds79.bodyId),
                    style = DexPolarisUITheme.typography.title3.medium.textPrimary
                )
                Spacer(modifier = Modifier.size(16.dp))
                // Three WarningRow calls, one per note resource, render in this order.
                AlertActionButton.WarningRow(
                    stringResource(ResourceIds79.noteId1)
                )
                AlertActionButton.WarningRow(
                    stringResource(ResourceIds79.noteId2)
                )
                AlertActionButton.WarningRow(
                    stringResource(ResourceIds79.noteId3)
                )
            }
        }
    }
}
