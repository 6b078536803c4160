/*
 * Two-argument function that calls NoticeComposables.render again with two stored callbacks and
 * the stored change and default flags. invoke passes the Composer and an Integer to dispatch. When
 * the reduced selector matches, dispatch calls render and returns Unit; otherwise it returns null.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper
        implements Function2 {

    public final Function0 firstCallback;

    public final Function0 secondCallback;

    public final int changed;

    public final int defaults;

    public ComposableWrapper(Function0 firstCallback,
            Function0 secondCallback, int changed,
            int defaults) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt())) {
            case 5816:
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                // The stored changed flags get their low bit set before going through
                // updateChangedFlags.
                NoticeComposables.render(this.firstCallback, this.secondCallback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
        return null;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return dispatch(691592, p0, p1);
    }

    public Object dispatchPublic(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
