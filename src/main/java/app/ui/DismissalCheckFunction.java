/*
 * Kotlin one-argument function that takes a String and returns the result of
 * AcknowledgeDismissalChecker.parseBooleanLiveData for it.
 */
package app.ui;

import com.fendaria.phoenix.ui.onboarding.AcknowledgeDismissalChecker;

import kotlin.jvm.functions.Function1;

public final class DismissalCheckFunction implements Function1 {
    private Object dispatchInvoke(int i, Object... objArr) {
        String str;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument is cast to String, so any other type throws ClassCastException; a
                // key that matches no case returns null.
                str = (String) objArr[0];
                return AcknowledgeDismissalChecker.parseBooleanLiveData(str);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInvoke(18061, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
