/*
 * A one-argument Kotlin function that maps a state name to a MutableLiveData holding whether that
 * name is OnBoardState.COMPLETED.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class SyncStatusLiveDataMapper implements Function1 {
   private Object dispatchInvoke(int nativeFuncId, Object... args) {
      switch(nativeFuncId % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5815:
            String state = (String)args[0];
            // Null input gives null, and a name matching no constant makes valueOf throw
            // IllegalArgumentException. Example: "COMPLETED" yields LiveData holding true, and any
            // other valid constant yields false.
            return state != null
               ? new MutableLiveData<>(Boolean.valueOf(OnBoardState.valueOf(state) == OnBoardState.COMPLETED)) : null;
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object p1) {
      return this.dispatchInvoke(1193677, p1);
   }

   public Object invokeDispatch(int id, Object... args) {
      return this.dispatchInvoke(id, args);
   }
}
