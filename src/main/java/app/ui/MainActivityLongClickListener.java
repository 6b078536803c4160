/*
 * Long-click listener whose answer is MainActivity.isViewEnabled for the pressed view; true tells
 * Android the long click was consumed.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.MainActivity;

public final class MainActivityLongClickListener implements View.OnLongClickListener {

  public Object dispatch(int index, Object... values) {
    return dispatchLocal(index, values);
  }

  private Object dispatchLocal(int index, Object... values) {
    switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 7126:
        return MainActivity.isViewEnabled((View) values[0]);
      default:
        return null;
    }
  }

  @Override
  public final boolean onLongClick(View v) {
    // 692902 modulo 12,246 is 7126; the boolean cast needs that case, since a null result cannot
    // be unboxed.
    return (boolean) dispatchLocal(692902, v);
  }
}
