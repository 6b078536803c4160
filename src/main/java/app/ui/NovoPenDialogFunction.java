/*
 * Function that passes the PopUpToBuilder it receives to the dialog class's static
 * inclusivePopUpTo and returns that call's result. It can therefore be used wherever a
 * one-argument Kotlin function over the builder is expected.
 */
package app.ui;

import androidx.navigation.PopUpToBuilder;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenDialog;

import kotlin.jvm.functions.Function1;

public final class NovoPenDialogFunction implements Function1 {
    private Object execute(int method, Object... objects) {
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return G7PensOverviewNovoPenDialog.inclusivePopUpTo((PopUpToBuilder) objects[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return execute(1034479, obj);
    }

    public Object dispatch(int i, Object... objects) {
        return execute(i, objects);
    }
}
