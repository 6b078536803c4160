/*
 * Observer that passes each emitted value, cast to GlucoseScreenStates, to the static
 * GlucoseScreenStateFragment.applyStates along with the fragment given at construction. onChanged
 * forwards through dispatchObserver, whose branch casts the value, so a value of another type
 * throws ClassCastException.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateFragment;
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

public final class GlucoseScreenStateObserver implements Observer {
   public final GlucoseScreenStateFragment fragment;

   /**
    * Only one branch exists; other keys do nothing and return null.
    */
   private Object dispatchObserver(int key, Object... params) {
        Object result = null;
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
            case 6861:

                GlucoseScreenStateFragment.applyStates(fragment, (GlucoseScreenStates) params[0]);
                break;
         }
         return result;
   }

   public GlucoseScreenStateObserver(GlucoseScreenStateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      this.dispatchObserver(1206969, value);
   }

   public Object dispatch(int key, Object... params) {
        return dispatchObserver(key, params);
    }
}
