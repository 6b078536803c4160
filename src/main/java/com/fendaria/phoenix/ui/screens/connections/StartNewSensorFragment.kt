/*
 * Shows the start-new-sensor screen: it inflates a data-bound layout tied to
 * StartNewSensorViewModel, builds a subtitle whose FAQ phrase is a tappable link, and wires the
 * toolbar back button. Tapping the link logs the press and opens the web view destination, while
 * navigation events from the view model are passed to navigateTo. onCreateView must run before
 * onViewCreated, because the latter reads binding.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.SpannableLinkBuilder
import app.ui.AbstractNavigationFragment
import app.ui.ActionIds
import app.ui.ButtonName
import app.ui.DrawableIds
import app.ui.MarkerAnnotation
import app.ui.ScreenName
import app.ui.StartNewSensorBinding
import app.ui.StartNewSensorFragmentDirections
import app.ui.StringIds
import app.ui.observeNavigation
import app.ui.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen to start a new sensor
 */
@MarkerAnnotation
class StartNewSensorFragment : AbstractNavigationFragment() {

    /**
     * Koin's viewModel delegate scopes this to the fragment, so it outlives configuration changes,
     * and the layout reaches it through binding.viewModel.
     */
    private val startNewSensorViewModel: StartNewSensorViewModel by viewModel()

    private var binding by viewBinding<StartNewSensorBinding>()

    private val spannableLinkBuilder: SpannableLinkBuilder by inject()

    private val resourceProvider: ResourceProvider by inject()

    // FAQ link text that opens the web view when tapped
    private fun buildFaqUrl(): Spannable =
        spannableLinkBuilder.buildSpannableUrl(StringIds.faq, requireContext(), ::navigateToWebView)

    /**
     * Runs as the click callback of the span built in buildFaqUrl; it logs the press, then
     * navigates to the web view with a title from resourceProvider.
     */
    fun navigateToWebView() {
        // The span is rebuilt here only to take its text for the log entry.
        bulkDataLogger.uiControlPress(ButtonName.PullingPatchPainfulMoreTipsFaqs, ScreenName.StartNewSensor, buildFaqUrl().toString())
        val urlTitle = resourceProvider.getWebviewUrlTitle("")
        val action = StartNewSensorFragmentDirections.toWebviewFragment("", urlTitle)
        findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StartNewSensorBinding.inflate(inflater, container, false)
        binding.viewModel = startNewSensorViewModel
        // Lets the layout's bound expressions update while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //setup subtitle text
        val faqTextToFind = resources.getString(StringIds.faq);
        val fullSubtitleText = resources.getString(StringIds.read_more_subtitle, faqTextToFind)
        // The subtitle must contain the FAQ phrase; otherwise indexOf gives -1 and subSequence
        // below throws. Example: subtitle "Read our FAQ now" with phrase "FAQ" gives start 9 and
        // end 12.
        val faqPartStart = fullSubtitleText.indexOf(faqTextToFind)
        val faqPartEnd = faqPartStart + faqTextToFind.length

        // Replaces the plain phrase with the clickable span, keeping the text on both sides
        // unchanged.
        binding.subtitleText.text = TextUtils.concat(fullSubtitleText.subSequence(0, faqPartStart),
            buildFaqUrl(),
            fullSubtitleText.subSequence(faqPartEnd, fullSubtitleText.length))
        // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()

        setupWithNavController(binding.toolbar)
        binding.toolbar.setNavigationIcon(DrawableIds.ic_back)
        startNewSensorViewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
        // Logs the back press and the screen's disappearance for the current destination before
        // navigating up.
        binding.toolbar.setNavigationOnClickListener {
            val screenName = screenMapper.getScreenNameFromResourceId(findNavController().currentDestination?.id)
            bulkDataLogger.navigateBackPressed(screenName)
            bulkDataLogger.screenDisappeared(findNavController())
            navigateTo(ActionIds.navigate_up)
        }
        startNewSensorViewModel.observeNavigation(viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) })
    }
}
