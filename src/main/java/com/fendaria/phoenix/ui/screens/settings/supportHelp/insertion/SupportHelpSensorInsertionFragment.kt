/*
 * Shows the sensor insertion help screen as Compose content inside a fragment and connects the
 * view model's navigation events to fragment-level handlers. The view model is created lazily on
 * first access and the same instance is shared by the composed screen and the navigation observer.
 */
package com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.AbstractNavigationFragment
import app.ui.FragmentActivityProvider
import app.ui.SensorInsertionHelpNavigation
import app.ui.SensorInsertionScreen
import app.ui.SensorInsertionNavigation
import app.ui.SupportHelpViewModelProvider2
import app.ui.observeNavigation

class SupportHelpSensorInsertionFragment : AbstractNavigationFragment() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must stay on one thread; both uses
     * here come from fragment callbacks and composition on the main thread.
     */
    private val viewModel: SupportHelpSensorInsertionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SupportHelpViewModelProvider2(this, null, FragmentActivityProvider(this), null, null)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the content
            // follows the fragment view's lifetime rather than the window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SensorInsertionScreen(viewModel) }
        }
    }

    /**
     * Observing with viewLifecycleOwner stops the callbacks when the view is destroyed and
     * registers them again for a recreated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second parameter of observeNavigation keeps its default value
        viewModel.observeNavigation(
            viewLifecycleOwner,
            onNavigate = SensorInsertionNavigation(this, view),
            onNavigateUp = SensorInsertionHelpNavigation(this)
        )
    }
}
