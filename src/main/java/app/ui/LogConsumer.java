/*
 * A consumer that, when AppLog is enabled, logs each received DeviceInfo2 with a message from
 * BoundServiceConnection.decodeString. That message uses a key derived from SeedRandom.nextInt().
 * accept routes through dispatch and discards the null result.
 */
package app.ui;

public class LogConsumer implements Consumer2 {

    public final FetchTask target;

    public LogConsumer(FetchTask target) {
        this.target = target;
    }

    private Object dispatch(int id, Object ...args) {
        switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
            case 420:
                final Object p1 = args[0];
                // The cast runs before the enabled check, so an argument of the wrong type throws
                // even when logging is off.
                final DeviceInfo2 d = (DeviceInfo2) p1;
                if (AppLog.isEnabled()) {
                    int n = SeedRandom.nextInt();
                    AppLog.log(BoundServiceConnection.decodeString("", (short) ((n | 0xffffc591) & (~n | ~-14959))), d);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void accept(final Object p0) {
        dispatch(147372, p0);
    }

    @Override
    public Object callById(int id, Object... params) {
        return dispatch(id, params);
    }
}
