/*
 * Provides a singleton function object that accepts any dialog data item and ignores it.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

internal object DialogItemValidator2 : (DexDialogDataItem<*>) -> Unit
{
    override fun invoke(p1: DexDialogDataItem<*>)
    {
        // Nothing to do here
    }
}
