package app.ui;

import kotlin.jvm.functions.Function0;

public final class UnitSupplier48 implements Function0 {

    // Routes a call id to its implementation; the id modulo the key picks the branch.
    private Object dispatchInternal(int fid, Object... args) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenPreview.preview();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(691590);
    }

    public Object dispatch(int fid, Object... args) {
        return dispatchInternal(fid, args);
    }
}
