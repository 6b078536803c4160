/*
 * Runs the consent step of insulin pen onboarding by starting a separate data-consents activity
 * and routing navigation from its result. onCreate registers the result launcher. onViewCreated
 * wires the toolbar cancel item, then either starts the activity or opens an internet-required
 * dialog, and starts it again whenever the repository's retry flag turns true. Routing reads the
 * brand and previous-screen state exposed through the view model, and navigation requests emitted
 * by the view model are carried out against this fragment's view.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.fendaria.dexcomone.ui.FendariaConnectionChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonAction
import app.ui.ConsentStep
import app.ui.G7PensWebViewBinding
import app.ui.InsulinPenBrand
import app.ui.MarkerAnnotation
import app.ui.MenuItemTitleStyler
import app.ui.ResourceIds
import app.ui.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensWebViewFragment : MenuItemTitleStyler() {
    private var binding: G7PensWebViewBinding by viewBinding()
    private val viewModel: G7PensWebViewViewModel by viewModel()
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    val connectionChecker: FendariaConnectionChecker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Routes onward once the data consents activity returns
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    viewModel.apply {
                        logNavId(findNavController(), ButtonAction.Save)
                        // The first branch uses the brand from g7PenOnBoardingConfig, while the
                        // nested choice below reads g7PenNavigationResource, so the two brands can
                        // differ.
                        when(g7PenOnBoardingConfig.insulinPenBrand) {
                            InsulinPenBrand.LillyTempo -> {
                                // A null or empty device list means no LillyTempo pen is known
                                // yet, so setup continues. Otherwise the flow goes straight to
                                // attaching a pen.
                                if (g7PensRepository.lillyTempoPenDevices.value.isNullOrEmpty()) {
                                    navigateTo(
                                        when (g7PenNavigationResource.insulinPenBrand) {
                                            InsulinPenBrand.LillyTempo ->
                                                ResourceProvider.actionFromG7PensConsentViewToG7PensOnBoarding
                                            InsulinPenBrand.PelbeRa ->
                                                ResourceProvider.actionFromG7PensConsentViewToG7PensSelectNovoPenType
                                        }
                                    )
                                } else {
                                    navigateTo(ResourceProvider.actionFromG7PensConsentViewToAttachToPen)
                                }
                            }
                            InsulinPenBrand.PelbeRa -> {
                                // The NOVO action is chosen by where consents were entered from:
                                // BRAND_DETAILS gives one action and any other step gives the
                                // other.
                                if (g7PenOnboardingChecker.dataConsentsPreviousScreen != ConsentStep.BRAND_DETAILS) {
                                    navigateTo(ResourceIds.ACTION_NOVO_NOT_BRAND_DETAILS)
                                } else {
                                    navigateTo(ResourceIds.ACTION_NOVO_BRAND_DETAILS)
                                }
                            }
                        }
                    }
                }
                RESULT_CANCELED -> {
                    viewModel.run {
                        // A cancel only jumps to the cancel-setup destination when CANCEL_SETUP
                        // was recorded as the previous step. Otherwise it pops back.
                        if (g7PenOnboardingChecker.dataConsentsPreviousScreen == ConsentStep.CANCEL_SETUP) {
                            navigateTo(ResourceIds.ACTION_CANCEL_SETUP)
                        } else {
                            navigateUp()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = G7PensWebViewBinding.inflate(inflater, container, false)
        binding.run {
            // The view lifecycle owner lets LiveData expressions in the layout update and stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@G7PensWebViewFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launcher is lateinit, so this relies on onCreate having assigned it.
        activityResultLauncher.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)
        // The observer is tied to the view lifecycle, so navigation events stop being handled once
        // the view is gone.
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
        // This assumes the toolbar menu has at least one item, since getItem(0) throws on an empty
        // menu.
        val item = binding.toolbar.menu.getItem(0)
        item.title = addSpanToMenuItem(item.title.toString())
        // Returning true only for the cancel item leaves every other item to default handling.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == ResourceIds.MENU_CANCEL_SETUP) {
                viewModel.apply {
                    logNavId(findNavController(), ButtonAction.CancelSetup)
                    navigateTo(ResourceProvider.actionFromConsentToInsulinPenCancelSetup)
                }
                true
            } else {
                false
            }
        }
        // The cancel item is hidden when consents are reached from brand details.
        if (viewModel.g7PenOnboardingChecker.dataConsentsPreviousScreen == ConsentStep.BRAND_DETAILS) {
            item.isVisible = false
        }

        if (!connectionChecker.isInternetConnected) {
            viewModel.goToInternetRequiredDialog()
        } else {
            triggerDataConsents()
        }

        viewModel.g7PensRepository.consentsRetryClicked.observe(viewLifecycleOwner) { retryClicked ->
            if (retryClicked) {
                if (connectionChecker.isInternetConnected) {
                    triggerDataConsents()
                } else {
                    viewModel.goToInternetRequiredDialog()
                }
                // The flag is reset after handling, so a LiveData redelivery to a new view does
                // not launch the activity again.
                viewModel.g7PensRepository.setDataConsentsRetryTrigger(false)
            }
        }
    }

    private fun triggerDataConsents() {
        val intent = Intent(activity, G7PensDataConsentsActivity::class.java)
        // setMainActivityDisplayed runs in a coroutine that is not awaited, so the activity launch
        // does not wait for it.
        viewModel.run { launchCoroutine { setMainActivityDisplayed() } }
        activityResultLauncher.launch(intent)
    }
}
