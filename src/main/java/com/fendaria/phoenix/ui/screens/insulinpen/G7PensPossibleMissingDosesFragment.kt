/*
 * Shows a bottom sheet whose Compose content draws the missing-doses description. The
 * Koin-injected view model serves both as the navigator that content calls into and as the
 * navigation source watched once the view exists. The sheet is pinned open: expanded, with no
 * collapsed step, not hideable and not draggable, yet still cancelable.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.utils.ExcludeFromJacocoGeneratedReport
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.BaseBottomSheetFragment
import app.ui.MarkerAnnotation
import app.ui.MissingDosesNavigator
import app.ui.observeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
internal class G7PensPossibleMissingDosesFragment : BaseBottomSheetFragment() {
  val viewModel by viewModel<G7PensPossibleMissingDosesViewModel>()

  @ExcludeFromJacocoGeneratedReport
  @MarkerAnnotation
  @Composable
  override fun DialogContent() {
    DexPolarisUITheme { MissingDosesDescription(navigator = viewModel) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observation is tied to viewLifecycleOwner rather than the fragment, so it follows the view's
    // lifetime and is not duplicated when the view is recreated.
    viewModel.observeNavigation(viewLifecycleOwner, navigator = MissingDosesNavigator(this))
  }

  override fun setupBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
    bottomSheetBehavior.apply {
      state = BottomSheetBehavior.STATE_EXPANDED
      skipCollapsed = true
      isHideable = false
      isDraggable = false
    }
    // The sheet cannot be dragged away, so cancelable is the only thing that lets back press or an
    // outside tap dismiss it.
    isCancelable = true
  }
}
