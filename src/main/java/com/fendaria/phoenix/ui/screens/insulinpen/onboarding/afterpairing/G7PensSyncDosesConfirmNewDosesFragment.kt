/*
 * Hosts a Compose screen whose content is drawn by DexPolarisThemedContent from the view model and
 * a label string built once when the view is created. The label inserts a trend-on or trend-off
 * string into the same template, depending on a feature flag. After the view exists, back presses
 * and view-model navigation events are wired to actions that receive this fragment.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import app.ui.ConfirmDosesBackPressedAction
import app.ui.DexPolarisThemedContent
import app.ui.NavigateToIdAction
import app.ui.SetupToolbarHelper
import app.ui.StringIds
import app.ui.observeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class G7PensSyncDosesConfirmNewDosesFragment : SetupToolbarHelper() {
    val viewModel: G7PensSyncDosesConfirmNewDosesViewModel by viewModel()
    private val featureFlagRelay: GCSFeatureFlagRelay by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Composition is disposed with the fragment's view lifecycle rather than on window detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // The flag's current value is read once, so a later flag change leaves the label unchanged
        // until the view is recreated.
        val labelString = if (featureFlagRelay.isTrendViewFeatureEnabled().value) {
            getString(StringIds.newDosesLabel, (getString(StringIds.trendOnLabel)))
        } else {
            getString(StringIds.newDosesLabel, (getString(StringIds.trendOffLabel)))
        }

        setContent {
            DexPolarisThemedContent(viewModel, labelString)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backPressed(ConfirmDosesBackPressedAction(this))
        // Bound to viewLifecycleOwner so navigation events stop being handled once the view is
        // destroyed.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            NavigateToIdAction(this)
        )

    }
}
