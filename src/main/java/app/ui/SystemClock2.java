/*
 * Supplies the current wall-clock time in milliseconds since the Unix epoch from
 * System.currentTimeMillis. The value can move backwards if the system clock is changed, so it
 * suits timestamps better than measuring intervals.
 */
package app.ui;

public final class SystemClock2 implements TimeProvider {

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 11237:
                return Long.valueOf(System.currentTimeMillis());
            default:
                return null;
        }
    }

    @Override
    public final long currentTime() {
        return ((Long) handle(329633, new Object[0])).longValue();
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
