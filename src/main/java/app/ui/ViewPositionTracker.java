/*
 * Tracks a size pair for a view: either a fixed pair set through setPosition, or a
 * ViewResourceTarget helper attached to a view. setPosition stores the pair and drops the helper.
 * ensureHelper creates a helper only when neither exists, and transform returns a copy of the
 * stored pair, or null before one is set.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public class ViewPositionTracker<T> implements Transformer7<T>, Dispatcher6 {
   /**
    * Null until setPosition runs; once set, it blocks ensureHelper from creating a helper.
    */
   public int[] position;
   public ViewResourceTarget helper;

   public ViewPositionTracker() {
   }

   public ViewPositionTracker(@NonNull View view) {
      this.helper = new ViewResourceTarget(view);
      this.helper.attach(this);
   }

   private Object dispatchCase(int code, Object... args) {
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 1: {
         View view = (View)args[0];
         // Only the first call with no pair and no helper creates one; later calls with other
         // views keep the existing state.
         if (this.position == null && this.helper == null) {
            this.helper = new ViewResourceTarget(view);
            this.helper.attach(this);
         }

         return null;
      }
      case 11597:
         // setPosition(120, 80) stores {120, 80}, and clearing the helper makes the fixed pair the
         // only source.
         this.position = new int[]{(Integer)args[0], (Integer)args[1]};
         this.helper = null;
         return null;
      case 11632: {
         Object item = args[0];
         ((Integer)args[1]).intValue();
         ((Integer)args[2]).intValue();
         // A copy is returned, so callers cannot change the stored pair; the item, width and
         // height do not affect the result.
         return this.position == null ? null : Arrays.copyOf(this.position, this.position.length);
      }
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return dispatchCase(code, args);
   }

   public void ensureHelper(@NonNull View view) {
      dispatchCase(1016419, view);
   }

   @Override
   public void setPosition(int width, int height) {
      dispatchCase(158549, width, height);
   }

   @Override
   @Nullable
   public int[] transform(@NonNull T item, int width, int height) {
      Object result = dispatchCase(1028050, item, width, height);
      return (int[])result;
   }
}
