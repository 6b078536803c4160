/*
 * Maps raw bytes from a device to an event-layer value by parsing them with the owning
 * DeviceConnection's device-information parser and converting the parsed result with
 * EventScreensKt.fromParsed.
 */
package app.ui;

public final class DeviceInfoMapper8 implements Mapper2 {
    public final DeviceConnection owner;

    @Override
    public final Object apply(Object p1) {
        return (Object) execute(392580, p1);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }

    private Object execute(int id, Object... args) {
        Object arg = null;
        switch (id % (0xbe4e639f ^ RandomSource . nextInt3())) {
            case 708 /* 708 */:
                Object it = (Object) args[0];
                DeviceConnection owner = this . owner;
                // The input must be a byte[]; anything else fails here with ClassCastException,
                // before the parser runs.
                byte[] bytes = (byte[]) it;
                arg = EventScreensKt.fromParsed(owner.deviceInformationServiceParser.parse(bytes));
                break;
        }
        return arg;
    }

    public DeviceInfoMapper8(DeviceConnection owner) {
        super();
        this.owner = owner;
    }
}
