/*
 * Builds the glucose tab settings screen by inflating a data-bound layout tied to the view model
 * and wiring view-model LiveData to its cells. When the navigation arguments ask for it, it
 * triggers the target-range item once per fragment instance. Whether adjustable target range is
 * enabled is read once and picks which cells are shown and which header title is used. Two summary
 * toggles mirror their LiveData and log a navigation event on each change after the first. The
 * graph height fills the first cell's summary, and navigation events from the view model go to
 * navigateTo.
 */
package com.fendaria.phoenix.ui.screens.settings.glucosetab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.ui.AbstractNavigationFragment
import app.ui.ButtonName
import app.GlucoseSummaryCheckListener
import app.ui.GlucoseTabSettingsBinding
import app.InsulinSummaryCheckListener
import app.ui.MarkerAnnotation

import com.fendaria.phoenix.R

import kotlin.jvm.internal.Ref.BooleanRef

import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
public class GlucoseTabSettingsFragment : AbstractNavigationFragment() {
    public lateinit var binding: GlucoseTabSettingsBinding

    val viewModel: GlucoseTabSettingsViewModel by viewModel()

    private val args: GlucoseTabSettingsFragmentArgs by navArgs()

    /**
     * An instance field, so it outlives the view when the fragment is on the back stack and its
     * view is rebuilt; the navigation args stay the same, so only this flag stops the target-range
     * settings from reopening.
     */
    private var shouldOpenTargetRangeSettingsOnNavigate: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached to the container because the fragment manager adds the returned
        // root itself.
        binding = GlucoseTabSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binds layout expressions to the view's lifecycle, so their LiveData updates stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Open the target range settings once, on the first view creation, when the arguments ask for it.
        if (shouldOpenTargetRangeSettingsOnNavigate && args.shouldOpenTargetRangeSettings) {
            shouldOpenTargetRangeSettingsOnNavigate = false // Don't open target-range settings the next time this fragment view is accessible
            viewModel.onClickTargetRangeItem()
        }

        // The first value each summary observer receives is not logged, later ones are
        val insulinSummaryIgnoreNextChange = BooleanRef()
        val glucoseSummaryIgnoreNextChange = BooleanRef()
        val viewBinding = binding

        // This is read once and not observed, so later changes do not re-layout the screen; the !!
        // throws if the LiveData holds no value yet.
        if (viewModel.isAdjustableTargetRangeEnabled.value!!) {
            // The Clarity notice observer is registered only in this branch; the other branch
            // hides the notice once.
            viewModel.isClarityDataSharePermitted.observe(
                viewLifecycleOwner
            ) { clarityDataSharePermitted ->
                viewBinding.clarityNotPermittedView.visibility =
                    if (!clarityDataSharePermitted) View.VISIBLE else View.GONE
            }

            viewBinding.cellSingleFirst.visibility = View.GONE
            viewBinding.groupLabels.visibility = View.VISIBLE
            viewBinding.cellSingleThird.visibility = View.VISIBLE
            viewBinding.headerView.setTitle(getString(R.string.glucose_tab_title))
        } else {
            viewBinding.cellSingleFirst.visibility = View.VISIBLE
            viewBinding.groupLabels.visibility = View.GONE
            viewBinding.cellSingleThird.visibility = View.GONE
            viewBinding.clarityNotPermittedView.visibility = View.GONE
            viewBinding.headerView.setTitle(getString(R.string.glucose_tab_title_alt))
        }

        binding.toolbar.run {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary))
            setupWithNavController(this)
        }

        // LiveData gives a new observer its current value at once, so the flag skips logging that
        // replay. For emissions true then false, the first only sets the toggle, and the second
        // logs and then sets it.
        viewModel.glucoseSummaryEnabled.observe(
            viewLifecycleOwner
        ) { isEnabled ->
            if (glucoseSummaryIgnoreNextChange.element) {
                viewModel.logNavId(
                    findNavController(),
                    ButtonName.G7PensInsulinSummaryEnable
                )
            } else glucoseSummaryIgnoreNextChange.element = true
            binding.glucoseSummaryCell.setToggleChecked(isEnabled)
        }
        binding.glucoseSummaryCell.setCheckChangedListener(GlucoseSummaryCheckListener(this))


        // This uses the same skip-first pattern with its own flag, so each toggle's first emission
        // is skipped on its own.
        viewModel.insulinSummaryEnabled.observe(
            viewLifecycleOwner
        ) { isEnabled ->
            if (insulinSummaryIgnoreNextChange.element) {
                viewModel.logNavId(
                    findNavController(),
                    ButtonName.G7PensInsulinSummaryEnable
                )
            } else insulinSummaryIgnoreNextChange.element = true
            binding.cellSingleSecond.setToggleChecked(isEnabled)
        }
        binding.cellSingleSecond.setCheckChangedListener(InsulinSummaryCheckListener(this))

        // This summary goes on cellSingleFirst, which is visible only when adjustable target range
        // is disabled.
        viewModel.graphHeight.observe(
            viewLifecycleOwner
        ) {
            binding.cellSingleFirst.setSummary(it)
        }

        // Navigation subscription
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navId -> navigateTo(view, navId) }
        )
    }
}
