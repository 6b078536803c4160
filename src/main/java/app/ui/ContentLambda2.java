/*
 * A Compose content lambda taking (Composer, changed int) that draws
 * TouchpointBindings.ThemePreview. It forwards the captured changedFlags with bit 1 set, through
 * RecomposeScopeImplKt.updateChangedFlags, as the preview's changed value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int changedFlags;

    public ContentLambda2(int i) {
        this.changedFlags = i;
    }

    private Object dispatchCore(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816:
                Composer obj = (Composer) objArr[0];
                ((Integer) objArr[1]).intValue();
                TouchpointBindings.ThemePreview(obj, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatchCore(140522, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }
}
