/*
 * Kotlin one-argument function that turns a Boolean into whatever
 * EnableLocationViewModel.toNextButtonVisibility returns for it, passing through dispatch with a
 * fixed id.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel;

import kotlin.jvm.functions.Function1;

public final class EnableLocationResultMapper implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    return dispatch(116029, obj);
  }

  // Routes each call by its id modulo the dispatch key.
  private Object dispatch(final int id, final Object... args) {
    switch (id % (0xbe4e639f ^ DispatchKey.mask())) {
      case 5815:
        // The cast lets a null Boolean through unchanged, so the view model decides what null
        // produces.
        return EnableLocationViewModel.toNextButtonVisibility((Boolean) args[0]);
      default:
        return null;
    }
  }

  public Object invokeDispatch(int id, Object... args) {
    return dispatch(id, args);
  }
}
