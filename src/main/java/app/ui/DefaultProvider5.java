package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider5 implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result = dispatchPrivate(581376);
        return result;
    }

    private Object dispatchPrivate(int code, Object... vargs) {
        switch (code % (TransferEngine.nextInt3() ^ 0xbe4e639f)) {
            case 0x16b6:
                    {
                        return AboutSettingsScreens.onRetryAction();
                    }
            default:
                return null;
        }
    }


    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
    // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int key() { return RandomSource.nextInt3(); }
}
