/*
 * A Mapper2 whose apply passes a Throwable through the dispatcher to
 * DeviceConnection.toErrorResult and returns that result; any other remainder gives null.
 */
package app.ui;

public final class ErrorMapper4 implements Mapper2 {
    private Object handle(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                return DeviceConnection.toErrorResult((Throwable) os[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return handle(943650, obj);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
