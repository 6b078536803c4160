/*
 * Inflates a data-bound settings layout, wires the target range toggle and toolbar, and keeps a
 * target range image in step with the view model's graph height. The binding is assigned in
 * onCreateView, so onViewCreated and both companion functions depend on that call having run
 * first. The companion functions take the fragment as an explicit argument. A non-null graph
 * height posts a new image computed from targetRangeEnabled and that height, and a toggle click
 * inverts the toggle's checked state and logs the clicked view.
 */
package com.fendaria.phoenix.ui.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.ui.AbstractNavigationFragment
import app.ui.ColorResourceIds
import app.ui.GraphHeightListener
import app.ui.ScreenMarker
import app.ui.SecondaryFunctionObserver
import app.ui.TargetRangeCheckListener
import app.ui.TargetRangeClickListener
import app.ui.TargetRangeSettingsBinding
import app.ui.TargetRangeViewModelFactory
import app.ui.ViewModelOwnerProducer
import kotlin.LazyThreadSafetyMode

/**
 * The Target Range configuration screen.
 */
@ScreenMarker
class TargetRangeSettingsFragment : AbstractNavigationFragment() {
    lateinit var binding: TargetRangeSettingsBinding

    /**
     * Created on first access without synchronization, so first reads must come from one thread.
     */
    val viewModel: TargetRangeSettingsViewModel by lazy(
            LazyThreadSafetyMode.NONE,
            TargetRangeViewModelFactory(this, null, ViewModelOwnerProducer(this), null, null)
    )

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = TargetRangeSettingsBinding.inflate(inflater, container, false).apply {
            viewModel = this@TargetRangeSettingsFragment.viewModel
            // Setting the lifecycle owner lets LiveData bound in the layout refresh only while
            // this view is alive.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.targetRangeToggle.setOnClickListener(TargetRangeClickListener(this))
        binding.targetRangeToggle.setCheckChangedListener(TargetRangeCheckListener(this))
        binding.toolbar.updateToolbar()
        // Tying the observer to viewLifecycleOwner detaches it when the view is destroyed, so
        // recreated views do not stack observers.
        viewModel.graphHeight.observe(viewLifecycleOwner,
                SecondaryFunctionObserver(GraphHeightListener(this)))
    }

    /**
     * Update toolbar's background color and setup with navController.
     */
    private fun Toolbar.updateToolbar() {
        setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResourceIds.toolbarBackground))
        setupWithNavController(this)
    }

    companion object {
        @JvmStatic
        fun onGraphHeightChanged(
                fragment: TargetRangeSettingsFragment,
                graphHeight: Double?
        ) {
            // A null height leaves the current image unchanged.
            if (graphHeight != null) {
                val viewModel = fragment.viewModel
                // postValue may be called from any thread; observers receive the value on the main
                // thread.
                viewModel._targetRangeImage.postValue(
                        viewModel.resourceProvider.getTargetRangeImage(viewModel.targetRangeEnabled, graphHeight))
            }
        }

        @JvmStatic
        fun onToggleClick(fragment: TargetRangeSettingsFragment, view: View) {
            // Inverts the current state, so checked becomes unchecked and unchecked becomes
            // checked.
            fragment.binding.targetRangeToggle.toggleChecked = !fragment.binding.targetRangeToggle.toggleChecked
            fragment.viewModel.logNavId(view)
        }
    }
}
