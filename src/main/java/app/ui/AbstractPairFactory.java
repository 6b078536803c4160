/*
 * Holds two bit widths and an equality strategy and hands them out through PairStream's accessors,
 * each of which passes a fixed code to dispatchPrivate. The cases there build a new BoundedCursor
 * over leftBits with the shared ERROR_HANDLER, build a new BoundedCursor over rightBits with the
 * shared THROWING_CONSUMER, or return the stored equality. Callers therefore get a fresh cursor on
 * every call but always the same equality object.
 */
package app.ui;

public abstract class AbstractPairFactory<PAIR> implements PairStream<PAIR> {
    public static final ErrorHandler2 ERROR_HANDLER = new ErrorHandler2(null);
    public static final ThrowingErrorConsumer THROWING_CONSUMER = new ThrowingErrorConsumer(null);
    public final PairEquality<PAIR> equality;
    public final int leftBits;
    public final int rightBits;

    public AbstractPairFactory(int leftBits, int rightBits, PairEquality<PAIR> equality) {
        super();
        this.leftBits = leftBits;
        this.rightBits = rightBits;
        this.equality = equality;
    }

    private Object dispatchPrivate(int code, Object... args) {
        Object result;
        // The code is reduced modulo a value mixed from SeedProvider4.seed() before it is matched.
        // A remainder that matches no case returns null, and the accessors pass that null on as
        // the cursor or equality.
        switch(code % (0xBE4E639F ^ SeedProvider4.seed())) {
            case 11355: {
                result = new BoundedCursor(this.rightBits, AbstractPairFactory.THROWING_CONSUMER);
                break;
            }
            case 11393: {
                result = this.equality;
                break;
            }
            case 11398: {
                result = new BoundedCursor(this.leftBits, AbstractPairFactory.ERROR_HANDLER);
                break;
            }
            default: {
                return null;
            }
        }

        return result;
    }

    @Override
    public BoundedCursor createRightCursor() {
        return ((BoundedCursor)this.dispatchPrivate(844083));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchPrivate(code, args);
    }

    @Override
    public PairEquality<PAIR> getEquality() {
        return ((PairEquality)this.dispatchPrivate(391019));
    }

    @Override
    public BoundedCursor createLeftCursor() {
        return ((BoundedCursor)this.dispatchPrivate(329794));
    }
}
