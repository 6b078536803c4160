/*
 * Positive-button listener for a Material date picker that hands the chosen selection, together
 * with the fragment it was built with, to LogInsulinFragment.onDateSelectedChanged.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DatePickedListener implements MaterialPickerOnPositiveButtonClickListener {
   public final LogInsulinFragment fragment;

   public DatePickedListener(LogInsulinFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPositiveButtonClick(Object selection) {
      this.handle(1219552, selection);
   }

   private Object handle(int key, Object... args) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 7198: {
            Object selection = args[0];
            // The selection is cast to Long, so the picker must deliver a Long; a null selection
            // passes the cast and reaches the fragment as null.
            LogInsulinFragment.onDateSelectedChanged(this.fragment, (Long)selection);
            return null;
         }
         default:
            return null;
      }
   }

   public Object dispatch(int key, Object... args) {
      return this.handle(key, args);
   }
}
