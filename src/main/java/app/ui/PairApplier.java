package app.ui;

public final class PairApplier implements BiTransform {

    // Routes a call id to its implementation; the id modulo the key picks the branch.
    private Object dispatchInternal(int fid, Object... args) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 709:
                return ObjectOps.pair(
                        (Object) args[0],
                        (Object) args[1]
                );
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return dispatchInternal(25201, t1, t2);
    }

    @Override
    public Object dispatch(int fid, Object... args) {
        return dispatchInternal(fid, args);
    }
}
