/*
 * A function object that ignores its argument and has the helper's state machine refresh the dose
 * end time.
 */
package app.ui

import com.fendaria.phoenix.util.BtoHelper

class RefreshDoseEndTimeAction(@JvmField val btoHelper: BtoHelper) : (Any?) -> Unit {
	override fun invoke(continuation: Any?) {
		btoHelper.btoStateMachine.refreshDoseEndTime()
	}
}
