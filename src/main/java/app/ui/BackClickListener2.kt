/*
 * Forwards a view click to the drawer activity's host, asking it to navigate up.
 */
package app.ui

import android.view.View

import app.ui.DrawerActivity

class BackClickListener2(private val activity: DrawerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.getHostActivity().onSupportNavigateUp()
    }
}
