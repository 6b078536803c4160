/*
 * Click listener that holds an InsulinEventEditFragment and passes each click, with the clicked
 * view, to the fragment's static M method. dispatch maps one reduced id to onClick, and any other
 * id returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinEditClickListener7 implements View.OnClickListener {
  public  InsulinEditClickListener7(InsulinEventEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    InsulinEventEditFragment.M(fragment, v);
  }

  public Object dispatch(int methodId, Object... args) {
    switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6881:
        onClick((View) args[0]);
        return null;
      default:
        return null;
    }
  }

  public final InsulinEventEditFragment fragment;
}
