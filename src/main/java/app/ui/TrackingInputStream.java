/*
 * Wraps an InputStream in a FilterInputStream whose read, skip, available, close and reset
 * overrides all go through handleStream. Each case there wraps the call in a helper object holding
 * this stream and runs it through Exceptions.run, get or apply. Separately, the static methods
 * such as readOne and skipSource reach the inherited FilterInputStream behaviour through
 * invokeSuper. invokeSuper rethrows any failure unchanged, so an IOException can leave methods
 * that declare none.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TrackingInputStream extends FilterInputStream {
    public TrackingInputStream(InputStream delegate) {
        super(delegate);
    }

    /**
     * The token is not used; the stream is built exactly as with the one-argument constructor.
     */
    public TrackingInputStream(InputStream inputStream, Placeholder55 token) {
        this(inputStream);
    }

    // Routes an operation code to the stream call it stands for.
    private Object handleStream(int i, Object... os) {
        // number stays null in the cases that only run an action, so those return null from this
        // method.
        Number number = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11:
                // Only this case holds the stream's own lock while its helper runs; the other
                // cases take no lock.
                synchronized (this) {
                    Exceptions.run(new ResetRunnable(this));
                    break;
                }
            case 801:
                number = ((Integer) Exceptions.get(new ValueSupplier16(this))).intValue();
                break;
            case 1136:
                Exceptions.run(new RunnableTask3(this));
                break;
            case 7892:
                number = ((Integer) Exceptions.get(new ProviderBinding(this))).intValue();
                break;
            case 7896: {
                byte[] b = (byte[]) os[0];
                // The array goes as a single argument to the helper, and its Integer result is
                // unboxed and boxed again as a Number.
                number = ((Integer) Exceptions.apply(new ByteArrayMapper(this), b)).intValue();
                break;
            }
            case 7897: {
                byte[] b = (byte[]) os[0];
                int off = (Integer) os[1];
                int len = (Integer) os[2];
                number = ((Integer) Exceptions.apply(new RangeReadMapper(this), b, Integer.valueOf(off),
                        Integer.valueOf(len))).intValue();
                break;
            }
            case 9277: {
                long n = (Long) os[0];
                // Only this case produces a Long, which the skip override casts back; the read and
                // available cases produce Integer.
                number = ((Long) Exceptions.apply(new SourceMapper(this), Long.valueOf(n))).longValue();
                break;
            }
            default:
                return null;
        }
        return number;
    }

    public static void resetSource(TrackingInputStream stream) {
        invokeSuper(808240, stream);
    }

    public static Long skipSource(TrackingInputStream stream, long n) {
        return (Long) invokeSuper(673540, stream, n);
    }

    public static SharedLookup newSharedLookup() {
        // Creates a new SharedLookup without touching any stream.
        return (SharedLookup) invokeSuper(661292);
    }

    public static Integer availableOf(TrackingInputStream stream) {
        return (Integer) invokeSuper(391881, stream);
    }

    public static Integer readInto(TrackingInputStream stream, byte[] b) {
        return (Integer) invokeSuper(942947, stream, b);
    }

    public static Integer readOne(TrackingInputStream stream) {
        return (Integer) invokeSuper(12252, stream);
    }

    public static Integer readRange(TrackingInputStream stream, byte[] b, int off, int len) {
        return (Integer) invokeSuper(734767, stream, b, off, len);
    }

    public static void closeSource(TrackingInputStream stream) {
        invokeSuper(698025, stream);
    }

    // Calls the inherited stream methods, passing checked exceptions through unchanged.
    public static Object invokeSuper(int i, Object... os) {
        try {
            Object o = null;
            // Each case casts os[0] to this class and calls one private super wrapper, casting the
            // remaining arguments to the types that wrapper takes.
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 3:
                    ((TrackingInputStream) os[0]).closeStream();
                    break;
                case 4:
                    ((TrackingInputStream) os[0]).resetStream();
                    break;
                case 5:
                    o = ((TrackingInputStream) os[0]).readStream((byte[]) os[1]);
                    break;
                case 6:
                    o = ((TrackingInputStream) os[0]).readStream();
                    break;
                case 7:
                    o = ((TrackingInputStream) os[0])
                            .readStream((byte[]) os[1], ((Integer) os[2]).intValue(), ((Integer) os[3]).intValue());
                    break;
                case 8:
                    o = new SharedLookup();
                    break;
                case 9:
                    o = ((TrackingInputStream) os[0]).availableStream();
                    break;
                case 10:
                    o = ((TrackingInputStream) os[0]).skipStream((Long) os[1]);
                    break;
                default:
                    return null;
            }
            return o;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only lets
            // the branch end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int read() {
        return (Integer) handleStream(999818);
    }

    @Override
    public int read(final byte[] b, final int off, final int len) {
        return (Integer) handleStream(828379, b, off, len);
    }

    @Override
    public int read(final byte[] b) {
        return (Integer) handleStream(448752, new Object[]{b});
    }

    @Override
    public long skip(final long n) {
        return (Long) handleStream(548101, n);
    }

    @Override
    public int available() {
        return (Integer) handleStream(294705);
    }

    @Override
    public void close() {
        handleStream(1176752);
    }

    public Object dispatch(int i, Object... os) {
        return handleStream(i, os);
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked exception passes without a
     * throws clause; the cast is erased and does nothing at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These private wrappers give invokeSuper access to the FilterInputStream implementations,
     * each of which forwards to the wrapped stream.
     */
    private void closeStream() throws IOException {
        super.close();
    }

    @Override
    public void reset() {
        handleStream(428621);
    }

    private void resetStream() throws IOException {
        // FilterInputStream.reset forwards to the wrapped stream, which throws IOException when
        // mark is not supported or not set.
        super.reset();
    }

    private int readStream(byte[] b) throws IOException {
        return super.read(b);
    }

    private int readStream() throws IOException {
        return super.read();
    }

    private int readStream(byte[] b, int off, int len) throws IOException {
        return super.read(b, off, len);
    }

    private int availableStream() throws IOException {
        return super.available();
    }

    private long skipStream(long n) throws IOException {
        // The wrapped stream may skip fewer than n bytes; the count actually skipped is what comes
        // back.
        return super.skip(n);
    }
}
