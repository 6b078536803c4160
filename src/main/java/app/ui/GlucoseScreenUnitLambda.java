/*
 * Function object that forwards each Unit event, with the fragment captured at construction, to
 * GlucoseScreenFragment.onUnitEventHandled and returns that method's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlucoseScreenUnitLambda implements Function1<Unit, Unit> {
    public final GlucoseScreenFragment this$0;

    public GlucoseScreenUnitLambda(GlucoseScreenFragment glucoseScreenFragment) {
        this.this$0 = glucoseScreenFragment;
    }

    @Override
    public final Unit invoke(Unit it) {
        return GlucoseScreenFragment.onUnitEventHandled(this.this$0, it);
    }
}
