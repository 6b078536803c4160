/*
 * Maps raw bytes to a model number. apply forwards to dispatch, whose branch parses the bytes with
 * the device connection's deviceInformationServiceParser and hands the parsed result to
 * EventScreensKt.parseModelNumber.
 */
package app.ui;

public final class DeviceInfoMapper7 implements Lambda2 {
    public final DeviceConnection deviceService;

    public DeviceInfoMapper7(DeviceConnection deviceService) {
        this.deviceService = deviceService;
    }

    @Override
    public Object dispatch(int message, Object... payload) {
        switch (message % (0xbe4e639f ^ SeedProviderB.seed2())) {
            case 0x000002C4 -> {
                Object param1 = payload[0];

                // The payload must be a byte[]; any other type throws ClassCastException.
                return EventScreensKt.parseModelNumber(this.deviceService.deviceInformationServiceParser.parse((byte[]) param1));
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public final Object apply(Object bytes) {
        return dispatch(0x000DA6CA, bytes);

    }
}
