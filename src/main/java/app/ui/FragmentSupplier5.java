/*
 * Acts as a no-argument Kotlin function that returns the Fragment passed to its constructor. Each
 * invoke goes through dispatch, which hands back that stored reference and builds no new object.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier5 implements Function0 {
  public final Fragment fragment;
  private Object dispatch(int i, Object... objectsArray) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814: {
        return fragment;
      }
    }
    return null;
  }
  public FragmentSupplier5(Fragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final Object invoke() {
    return dispatch(912018);
  }
  public Object dispatchOp(int i, Object ... objectsArray) {
    return dispatch(i, objectsArray);
  }
}
