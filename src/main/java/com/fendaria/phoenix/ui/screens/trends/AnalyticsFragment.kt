/*
 * Hosts a Compose analytics screen inside a view-binding layout. onCreateView reads the activity's
 * requested orientation, adds a back-press callback when it is not portrait, and renders a copy of
 * the view model's config whose navigation callback sets bottom-nav visibility. onResume restores
 * the recorded orientation. onViewCreated routes view model navigation events to navigateTo, and
 * both it and onResume refresh the 24-hour format setting.
 */
package com.fendaria.phoenix.ui.screens.trends

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.AnalyticsBackPressCallback
import app.ui.AnalyticsConfigComposable2
import app.ui.FragmentViewBindingDelegates
import app.ui.MarkerAnnotation
import app.ui.StatusBannerInflater
import app.ui.StatusBannerUi
import app.ui.applyWindowInsets
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class AnalyticsFragment : AbstractNavigationFragment() {

    private var binding: StatusBannerUi by FragmentViewBindingDelegates.viewBindingDelegate(this)

    private val viewModel: AnalyticsViewModel by viewModel()

    /**
     * Portrait until onCreateView records the activity's actual request; onResume writes this
     * value back to the activity.
     */
    private var previousOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val requestedOrientation = requireActivity().requestedOrientation
        // Back presses are handled here only when the activity is not in portrait
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // Registered against viewLifecycleOwner, so the callback goes away with this view and
            // each new view adds its own.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                AnalyticsBackPressCallback(this),
            )
        }
        // copy keeps every other field of the view model's config and replaces only the navigation
        // callback.
        val updatedAnalyticsConfig = viewModel.analyticsConfig.copy(
            navigateToKeyVal = { keyVal ->
                jetpackNavUIController.setBottomNavVisible(keyVal)
            },
        )

        val binding = StatusBannerInflater.inflate(inflater, container, false)
        binding.composeView.setContent { AnalyticsConfigComposable2(updatedAnalyticsConfig) }
        this.binding = binding
        previousOrientation = requestedOrientation
        return this.binding.root
    }

    override fun onResume() {
        super.onResume()
        // Restore the orientation the activity had when the view was created
        requireActivity().requestedOrientation = previousOrientation
        // Re-read on each resume, not only when the view is created.
        viewModel.updateIs24HrFormat(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets(bottom = false)
        // Id-based and directions-based events each get their own handler, both scoped to the
        // view's lifecycle.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { id ->
                navigateTo(view, id)
            },
            { directions ->
                navigateTo(view, directions)
            },
        )
        viewModel.updateIs24HrFormat(context)
    }
}
