/*
 * Renders a health-systems sheet body as a full-size box with a lazy list and a disclaimer footer
 * layered over it. The class keeps the state, view model, coroutine scope, sheet state and
 * visibility flag it is built with. Each call to invoke hands all five to
 * HealthSystemsListContent, which supplies the list items. The padding passed into invoke insets
 * both the outer box and the footer.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing Function3 lets an instance be passed wherever a lambda taking PaddingValues, a
 * Composer and an Int is expected, with the constructor values captured as properties.
 */
class HealthSystemsSheet(
    val systemState: State<HealthSystemState>,
    val model: HealthSystemsViewModel,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val isSheetVisible: MutableState<Boolean>,
) : Function3<PaddingValues, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        // The colour is read from the theme on each invocation, so the background follows the
        // active colour scheme.
        val surfacePrimary = DexPolarisUITheme.colorScheme.surfacePrimary
        // Box stacks its children in declaration order, so the footer declared after the list is
        // drawn on top of it where they overlap.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(
                    surfacePrimary
                ),
            contentAlignment = Alignment
                .TopStart
        ) {
            // A new HealthSystemsListContent is built from the five constructor values on each
            // invocation and becomes the list's item builder.
            LazyColumn(
                content = HealthSystemsListContent(systemState, model, scope, sheetState, isSheetVisible),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(top = 48.dp, bottom = 16.dp)
            )
            // Disclaimer footer pinned to the bottom of the sheet
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(DexPolarisUITheme.colorScheme.surfaceSecondary)
                    .padding(12.dp)
                    .align(Alignment.BottomEnd),
                contentAlignment = Alignment.CenterStart
            ) {
                // fillMaxWidth makes the row span the footer, and Arrangement.Start keeps the
                // disclaimer text at its leading edge.
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    DexText(
                        stringResource(R.string.hospital_disclaimer),
                        style = DexPolarisUITheme.typography.footnote2.regular.textSecondary
                    )
                }
            }
        }
    }
}
