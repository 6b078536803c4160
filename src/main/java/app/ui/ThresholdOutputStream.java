/*
 * Counts bytes written and forwards them to an OutputStream that sinkFactory supplies on each
 * request, running the onThreshold consumer once when a write would push the running count above
 * threshold. Each public method passes a fixed id to dispatchLocal, which reduces it modulo a
 * divisor from RandomSource.nextInt3() and switches on the remainder. A write checks the limit
 * first, then writes to the sink, then adds to count; the reached flag latches until the reset
 * case clears it along with count.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public class ThresholdOutputStream extends OutputStream {
    public static final FlowStage<ThresholdOutputStream, OutputStream> DEFAULT_SINK_FACTORY = new ResultMapper11();
    /**
     * Grows only after the sink write returns, so a write that throws leaves the count unchanged.
     */
    public long count;
    /**
     * Set true at the first crossing so the consumer runs once; cleared only together with count.
     */
    public boolean reached;
    public final ConsumerBridge<ThresholdOutputStream> onThreshold;
    public final FlowStage<ThresholdOutputStream, OutputStream> sinkFactory;
    public final int threshold;

    public ThresholdOutputStream(int threshold) {
        this(threshold, ConsumerBridge.noop(), DEFAULT_SINK_FACTORY);
    }

    public ThresholdOutputStream(int threshold, ConsumerBridge<ThresholdOutputStream> onThreshold, FlowStage<ThresholdOutputStream, OutputStream> sinkFactory) {
        this.threshold = threshold;
        // Null arguments fall back to the no-op consumer and the default factory, so neither field
        // is ever null.
        this.onThreshold = onThreshold == null ? ConsumerBridge.noop() : onThreshold;
        this.sinkFactory = sinkFactory == null ? DEFAULT_SINK_FACTORY : sinkFactory;
    }

    public Object dispatch(int i, Object... args) throws IOException {
        return dispatchLocal(i, args);
    }

    @Override
    public void close() throws IOException {
        dispatchLocal(405254);
    }

    @Override
    public void flush() throws IOException {
        dispatchLocal(259317);
    }

    public void thresholdReached() throws IOException {
        dispatchLocal(649045);
    }

    @Override
    public void write(int b) throws IOException {
        dispatchLocal(781464, b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        dispatchLocal(1001899, new Object[]{b});
    }

    @Override
    public void write(byte[] b, int offset, int len) throws IOException {
        dispatchLocal(156926, b, offset, len);
    }

    public int getThreshold() throws IOException {
        return ((Integer) dispatchLocal(36742)).intValue();
    }

    public long getCount() throws IOException {
        return ((Long) dispatchLocal(661286)).longValue();
    }

    public void setCount(long newCount) throws IOException {
        dispatchLocal(881718, Long.valueOf(newCount));
    }

    public void reset() throws IOException {
        dispatchLocal(453107);
    }

    @Deprecated
    public OutputStream sink() throws IOException {
        return (OutputStream) dispatchLocal(906207);
    }

    public void checkLimit(int len) throws IOException {
        dispatchLocal(428611, Integer.valueOf(len));
    }

    // Routes an operation id to the matching operation.
    private Object dispatchLocal(int i, Object... args) throws IOException {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            // Adds count and the incoming byte count by ripple carry. With count 8, 3 new bytes
            // and threshold 10, the total is 11, which exceeds 10, so reached is set before
            // thresholdReached runs; a total equal to threshold does not fire.
            case 1:
                int bytes = (Integer) args[0];
                if (this.reached) {
                    return null;
                }
                long total = this.count;
                long carry = bytes;
                while (carry != 0L) {
                    long sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                if (total > ((long) this.threshold)) {
                    this.reached = true;
                    thresholdReached();
                }
                return null;
            case 2:
                return Long.valueOf(this.count);
            case 3:
                // Calls sinkFactory.apply on every request, so the factory picks the stream for
                // each write, flush and close.
                return (OutputStream) this.sinkFactory.apply(this);
            case 4:
                return Integer.valueOf(this.threshold);
            case 5:
                this.reached = false;
                this.count = 0;
                return null;
            case 6:
                // Replaces count without touching reached, so lowering count below threshold does
                // not re-arm the callback.
                this.count = (Long) args[0];
                return null;
            case 7:
                this.onThreshold.accept(this);
                return null;
            case 1136:
                // Flush failures are swallowed so the sink still gets closed.
                try {
                    flush();
                } catch (IOException e) {
                }
                sink().close();
                return null;
            case 2151:
                sink().flush();
                return null;
            case 9966:
                int value = (Integer) args[0];
                // The check comes before the write, so onThreshold runs before the byte that
                // crosses the limit reaches the sink.
                checkLimit(1);
                sink().write(value);
                this.count++;
                return null;
            case 9973:
                byte[] buffer = (byte[]) args[0];
                // A null buffer fails here on length, before anything is written.
                checkLimit(buffer.length);
                sink().write(buffer);
                this.count += buffer.length;
                return null;
            case 9974:
                byte[] data = (byte[]) args[0];
                int offset = (Integer) args[1];
                int len = (Integer) args[2];
                checkLimit(len);
                sink().write(data, offset, len);
                this.count += len;
                return null;
            default:
                return null;
        }
    }
}
