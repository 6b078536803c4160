/*
 * Kotlin one-argument function that returns ShareHomeViewModel.isReady for a ShareScreenState.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class ShareHomeMapper2 implements Function1 {

  public Object dispatch(int index, Object... values) {
    return dispatchLocal(index, values);
  }

  private Object dispatchLocal(int index, Object... values) {
    switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        return ShareHomeViewModel.isReady((ShareScreenState) (Object) values[0]);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object state) {
    // 422179 modulo 12,246 is 5815; the argument must be a ShareScreenState or the cast throws.
    return (Object) dispatchLocal(422179, state);
  }
}
