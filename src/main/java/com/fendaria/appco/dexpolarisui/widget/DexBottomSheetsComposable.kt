package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A modal bottom sheet with no title row: an optional drag handle ([DexBlankBottomSheetHandle]),
 * the caller's content in a scrolling column ([DexBlankBottomSheetBody]), rounded top corners and
 * the sheet's content description ([DexBlankBottomSheetSemantics]). Dismissing it calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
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
@OptIn(ExperimentalMaterial3Api::class)
@MarkerAnnotation
@Composable
fun BottomSheetDragHandle(testTag: String = "id_bottom_sheet") {
    BottomSheetDefaults.DragHandle(
        modifier = Modifier.setTagAndId(testTag + "_drag_handle"),
        color = DexPolarisUITheme.colorScheme.borderPrimary,
    )
}

/**
 * A [DexBlankBottomSheet] with a title row: an optional left text action, the centred [title]
 * and a right action, which is [actionRightText] as a link or, when that is empty, a close icon
 * read as [closeContentDescription]. With [skipPartiallyExpanded] the sheet opens fully.
 */
@OptIn(ExperimentalMaterial3Api::class)
@MarkerAnnotation
@Composable
fun DexTitleBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onActionLeftClicked: () -> Unit = {},
    onActionRightClicked: () -> Unit = {},
    title: String,
    actionLeftText: String = "",
    actionRightText: String = "",
    showActionLeft: Boolean = false,
    skipPartiallyExpanded: Boolean = false,
    closeContentDescription: String = "",
    testTag: String = "id_title_bottom_sheet",
    content: @Composable () -> Unit,
) {
    if (skipPartiallyExpanded) {
        LaunchedEffect(sheetState) { sheetState.expand() }
    }
    DexBlankBottomSheet(sheetState = sheetState, onDismiss = onDismiss, testTag = testTag) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    if (showActionLeft) {
                        DexButton(
                            text = actionLeftText,
                            type = DexButtonType.Link,
                            size = DexButtonSize.Small,
                            testTag = testTag + "_action_left",
                            onClick = onActionLeftClicked,
                        )
                    }
                }
                DexText(
                    title,
                    modifier = Modifier.weight(2f),
                    textAlign = TextAlign.Center,
                    style = DexPolarisUITheme.typography.title3.medium.textPrimary,
                    testTag = testTag + "_title",
                )
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    if (actionRightText.isNotEmpty()) {
                        DexButton(
                            text = actionRightText,
                            type = DexButtonType.Link,
                            size = DexButtonSize.Small,
                            testTag = testTag + "_action_right",
                            onClick = onActionRightClicked,
                        )
                    } else {
                        DexIconButton(
                            icon = R.drawable.ico_close,
                            contentDescription = closeContentDescription,
                            type = DexButtonType.Tertiary,
                            testTag = testTag + "_close",
                            onClick = onActionRightClicked,
                        )
                    }
                }
            }
            content()
        }
    }
}
