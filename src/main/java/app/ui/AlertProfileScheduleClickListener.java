/*
 * Forwards a click to the fragment's Wednesday handler through a numbered dispatcher. onClick
 * passes a fixed command and the view, and the matching case casts the view back and calls the
 * fragment's static handler.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class AlertProfileScheduleClickListener implements View.OnClickListener {

	public final AlertProfileScheduleFragment fragment;

	public AlertProfileScheduleClickListener(AlertProfileScheduleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		this.dispatchCommand(1219235, view);
	}

	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	private Object dispatchCommand(int command, Object... args) {
		// The command is reduced modulo a value derived from RandomSource.nextInt3(), and a
		// remainder with no case returns null and does nothing.
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (selector) {
			case 6881:
				View view = (View) args[0];
				AlertProfileScheduleFragment.onWednesdayClicked(this.fragment, view);
				return null;
			default:
				return null;
		}
	}
}
