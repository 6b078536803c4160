/*
 * BufferedReader whose read, skip, mark, reset, ready and close overrides each wrap a new action
 * object built around this reader, hand it to CallWrapper and unbox what comes back. Static
 * helpers take a reader plus arguments and reach the matching private super* method, which calls
 * the BufferedReader implementation instead of this class's override. Both paths choose a branch
 * from the remainder of a constant modulo a value mixed from DispatchKey. dispatchStatic rethrows
 * any throwable undeclared, so checked IOExceptions from the super calls propagate unchanged.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;

/* Routes every reader call through CallWrapper; the static helpers reach the plain BufferedReader behaviour. */
public final class DelegatingBufferedReader extends BufferedReader {
    public static Integer read2(DelegatingBufferedReader delegatingBufferedReader, CharBuffer charBuffer) {
        // The buffer goes to dispatchStatic together with the reader, and the Object it returns is
        // cast back to Integer.
        return (Integer) dispatchStatic(857224, delegatingBufferedReader, charBuffer);
    }

    public DelegatingBufferedReader(Reader reader, int i) {
        super(reader, i);
    }

    /**
     * The extra parameter is ignored; the call behaves exactly like the two-argument constructor.
     */
    public DelegatingBufferedReader(Reader reader, int i, EmptyHolder27 emptyHolder27) {
        this(reader, i);
    }

    public static SingletonHolder4 create() {
        // Takes no arguments; dispatchStatic has a branch that builds a fresh SingletonHolder4
        // each time rather than reusing one.
        return (SingletonHolder4) dispatchStatic(906215, new Object[0]);
    }

    public static Integer getCount(DelegatingBufferedReader delegatingBufferedReader) {
        return (Integer) dispatchStatic(661287, delegatingBufferedReader);
    }

    public static Long skip2(DelegatingBufferedReader delegatingBufferedReader, long j) {
        // The long is boxed to fit the Object array, and the result is cast back to Long.
        return (Long) dispatchStatic(587820, delegatingBufferedReader, Long.valueOf(j));
    }

    public static Integer read2(DelegatingBufferedReader delegatingBufferedReader, char[] cArr) {
        return (Integer) dispatchStatic(710278, delegatingBufferedReader, cArr);
    }

    public static Integer read2(DelegatingBufferedReader delegatingBufferedReader, char[] cArr, int i, int i2) {
        return (Integer) dispatchStatic(379635, delegatingBufferedReader, cArr, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public static String readLine2(DelegatingBufferedReader delegatingBufferedReader) {
        return (String) dispatchStatic(967442, delegatingBufferedReader);
    }

    public static Boolean isReady(DelegatingBufferedReader delegatingBufferedReader) {
        return (Boolean) dispatchStatic(12259, delegatingBufferedReader);
    }

    public static void reset2(DelegatingBufferedReader delegatingBufferedReader) {
        dispatchStatic(453109, delegatingBufferedReader);
    }

    public static void mark2(DelegatingBufferedReader delegatingBufferedReader, int i) {
        dispatchStatic(61235, delegatingBufferedReader, Integer.valueOf(i));
    }

    public static void close2(DelegatingBufferedReader delegatingBufferedReader) {
        dispatchStatic(502092, delegatingBufferedReader);
    }

    private Object dispatch(int i, Object... objArr) {
        // Each instance branch builds a fresh action bound to this reader, so no action state is
        // kept between calls.
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 14:
                // The mark limit is unboxed and boxed again; CallWrapper.accept gives no value, so
                // this branch yields null.
                CallWrapper.accept(new ReaderMarkAction(this), Integer.valueOf(((Integer) objArr[0]).intValue()));
                return null;
            case 15:
                // The int from the unboxed Integer is autoboxed again on return because dispatch
                // returns Object.
                return ((Integer) CallWrapper.get(new ReaderReadAction(this))).intValue();
            case 16:
                return ((Integer) CallWrapper.apply(new ReaderReadArrayAction(this), (char[]) objArr[0])).intValue();
            case 17:
                char[] cArr = (char[]) objArr[0];
                int offset = ((Integer) objArr[1]).intValue();
                int length = ((Integer) objArr[2]).intValue();
                // Offset and length are unpacked and passed on in the order
                // BufferedReader.read(char[], int, int) takes them.
                return ((Integer) CallWrapper.apply(new ReaderReadRangeAction(this), cArr, Integer.valueOf(offset), Integer.valueOf(length))).intValue();
            case 18:
                return (String) CallWrapper.get(new ReaderReadLineAction(this));
            case 19:
                return ((Boolean) CallWrapper.get(new ReaderReadyAction(this))).booleanValue();
            case 20:
                // CallWrapper.run gives no value, so reset yields null here, and the same holds
                // for close below.
                CallWrapper.run(new ReaderResetAction(this));
                return null;
            case 21:
                long count = ((Long) objArr[0]).longValue();
                // count is the requested skip length; the Long from CallWrapper becomes the value
                // skip returns.
                return ((Long) CallWrapper.apply(new ReaderSkipAction(this), Long.valueOf(count))).longValue();
            case 1136:
                CallWrapper.run(new ReaderCloseAction(this));
                return null;
            case 7895:
                CharBuffer charBuffer = (CharBuffer) objArr[0];
                // The CharBuffer is passed on unchanged, and the Integer that comes back is
                // unboxed and boxed again for the Object return.
                return ((Integer) CallWrapper.apply(new ReaderReadBufferAction(this), charBuffer)).intValue();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Each reader branch casts objArr[0] to this class, so every helper except create must
        // pass the reader first.
        try {
            switch (i % (0xbe4e639f ^ DispatchKey.value())) {
                case 3:
                    return ((DelegatingBufferedReader) objArr[0]).superRead();
                case 4:
                    return ((DelegatingBufferedReader) objArr[0]).superRead((CharBuffer) objArr[1]);
                case 5:
                    ((DelegatingBufferedReader) objArr[0]).superMark(((Integer) objArr[1]).intValue());
                    return null;
                case 6:
                    ((DelegatingBufferedReader) objArr[0]).superClose();
                    return null;
                case 7:
                    ((DelegatingBufferedReader) objArr[0]).superReset();
                    return null;
                case 8:
                    return ((DelegatingBufferedReader) objArr[0]).superReadLine();
                case 9:
                    return ((DelegatingBufferedReader) objArr[0]).superRead((char[]) objArr[1], ((Integer) objArr[2]).intValue(), ((Integer) objArr[3]).intValue());
                case 10:
                    return ((DelegatingBufferedReader) objArr[0]).superRead((char[]) objArr[1]);
                case 11:
                    // A new holder is made per call; nothing here caches it.
                    return new SingletonHolder4();
                case 12:
                    return ((DelegatingBufferedReader) objArr[0]).superSkip(((Long) objArr[1]).longValue());
                case 13:
                    return ((DelegatingBufferedReader) objArr[0]).superReady();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw in front lets the compiler treat this path
            // as ending the method.
            throw rethrow(thrown);
        }
    }

    public Object dispatchAny(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override // java.io.BufferedReader, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        dispatch(99104, new Object[0]);
    }

    @Override // java.io.BufferedReader
    public void mark(int i) {
        dispatch(1053170, Integer.valueOf(i));
    }

    @Override // java.io.BufferedReader
    public int read() {
        return ((Integer) dispatch(281673, new Object[0])).intValue();
    }

    @Override // java.io.Reader, java.lang.Readable
    public int read(CharBuffer charBuffer) {
        return ((Integer) dispatch(558965, charBuffer)).intValue();
    }

    @Override // java.io.Reader
    public int read(char[] cArr) {
        return ((Integer) dispatch(600070, cArr)).intValue();
    }

    @Override // java.io.BufferedReader
    public int read(char[] cArr, int i, int i2) {
        return ((Integer) dispatch(355151, cArr, Integer.valueOf(i), Integer.valueOf(i2))).intValue();
    }

    @Override // java.io.BufferedReader
    public String readLine() {
        return (String) dispatch(955206, new Object[0]);
    }

    @Override // java.io.BufferedReader, java.io.Reader
    public boolean ready() {
        return ((Boolean) dispatch(857239, new Object[0])).booleanValue();
    }

    @Override // java.io.BufferedReader
    public void reset() {
        dispatch(1028684, new Object[0]);
    }

    @Override // java.io.BufferedReader, java.io.Reader
    public long skip(long j) {
        return ((Long) dispatch(796011, Long.valueOf(j))).longValue();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // unwrapped.
        throw (T) thrown;
    }

    private int superRead() throws IOException {
        // super skips the read override, which would route back through dispatch and CallWrapper.
        return super.read();
    }

    private int superRead(CharBuffer charBuffer) throws IOException {
        return super.read(charBuffer);
    }

    private void superMark(int readAheadLimit) throws IOException {
        super.mark(readAheadLimit);
    }

    private void superClose() throws IOException {
        super.close();
    }

    private void superReset() throws IOException {
        super.reset();
    }

    private String superReadLine() throws IOException {
        return super.readLine();
    }

    private int superRead(char[] cArr, int offset, int length) throws IOException {
        return super.read(cArr, offset, length);
    }

    private int superRead(char[] cArr) throws IOException {
        return super.read(cArr);
    }

    private long superSkip(long count) throws IOException {
        return super.skip(count);
    }

    private boolean superReady() throws IOException {
        return super.ready();
    }
}
