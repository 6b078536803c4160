/*
 * Click listener that passes each clicked View, together with the G7AndroidSafetyDialogFragment it
 * was built with, to that fragment's static handleViewClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogFragment;

public final class G7SafetyClickListener implements View.OnClickListener {
   public final G7AndroidSafetyDialogFragment fragment;

   public G7SafetyClickListener(G7AndroidSafetyDialogFragment fragment) {
      this.fragment = fragment;
   }

   private Object clickDispatch(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881:
         // The case has no break or return, so after the click is handled control falls into
         // default and the method returns null, which onClick ignores.
         G7AndroidSafetyDialogFragment.handleViewClick(this.fragment, (View)args[0]);
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View view) {
      this.clickDispatch(557951, view);
   }

   public Object dispatch(int code, Object... args) {
      return this.clickDispatch(code, args);
   }
}
