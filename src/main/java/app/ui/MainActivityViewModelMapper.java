/*
 * Maps an AlertState to the result of MainActivityViewModel.isAlertActive when the fixed id in
 * invoke reduces to 5815 against the runtime-mixed divisor. Any other remainder returns null, and
 * so does dispatch with other ids.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivityViewModel;

import kotlin.jvm.functions.Function1;

public final class MainActivityViewModelMapper implements Function1 {
	private Object dispatchInvoke(int id, Object... args) {
		switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5815:
				return MainActivityViewModel.isAlertActive((AlertState) args[0]);
			default:
				return null;
		}
	}

	@Override
	public final Object invoke(Object it) {
		return dispatchInvoke(1046725, it);
	}

	public Object dispatch(int id, Object... args) {
		return dispatchInvoke(id, args);
	}
}
