package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

/** Returns the value of {@code GlucoseScreenStates.PairingUnsuccessful.INSTANCE.serializer()} */
public final class PairingUnsuccessfulSupplier implements Function0 {
	@Override
	public final Object invoke() {
		return dispatch(67044);
	}

	private Object dispatch(int _method_num, Object... a) {
		switch (_method_num % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5814:
				// Every matching call returns the object's serializer. Unmatched
				// numbers return null.
				return GlucoseScreenStates.PairingUnsuccessful.INSTANCE.serializer();
			default:
				return null;
		}
	}

	/** Dispatch to the appropriate method */
	public Object dispatchTo(int _method_num, Object... a) {
		return dispatch(_method_num, a);
	}
}
