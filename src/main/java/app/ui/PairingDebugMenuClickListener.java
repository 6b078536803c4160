/*
 * Click listener that hands each click to a static selection handler on the pens pairing debug
 * menu fragment, passing the stored fragment and the clicked view. Both onClick and dispatch go
 * through routeCall, which switches on the selector's remainder modulo a value from
 * RandomSource.nextInt3() and returns null in every branch.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment;

public final class PairingDebugMenuClickListener implements View.OnClickListener {
   public final G7PensPairingDebugMenuFragment fragment;

   public PairingDebugMenuClickListener(G7PensPairingDebugMenuFragment fragment) {
      this.fragment = fragment;
   }

   private Object routeCall(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881:
         View view = (View)args[0];
         G7PensPairingDebugMenuFragment.onLillyTempoSelected(this.fragment, view);
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View view) {
      this.routeCall(410999, view);
   }

   public Object dispatch(int selector, Object... args) {
      return this.routeCall(selector, args);
   }
}
