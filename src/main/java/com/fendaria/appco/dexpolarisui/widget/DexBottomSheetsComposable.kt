package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A modal bottom sheet with no title row: an optional drag handle ([DexBlankBottomSheetHandle]),
 * the caller's content in a scrolling column ([DexBlankBottomSheetBody]), rounded top corners and
 * the sheet's content description ([DexBlankBottomSheetSemantics]). Dismissing it calls [onDismiss].
 */
@MarkerAnnotation
@Composable
fun DexBlankBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    handleEnabled: Boolean = true,
    testTag: String = "id_bottom_sheet",
    bottomSheetContentDescription: String = "",
    topStartRadius: Dp = DexPolarisUITheme.shapes.radius40,
    topEndRadius: Dp = DexPolarisUITheme.shapes.radius40,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable () -> Unit,
) {
    // The slot objects implement composable function types; Material calls its slots as lambdas,
    // so each is called from inside one.
    val handle = DexBlankBottomSheetHandle(handleEnabled, testTag)
    val body = DexBlankBottomSheetBody(scrollState, content)
    ModalBottomSheet(
        onDismissRequest = DexBlankBottomSheetDismiss(onDismiss),
        modifier = Modifier
            .setTagAndId(testTag)
            .semantics(properties = DexBlankBottomSheetSemantics(bottomSheetContentDescription)),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = topStartRadius, topEnd = topEndRadius),
        containerColor = DexPolarisUITheme.colorScheme.surfacePrimary,
        dragHandle = { handle() },
    ) {
        body(this)
    }
}

/**
 * The drag handle at the top of the design system's bottom sheets.
 */
@MarkerAnnotation
@Composable
fun BottomSheetDragHandle(testTag: String = "id_bottom_sheet") {
    BottomSheetDefaults.DragHandle(
        modifier = Modifier.setTagAndId(testTag + "_drag_handle"),
        color = DexPolarisUITheme.colorScheme.borderPrimary,
    )
}
