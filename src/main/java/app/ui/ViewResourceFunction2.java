/*
 * One-argument Kotlin function that casts its argument to a View and returns what
 * ResourceProvider.runViewAction gives for it. An argument that is not a View throws
 * ClassCastException, and an unmatched dispatch id returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.uiutils.ResourceProvider;

import kotlin.jvm.functions.Function1;

public final class ViewResourceFunction2 implements Function1 {
    private Object dispatchInternal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                View view = (View) args[0];
                return ResourceProvider.runViewAction(view);
            default:
                return null;
        }
    }
    @Override
    public final Object invoke(Object view) {
        return dispatchInternal(850789, view);
    }
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }
}
