/*
 * Holds three click callbacks plus the Compose $changed and $default masks, so that
 * HealthSystemsScreen.showScreen can be run again with the same arguments when Compose calls this
 * Function2 with a Composer and an int. invoke passes both values through handle, which returns
 * Unit after the call, or null for an id that matches no case.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda9 implements Function2 {
    public final Function0 $onBottomButtonClick;
    public final Function0 $onHeaderBackButtonClick;
    public final Function0 $onLinkClick;
    public final int $$changed;
    public final int $$default;

    public ComposeContentLambda9(Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.$onBottomButtonClick = function0;
        this.$onHeaderBackButtonClick = function02;
        this.$onLinkClick = function03;
        this.$$changed = i;
        this.$$default = i2;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 5816: {
                Composer $composer = (Composer) args[0];
                ((Integer) args[1]).intValue();
                // The change mask comes from the captured $$changed, with its low bit set before
                // updateChangedFlags adjusts it, not from the second argument. $$default is passed
                // on unchanged, so parameters that were defaulted stay defaulted.
                HealthSystemsScreen.showScreen(this.$onBottomButtonClick, this.$onHeaderBackButtonClick, this.$onLinkClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return handle(103784, composer, changed);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
