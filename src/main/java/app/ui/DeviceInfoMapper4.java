/*
 * Adapts a DeviceConnection's device-information parser to Mapper2: apply and call both go through
 * dispatch, whose matching case casts the first argument to a byte array, parses it with the
 * connection's parser and returns the parsed result after passing it through
 * EventScreensKt.wrapValue.
 */
package app.ui;

public final class DeviceInfoMapper4 implements Mapper2 {
  public final DeviceConnection service;

  public DeviceInfoMapper4(DeviceConnection service) {
    this.service = service;
  }

  @Override
  public final Object apply(Object value) {
    return dispatch(1213062, value);
  }

  @Override
  public Object call(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  private Object dispatch(int opcode, Object... args) {
    switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 708: {
        // Any argument that is not a byte array fails here with a ClassCastException.
        byte[] it = (byte[]) args[0];
        return EventScreensKt.wrapValue(this.service.deviceInformationServiceParser.parse(it));
      }

      default:
        return null;
    }
  }
}
