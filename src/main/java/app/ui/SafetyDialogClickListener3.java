/*
 * Click listener that hands each clicked View, together with the fragment it was built with, to
 * G7AndroidSafetyDialogFragment.handleClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogFragment;

public final class SafetyDialogClickListener3 implements View.OnClickListener {
   public final G7AndroidSafetyDialogFragment fragment;

   private Object dispatchClick(int id, Object... args) {
      int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(caseId) {
         case 6881:
            View view = (View)args[0];
            G7AndroidSafetyDialogFragment.handleClick(this.fragment, view);
            return null;
         default:
            return null;
      }
   }

   public SafetyDialogClickListener3(G7AndroidSafetyDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The id reduces to case 6881; the null result is dropped, matching the void onClick.
      this.dispatchClick(606935, view);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchClick(id, args);
   }
}
