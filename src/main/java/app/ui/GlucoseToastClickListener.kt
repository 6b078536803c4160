/*
 * Click listener that shows a long toast with a message decoded on each click; the clicked view is
 * ignored.
 */
package app.ui

import android.view.View
import android.widget.Toast
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseToastClickListener(private val glucoseScreenFragment: GlucoseScreenFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Toast.makeText(
            glucoseScreenFragment.requireContext(),
            NoticeComposables.decodeString(
                "Vvz%Mprmelckp`^",
                (SeedRandom.nextInt() xor 0xffff9f9F.toInt()).toShort()
            ),
            Toast.LENGTH_LONG
        ).show()
    }
}
