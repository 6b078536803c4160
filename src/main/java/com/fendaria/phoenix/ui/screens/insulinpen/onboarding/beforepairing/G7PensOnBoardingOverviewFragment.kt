/*
 * Shows the pen onboarding overview screen, binding its layout to a view model and turning toolbar
 * and button clicks into logged navigation requests on that view model. Navigation events come
 * back through the view model's observer and are carried out by navigateTo. The view model's
 * isOnboarding flag decides how the toolbar is set up, while the fromHowItWorks navigation
 * argument decides which menu item is shown or restyled.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.ButtonAction
import app.ui.G7PensOnBoardingOverviewBinding
import app.R
import app.ui.ScreenMarker
import app.ui.SetupToolbarHelper
import app.ui.viewBinding
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

@ScreenMarker
class G7PensOnBoardingOverviewFragment : SetupToolbarHelper() {

    private val viewModel: G7PensOnBoardingOverviewViewModel by viewModel()

    private var binding: G7PensOnBoardingOverviewBinding by viewBinding()

    val args: G7PensOnBoardingOverviewFragmentArgs by navArgs()

    /**
     * When true, hides the cancel item and shows the next item instead;
     * otherwise only restyles the cancel item's title.
     */
    private fun configToolbar(isOnboarding: Boolean) {
        when (isOnboarding) {
            true -> {
                binding.toolbar.menu.findItem(R.id.toolbar_menu_item_cancel).isVisible = false
                binding.toolbar.menu.findItem(R.id.toolbar_menu_item_next).apply {
                    title = addSpanToMenuItem(title.toString())
                    isVisible = true
                }
            }
            else -> {
                binding.toolbar.menu.findItem(R.id.toolbar_menu_item_cancel).apply {
                    title = addSpanToMenuItem(title.toString())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = G7PensOnBoardingOverviewBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets layout expressions that read the view model update
        // while the view exists and stop once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle owner ties navigation handling to this view, so events
        // stop being handled when the view is gone.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) }
        )

        val isOnboarding = viewModel.isOnboarding
        binding.toolbar.let { if (isOnboarding) setupWithNavController(it) else hideCancelSetupDialog(it) }

        // Returning true marks the click as handled, and any other item returns false so the
        // framework may handle it. Each handled item logs its action before it asks for
        // navigation.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.toolbar_menu_item_cancel -> {
                    viewModel.logNavId(findNavController(), ButtonAction.Cancel)
                    viewModel.navigateTo(ResourceProvider.actionFromOverViewToInsulinPenCancelSetup)
                    true
                }
                R.id.toolbar_menu_item_next -> {
                    viewModel.logNavId(findNavController(), ButtonAction.Done)
                    viewModel.navigateUp()
                    true
                }
                else -> false
            }
        }

        binding.loggingTipsButton.setOnClickListener {
            viewModel.logNavId(it)
            viewModel.navigateTo(ResourceProvider.actionToPensAutomaticLoggingTips)
        }
        binding.attachToPenButton.setOnClickListener {
            viewModel.logNavId(it)
            viewModel.navigateTo(ResourceProvider.actionFromOnBoardingOverviewToAttachToPen)
        }

        // Uses the navigation argument rather than isOnboarding, so the choice of visible menu
        // item is made apart from the toolbar setup above.
        configToolbar(args.fromHowItWorks)
    }
}
