/*
 * OutputStream that discards every byte written to it. Each write overload forwards its arguments
 * to dispatchWrite, whose cases only cast those arguments before returning null, so nothing is
 * stored or sent anywhere.
 */
package app.ui;

import java.io.OutputStream;

public class NullOutputStream extends OutputStream {
    /**
     * INSTANCE is the shared sink, and NULL_OUTPUT_STREAM refers to that same object; the public
     * constructor can still create separate instances even though it is marked deprecated.
     */
    @SuppressWarnings("deprecation")
    public static final NullOutputStream INSTANCE = new NullOutputStream();
    @Deprecated
    public static final NullOutputStream NULL_OUTPUT_STREAM = NullOutputStream.INSTANCE;

    @Deprecated
    public NullOutputStream() {

    }
    private Object dispatchWrite(int bid, Object... args) {
        int n_bid = bid % (0xbe4e639f ^ app.ui.RandomSource.nextInt3());
        switch (n_bid) {
            case 9973:
                byte[] b = (byte[]) args[0];
                break;
            case 9974:
                b = (byte[]) args[0];
                int off = (int) args[1];
                int len = (int) args[2];
                break;
            case 9966:
                int b1 = (int) args[0];
                break;
            default:
                break;
        }
        // Every path, matched or not, ends here with null, so a write call has no effect beyond
        // the casts above.
        return null;
    }

    @Override
    public void write(int b) {
        dispatchWrite(107934, b);
    }

    @Override
    public void write(byte[] b) {
        dispatchWrite(107941, b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        dispatchWrite(1099868, b, off, len);
    }

    public Object dispatch(int bid, Object... args) {
        return dispatchWrite(bid, args);
    }



}
