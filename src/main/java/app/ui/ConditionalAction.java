/*
 * Zero-argument Kotlin function that runs one of two stored actions, chosen by a flag fixed at
 * construction.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction
implements Function0 {
    public final boolean condition;
    public final Function0 ifTrue;
    public final Function0 ifFalse;

    private final Object handle(int n, Object ... objectArray) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814: {
                boolean bl = this.condition;
                Function0 function0 = this.ifTrue;
                Function0 function02 = this.ifFalse;
                // The chosen action's result is discarded, and this case returns Unit.INSTANCE
                // whichever branch ran.
                if (bl) {
                    function0.invoke();
                } else {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    /**
     * All three values are stored as given, with no null checks, so a null action fails only when
     * its branch is chosen.
     */
    public ConditionalAction(boolean bl, Function0 function0, Function0 function02) {
        this.condition = bl;
        this.ifTrue = function0;
        this.ifFalse = function02;
    }

    @Override
    public final Object invoke() {
        return this.handle(728328, new Object[0]);
    }
}
