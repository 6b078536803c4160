/*
 * Adapts a Kotlin one-argument function for the glucose screen. invoke passes its argument as a
 * View, together with the captured fragment, to GlucoseScreenFragment.onViewFocused and returns
 * that call's result. The call goes through invokeCase, and a remainder outside its single branch
 * returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenLambda
implements Function1 {
    public final GlucoseScreenFragment fragment;

    private Object invokeCase(int id, Object ... args) {
        int caseId = id % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (caseId) {
            case 5815: {
                View view = (View) args[0];
                return GlucoseScreenFragment.onViewFocused(this.fragment, view);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object view) {
        return this.invokeCase(642607, view);
    }

    public Object dispatch(int id, Object ... args) {
        return this.invokeCase(id, args);
    }

    public GlucoseScreenLambda(GlucoseScreenFragment glucoseScreenFragment) {
        this.fragment = glucoseScreenFragment;
    }
}
