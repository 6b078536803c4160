/*
 * Builds glucose picker data as a Triple of two dialog-item lists that share index ids, plus the
 * index to preselect. Each public entry point checks EgvUtil.usesMmol(), takes low and high bounds
 * from GlucoseThresholds, and passes them to a private builder that steps by 0.1 for mmol or by 5
 * for mg/dL. The first list holds the valueInMgdl text and the second holds the localized label
 * with its unit.
 */
package app.ui

import android.content.Context
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import kotlin.math.abs

object ListBuilder {

    /**
     * The 0.0001 added to the upper mmol bound keeps the last 0.1 step inside the loop despite
     * floating-point drift.
     */
    fun getPickerData(
        currentMgdl: UInt,
        context: Context
    ): Triple<List<DexDialogDataItem<Int>>, List<DexDialogDataItem<Int>>, Int> {
        return if (EgvUtil.usesMmol()) {
            buildMmolOptions(
                currentMgdl,
                GlucoseThresholds.getLowMmol().value,
                GlucoseThresholds.MMOL_16_6_ALT.value + 0.0001,
                context
            )
        } else {
            buildMgdlOptions(
                currentMgdl,
                GlucoseThresholds.getWakeTime().valueInMgdl.toInt(),
                GlucoseThresholds.HIGH_MGDL.valueInMgdl.toInt(),
                context
            )
        }
    }

    /**
     * Has the same shape as getPickerData but uses its own pair of thresholds for each unit.
     */
    fun getPickerDataAlt(
        currentMgdl: UInt,
        context: Context
    ): Triple<List<DexDialogDataItem<Int>>, List<DexDialogDataItem<Int>>, Int> {
        return if (EgvUtil.usesMmol()) {
            buildMmolOptions(
                currentMgdl,
                GlucoseThresholds.getVeryLowMmol().value,
                GlucoseThresholds.HIGH_MMOL.value + 0.0001,
                context
            )
        } else {
            buildMgdlOptions(
                currentMgdl,
                GlucoseThresholds.getLowMgdl().valueInMgdl.toInt(),
                GlucoseThresholds.LOW_MGDL.valueInMgdl.toInt(),
                context
            )
        }
    }

    private fun buildMmolOptions(
        currentMgdl: UInt,
        lowMmol: Double,
        highMmol: Double,
        context: Context
    ): Triple<List<DexDialogDataItem<Int>>, List<DexDialogDataItem<Int>>, Int> {

        val mgdlItems = mutableListOf<DexDialogDataItem<Int>>()
        val unitItems = mutableListOf<DexDialogDataItem<Int>>()
        var selectedIndex = 0

        var mmolValue = lowMmol
        var index = 0

        // For example, bounds of 3.0 and 3.3 give items for 3.0, 3.1, 3.2 and 3.3 at indices 0 to
        // 3.
        while (mmolValue <= highMmol) {
            val mgdlValue = Mgdl(mmolValue).valueInMgdl
            val label = EgvUtil.getLocalizedEgvWithUnit(Mgdl(mmolValue), context)

            mgdlItems.add(DexDialogDataItem(index, mgdlValue.toString()))
            unitItems.add(DexDialogDataItem(index, label))

            // The 0.05 tolerance is half a step; if nothing matches, index 0 stays selected, and a
            // later match overwrites an earlier one.
            if (abs(Mgdl(currentMgdl).toDouble() - mmolValue) < 0.05) {
                selectedIndex = index
            }

            mmolValue += 0.1
            index++
        }

        return Triple(mgdlItems, unitItems, selectedIndex)
    }

    private fun buildMgdlOptions(
        currentMgdl: UInt,
        lowMgdl: Int,
        highMgdl: Int,
        context: Context
    ): Triple<List<DexDialogDataItem<Int>>, List<DexDialogDataItem<Int>>, Int> {

        // For example, bounds of 70 and 100 give 70, 75, up to 100, which is seven values; a low
        // bound above the high bound gives an empty list.
        val baseValues = (lowMgdl..highMgdl step 5).toMutableList()

        // A range starting at the low threshold also offers 63 mg/dL
        val veryLowMgdl =
            if (lowMgdl == GlucoseThresholds.getLowMgdl().valueInMgdl.toInt()) 63 else null
                veryLowMgdl?.let { baseValues.add(it) }
        // Sorting places the optional 63 among the stepped values so the indices follow ascending
        // order.
        baseValues.sort()

        val mgdlItems = mutableListOf<DexDialogDataItem<Int>>()
        val unitItems = mutableListOf<DexDialogDataItem<Int>>()
        var selectedIndex = 0

        baseValues.forEachIndexed { index, mgdl ->
            val unitLabel = EgvUtil.getLocalizedEgvWithUnit(Mgdl(mgdl.toUInt()), context)

            mgdlItems.add(DexDialogDataItem(index, mgdl.toString()))
            unitItems.add(DexDialogDataItem(index, unitLabel))

            // Only an exact mg/dL match selects an item; otherwise index 0 is returned.
            if (currentMgdl == mgdl.toUInt()) {
                selectedIndex = index
            }
        }

        return Triple(mgdlItems, unitItems, selectedIndex)
    }

}
