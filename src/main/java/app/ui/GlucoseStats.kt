/*
 * Returns the fraction of readings below a target, 0.0 to 1.0, or null when the list is empty or
 * the target is null; subclasses supply dispatch.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

abstract class GlucoseStats {

	fun calc(egvList: List<ShowEgv>, targetMgdl: Mgdl?): Double? {
		if (egvList.isNotEmpty() && targetMgdl != null) {
			var inRangeCount = 0
			for (showEgv in egvList) {
				// Low readings count, High readings do not, values count when below the target
				var tempBool = true
				if (showEgv is ShowEgv.Value) {
					// A value equal to the target is excluded.
					if (showEgv.mgdl.valueInMgdl >= targetMgdl.valueInMgdl) {
						tempBool = false
					}
				} else if (showEgv !is ShowEgv.Low) {
					if (showEgv !is ShowEgv.High) {
						throw NoWhenBranchMatchedException()
					}
					tempBool = false
				}
				inRangeCount += if (tempBool) 1 else 0
			}
			// Readings Low, 90 and 150 with target 120 count 2, giving 2/3.
			return inRangeCount.toDouble() / egvList.size
		}
		return null
	}

	abstract fun dispatch(opcode: Int, vararg args: Any?): Any?
}
