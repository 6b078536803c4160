/*
 * Kotlin Function1 that passes the held fragment and a Boolean to
 * GlucoseInAppAlertDialogFragment.setTopMarginForBanner and returns that result. invoke sends its
 * argument to handle. Any branch other than the listed one returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogFragment;

import kotlin.jvm.functions.Function1;

public final class InAppAlertDialogFunction implements Function1 {

    public final GlucoseInAppAlertDialogFragment fragment;

    public InAppAlertDialogFunction(GlucoseInAppAlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // An argument that is not a Boolean throws ClassCastException here.
                return GlucoseInAppAlertDialogFragment.setTopMarginForBanner(fragment, (Boolean) objArr[0]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return handle(850789, p1);
    }

    public Object dispatch(int callCode, Object... args) {
        return handle(callCode, args);
    }
}
