package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * No-argument function whose invoke returns ComposableContent6.content() through dispatch, or null
 * when no case matches.
 */
public final class ZeroArgLambda2
implements Function0 {
    private Object dispatch(int _codes_, Object... args) {
        switch(_codes_ % (RandomSource.nextInt3()^0xbe4e639f)) {
        case 5814:
            return ComposableContent6.content();
        }
        return null;
    }
    @Override
    public final Object invoke() {
        return dispatch(67044);
    }
    public Object dispatchOp(int _codes_, Object ... args) {
        return dispatch(_codes_, args);
    }
}
