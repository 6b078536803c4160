/*
 * Maps a raw byte array to a wrapped result: the device connection's
 * deviceInformationServiceParser parses it, and EventScreensKt.wrap wraps the parsed value.
 */
package app.ui;

public final class DeviceInfoMapper6 implements Mapper2 {
    public final DeviceConnection parser;

    public DeviceInfoMapper6(DeviceConnection parser) {
        this.parser = parser;
    }

    @Override
    public final Object apply(Object input) {
        return this.dispatch(294612, input);
    }

    private Object service_apply(Object... params) {
        // The input must be a byte array; any other type fails the cast.
        return EventScreensKt.wrap(this.parser.deviceInformationServiceParser.parse((byte[]) params[0]));
    }

    @Override
    public Object dispatch(int fid, Object... params) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                return service_apply(params);
        }
        return null;
    }
}
