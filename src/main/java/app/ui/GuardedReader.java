/*
 * A FilterReader whose overridden read, mark, reset, skip, ready and close methods route through
 * dispatchImpl. Each branch builds a helper object around this reader and runs it through
 * Unchecked. The public static helpers route through dispatchStatic to private methods that call
 * FilterReader's own implementations directly. dispatchStatic catches every Throwable and rethrows
 * it unchanged, so checked IOExceptions leave methods that don't declare them. Both dispatchers
 * reduce their code by a modulus built from RandomSource.nextInt3() and return null when no branch
 * matches.
 */
package app.ui;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;

public final class GuardedReader extends FilterReader {

    public GuardedReader(Reader reader) {
        super(reader);
    }

    /**
     * The marker argument is ignored; this only delegates to the single-argument constructor.
     */
    public GuardedReader(Reader reader, ConstructorMarker marker) {
        this(reader);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchImpl(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1136: {
                Unchecked.run(new DelegatingRunnable3(this));
                return null;
            }
            case 19: {
                // args[0] must be a Long for this cast; skip provides one by autoboxing its long.
                return (long) Unchecked.apply(new LongToValueFunction(this), (long) args[0]);
            }
            case 17: {
                return (boolean) Unchecked.get(new ProviderWrapper3(this));
            }
            case 18: {
                Unchecked.run(new DisposeTask(this));
                return null;
            }
            case 16: {
                // The array in args[0] is passed as is, while the offset and length are unboxed
                // from Integer.
                return (int) Unchecked.apply(new TriFunctionAdapter(this), args[0], (int) args[1], (int) args[2]);
            }
            case 13: {
                Unchecked.accept(new IntegerConsumer(this), (int) args[0]);
                return null;
            }
            case 15: {
                // The Unchecked result is cast back to int, and the public method casts the boxed
                // value again for its return.
                return (int) Unchecked.apply(new CharArrayMapper(this), args[0]);
            }
            case 14: {
                return (int) Unchecked.get(new ServiceSource(this));
            }
            case 7895: {
                return (int) Unchecked.apply(new CharBufferMapper2(this), args[0]);
            }
            default: {
                return null;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static Object dispatchStatic(int code, Object... args) {
        try {
            // Every branch except 10 casts args[0] to GuardedReader. A null reader passes the cast
            // and fails with NullPointerException at the call, which the catch rethrows unchanged.
            switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
                case 4: {
                    ((GuardedReader) args[0]).superClose();
                    return null;
                }
                case 3: {
                    ((GuardedReader) args[0]).superMark((int) args[1]);
                    return null;
                }
                case 7: {
                    return ((GuardedReader) args[0]).superRead();
                }
                case 5: {
                    return ((GuardedReader) args[0]).superRead((CharBuffer) args[1]);
                }
                case 6: {
                    return ((GuardedReader) args[0]).superRead((char[]) args[1], (int) args[2], (int) args[3]);
                }
                case 9: {
                    return ((GuardedReader) args[0]).superRead((char[]) args[1]);
                }
                case 11: {
                    return ((GuardedReader) args[0]).superReady();
                }
                case 12: {
                    ((GuardedReader) args[0]).superReset();
                    return null;
                }
                case 8: {
                    return ((GuardedReader) args[0]).superSkip((long) args[1]);
                }
                case 10: {
                    // Branch 10 ignores args and returns a fresh ValueSupplier14 each time.
                    return new ValueSupplier14();
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable e) {
            // rethrow always throws, so this outer throw exists only to satisfy the compiler and
            // never runs.
            throw rethrow(e);
        }
    }

    public static void resetQuietly(GuardedReader reader) {
        dispatchStatic(991938, reader);
    }

    public static Integer readInto(GuardedReader reader, char[] content, int index, int length) {
        return (Integer) dispatchStatic(1016424, reader, content, index, length);
    }

    public static void markAt(GuardedReader inputStream, int lineNumber) {
        // lineNumber reaches FilterReader.mark as the read-ahead limit.
        dispatchStatic(526581, inputStream, lineNumber);
    }

    public static ValueSupplier14 createState() {
        return (ValueSupplier14) dispatchStatic(1175626);
    }

    public static void closeQuietly(GuardedReader reader) {
        dispatchStatic(24496, reader);
    }

    public static Integer readChar(GuardedReader reader) {
        // Returns the next character as an Integer, or −1 at end of stream, following Reader.read.
        return (Integer) dispatchStatic(12253, reader);
    }

    public static Integer readBuffer(GuardedReader reader, CharBuffer buffer) {
        return (Integer) dispatchStatic(514337, reader, buffer);
    }

    public static Long skipChars(GuardedReader inputStream, long count) {
        // count is the number of characters to skip; the result is the number actually skipped.
        return (Long) dispatchStatic(367388, inputStream, count);
    }

    public static Boolean isReady(GuardedReader inputStream) {
        // The parameter is the reader itself; the result is FilterReader.ready for the wrapped
        // reader.
        return (Boolean) dispatchStatic(1040921, inputStream);
    }

    public static Integer readChars(GuardedReader reader, char[] buffer) {
        return (Integer) dispatchStatic(453111, reader, buffer);
    }

    @Override
    public void close() {
        dispatchImpl(711404);
    }

    @Override
    public void mark(int readAheadLimit) {
        dispatchImpl(208195, readAheadLimit);
    }

    @Override
    public int read() {
        return (int) dispatchImpl(1138892);
    }

    @Override
    public int read(CharBuffer target) {
        return (int) dispatchImpl(840623, target);
    }

    @Override
    public int read(char[] buffer) {
        return (int) dispatchImpl(477609, buffer);
    }

    @Override
    public int read(char[] cbuf, int off, int len) {
        // off and len are autoboxed into the varargs array and unboxed again in the branch.
        return (int) dispatchImpl(820498, cbuf, off, len);
    }

    @Override
    public boolean ready() {
        return (boolean) dispatchImpl(796007);
    }

    @Override
    public void reset() {
        dispatchImpl(306168);
    }

    @Override
    public long skip(long timeout) {
        // timeout is the character count handed on for skipping, boxed to Long to match the
        // branch's cast.
        return (long) dispatchImpl(61249, timeout);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler treats this as
        // unchecked. The cast is erased at runtime, so the original Throwable is thrown as is.
        throw (T) throwable;
    }

    // Direct calls to FilterReader's own implementations, bypassing the overrides above.
    private void superMark(int readAheadLimit) throws IOException {
        super.mark(readAheadLimit);
    }

    private void superClose() throws IOException {
        super.close();
    }

    private int superRead(CharBuffer target) throws IOException {
        return super.read(target);
    }

    private int superRead(char[] cbuf, int off, int len) throws IOException {
        return super.read(cbuf, off, len);
    }

    private int superRead() throws IOException {
        return super.read();
    }

    private long superSkip(long n) throws IOException {
        return super.skip(n);
    }

    private int superRead(char[] cbuf) throws IOException {
        return super.read(cbuf);
    }

    private boolean superReady() throws IOException {
        return super.ready();
    }

    private void superReset() throws IOException {
        // FilterReader.reset defers to the wrapped reader, which throws IOException if it has no
        // valid mark.
        super.reset();
    }
}
