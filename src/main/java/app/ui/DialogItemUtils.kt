/*
 * Finds the index of the item whose description, read as a number, is nearest a target, and
 * exposes a Boolean state's value.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import kotlin.math.abs

fun <T: Number> List<DexDialogDataItem<T>>.indexOfClosest(value: Double): Int {
    if(isEmpty()) return 0
    var index = 0
    var minDist: Double = Double.MAX_VALUE
    for(i in indices) {
        val description = this[i].description
        val d = abs((if (EgvUtil.usesMmol()) Mmol(description.toUInt()).value else description.toDouble()) - value)
        // Strict less-than keeps the first of equal distances: in the non-mmol case, descriptions
        // 3 and 5 with target 4 give index 0.
        if(d < minDist) {
            index = i
            minDist = d
        }
    }
    return index
}
fun MutableState<Boolean>.isStateTrue(): Boolean { return value }
