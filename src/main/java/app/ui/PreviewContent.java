/*
 * Acts as a Compose restartable lambda that opens a restart group, emits no content and may skip
 * to the group end. When the composer returns a scope, it registers a new instance carrying
 * updated flags so that recomposition can run it again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public PreviewContent(int i) {
        this.flags = i;
    }

    /**
     * Change flags passed in by the parent and adjusted before each run.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        return handle(630362, composer, changed);
    }

    public Object dispatch(int status, Object... args) {
        return handle(status, args);
    }

    private Object handle(int code, final Object... args) {
        // Call codes are reduced to their case label modulo a runtime key.
        switch (code % (0xbe4e639f ^ DefaultLocatorCallback.dispatchKey())) {
            case 5816:

                Composer composer = (Composer) args[0];
                int bits = (Integer) args[1];
                // Setting the low bit before updateChangedFlags keeps that bit on for every run.
                int newBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                composer = composer.startRestartGroup(-1000365827);
                // Skipping happens only when no change bits remain and the composer allows
                // skipping.
                if (newBits == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                final ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // Registers a fresh instance with the adjusted flags so the restart group can
                    // be recomposed later.
                    scope.updateScope(new PreviewContent(newBits));
                }

                return Unit.INSTANCE;
        }
        return null;
    }

}
