package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.appco.dexpolarisui.widget.models.IconDescriptor

// Options dialog sample: the selected index follows the remembered value.
internal val lambda6: @Composable () -> Unit = {
    val showOptionsDialog = remember { mutableStateOf(true) }
    val selectedValue = remember { mutableDoubleStateOf(1.0) }
    val options = listOf(
        DexDialogDataItem(1.0, "1st item"),
        DexDialogDataItem(2.0, "2nd item"),
        DexDialogDataItem(3.0, "3nd item"),
        DexDialogDataItem(4.0, "4nd item")
    )
    DexOptionsDialog(
        options = options,
        title = "Select delivery type",
        message = "",
        selectedOption = options
            .indexOfFirst { it.value == selectedValue.doubleValue },
        rightButtonCaption = "Save",
        onPositiveClick = { index: Int, double: Double ->
            showOptionsDialog.value = false
            selectedValue.doubleValue = double
        },
        leftButtonCaption = "Cancel",
        onDismissCallback = { showOptionsDialog.value = it }
    )
}

// Alert dialog sample with a single button and a danger-tinted icon.
internal val lambda7: @Composable () -> Unit = {
    val showIconAlertDialogOneButton = remember { mutableStateOf(true) }
    val iconDescriptorColorDefault = IconDescriptor(
        iconId = R.drawable.ico_alert_fill,
        tintColor = DexPolarisUITheme.colorScheme.statusDanger,
        contentDescription = "Alert"

    )
    DexAlertDialog(
        titleColor = iconDescriptorColorDefault,
        title = "Choose delivery type",
        message = "First, choose a delivery type. Then you can choose a dose",
        leftButtonCaption = "OK",
        onDismissCallback = { showIconAlertDialogOneButton.value = it }
    )
}
