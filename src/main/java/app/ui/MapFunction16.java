/*
 * Kotlin one-argument function that takes a FlagsState and returns what
 * PhoneConflictViewModel.systemStateToBatteryLive gives for it, through a selector switch.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel;

import kotlin.jvm.functions.Function1;

public final class MapFunction16 implements Function1 {

	@Override
	public final Object invoke(Object state) {
		return dispatchInternal(42553, state);
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector.
	private Object dispatchInternal(int selector, Object... args) {
		switch (selector % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 5815:
				FlagsState flagsState = (FlagsState) args[0];
				return PhoneConflictViewModel.systemStateToBatteryLive(flagsState);
		}
		// Any other selector remainder gives null.
		return null;
	}
}
