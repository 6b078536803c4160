/*
 * Click listener that dismisses the held DisplayDevicesInfoDialogFragment each time the view it is
 * attached to is clicked.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.devices.DisplayDevicesInfoDialogFragment

class DismissDialogClickListener3(@JvmField val fragment: DisplayDevicesInfoDialogFragment) :
  View.OnClickListener {
  override fun onClick(view: View) {
    fragment.dismiss()
  }
}
