package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Dialog item callback — no-op processing step for a DexDialogDataItem.
 */
object DialogItemValidator4 : Lambda<Unit>(1), Function1<DexDialogDataItem<*>, Unit> {
    override fun invoke(item: DexDialogDataItem<*>) {
        // No-op
    }
}
