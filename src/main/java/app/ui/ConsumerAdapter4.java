/*
 * Consumer bridge that forwards each accepted value, together with the DelegatingBufferedReader
 * captured at construction, to DelegatingBufferedReader.acceptValue. accept routes through
 * dispatchImpl, whose case arm casts the value to Integer, so a non-Integer argument there fails
 * with ClassCastException.
 */
package app.ui;

public final class ConsumerAdapter4 implements ConsumerBridge {
    private Object dispatchImpl(int _codes_, Object... args) {
        switch(_codes_ % (RandomSource.nextInt3()^0xbe4e639f)) {
        case 420:
            Object object = (Object) args[0];
            DelegatingBufferedReader.acceptValue(this.target, (Integer)object);
            return null;
        }
        return null;
    }
    @Override
    public final void accept(Object object) {
        this.dispatchImpl(416784, object);
    }
    public final DelegatingBufferedReader target;

    public ConsumerAdapter4(DelegatingBufferedReader target) {
        this.target = target;
    }
    @Override
    public Object dispatch(int _codes_, Object... args) {
        return dispatchImpl(_codes_, args);
    }
}
