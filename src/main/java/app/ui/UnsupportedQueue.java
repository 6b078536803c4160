/*
 * Base for fused subscriptions that never accept items through offer. Both offer overloads are
 * final and route to dispatchCase, whose two cases each throw UnsupportedOperationException with a
 * message decoded at run time. Subclasses supply the rest of FuseableSubscription.
 */
package app.ui;

public abstract class UnsupportedQueue<T> implements FuseableSubscription<T> {

    @Override
    public Object dispatch(int methodId, Object... a) { return dispatchCase(methodId, a); }

    @Override
    public final boolean offer(T a) {
        return (Boolean) dispatchCase(496562, a);
    }

    @Override
    public final boolean offer(T a, T b) {
        return (Boolean) dispatchCase(116938, a, b);
    }

    private Object dispatchCase(int methodId, Object... a) {
        // The one-argument and two-argument overloads use different ids, so they reach different
        // cases. No argument is stored; each case only produces the exception.
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6724 -> {
                Object t1 = a[0];
                Object t2 = a[1];
                throw new UnsupportedOperationException(StringDecoder14.decodeString("",
                        (short) (
                                HashConstants.getHash()
                                        ^ 0x7d5b
                        )));
            }
            case 6722 -> {
                Object t1 = a[0];
                throw new UnsupportedOperationException(UomScreenKt.unscramble("",
                        (short) (
                                SeededRandom2.nextSecureInt() ^ 0x290a
                        ),
                        (short) (
                                SeededRandom2.nextSecureInt() ^ 0x11a1
                        )));
            }
        }
        return null;
    }

}
