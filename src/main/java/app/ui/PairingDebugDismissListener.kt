/*
 * Click listener that calls dismiss on the fragment it was given.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment

class PairingDebugDismissListener(
    val fragment: G7PensPairingDebugMenuFragment,
) : View.OnClickListener {

    /**
     * The clicked view is ignored, even when null.
     */
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
