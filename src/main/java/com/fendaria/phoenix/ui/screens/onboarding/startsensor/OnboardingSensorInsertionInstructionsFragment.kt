/*
 * Shows the sensor insertion instructions screen and routes its taps to the view model.
 * onCreateView must run before onViewCreated, because the latter reads the binding the former
 * sets. Toolbar, caption and step-three taps call view model actions. Destination ids the view
 * model emits come back through observeNavigation and are turned into navigation here. The insulin
 * pen selection destination is held back when the injected connectivity manager reports no
 * network.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.BaseOnboardingNavigationFragment
import app.ui.DependencyResolver
import app.ui.InsulinPenSelectionNavDirections
import app.ui.NavigationResources
import app.ui.NetworkUtils
import app.ui.ResourceIds
import app.ui.ScreenEntryPoint
import app.ui.SensorInsertionInstructionsBinding
import app.ui.StringResources
import app.ui.createBinding
import app.ui.lazyViewModel
import app.ui.showDialogWithMessageId
import app.ui.viewModelParameters

@ScreenEntryPoint
class OnboardingSensorInsertionInstructionsFragment :
    BaseOnboardingNavigationFragment() {
        /**
         * Built lazily, so the first read in onCreateView creates the view model.
         */
        private val viewModel: OnboardingSensorInsertionInstructionsViewModel by lazyViewModel {
            viewModelParameters("")
        }

        /**
         * Assigned in onCreateView; every later read in onViewCreated depends on that assignment
         * having happened.
         */
        private var binding by createBinding<SensorInsertionInstructionsBinding>()

        /**
         * Only used in the navigation observer, to get the connectivity manager for the network
         * check.
         */
        val systemManagerProvider: ISystemManagerProvider by DependencyResolver.inject(ISystemManagerProvider::class.java)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            binding = SensorInsertionInstructionsBinding.inflate(
                inflater,
                container,
                false
            ).also {
                it.viewModel = viewModel
                // Using the view's lifecycle rather than the fragment's stops layout data bindings
                // from updating a destroyed view.
                it.lifecycleOwner = viewLifecycleOwner
            }
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            setupWithNavController(binding.appBar)

            // Captured once, so the title restyling, the observer and the click check all act on
            // this same first item.
            val doneMenuItem = binding.appBar.menu.getItem(0)
            doneMenuItem.title = addSpanToMenuItem(doneMenuItem.title.toString())

            // The underline marks this text as tappable, matching the click listener attached
            // further down.
            binding.stepThreeText.paint.isUnderlineText = true

            // Decides on the first menu item's id, whichever item was tapped
            binding.appBar.setOnMenuItemClickListener(
                Toolbar.OnMenuItemClickListener {
                    if (doneMenuItem.itemId == ResourceIds.done) {
                        viewModel.continueToPairingProcess(findNavController())
                    } else {
                        viewModel.logNavId(view)
                        viewModel.navigateTo(
                            ResourceProvider.actionFromSensorInsertionInstructionsToPairingUnsuccessfulHelp
                        )
                    }

                    // Returning true marks the click as handled for every branch.
                    true
                }
            )

            viewModel.isOnboarding.observe(
                viewLifecycleOwner,
                Observer { isOnboarding ->
                    if (!isOnboarding) {
                        // A true value leaves the restyled title set earlier in place; only a
                        // false one swaps in the view model's done title.
                        doneMenuItem.title = addSpanToMenuItem(viewModel.doneTitle)
                    }
                }
            )

            binding.captionTwo.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The tapped view is logged before the navigation request is made.
                        viewModel.logNavId(v!!)
                        viewModel.navigateTo(
                            ResourceProvider.actionFromOnboardingSensorInsertionInstructions1ToSensorInsertionInstructions2
                        )
                    }
                }
            )

            binding.stepThreeText.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // This text opens the FAQ web view instead of navigating to another
                        // screen.
                        viewModel.showFrequentlyAskedQuestionWebview(v!!)
                    }
                }
            )

            // Observed with the view lifecycle, so emitted ids stop arriving once this view is
            // destroyed.
            viewModel.observeNavigation(
                viewLifecycleOwner,
                { destinationFragmentId: Int ->
                    // This destination can only be reached with a network connection
                    if (destinationFragmentId == InsulinPenSelectionNavDirections(true, NavigationResources.defaultTitle, true).actionId) {
                        if (NetworkUtils.isNetworkAvailable(systemManagerProvider.connectivityManager())) {
                            navigateTo(view, destinationFragmentId)
                        } else {
                            // Without a connection the user stays on this screen and sees an error
                            // dialog instead.
                            showDialogWithMessageId(StringResources.system_manager_section_error_network)
                        }
                    } else {
                        // Any other destination id is navigated to without a network check.
                        navigateTo(view, destinationFragmentId)
                    }
                }
            )
        }
    }
