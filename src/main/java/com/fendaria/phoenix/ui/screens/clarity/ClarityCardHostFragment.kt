/*
 * Hosts a card whose child fragments include the Clarity SDK's ClarityCardFragment, and pushes
 * data and settings into each such child's view model. A child is given a host listener when it
 * attaches. The card layout is inflated and sized in onCreateView. Each emission of the view
 * model's dataForClarity is forwarded to every ClarityCardFragment child. Each resume reapplies
 * settings, starts range collection, sets glucose display mode and runs the init action, and
 * destroying the view resets the day count.
 */
package com.fendaria.phoenix.ui.screens.clarity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.AbstractNavigationFragment
import app.ui.ButtonOutlineProvider
import app.ui.ButtonStyle
import app.ui.CardLayoutBinding
import app.ui.CardMinHeightHelper
import app.ui.ClarityCardHostListener
import app.ui.ClarityCardInitAction
import app.ui.DisplayMode2
import app.ui.MarkerAnnotation
import app.ui.observeNavigation
import app.ui.viewBinding
import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment
import com.fendaria.clarity.sdk_clarity_card.ISharedCalculationWrapper
import com.fendaria.clarity.sdk_clarity_card.SettingsFacade
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the Clarity SDK's [ClarityCardFragment] inside a card and feeds it the data provided by [ClarityViewModel].
 */
@MarkerAnnotation
class ClarityCardHostFragment : AbstractNavigationFragment() {

    // Supplies the data shown on the Clarity cards
    val viewModel: ClarityViewModel by viewModel()
    private var binding by viewBinding<CardLayoutBinding>()

    /**
     * Koin's inject() is lazy, so these dependencies are resolved on first access rather than at
     * construction.
     */
    val sharedCalculationWrapper: ISharedCalculationWrapper by inject()
    val settingsService: ISettingsService by inject()
    private val settingsFacade: SettingsFacade by inject()

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Only ClarityCardFragment children get a listener; other child fragment types are left
        // untouched.
        if (childFragment is ClarityCardFragment) {
            // Register this host as the card's interface
            childFragment.clarityCardInterface = ClarityCardHostListener(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the card layout
        val cardBinding = CardLayoutBinding.inflate(inflater, container, false)
        // Tying data binding to the view lifecycle stops its observers once the view is destroyed,
        // even though the fragment itself lives on.
        cardBinding.lifecycleOwner = viewLifecycleOwner
        cardBinding.card.outlineProvider = ButtonOutlineProvider(0, style = ButtonStyle.CARD_VIEW)

        // Apply the card's minimum height from the current adjustable target range setting
        val isAdjustableTargetRangeEnabled = viewModel.isAdjustableTargetRangeEnabled.value
        // The setting is read once, so if it has no value yet the minimum height is skipped and
        // not reapplied later in this method.
        if (isAdjustableTargetRangeEnabled != null) {
            CardMinHeightHelper.applyMinHeight(cardBinding.card, isAdjustableTargetRangeEnabled, resources)
        }

        binding = cardBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(viewLifecycleOwner, { destination -> navigateTo(view, destination) })

        // Observing data
        viewModel.dataForClarity.observe(viewLifecycleOwner) { sampleParams ->
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment is ClarityCardFragment) {
                    // The GMI flag is read at emission time rather than observed; when it is false
                    // or unset, the flag argument is false and limitPercent is passed as null.
                    fragment.clarityCardViewModel.updateData(
                        resources,
                        sampleParams.thresholds,
                        sampleParams.enabled,
                        viewModel.isGMISevenDayFeatureEnabled.value == true,
                        sampleParams.limitPercent.takeIf { viewModel.isGMISevenDayFeatureEnabled.value == true },
                        sharedCalculationWrapper,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the settings facade and display mode are reapplied each
        // time the host returns to the foreground.
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is ClarityCardFragment) {
                fragment.clarityCardViewModel.settingsFacade = settingsFacade
                val clarityCardViewModel = fragment.clarityCardViewModel
                // Collection runs in the card view model's own scope, so its lifetime follows that
                // view model, not this host.
                clarityCardViewModel.viewModelScope.launch {
                    clarityCardViewModel.collectClarityRange()
                }
                fragment.updateDisplayMode(DisplayMode2.GLUCOSE)
            }
        }

        // Launching in the view lifecycle scope cancels the init action if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            ClarityCardInitAction(this@ClarityCardHostFragment)()
        }
    }

    override fun onDestroyView() {
        // The day count is reset before the superclass tears down the view.
        viewModel.resetDayCount()
        super.onDestroyView()
    }
}
