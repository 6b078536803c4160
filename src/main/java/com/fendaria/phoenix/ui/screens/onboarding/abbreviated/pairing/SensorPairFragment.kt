/*
 * Shows the sensor pairing screen as Compose content inside a fragment. It uses the same pattern
 * as the other onboarding fragments: the injected view model drives the UI, and onViewCreated
 * applies insets and routes the view model's navigation and dismiss events to handlers bound to
 * this fragment and view. A navigator is also built from this fragment.
 */
package com.fendaria.phoenix.ui.screens.onboarding.abbreviated.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import ze.BaseFragment
import ze.SensorPairDismiss
import ze.SensorPairNavigation
import ze.SensorPairNavigator
import ze.SensorPairNavigatorFactory
import ze.SensorPairNavigatorListener
import ze.SensorPairViewModel
import ze.WindowInsetsHelper

class SensorPairFragment : BaseFragment() {

    private val viewModel: SensorPairViewModel by viewModel()

    /**
     * The navigator is built during construction, before any view exists. It receives this
     * fragment directly and also through its factory and listener.
     */
    private val navigator: SensorPairNavigator = SensorPairNavigator(
        this,
        SensorPairNavigatorFactory(this),
        SensorPairNavigatorListener(this)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SensorPairContent(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowInsetsHelper.applyInsets(view)
        // Tying observation to viewLifecycleOwner ends it when the view is destroyed, and this
        // call sets it up again for each new view.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            SensorPairNavigation(this, view),
            SensorPairDismiss(this, view)
        )
    }
}
