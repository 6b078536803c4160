package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.IconDescriptor
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Reports the window focus of the dialog's host to [onFocusChanged] while the dialog is shown.
 */
@Composable
private fun WindowFocusEffect(onFocusChanged: (Boolean) -> Unit) {
    val view = LocalView.current
    DisposableEffect(view, onFocusChanged) {
        val listener = WindowFocusChangeAdapter(onFocusChanged)
        val observer = view.rootView.viewTreeObserver
        observer.addOnWindowFocusChangeListener(listener)
        onDispose { observer.removeOnWindowFocusChangeListener(listener) }
    }
}

@Composable
private fun DialogIcon(iconDescriptor: IconDescriptor?) {
    if (iconDescriptor != null && iconDescriptor.icon != 0) {
        Icon(
            painter = painterResource(iconDescriptor.icon),
            contentDescription = iconDescriptor.description,
            tint = iconDescriptor.tintColor,
        )
    }
}

/**
 * A dialog with a title, an optional icon and subtitle, and one confirm button. Confirming hides
 * the dialog (setShow(false)) before [onConfirm] runs; dismissing it runs [onCancel].
 */
@MarkerAnnotation
@Composable
fun DexAlertDialog(
    iconDescriptor: IconDescriptor? = null,
    title: String,
    subTitle: String = "",
    confirmText: String,
    centerTitleText: Boolean = false,
    onConfirm: () -> Unit = DexAlertDialogNoopAction1(),
    onCancel: () -> Unit = DexAlertDialogNoopAction2(),
    onFocusChanged: (Boolean) -> Unit = DexAlertDialogNoopFocus(),
    setShow: (Boolean) -> Unit,
    testTag: String? = null,
) {
    val tag = testTag ?: ""
    WindowFocusEffect(onFocusChanged)
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            DexButton(
                text = confirmText,
                type = DexButtonType.Primary,
                size = DexButtonSize.Medium,
                testTag = tag + "_confirm_button",
                onClick = DexAlertDialogConfirmAction(setShow, onConfirm),
            )
        },
        modifier = Modifier.setTagAndId(tag),
        icon = if (iconDescriptor != null && iconDescriptor.icon != 0) {
            { DialogIcon(iconDescriptor) }
        } else {
            null
        },
        title = {
            DexText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = if (centerTitleText) TextAlign.Center else TextAlign.Start,
                style = DexPolarisUITheme.typography.title4.medium.textPrimary,
                testTag = tag + "_title",
            )
        },
        text = if (subTitle.isNotEmpty()) {
            {
                DexText(
                    text = subTitle,
                    style = DexPolarisUITheme.typography.body1.regular.textSecondary,
                    testTag = tag + "_subtitle",
                )
            }
        } else {
            null
        },
        containerColor = DexPolarisUITheme.colorScheme.surfacePrimary,
    )
}

/**
 * A dialog that asks to confirm an action: title, optional icon, subtitle and [dynamicContent],
 * a cancel and a confirm button. Cancelling hides the dialog (setShow(false)) before [onCancel]
 * runs; confirming runs [onConfirm] only, while [enableConfirmAction] allows it.
 */
@MarkerAnnotation
@Composable
fun DexConfirmActionDialog(
    iconDescriptor: IconDescriptor? = null,
    title: String,
    subTitle: String = "",
    centerTitleText: Boolean = false,
    dynamicContent: @Composable () -> Unit = {},
    confirmText: String,
    onConfirm: () -> Unit = DexConfirmActionDialogNoopAction1(),
    enableConfirmAction: Boolean = true,
    cancelText: String,
    onCancel: () -> Unit = DexConfirmActionDialogNoopAction2(),
    onFocusChanged: (Boolean) -> Unit = DexConfirmActionDialogNoopFocus(),
    setShow: (Boolean) -> Unit,
    testTag: String = "",
    dexButtonSize: DexButtonSize = DexButtonSize.Medium,
) {
    val cancel = DexConfirmActionDialogCancelAction(setShow, onCancel)
    WindowFocusEffect(onFocusChanged)
    AlertDialog(
        onDismissRequest = cancel,
        confirmButton = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                DexButton(
                    text = cancelText,
                    type = DexButtonType.Secondary,
                    size = dexButtonSize,
                    testTag = testTag + "_cancel_button",
                    onClick = cancel,
                )
                DexButton(
                    text = confirmText,
                    enabled = enableConfirmAction,
                    type = DexButtonType.Primary,
                    size = dexButtonSize,
                    testTag = testTag + "_confirm_button",
                    onClick = DexConfirmActionDialogConfirmAction(onConfirm),
                )
            }
        },
        modifier = Modifier.setTagAndId(testTag),
        icon = if (iconDescriptor != null && iconDescriptor.icon != 0) {
            { DialogIcon(iconDescriptor) }
        } else {
            null
        },
        title = {
            DexText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = if (centerTitleText) TextAlign.Center else TextAlign.Start,
                style = DexPolarisUITheme.typography.title4.medium.textPrimary,
                testTag = testTag + "_title",
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (subTitle.isNotEmpty()) {
                    DexText(
                        text = subTitle,
                        style = DexPolarisUITheme.typography.body1.regular.textSecondary,
                        testTag = testTag + "_subtitle",
                    )
                }
                dynamicContent()
            }
        },
        containerColor = DexPolarisUITheme.colorScheme.surfacePrimary,
    )
}
