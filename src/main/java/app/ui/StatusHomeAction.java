/*
 * Kotlin one-argument function that casts its argument to ShareScreenState and returns
 * StatusHomeViewModel.isFollowerErrorShown for it when its branch is chosen, and null otherwise.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class StatusHomeAction implements Function1 {
    private Object dispatch(int code, Object... args) {
        Object n;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // An argument that is not a ShareScreenState throws ClassCastException here.
                n = StatusHomeViewModel.isFollowerErrorShown((ShareScreenState) args[0]);
                break;
            default:
                n = null;
                break;
        }

        return n;
    }

    @Override
    public final Object invoke(Object obj) {
        return (Object) dispatch(850789, obj);
    }

    public Object invokeByCode(int code, Object... args) {
        return dispatch(code, args);
    }
}
