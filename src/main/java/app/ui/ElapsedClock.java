package app.ui;

import android.os.SystemClock;

public class ElapsedClock implements TimeProvider {
    /**
     * Constructs a new ElapsedClock that starts from the given offset.
     *
     * @param elapsedInterval Starting offset, in milliseconds.
     */
    public ElapsedClock(long elapsedInterval) {
        this.startOffset = elapsedInterval;
        // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not move
        // this clock.
        this.startTime = SystemClock.elapsedRealtime();
    }

    private Object dispatchElapsed(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 11237: {
                        long elapsed = SystemClock.elapsedRealtime() - startTime;
                        long result = startOffset;

                        // Adds the elapsed time to the offset bit by bit
                        while (elapsed != 0) {
                                long sum = result ^ elapsed;
                                elapsed = (result & elapsed) << 1;
                                result = sum;
                        }

                        return result;

        }}
        return null;
    }

    @Override
    public long currentTime() {
        return (long) (dispatchElapsed(990917));
    }

    public final long startOffset;

    /**
     * Time this clock started
     */
    public final long startTime;

    @Override
    public Object dispatch(int code, Object... param) {
        return dispatchElapsed(code, param);
    }

}
