/*
 * Click listener that hands each click to a static handler on the alert profile details fragment,
 * passing the stored fragment and the clicked view. Both onClick and dispatch go through
 * routeCall, which switches on the selector's remainder modulo a value from
 * RandomSource.nextInt3() and returns null in every branch.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment;

public final class AlertProfileClickListener3 implements View.OnClickListener {
   public final AlertProfileDetailsFragment fragment;

   public AlertProfileClickListener3(AlertProfileDetailsFragment fragment) {
      this.fragment = fragment;
   }

   private Object routeCall(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881:
         View view = (View)args[0];
         AlertProfileDetailsFragment.onBriefSensorIssueClick(this.fragment, view);
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View view) {
      this.routeCall(619181, view);
   }

   public Object dispatch(int selector, Object... args) {
      return this.routeCall(selector, args);
   }
}
