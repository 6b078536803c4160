/*
 * Adapts InAppAlertDialogViewModel.createDismissModal to a Kotlin one-argument function, casting
 * the argument to String and returning the call's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertDialogViewModel;

import kotlin.jvm.functions.Function1;

public final class InAppAlertDialogFunction2 implements Function1
{
    @Override
    public Object invoke(Object text)
    {
        return InAppAlertDialogViewModel.createDismissModal((String) text);
    }
}
