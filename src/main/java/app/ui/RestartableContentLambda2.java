/*
 * Restart lambda for a Compose group. Called with a Composer and a changed-flags Integer, it opens
 * a restart group and emits DexWidgetScreens.ErrorCard unless the composer may skip. It then
 * closes the group and registers a new instance so the scope can recompose later. Both invoke
 * overloads reach the single case through the reduced dispatch code.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartableContentLambda2 implements Function2
{
    public final int changedFlags;
    
    public RestartableContentLambda2(final int changedFlags) {
        this.changedFlags = changedFlags;
    }
    
    private Object dispatch(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816: {
                final Composer composer2 = (Composer) array[0];
                final Integer n2 = (Integer) array[1];
                final int changedFlags = this.changedFlags;
                n2.intValue();
                // changedFlags + 1 - (changedFlags & 1) sets the lowest bit: 4 becomes 5 and 5
                // stays 5. The result then passes through updateChangedFlags.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags + 1 - (changedFlags & 0x1));
                final Composer composer = composer2.startRestartGroup(1234703846);
                if (updateChangedFlags != 0 || !composer.getSkipping()) {
                    DexWidgetScreens.ErrorCard(null, composer, 0, 1);
                }
                else {
                    composer.skipToGroupEnd();
                }
                final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // The replacement lambda carries the updated flags, so a restart reuses them.
                    endRestartGroup.updateScope((Function2) new RestartableContentLambda2(updateChangedFlags));
                }
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return this.dispatch(311966, new Object[] { o, o2 });
    }
    
    public Object invoke(final int i, final Object... args) {
        return dispatch(i, args);
    }
}
