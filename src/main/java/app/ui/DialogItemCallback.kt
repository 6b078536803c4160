/*
 * Singleton callback that accepts any dialog data item and discards it.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

object DialogItemCallback : Function1<DexDialogDataItem<*>, Unit> {
    override fun invoke(item: DexDialogDataItem<*>) {
        // Intentionally does nothing
    }
}
