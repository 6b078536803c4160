/*
 * Maps a Throwable to DeviceConnection.failureResult through a remainder-selected branch; other
 * remainders return null.
 */
package app.ui;

public final class ErrorMapper3 implements ByteMapper {

    @Override
    public final Object apply(Object t) {
        return dispatchInternal(466056, t);
    }

    private Object dispatchInternal(int i, Object... args) {
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 708:
                // A non-Throwable argument fails this cast with ClassCastException.
                return DeviceConnection.failureResult((Throwable) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
