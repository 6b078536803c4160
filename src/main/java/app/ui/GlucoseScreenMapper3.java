/*
 * Kotlin one-argument function that calls GlucoseScreenFragment.bindTooltipView with the captured
 * View and the argument cast to GuideTooltipView2. It returns Unit, as Kotlin expects from a
 * function with no result.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.jvm.functions.Function1;

public final class GlucoseScreenMapper3 implements Function1 {
    public final View view;

    public GlucoseScreenMapper3(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        return this.dispatchCall(30307, p1);
    }

    private Object dispatchCall(int methodId, Object... args) {
        // When the reduced id is not 5815, nothing is bound and null is returned instead of Unit.
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                GlucoseScreenFragment.bindTooltipView(view, (GuideTooltipView2) args[0]);
                return kotlin.Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }
}
