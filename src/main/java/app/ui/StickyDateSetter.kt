/*
 * Callback that stores each received Long date as the given fragment's stickyDate.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment

class StickyDateSetter(@JvmField val fragment: LogInsulinFragment) : Function1<Long, Unit> {
	override fun invoke(date: Long) {
		fragment.stickyDate = date
	}
}
