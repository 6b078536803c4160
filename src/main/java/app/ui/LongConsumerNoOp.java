/*
 * Implements LongAcceptor. accept boxes each value into dispatch, whose single case only unboxes
 * it. Nothing is stored or passed on.
 */
package app.ui;

/**
 * A {@link LongAcceptor} that ignores every value it receives.
 */
public final class LongConsumerNoOp implements LongAcceptor {

    private Object dispatch(int code, Object... obj) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 419:
                ((Long) obj[0]).longValue();
                return null;
        }
        return null;
    }

    @Override
    public void accept(long item) {
        dispatch(269831, item);
    }

    @Override
    public Object dispatchEntry(int code, Object... obj) {
        return dispatch(code, obj);
    }

}
