/*
 * One-argument Kotlin function that holds a fixed tag. When invoked with a Compose semantics
 * receiver, it applies that tag via BarcodeScanScreenKt.setTestTag through a keyed dispatcher.
 */
package app.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SemanticsPropertyLambda implements Function1 {
    /**
     * Set once at construction and passed unchanged on every tagging call, so one instance keeps
     * applying the same string.
     */
    public final String tag;

    public SemanticsPropertyLambda(String tag) {
        this.tag = tag;
    }

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                Object semanticsPropertyReceiver = args[0];
                // The receiver is cast here, so a non-SemanticsPropertyReceiver argument throws
                // ClassCastException.
                return BarcodeScanScreenKt.setTestTag(tag, (SemanticsPropertyReceiver) semanticsPropertyReceiver);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object semanticsPropertyReceiver) {
        return dispatch(152767, semanticsPropertyReceiver);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
