package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.IconDescriptor

// Restarts DexConfirmActionDialog on recomposition with the captured arguments and flags.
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
) : Function2<Composer, Int, Unit> {

    /**
     * Change flags for these arguments span two Ints, changed and changed1. Only changed gets bit
     * 1, the force-recompose bit, and changed1 passes through updateChangedFlags without it. The
     * flags passed to invoke are ignored, and defaults marks which parameters keep their declared
     * defaults.
     */
    override fun invoke(composer: Composer, flags: Int) {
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
            dexButtonSize = dexButtonSize,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
