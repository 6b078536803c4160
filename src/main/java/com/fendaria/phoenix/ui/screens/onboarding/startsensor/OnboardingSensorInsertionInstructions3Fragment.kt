/*
 * Shows the third sensor insertion instruction screen during onboarding and moves the user on to
 * pairing. The view model comes from Koin and is bound into the inflated layout. The toolbar's
 * done item and the next button both call continueToPairingProcess, and navigation events from the
 * view model are routed to navigateTo. The isOnboarding LiveData relabels both controls with
 * doneTitle when the screen is reached outside onboarding.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.GeneratedMarker
import app.ui.MenuItemTitleStyler
import app.ui.OnboardingSensorInsertionInstructionsBinding
import app.ui.R
import app.ui._u1ac6u873_6
import app.ui.autoCleared
import app.ui.observeNavigation
import app.ui.u860u873
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@GeneratedMarker
class OnboardingSensorInsertionInstructions3Fragment : MenuItemTitleStyler() {
    private val viewModel: OnboardingSensorInsertionInstructionsViewModel by viewModel {
        // The view model parameter is stored encoded and decoded on first use
        val key = u860u873.`ࡳ`()
        parametersOf(_u1ac6u873_6.`_ᪿ_6`("", ((key or 0x586b) and (key.inv() or 22635.inv())).toShort()))
    }
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private var binding: OnboardingSensorInsertionInstructionsBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingSensorInsertionInstructionsBinding.inflate(inflater, container, false).apply {
            viewModel = this@OnboardingSensorInsertionInstructions3Fragment.viewModel
            // Lets the layout's bound expressions observe LiveData only while this view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)
        viewModel.observeNavigation(viewLifecycleOwner, { destination: Int -> navigateTo(view, destination) })

        // Menu.getItem(0) throws if the toolbar menu is empty. The styled title replaces the plain
        // one here, before any relabelling.
        val doneMenuItem = binding.toolbar.menu.getItem(0)
            .also { it.title = addSpanToMenuItem(it.title.toString()) }
        binding.nextButton.setOnClickListener { viewModel.continueToPairingProcess(it) }
        // Needed so that link spans in the subtitle respond to taps.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        binding.toolbar.setOnMenuItemClickListener {
            // Continues only when the first toolbar item is the done action
            when (doneMenuItem.itemId) {
                R.id.done -> {
                    viewModel.continueToPairingProcess(findNavController())
                    true
                }

                else -> false
            }
        }

        // When isOnboarding is true, nothing changes, so the layout's own labels stay in place.
        viewModel.isOnboarding.observe(viewLifecycleOwner) { isOnboarding ->
            if (!isOnboarding) {
                doneMenuItem.title = addSpanToMenuItem(viewModel.doneTitle)
                binding.nextButton.text = viewModel.doneTitle
            }
        }
    }
}
