/*
 * A mapper that pairs a fixed device UUID with each GATT service lookup it receives and returns
 * what TempoSmartPen.P1 builds from them.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

import java.util.UUID;

public final class TempoPenUuidFunction implements Mapper2 {

	public final UUID deviceUuid;

	public TempoPenUuidFunction(UUID deviceUuid) {
		this.deviceUuid = deviceUuid;
	}

	@Override
	public final Object apply(Object lookup) {
		return this.dispatchCommand(894666, lookup);
	}

	@Override
	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	private Object dispatchCommand(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (selector) {
			case 708:
				Object lookup = args[0];
				// The lookup must be a GattServiceLookup or null; the UUID is the same on every
				// call.
				return TempoSmartPen.P1(this.deviceUuid, (GattServiceLookup) lookup);
			default:
				return null;
		}
	}
}
