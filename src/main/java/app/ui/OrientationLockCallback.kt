/*
 * Back-press handler for the landscape trend graph, enabled from creation, that forces the
 * activity back to portrait rather than letting the back press through.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import androidx.activity.OnBackPressedCallback
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphLandScapeFragment

class OrientationLockCallback(@JvmField val fragment: TrendGraphLandScapeFragment) : OnBackPressedCallback(true) {
  @SuppressLint("SourceLockedOrientationActivity")
  override fun handleOnBackPressed() {
    fragment.requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
  }
}
