/*
 * Click listener that passes the clicked view, together with the held
 * G7PensSetupIncompleteFragment, to that fragment class's static onContinueClick. onClick goes
 * through handle, and every path returns null because a click has no result.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensSetupIncompleteFragment;

public final class FragmentClickListener6 implements View.OnClickListener {
   /**
    * Set once in the constructor. Each click targets this same fragment instance.
    */
   public final G7PensSetupIncompleteFragment fragment;

   private Object handle(int key, Object... args) {
      switch(key % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 6881:
         View view = (View)args[0];
         G7PensSetupIncompleteFragment.onContinueClick(this.fragment, view);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View view) {
      this.handle(1182497, view);
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }

   public FragmentClickListener6(G7PensSetupIncompleteFragment fragment) {
      this.fragment = fragment;
   }
}
