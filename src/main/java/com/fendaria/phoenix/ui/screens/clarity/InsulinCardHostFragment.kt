/*
 * Hosts a ClarityCardFragment child in insulin display mode and keeps it fed from the shared
 * ClarityViewModel. Each data window emitted while the view is alive is pushed into every
 * ClarityCardFragment child, together with one shared calculation wrapper. On resume, the child is
 * switched to insulin mode, and the premix note is shown or hidden depending on whether any
 * NovoPen devices are present.
 */
package com.fendaria.phoenix.ui.screens.clarity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment
import com.fendaria.clarity.sdk_clarity_card.ISharedCalculationWrapper
import app.ui.AbstractNavigationFragment
import app.ui.ButtonOutlineProvider
import app.ui.ButtonStyle
import app.ui.CardLayoutBinding2
import app.ui.CardMinHeightHelper
import app.ui.ClarityViewModelProvider2
import app.ui.DisplayMode2
import app.ui.FragmentProvider103
import app.ui.InsulinCardClickHandler
import app.ui.MarkerAnnotation
import app.ui.SampleWindow
import app.ui.SharedCalculationLazy
import app.ui.applyWindowInsets
import app.ui.autoCleared

@MarkerAnnotation
class InsulinCardHostFragment : AbstractNavigationFragment() {

    val viewModel: ClarityViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ClarityViewModelProvider2(this, null, FragmentProvider103(this), null, null)
    )
    /**
     * Assigned in onCreateView; onResume reads binding.fragmentContainer, so the view must exist
     * before resume.
     */
    private var binding: CardLayoutBinding2 by autoCleared()

    /**
     * One SYNCHRONIZED instance is passed to every child card in refreshCardData, so all cards
     * share the same calculation wrapper.
     */
    val sharedCalculationWrapper: ISharedCalculationWrapper by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        SharedCalculationLazy(this, null, null)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardLayoutBinding2.inflate(inflater, container, false).apply {
            // Binds data-binding observers to the view lifecycle rather than the fragment
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner

            card.setOutlineProvider(ButtonOutlineProvider(0, style = ButtonStyle.CARD_VIEW))

            // Adjust the card to the adjustable target range setting
            viewModel.isAdjustableTargetRangeEnabled.value?.let { isEnabled ->
                CardMinHeightHelper.applyMinHeight(card, isEnabled, resources)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.resetDayCount()
    }

    override fun onResume() {
        super.onResume()
        viewModel.initClarity()

        // The premix note visibility below goes to this container fragment, while the display mode
        // goes to each ClarityCardFragment found in the loop.
        val childFragment = binding.fragmentContainer.getFragment<ClarityCardFragment>()

        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is ClarityCardFragment) {
                fragment.updateDisplayMode(DisplayMode2.INSULIN)

                // Display the premix insulin note while any NovoPen device is present
                if (viewModel.g7PensRepository.getNovoPenDevices().value?.isNotEmpty() == true) {
                    // postValue delivers asynchronously, so the visibility change lands after this
                    // method returns.
                    childFragment.clarityCardViewModel.setPremixInsulinNoteVisibility.postValue(View.VISIBLE)
                } else {
                    childFragment.clarityCardViewModel.setPremixInsulinNoteVisibility.postValue(View.GONE)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets(top = false)

        viewModel.observeNavigation(
            viewLifecycleOwner,
            { destinationId -> navigateTo(view, destinationId) }
        )

        viewModel.isInsulinCard = true
        // LiveData redelivers its current value to the new observer, so a window already present
        // refreshes the cards at once.
        viewModel.dataForClarity.observe(viewLifecycleOwner) { latestDataWindow ->
            refreshCardData(this, latestDataWindow)
        }
    }

    /**
     * The caller always passes this, so insulinCardHostFragment is the host itself.
     */
    private fun refreshCardData(insulinCardHostFragment: InsulinCardHostFragment, latestDataWindow: SampleWindow) {
        insulinCardHostFragment
            .childFragmentManager
            .fragments.forEach { childFragment ->
                if (childFragment is ClarityCardFragment) {
                    childFragment
                        .clarityCardViewModel
                        .updateData(
                            insulinCardHostFragment.resources,
                            latestDataWindow.thresholds,
                            latestDataWindow.enabled,
                            sharedCalculationWrapper = insulinCardHostFragment.sharedCalculationWrapper
                        )
                }
            }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is ClarityCardFragment) {
            // Each ClarityCardFragment gets its click handler when it attaches, before any data
            // reaches it.
            fragment.clarityCardInterface = InsulinCardClickHandler(this)
        }
    }
}
