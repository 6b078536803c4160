/*
 * Compose content lambda that draws a PhotoScreenKt.ShowCard inside a restart group, passing empty
 * strings, empty AnnotatedStrings, fresh callback objects and false. invoke forwards the composer
 * and change flag to route, whose single case does the drawing, and dispatch exposes route to any
 * key. After drawing, it hands the restart scope a new instance so Compose can run it again on
 * recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda24 implements Function2 {
    /**
     * Change flags captured at construction; route derives the flags it uses from this value, not
     * from the flag passed to invoke.
     */
    public final int revision;

    public ComposeContentLambda24(int revision) {
        this.revision = revision;
    }

    private Object route(int switchKey, Object... args) {
        switch (switchKey % (0xbe4e639f ^ KeyRandom.nextInt())) {
            case 5816: {
                Composer composer = (Composer) args[0];
                Integer flag = (Integer) args[1];
                flag.intValue();
                // revision + 1 - (revision & 1) forces bit 0 on: 4 becomes 5, and 5 stays 5.
                int r = RecomposeScopeImplKt.updateChangedFlags(revision + 1 - (revision & 1));
                composer = composer.startRestartGroup(379346372);
                // Skips only when the adjusted flags are zero and the composer reports that it may
                // skip; otherwise the card is emitted.
                if (r == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PhotoScreenKt.ShowCard(
                            "",
                            new StringCallbackA(),
                            new LambdaCallbackA(),
                            new CardPrimaryAction(),
                            new CardSecondaryAction(),
                            "",
                            new AnnotatedString("", null, null, 6, null),
                            new AnnotatedString("", null, null, 6, null),
                            false,
                            composer,
                            115043766
                    );
                }
                ScopeUpdateScope scope = composer.endRestartGroup();
                // endRestartGroup gives null when no restart scope is needed; otherwise the new
                // instance carries r, so a recomposition reuses the same flags.
                if (scope != null) {
                    scope.updateScope(new ComposeContentLambda24(r));
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        // With the divisor of 12,246, 275228 leaves 5816, the only case; any other remainder
        // returns null.
        return route(275228, composer, flag);
    }

    public Object dispatch(int switchKey, Object... args) {
        return route(switchKey, args);
    }
}
