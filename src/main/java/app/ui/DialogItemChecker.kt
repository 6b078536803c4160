package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

typealias DialogItemChecker = (DexDialogDataItem<*>) -> Unit

// Accepts a dialog item and does nothing with it
val ignoreDialogItem: DialogItemChecker = {}
