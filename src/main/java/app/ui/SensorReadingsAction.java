/*
 * No-argument action that calls a one-argument listener with
 * AppEducationScreenName.SENSOR_READINGS and returns Unit. The listener's own return value is
 * ignored, and a key that misses case 5814 skips the call and yields null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SensorReadingsAction implements Function0 {
   public final Function1 listener;

   public SensorReadingsAction(Function1 listener) {
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      return this.handle(850788);
   }

   private Object handle(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5814:
            this.listener.invoke(AppEducationScreenName.SENSOR_READINGS);
            return Unit.INSTANCE;
         default:
            return null;
      }
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
