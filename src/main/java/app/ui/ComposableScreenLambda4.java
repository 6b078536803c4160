/*
 * Runs a restartable Compose group that shows SensorSetupContent with a UnitLambda19 callback and
 * an empty list, unless the composer lets it skip. It then registers a new instance of itself,
 * carrying updated flags, so Compose can run the group again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable body that shows {@link SensorSetupContent} with an empty list.
 */
public final class ComposableScreenLambda4 implements Function2 {
    /**
     * Changed-flags bits from the caller; a fresh instance built from the updated flags is what
     * gets registered for restarts.
     */
    public final int $$changed;

    public ComposableScreenLambda4(int i) {
        this.$$changed = i;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                {
                    Object obj = objArr[0];
                    Object obj2 = objArr[1];
                    int i2 = this.$$changed;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Setting bit 0 before updateChangedFlags (for example 4 becomes 4|1 = 5)
                    // marks the call as forced; a non-zero result makes the body run even when the
                    // composer is skipping.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                    // The integer is this group's fixed key; every path must reach the
                    // endRestartGroup call below to close it.
                    Composer startRestartGroup = composer.startRestartGroup(-36762975);
                    if (updateChangedFlags != 0 || !startRestartGroup.getSkipping()) {
                        SensorSetupContent.content(new UnitLambda19(), CollectionsKt.emptyList(), startRestartGroup, 54);
                    } else {
                        // With zero flags and a skipping composer, the previous output of this
                        // group is kept as it is.
                        startRestartGroup.skipToGroupEnd();
                    }
                    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                    // endRestartGroup returns null when no recompose scope was used, and then
                    // there is nothing to register.
                    if (endRestartGroup != null) {
                        endRestartGroup.updateScope(new ComposableScreenLambda4(updateChangedFlags));
                    }
                    return Unit.INSTANCE;
                }
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return route(91538, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
