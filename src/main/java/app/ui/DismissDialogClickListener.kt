/*
 * Click listener that dismisses the given devices info dialog fragment on each click, whichever
 * view was clicked.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.devices.DisplayDevicesInfoDialogFragment

class DismissDialogClickListener(private val fragment: DisplayDevicesInfoDialogFragment) : View.OnClickListener {
    public override fun onClick(v: View) {
        val displayDevicesInfoDialogFragment = this.fragment
        displayDevicesInfoDialogFragment.dismiss();
    }
}
