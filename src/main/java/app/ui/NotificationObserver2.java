/*
 * Observes a LiveData on behalf of NotificationInit: each change is forwarded, together with the
 * stored source and init, to handleAlertSoundUpdate.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fendaria.phoenix.system.notification.NotificationInit;

import kotlin.Pair;

public final class NotificationObserver2 implements Observer {
   public final LiveData source;
   public final NotificationInit init;

   public NotificationObserver2(LiveData source, NotificationInit init) {
      this.source = source;
      this.init = init;
   }

   private Object dispatchImpl(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6861:
         Object value = args[0];
         // The value is cast to a kotlin Pair, so the observed LiveData must emit Pairs or this
         // throws ClassCastException.
         NotificationInit.handleAlertSoundUpdate(source, init, (Pair)value);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void onChanged(Object value) {
      dispatchImpl(668145, value);
   }

   public Object dispatch(int opcode, Object... args) {
      return dispatchImpl(opcode, args);
   }
}
