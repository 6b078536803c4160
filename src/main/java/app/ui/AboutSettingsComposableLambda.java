/*
 * Packages a view model, three Function0 callbacks, a title and two int flag values so they can
 * travel as one two-argument function. When invoked with a Composer and an Integer, it passes
 * everything it captured, plus those two arguments, to AboutSettingsScreens.render and returns
 * that result.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import com.fendaria.phoenix.ui.screens.settings.about.AboutSettingsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AboutSettingsComposableLambda implements Function2 {
  public final int changedFlags;

  public final String title;

  public final int flags;

  public final Function0 onNavigate;

  public final Function0 onRetry;

  public final Function0 onBack;

  public final AboutSettingsViewModel viewModel;

  public AboutSettingsComposableLambda(AboutSettingsViewModel viewModel, Function0 onBack, Function0 onRetry,
      Function0 onNavigate, String title, int flags, int changedFlags) {
    super();
    this.viewModel = viewModel;
    this.onBack = onBack;
    this.onRetry = onRetry;
    this.onNavigate = onNavigate;
    this.title = title;
    this.flags = flags;
    this.changedFlags = changedFlags;
  }

  public Object dispatch(int meta, Object... args) {
    return dispatchInvoke(meta, args);
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    return dispatchInvoke(777314, o, o2);
  }

  private Object dispatchInvoke(int meta, Object... args) {
    // The selector is reduced modulo 0xbe4e639f XOR the value from RandomSource.nextInt3(), and
    // the remainder chooses the branch; a remainder with no case makes the call return null.
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
        Object c = args[0];
        Object v = args[1];
        // The casts expect a Composer first and an Integer second; another type raises
        // ClassCastException before render runs.
        return AboutSettingsScreens.render(this.viewModel, this.onBack, this.onRetry, this.onNavigate, this.title,
            this.flags, this.changedFlags, (Composer) c, (Integer) v);
      }
      default: {
        return null;
      }
    }
  }
}
