/*
 * Maps raw bytes to a model number. The connection's deviceInformationServiceParser parses the
 * bytes, the result is stored in deviceInfo.modelNumber, and that value is returned wrapped by
 * EventScreensKt.wrapValue.
 */
package app.ui;

public final class ModelNumberReader implements Mapper2 {
	public final DeviceConnection deviceInfo;

	public ModelNumberReader(DeviceConnection deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	@Override
	public final Object apply(Object input) {
		return dispatchInternal(86430, input);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector.
	private Object dispatchInternal(int selector, Object... args) {
		switch (selector % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 708:
				Object bytes = args[0];
				// The assignment happens before wrapping, so the connection keeps the model number
				// even if the caller ignores the result.
				return EventScreensKt.wrapValue((this.deviceInfo.modelNumber = this.deviceInfo.deviceInformationServiceParser.parseModelNumber((byte[]) bytes)));
		}
		return null;
	}
}
