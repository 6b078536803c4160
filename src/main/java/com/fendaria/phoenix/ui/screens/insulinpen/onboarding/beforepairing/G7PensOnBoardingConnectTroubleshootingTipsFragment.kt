/*
 * Shows troubleshooting tips while an insulin pen is being searched for or paired, and routes the
 * user to other screens from here. onCreateView inflates a data-binding layout tied to a
 * Koin-injected view model. onViewCreated then sets up the toolbar and the click handlers. Each
 * handler logs the click and asks the view model to navigate, and an observer set in onViewCreated
 * performs the actual move.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonName
import app.ui.G7PairingTipsTroubleshootingBinding
import app.ui.G7PairingTipsTroubleshootingFragment
import app.ui.InsulinPenBrand
import app.ui.OpenForTesting
import app.ui.R
import app.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Troubleshooting tips for searching/pairing screen.
 */
@OpenForTesting
class G7PensOnBoardingConnectTroubleshootingTipsFragment : G7PairingTipsTroubleshootingFragment() {

    private val viewModel: G7PensOnBoardingTroubleshootingPairingTipsViewModel by viewModel()

    private var binding: G7PairingTipsTroubleshootingBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = G7PairingTipsTroubleshootingBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets the layout's bound data stop updating once the view
        // is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)

        // Styles the title of the first toolbar menu item
        val menuItem = binding.toolbar.menu.getItem(0)
        menuItem.title = addSpanToMenuItem(menuItem.title.toString())

        // Handlers below only call viewModel.navigateTo; this observer turns those requests into
        // real navigation while the view lifecycle is active.
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(it) })

        binding.toolbar.setOnMenuItemClickListener {
            // Returning true marks only the cancel item as handled; other items return false so
            // default menu handling still runs.
            if (it.itemId == R.id.menuCancel) {
                viewModel.logNavId(findNavController(), ButtonName.Cancel)
                viewModel.navigateTo(R.id.pairingTroubleshootingTipsToBack)
                true
            } else {
                false
            }
        }

        // Hardware back and the toolbar up arrow both go through onBackClicked, so they behave the
        // same.
        this.backPressed {
            viewModel.onBackClicked(findNavController())
        }

        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked(findNavController()) }

        binding.actionButton.setOnClickListener { view ->
            viewModel.logNavId(view)
            viewModel.navigateTo(viewModel.g7PenNavigationResource.goFromSearchingPairingTroubleshootingTipsToPairScreen())
        }
        binding.titleText.setOnClickListener { view ->
            viewModel.logNavId(view)
            // The tips screen chosen depends on the pen brand held by the navigation resource.
            when (viewModel.g7PenNavigationResource.insulinPenBrand) {
                InsulinPenBrand.LillyTempo -> {
                    viewModel.navigateTo(ResourceProvider.actionFromTroubleshootingTipsToIdG7pensCheckAttachmentLillyTempo)
                }
                InsulinPenBrand.PelbeRa -> TODO()
            }
        }
    }
}
