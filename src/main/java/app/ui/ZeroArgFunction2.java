package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose handled case forwards to BtoCardErrorPreviewLambda.invoke; codes that match no
 * case return null.
 */
public final class ZeroArgFunction2 implements Function0 {

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardErrorPreviewLambda.invoke();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(936510);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
