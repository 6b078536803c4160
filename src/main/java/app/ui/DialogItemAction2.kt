/*
 * A handler that does nothing with the dialog item it receives.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

val DialogItemAction: (item: DexDialogDataItem<*>) -> Unit = {
}
