/*
 * Turns a click into a call on the alert schedule fragment. The fragment is supplied at
 * construction and kept. Every entry point passes an integer id to dispatchPrivate, which picks a
 * case by that id's remainder against a runtime key.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleFragment;

public final class AlertScheduleClickListener2 implements View.OnClickListener {
  /**
   * The fragment that handlers are invoked for. It is passed explicitly to the static handler
   * because that handler is not an instance method.
   */
  public final AlertProfileScheduleFragment fragment;

  public AlertScheduleClickListener2(AlertProfileScheduleFragment fragment) {
    this.fragment = fragment;
  }

  private Object dispatchPrivate(int specRight,Object... thatProperties) {
    // The divisor is the constant XOR SwitchKey.value(). If the two were equal the divisor would
    // be zero and % would throw ArithmeticException. The ids used here are positive, so Java's
    // remainder is never negative.
    switch(specRight % (0xbe4e639f ^ SwitchKey.value())) {
      case 6881: {
        // The first argument must be a View; anything else fails with ClassCastException here.
        View view = (View) thatProperties[0];
        AlertProfileScheduleFragment.onSundayClicked(this.fragment, view);
        return null;
      }
      default:
      return null;
    }
  }

  @Override
  public final void onClick(View view) {
    // The click's view travels as the single variadic argument.
    dispatchPrivate(410999,view);
  }

  public Object dispatch(int typeArgumentToParameterType,Object... currentKeywordList) {
    // Lets callers run a case directly by id, with the same reduction as onClick.
    return dispatchPrivate(typeArgumentToParameterType,currentKeywordList);
  }
}
