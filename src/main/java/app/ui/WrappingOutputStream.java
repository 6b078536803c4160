/*
 * Wraps an OutputStream as a FilterOutputStream with two coded dispatchers. The write, flush and
 * close overrides go through the instance dispatcher, which builds small helper objects around
 * this stream and hands them to Unchecked. Static helpers go through a second dispatcher that
 * reaches FilterOutputStream's own implementations. Checked exceptions raised there are rethrown
 * unchanged by sneakyThrow, so static callers need no throws clause.
 */
package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class WrappingOutputStream extends FilterOutputStream {

    public WrappingOutputStream(OutputStream out) { super(out); }

    /**
     * The ConstructorTag argument is ignored; it only selects this overload.
     */
    public WrappingOutputStream(OutputStream out, ConstructorTag tag) {
        this(out);
    }

    public static Object dispatchStatic(int opcode, Object... items) {
        try {
            // Only the buffer branch sets result; the write, flush and close branches fall through
            // and return null.
            DefaultSupplier16 result = null;
            switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {

                // Items are cast by position: the stream first, then the array, then offset and
                // length as boxed Integers.
                case 3: ((WrappingOutputStream) items[0]).superWrite(((byte[]) items[1]), ((Integer) items[2]).intValue(), ((Integer) items[3]).intValue()); break;
                case 4: ((WrappingOutputStream) items[0]).superWrite(((Integer) items[1]).intValue()); break;
                case 5: ((WrappingOutputStream) items[0]).superFlush(); break;
                case 6: result = new DefaultSupplier16(); break;
                case 7: ((WrappingOutputStream) items[0]).superClose(); break;
                case 8: ((WrappingOutputStream) items[0]).superWrite((byte[]) items[1]); break;
                default: return null;
            }
            return result;
        }
        catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable without wrapping it, even a checked
            // IOException; the throw keyword only satisfies the compiler, since the call never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    public static DefaultSupplier16 createBuffer() {

        // Each call reaching the creating branch yields a new DefaultSupplier16; a null from
        // another branch passes through this cast unchanged.
        return (DefaultSupplier16) dispatchStatic(1089900);
    }

    public static void release(WrappingOutputStream stream) {
        dispatchStatic(1151131, stream);
    }

    public static void flushStream(final WrappingOutputStream stream) {
        dispatchStatic(416369, stream);
    }

    public static void writeBytes(WrappingOutputStream outputStream, byte[] bytes) {

        dispatchStatic(269420, outputStream, bytes);
    }

    public static void writeRange(WrappingOutputStream stream, byte[] bytes, int offset, int length) {

        dispatchStatic(159201, stream, bytes, offset, length);
    }

    public static void writeValue(WrappingOutputStream outputStream, int value) {

        dispatchStatic(244924, outputStream, value);
    }

    private Object dispatchRun(int opcode, Object... items) {

        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9974:
                // Each branch wraps this stream in a helper object and passes it, with the unboxed
                // arguments, to Unchecked.accept or Unchecked.run.
                Unchecked.accept(new ByteArrayWriter(this), ((byte[]) items[0]), ((Integer) items[1]).intValue(), ((Integer) items[2]).intValue());
                return null;
            case 9973:
                Unchecked.accept(new ByteArrayConsumer(this), ((byte[]) items[0]));
                return null;
            case 9966:
                Unchecked.accept(new WriteIntConsumer(this), ((Integer) items[0]).intValue());
                return null;
            case 1136:
                Unchecked.run(new DelegatingRunnable(this));
                return null;
            case 2151:
                Unchecked.run(new ViewModelRunnable(this));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void close() {
        dispatchRun(907340);
    }

    @Override
    public void write(int value) {
        dispatchRun(879432, value);
    }

    @Override
    public void flush() {
        dispatchRun(1141029);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        dispatchRun(499814, bytes, offset, length);
    }

    @Override
    public void write(byte[] bytes) {
        // The explicit Object[] makes the byte array items[0], the same slot a bare byte[]
        // argument would fill.
        dispatchRun(671257, new Object[]{ bytes });
    }

    public Object dispatch(int opcode, Object... args) {

        return dispatchRun(opcode, args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        // The cast to T is erased at runtime, so the throwable escapes as is while the compiler
        // treats the method as throwing nothing checked.
        throw (T) thrown;
    }

    // Direct access to the FilterOutputStream implementations, bypassing the overrides above.
    private void superWrite(byte[] bytes, int offset, int length) throws IOException {
        // FilterOutputStream.write(byte[], int, int) writes byte by byte through write(int), so
        // this still reaches the overriding write(int) above.
        super.write(bytes, offset, length);
    }

    private void superWrite(int value) throws IOException {
        super.write(value);
    }

    private void superFlush() throws IOException {
        super.flush();
    }

    private void superClose() throws IOException {
        // FilterOutputStream.close calls flush, which here is the override, before closing the
        // underlying stream.
        super.close();
    }

    private void superWrite(byte[] bytes) throws IOException {
        // FilterOutputStream.write(byte[]) forwards to write(bytes, 0, bytes.length), which is
        // overridden above, so this path re-enters the instance dispatcher.
        super.write(bytes);
    }
}
