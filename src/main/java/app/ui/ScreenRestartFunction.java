/*
 * A Compose restart lambda: invoked with a Composer and an unused Integer, it opens restart group
 * 530262443. It then either skips the group or emits ListingSubscriber8.MediaSessionCallback with
 * a new UnitSupplier26. Finally it closes the group and registers a fresh instance carrying the
 * updated flags, so the same body can run again on recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRestartFunction implements Function2 {
    public final int changedFlags;

    public ScreenRestartFunction(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(91538, obj, obj2);
    }

    private Object dispatch(int method, Object... args) {
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Composer composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                // ORing in 1 sets the lowest bit before updateChangedFlags, so a stored 0 goes in
                // as 1. The result drives the skip test and is also the value for the next restart
                // instance.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Composer startRestartGroup = composer.startRestartGroup(530262443);
                // The body is skipped only when the updated flags are zero and the composer
                // reports that skipping is allowed.
                if (updateChangedFlags == 0 && startRestartGroup.getSkipping()) {
                    startRestartGroup.skipToGroupEnd();
                } else {
                    ListingSubscriber8.MediaSessionCallback(new UnitSupplier26(), startRestartGroup, 6);
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                // When endRestartGroup returns null there is no scope to update, so no restart
                // lambda is registered.
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ScreenRestartFunction(updateChangedFlags));
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatchEntry(int method, Object... args) { return dispatch(method, args); }
}
