/*
 * Shows a single OK pill button in a dialog that cannot be cancelled and routes the user to the
 * glucose screen. A button press is logged, then handed to the view model inside a coroutine; the
 * fragment does not navigate on the click itself but waits for the view model's
 * onClickTooltipButtonOk to emit true. The same navigation also runs at once from onViewCreated
 * whenever the current configuration is portrait.
 */
package com.fendaria.dexcomone.ui.screens.glucose.trendgraph

import android.app.Dialog
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendgraphLandscapeTooltipViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.BaseDialogFragment
import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.PillButtonBinding
import app.ui.R
import app.ui.ScreenName
import app.ui.fragmentViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tooltip for the landscape trend graph, presented in a dialog. It navigates back to the
 * glucose screen when shown in portrait orientation or once the OK button has been handled.
 */
@MarkerAnnotation
class TrendGraphLandscapeTooltipFragment : BaseDialogFragment() {

    private val viewModel: TrendgraphLandscapeTooltipViewModel by viewModel()

    private var binding by fragmentViewBinding<PillButtonBinding>()

    override fun getTheme() = R.style.Theme_Fullscreen_Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding must be assigned before okButton is touched on the next line, since the
        // delegate holds the only reference to the inflated views.
        binding = PillButtonBinding.inflate(inflater, container, false)
        binding.okButton.setOnClickListener {
            viewModel.bulkDataLogger.buttonPress(ScreenName.TrendGraphLandscapeTooltip, ButtonAction.OK)
            viewModel.launchCoroutine { viewModel.onTooltipOkClicked() }
        }
        // Ties data-binding observation to the view lifecycle rather than the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // The dialog must be dismissed through the OK button only
        requireDialog().setOnShowListener { (it as Dialog).setCancelable(false) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; it shrinks the window to the
        // button instead of the full-screen size the theme would give.
        dialog?.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val config = resources.configuration
        // Checked on every view creation, so a fragment recreated after rotating to portrait
        // leaves immediately.
        if (config.orientation == ORIENTATION_PORTRAIT) {
            findNavController().navigateTo(ResourceProvider.actionFromTrendGraphLandscapeTooltipToGlucoseScreenFragment)
        }

        viewModel.onClickTooltipButtonOk.observe(viewLifecycleOwner) {
            // False emissions are ignored; only true triggers navigation.
            if (it) {
                findNavController().navigateTo(ResourceProvider.actionFromTrendGraphLandscapeTooltipToGlucoseScreenFragment)
            }
        }
    }
}
