/*
 * Kotlin one-argument function that casts its argument to an AlertDialog, hands it to the consent
 * activity's static handleDialog and returns that call's result; invoke and dispatch both go
 * through handle, which yields null for unmatched codes.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensDataConsentsActivity;

import kotlin.jvm.functions.Function1;

  public final class ConsentDialogAction implements Function1 {
    private Object handle(int i, Object... objArr) {
      switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        return G7PensDataConsentsActivity.handleDialog((AlertDialog) (Object) objArr[0]);
      default: return null;
      }
    }

    @Override
    public final Object invoke(Object dialog) {
      return (Object) handle(128275, dialog);
    }

    public Object dispatch(int i, Object... objArr) {
      return handle(i, objArr);
    }


}
