/*
 * Output stream that turns every written byte into one char appended to a wrapped Appendable. Both
 * write and getTarget go through a keyed dispatcher.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public class AppendableOutputStream<T extends Appendable> extends OutputStream {

    public final T target;

    public AppendableOutputStream(T target) {
        this.target = target;
    }

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    private Object dispatch(int code, Object... args) throws IOException {
        Appendable result = null;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                result = target;
                break;
            case 9966: {
                int b = (Integer) args[0];
                // The low 16 bits of the int become one char with no charset decoding, so
                // multi-byte encoded text is appended one byte per char.
                target.append((char) b);
                break;
            }
            default:
                // An unmatched code returns null, which getTarget would return as a null target.
                return null;
        }
        return result;
    }

    @Override
    public void write(int b) throws IOException {
        dispatch(499806, b);
    }

    public Object dispatchEntry(int code, Object... args) throws IOException {
        return dispatch(code, args);
    }

    public T getTarget() throws IOException {
        return (T) dispatch(342889);
    }
}
