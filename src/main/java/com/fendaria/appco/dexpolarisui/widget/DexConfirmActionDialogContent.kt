/*
 * Holds every argument of a DexConfirmActionDialog call and calls that composable again with them
 * when invoked, so the same dialog can be redrawn from a stored instance. The changed, changed1
 * and defaults fields are kept with the other values, but invoke does not pass them on, so
 * DexConfirmActionDialog receives only the fourteen named arguments.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.IconDescriptor

// Replays DexConfirmActionDialog with the captured arguments.
private class DexConfirmActionDialogContent(
    val iconDescriptor: IconDescriptor?,
    val title: String,
    val subTitle: String,
    val centerTitleText: Boolean,
    val dynamicContent: @Composable () -> Unit,
    val confirmText: String,
    val onConfirm: () -> Unit,
    val enableConfirmAction: Boolean,
    val cancelText: String,
    val onCancel: () -> Unit,
    val onFocusChanged: (Boolean) -> Unit,
    val setShow: (Boolean) -> Unit,
    val testTag: String,
    val dexButtonSize: DexButtonSize,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) {

    /**
     * Replays DexConfirmActionDialog with the captured arguments; the Compose compiler supplies the
     * change flags.
     */
    @Composable
    operator fun invoke() {
        // Each field maps to the parameter of the same name, so a new dialog parameter is
        // forwarded only if it is also added as a field and listed here.
        DexConfirmActionDialog(
            iconDescriptor = iconDescriptor,
            title = title,
            subTitle = subTitle,
            centerTitleText = centerTitleText,
            dynamicContent = dynamicContent,
            confirmText = confirmText,
            onConfirm = onConfirm,
            enableConfirmAction = enableConfirmAction,
            cancelText = cancelText,
            onCancel = onCancel,
            onFocusChanged = onFocusChanged,
            setShow = setShow,
            testTag = testTag,
            dexButtonSize = dexButtonSize
        )
    }
}
