/*
 * Compose restart lambda that calls NoticeComposables.Preview again with the captured changed
 * flags when invoked with a Composer and an Integer. It returns Unit, as Function2 callers expect.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int changed;

    public PreviewLambda(int i) {
        this.changed = i;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816: {
                Object p0 = args[0];
                Object p1 = args[1];
                int i = this.changed;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The captured value supplies the flags, not the incoming Integer. OR-ing 1 sets
                // the low bit before updateChangedFlags adjusts them.
                NoticeComposables.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return handle(1071218, composer, flags);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
