/*
 * Hosts a Compose screen inside a navigation bottom sheet and connects the screen's view model to
 * fragment-side effects. onCreateView builds a ComposeView that renders ClarityClinicDialogScreen
 * with the view model and is disposed when its view tree lifecycle is destroyed. onViewCreated
 * then subscribes, tied to the view lifecycle, to the model's navigation events and its two dialog
 * states. Both methods use the same lazily created view model instance.
 */
package com.fendaria.phoenix.ui.screens.clarityclinic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections

import app.ui.ClarityClinicDismissLambda
import app.ui.ClarityClinicViewModelProvider
import app.ui.FragmentProvider53
import app.ui.GeneratedMarker
import app.ui.NavigationBottomSheet
import app.ui.ClarityReloginLegalAction
import app.ui.observeNavigation
import app.ui.observeWithLatestEvent

import kotlin.LazyThreadSafetyMode

@GeneratedMarker
public class ClarityClinicDialogFragment : NavigationBottomSheet() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The view returned by super is discarded; the ComposeView built below becomes the sheet's
    // content.
    super.onCreateView(inflater, container, savedInstanceState)
    val context = requireContext()
    val composeView = ComposeView(context)
    composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    // PASS VIEWMODEL TO COMPOSABLES
    composeView.setContent {
      // CALL SCREEN
      ClarityClinicDialogScreen(ccViewModel)
    }
    return composeView
  }

  /**
   * Uses an unsynchronized lazy; every access shown here comes from onCreateView and
   * onViewCreated.
   */
  val ccViewModel: ClarityClinicScreenViewModel by lazy(
      LazyThreadSafetyMode.NONE,
      ClarityClinicViewModelProvider(this, null, FragmentProvider53(this), null, null))

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ): Unit {
    super.onViewCreated(view, savedInstanceState)
    // OBSERVE VIEW MODEL NAVIGATION ACTIONS PASSING LIFECYCLE
    observeNavigation(ccViewModel, viewLifecycleOwner,
        { resId: Int -> navigateTo(view, resId) },
        { directions: NavDirections -> navigateTo(view, directions) })

    //DIALOG OBSERVERS
    observeWithLatestEvent(ccViewModel.dismissDialogState, ClarityClinicDismissLambda(this, null))
    observeWithLatestEvent(ccViewModel.loginDialogState, ClarityReloginLegalAction(this, null))

  }
}
