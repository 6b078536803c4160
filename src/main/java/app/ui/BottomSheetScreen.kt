/*
 * Builds the Compose UI for a selection flow that opens a modal bottom sheet, plus two sheet
 * bodies and two previews. ShowBottomSheet owns a remembered showSheet flag: tapping the card sets
 * it and calls onSelect, and the sheet's dismiss lambda clears it. Each recomposition passes the
 * current flag to SheetVisibilityEffect. SheetContentAlt keeps its own remembered expanded flag,
 * which decides whether the graph details are shown.
 */
@file:ComposeUi

package app.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData

/**
 * Padding is applied after this height, so the chart keeps 172dp overall but draws in 140dp after
 * the 16dp top and bottom insets.
 */
val sheetHeight: Dp = 172.dp

@ComposeUi
@Composable
fun SheetContent(page: PageRecord) {
    // Shows one centred footnote in a primary container with both corners rounded and no divider.
    Column {
        DexList(
            modifier = Modifier.padding(16.dp),
            data = StartListData.DefaultStartList(
                text = localizedString(R.string.sheet_footnote),
                textType = ListTextType.TextCentered,
            ),
            showDivider = false,
            containerType = ListContainerType.PRIMARY,
            textColor = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
            roundTopCorners = true,
            roundBottomCorners = true,
            isEnabled = true,
        )
    }
}

@ComposeUi
@Composable
fun SheetContentAlt(data: GraphData, value: Float, alternateLabels: Boolean, highlighted: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keep only every other label.
        val labels = localizedStringArray { index -> axisLabel(index, alternateLabels) }
            .filterIndexed { index, _ -> index % 2 == 0 }
            .toTypedArray()
        // With seven axis labels, indices 0, 2, 4 and 6 survive the filter, so the chart receives
        // four labels.
        SummaryChart(
            data,
            value,
            false,
            labels,
            highlighted,
            Modifier
                .height(sheetHeight)
                .padding(horizontal = 8.dp, vertical = 16.dp),
        )

        // Starts collapsed and resets whenever this composable leaves composition, because the
        // state lives only in remember.
        var expanded by remember { mutableStateOf(false) }
        // The icon follows expanded, so each click both toggles the flag and swaps the icon.
        DexButton(
            text = localizedString(R.string.show_details),
            type = DexButtonType.Secondary,
            size = DexButtonSize.Small,
            icon = if (expanded) R.drawable.ic_collapse else R.drawable.ic_expand,
            testTag = "",
            onClick = { expanded = !expanded },
        )

        // GraphDetails is composed only while expanded is true, and it animates in and out as the
        // flag flips.
        AnimatedVisibility(visible = expanded) {
            GraphDetails(data)
        }

        Spacer(Modifier.size(16.dp))
    }
}

@ComposeUi
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun ShowBottomSheet(
    selection: Selection,
    onDismiss: (SelectionOption) -> Unit,
    onSelect: (String) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Lock the screen to portrait while this screen is shown.
    val activity = findActivity(LocalContext.current)
    // If findActivity returns null, no lock is applied; otherwise the orientation is assigned
    // again on every recomposition.
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    // False at first, so the sheet and its state exist only after the card has been tapped.
    var showSheet by remember { mutableStateOf(false) }
    if (showSheet) {
        // The state is created only while the sheet is shown, so each opening starts fresh and
        // opens fully expanded, never half-way.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The fifth argument clears showSheet, which removes the sheet from composition; onConfirm
        // is forwarded unchanged.
        SelectionBottomSheet(
            localizedString(R.string.sheet_title),
            localizedString(R.string.sheet_message),
            sheetState,
            "",
            { showSheet = false },
            onConfirm,
        ) {
            SelectionSheetBody(selection)
        }
    }

    SheetVisibilityEffect("", visible = showSheet)

    // The options slot receives the activity, which may be null.
    SelectionCard(
        localizedString(R.string.card_title),
        "",
        {
            // The sheet flag is set before onSelect runs, so the sheet is already requested when
            // the caller is notified.
            showSheet = true
            onSelect("")
        },
        modifier,
        { SelectionOptions(selection, onDismiss, activity) },
    ) {
        SelectionSummary(selection)
    }
}

@ComposeUi
@Preview(device = "", group = "", locale = "", name = "")
@Composable
fun SheetPreview() {
    // Renders the selection screen with the default preview data.
    SelectionPreviewScreen(PreviewData.Default)
}

@ComposeUi
@Preview(device = "", group = "", locale = "", name = "")
@Composable
fun SheetPreviewAlt() {
    // Same screen as SheetPreview, using the alternate preview data.
    SelectionPreviewScreen(PreviewData.Alternate)
}
