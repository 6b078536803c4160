package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexpolarisui.widget.models.IconDescriptor

// Restarts DexAlertDialog on recomposition with the captured arguments and flags.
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
) : Function2<Composer, Int, Unit> {

    /**
     * Replays DexAlertDialog with the captured arguments and ignores the flags passed here. Bit 1
     * forces recomposition instead of a skip, and defaults marks which parameters take their
     * declared default values.
     */
    override fun invoke(composer: Composer, flags: Int) {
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
            testTag = testTag,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
