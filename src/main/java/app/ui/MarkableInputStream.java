/*
 * Input stream wrapper that overrides mark handling. Its mark, markSupported and reset calls go
 * through dispatchLocal, whose branches ignore the mark limit, answer false or throw a security
 * exception. Any other code is passed on to the parent's dispatch.
 */
package app.ui;

import java.io.InputStream;

public class MarkableInputStream extends GuardedInputStream {
    public MarkableInputStream(InputStream inputStream) {
        super(inputStream);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        Boolean bool = null;
        // Codes matching none of the cases go to GuardedInputStream's dispatch with the reduced
        // code, not the original i.
        int code = i % (0xbe4e639f ^ SeededRandom3.nextSecureInt());
        switch (code) {
            case 4:
                ((Integer) objArr[0]).intValue();
                break;
            case 5:
                bool = false;
                break;
            case 6:
                throw Exceptions.securityException();
            default:
                return super.dispatch(code, objArr);
        }
        return bool;
    }

    @Override
    public void mark(int i) {
        dispatchLocal(293908, i);
    }

    @Override
    public boolean markSupported() {
        return (Boolean) dispatchLocal(404123, new Object[0]);
    }

    @Override
    public void reset() {
        dispatchLocal(795996, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
