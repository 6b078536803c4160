/*
 * Maps raw bytes to a parsed device-information result. apply sends the input to dispatch, which
 * parses it with the connection's parser and wraps the result with EventScreensKt.wrap.
 */
package app.ui;

public final class DeviceInfoParserFunction implements Mapper2 {
    public final DeviceConnection deviceConnection;

    public DeviceInfoParserFunction(DeviceConnection deviceConnection) {
        this.deviceConnection  = deviceConnection;
    }

    @Override
    public final Object apply(Object t) {
       return  dispatch(833436,t);
    }

    @Override
    public Object dispatch(int key, Object... parm) {
        switch(key % (0xbe4e639f ^ RandomSource.nextInt3())){
            case 708: Object t = parm[0];
                // The input must be a byte array, or the cast throws ClassCastException.
                return EventScreensKt.wrap(deviceConnection.deviceInformationServiceParser.parse((byte[]) t));
        }
        return null;
    }
}
