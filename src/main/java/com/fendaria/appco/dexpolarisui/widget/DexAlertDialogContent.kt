package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.models.IconDescriptor

// Replays DexAlertDialog with the captured arguments.
private class DexAlertDialogContent(
    val iconDescriptor: IconDescriptor?,
    val title: String,
    val subTitle: String,
    val confirmText: String,
    val centerTitleText: Boolean,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onFocusChanged: (Boolean) -> Unit,
    val setShow: (Boolean) -> Unit,
    val testTag: String?,
    val changed: Int,
    val defaults: Int,
) {

    /**
     * Replays DexAlertDialog with the captured arguments; the Compose compiler supplies the change
     * flags, and the parameters left at their defaults keep their declared values.
     */
    @Composable
    operator fun invoke() {
        DexAlertDialog(
            iconDescriptor = iconDescriptor,
            title = title,
            subTitle = subTitle,
            confirmText = confirmText,
            centerTitleText = centerTitleText,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onFocusChanged = onFocusChanged,
            setShow = setShow,
            testTag = testTag
        )
    }
}
