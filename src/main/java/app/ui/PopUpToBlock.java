/*
 * Kotlin Function1 that passes its argument, as a PopUpToBuilder, to a static helper on a dialog
 * screen class and returns that helper's result; invoke routes through the selector switch.
 */
package app.ui;

import androidx.navigation.PopUpToBuilder;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenDialog;

import kotlin.jvm.functions.Function1;

public final class PopUpToBlock implements Function1 {

    private Object dispatchPopUp(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5815:
                // A non-PopUpToBuilder argument throws ClassCastException here, and an unmatched
                // remainder returns null instead of calling the helper.
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) args[0];
                return G7PensOverviewNovoPenDialog.exclusivePopUpTo(popUpToBuilder);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return (Object) dispatchPopUp(1009987, obj);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchPopUp(i, args);
    }
}
