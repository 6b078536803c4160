/*
 * Kotlin one-argument function that passes an alert sound setting to
 * AlertSoundSettingsContent.onSoundSettingChanged and returns its result, reaching it through the
 * modulo switch in dispatchLocal.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting;

import kotlin.jvm.functions.Function1;

public final class AlertSoundMapper implements Function1 {

  public Object dispatch(int index, Object... values) {
    return dispatchLocal(index, values);
  }

  private Object dispatchLocal(int index, Object... values) {
    switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        return AlertSoundSettingsContent.onSoundSettingChanged(
            (AlertSoundSetting) (Object) values[0]);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object setting) {
    // 507901 modulo 12,246 is 5815, the handler case; any other remainder gives null.
    return (Object) dispatchLocal(507901, setting);
  }
}
