/*
 * Contract for components bound to an Activity that also answer numbered dispatch calls.
 */
package app.ui;

import android.app.Activity;

public interface ActivityComponent {

    void bindActivity(Activity activity);

    Object dispatch(int i, Object... os);

}
