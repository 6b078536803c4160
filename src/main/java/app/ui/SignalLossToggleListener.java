/*
 * A Kotlin Function1 that passes the value it receives, cast to Boolean, to
 * SignalLossSettingsFragment.applyUseD1PlusText along with the stored fragment, and returns
 * whatever that call returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class SignalLossToggleListener implements Function1 {

  public final SignalLossSettingsFragment fragment;

  /**
   * 保存所属的设置页面。
   */
  public SignalLossToggleListener(final SignalLossSettingsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * 将收到的布尔值交给设置页面处理，并返回其结果。
   */
  @Override
  public final Object invoke(Object p1) {
    return (Object) handleEvent(1034479, p1);
  }

  /** 按调用码分派到各成员的实现。 */
  private Object handleEvent(int __event_code, Object... __args) {
    switch (__event_code % (0xbe4e639f ^ DispatchKey.value())) {
      case 5815: {
        Object value = __args[0];
        // The argument is cast to Boolean, so any other type throws ClassCastException here.
        return SignalLossSettingsFragment.applyUseD1PlusText(this.fragment, (Boolean) value);
      }

      default:
        return null;
    }
  }

  public Object dispatch(int __event_code, Object... __args) {
    return handleEvent(__event_code, __args);
  }
}
