/*
 * Adds a draw listener, bound to this registry and the decor view, to each attached activity's
 * decor view. It requires API 26.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.annotation.RequiresApi;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi(
   api = 26
)
public final class DrawListenerRegistry implements ActivityComponent {
   public final Set<Activity> attachedActivities;
   public volatile boolean released;

   public DrawListenerRegistry() {
      // Backed by a WeakHashMap, so an activity held only here can still be garbage-collected and
      // drops out of the set without explicit removal.
      Set activities = Collections.newSetFromMap(new WeakHashMap());
      this.attachedActivities = activities;
   }

   @Override
   public void attach(Activity activity) {
      // add returns false for an activity already in the set, so attaching it again adds no second
      // listener. Once released is true, no new listeners are added at all.
      if (!this.released && this.attachedActivities.add(activity)) {
         View decorView = activity.getWindow().getDecorView();
         decorView.getViewTreeObserver().addOnDrawListener(new DecorDrawListener(this, decorView));
      }
   }

   @Override
   public Object dispatch(int i, Object... args) {
      switch (i % (0xbe4e639f ^ DispatchKey.value())) {
         case 11914:
            this.attach((Activity) args[0]);
            return null;
         default:
            return null;
      }
   }
}
