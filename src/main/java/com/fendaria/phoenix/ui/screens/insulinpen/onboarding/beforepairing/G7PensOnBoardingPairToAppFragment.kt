package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonAction
import app.ui.FragmentProvider114
import app.ui.GeneratedMarker
import app.ui.MenuItemTitleStyler
import app.ui.PairingViewModelProvider2
import app.ui.PensOnBoardingPairToAppBinding
import app.ui.ResourceIds35
import app.ui.viewBinding
import kotlin.LazyThreadSafetyMode

@GeneratedMarker
class G7PensOnBoardingPairToAppFragment : MenuItemTitleStyler() {
    private val viewModel: G7PensOnBoardingPairToAppViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PairingViewModelProvider2(this, null, FragmentProvider114(this), null, null)
    )

    private var binding: PensOnBoardingPairToAppBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PensOnBoardingPairToAppBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the toolbar with the navigation controller
        setupWithNavController(binding.toolbar)

        // Observe navigation requirements from the view model
        viewModel.observeNavigation(viewLifecycleOwner) { actionId -> navigateTo(view, actionId) }

        // Style the title of the first toolbar menu item
        val firstMenuItem = binding.toolbar.menu.getItem(0)
        val modifiedMenuTitle = addSpanToMenuItem(firstMenuItem.title.toString())
        firstMenuItem.title = modifiedMenuTitle

        // Add nav listener(s) for the toolbar menu item(s).
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                ResourceIds35.menuCancel -> {
                    // This is exiting the pen set up process from the before pairing onboarding screen
                    viewModel.run {
                        // log nav id
                        this.logNavId(findNavController(), ButtonAction.Cancel)

                        // navigate from pair pen screen to insulin pen cancel setup
                        navigateTo(ResourceProvider.actionFromPairPenToInsulinPenCancelSetup)
                    }
                    true
                }
                else -> {
                    // not a handled menu item
                    false
                }
            }
        }

        // Add on-click listener for the next button
        binding.nextButton.setOnClickListener { v ->
            // navigate to the next screen
            viewModel.run {
                // log nav id
                logNavId(v)

                navigateTo(ResourceProvider.actionFromOnBoardingPairAppToNotFlashingGreenLillyTempo)
            }
        }
    }
}
