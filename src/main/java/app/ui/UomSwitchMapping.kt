/*
 * Builds a table from UOM ordinals to case numbers, 1 for Mgdl and 2 for Mmol.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM

class UomSwitchMapping {
    companion object {
        // Maps each UOM ordinal to its switch case index (0 for unmapped constants)
        @JvmField
        val `$SwitchMap$com$fendaria$appco$dexcharts$dexdynamictrendgraph$models$UOM`: IntArray = run {
            val mapping = IntArray(UOM.values().size)
            // Each assignment is guarded on its own, so a constant missing from the loaded UOM
            // class leaves its slot at 0 without blocking the other.
            try {
                mapping[UOM.Mgdl.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[UOM.Mmol.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            mapping
        }
    }
}
