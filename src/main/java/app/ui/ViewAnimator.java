/*
 * An interface with one action that takes a View, plus the opcode dispatch hook.
 */
package app.ui;

import android.view.View;

public interface ViewAnimator {
   void animate(View view);

   Object onInternalDispatch(int opcode, Object... args);
}
