/*
 * Three-argument consumer that forwards a byte array, start offset and count to
 * WrappingOutputStream.writeRange on the stream fixed at construction. accept passes its arguments
 * through handle, whose case runs only when the reduced opcode matches.
 */
package app.ui;

public final class ByteArrayWriter implements TriConsumer {
    public final WrappingOutputStream delegate;

    public ByteArrayWriter(WrappingOutputStream delegate){
        this.delegate = delegate;
    }

    // The opcode selects the branch after reduction by a runtime key.
    private Object handle(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 11726:
                Object bytes = args[0];
                Object start = args[1];
                Object count = args[2];
                // The Object arguments are cast at this point, so a non-array first argument or
                // non-Integer second or third argument throws ClassCastException.
                WrappingOutputStream.writeRange(this.delegate, (byte[]) bytes, (Integer) start, (Integer) count);
                return null;
            default:
                break;
        }
        return null;
    }

    @Override
    public final void accept(Object bytes, Object start, Object count) {
        handle(673010, bytes, start, count);
    }

    @Override
    public Object dispatch(int op, Object... args) { return handle(op, args); }
}
