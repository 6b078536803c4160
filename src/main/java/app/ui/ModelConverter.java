/*
 * Maps a GattServiceLookup to the result of DeviceConnection.readRequest. apply hands a fixed op
 * to handle, where the op's remainder modulo a divisor from MessageBuilder.nextInt1() chooses the
 * branch; unmatched remainders give null.
 */
package app.ui;

public final class ModelConverter implements Mapper2 {
    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ MessageBuilder.nextInt1())) {
            case 708:
                GattServiceLookup gattServiceLookup = (GattServiceLookup) args[0];
                return DeviceConnection.readRequest(gattServiceLookup);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return handle(613008, obj);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
