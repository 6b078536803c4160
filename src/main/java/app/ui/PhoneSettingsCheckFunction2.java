/*
 * Kotlin Function1 whose invoke casts its argument to String and returns what the static
 * G7PhoneSettingsChecker.parseToLiveData gives for it. Any key outside the single case yields
 * null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSettingsChecker;

import kotlin.jvm.functions.Function1;

public final class PhoneSettingsCheckFunction2 implements Function1 {
   // Routes every entry point below to its case by the call key
   private Object dispatch(int key, Object... args) {
      switch (key % (0xbe4e639f ^ DispatchKey.value())) {
      case 5815:
         return G7PhoneSettingsChecker.parseToLiveData((String)args[0]);
      default:
         return null;
      }
   }

   @Override
   public final Object invoke(Object value) {
      return this.dispatch(765067, value);
   }

   public Object dispatchCall(int key, Object... args) {
      return this.dispatch(key, args);
   }
}
