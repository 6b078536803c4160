/*
 * Builds a screen from a data-bound layout. Its description text has an inline tappable link
 * spliced into it, and a separate learn-more line carries a second link. onCreateView must run
 * first, because it creates the binding that onViewCreated fills with text, click listeners, a
 * sensor-type observer and navigation observers. The helpers kept in the companion object run as
 * extensions on the fragment, so they can reach its injected members.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.SpannableLinkBuilder
import app.ui.AbstractNavigationFragment
import app.ui.AutoHandle
import app.ui.ButtonAction
import app.ui.CorCheckRemoveSensorBinding
import app.ui.CorCheckRemoveSensorClickListener
import app.ui.CorCheckRemoveSensorNavigation
import app.ui.CorCheckRemoveSensorReference
import app.ui.FunctionObserver
import app.ui.LearnMoreLinkListener
import app.ui.RemoveSensorClickListener
import app.ui.RemoveSensorNavigation
import app.ui.RemoveSensorNavigator
import app.ui.RemoveSensorTextSetter
import app.ui.ScreenName
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.SensorRemovalStability
import app.ui.StringCipher
import app.ui.StringDecryptor
import app.ui.StringIds
import app.ui.TwoKeyStringDecoder
import app.ui.observeNavigation
import org.koin.android.ext.android.inject

@AutoHandle
internal class CorCheckRemoveSensorFragment : AbstractNavigationFragment() {

    /**
     * Koin resolves this lazily on first access. It is also handed to the binding and its
     * navigation stream is observed.
     */
    val viewModel: CorCheckRemoveSensorViewModel by inject()
    private val linkBuilder: SpannableLinkBuilder by inject()
    private val resourceProvider: ResourceProvider by inject()

    /**
     * This is set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CorCheckRemoveSensorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CorCheckRemoveSensorBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle stops LiveData-bound layout updates once the
        // view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The description is formatted with the link text as its argument. That text is then found
        // and replaced by a clickable span. For example, with "Tap %s now" and "Remove", the index
        // is 4, giving "Tap " + link + " now". The formatted text must contain the link text;
        // otherwise indexOf returns -1 and subSequence throws.
        val detailString = getString(StringIds.eid_screen_alg_corcheck_cta)
        val linkifiedDetailString = getString(StringIds.eid_screen_alg_corcheck_description, detailString)
        val detailLinkStart = linkifiedDetailString.indexOf(detailString)
        binding.detailView.text = TextUtils.concat(
            linkifiedDetailString.subSequence(0, detailLinkStart),
            linkText(),
            linkifiedDetailString.subSequence(
                detailLinkStart + detailString.length,
                linkifiedDetailString.length
            )
        )
        // Without LinkMovementMethod, ClickableSpans in the TextView do not receive taps.
        binding.detailView.movementMethod = LinkMovementMethod.getInstance()

        val learnMore = linkBuilder.buildSpannableUrl(
            StringIds.eid_screen_alg_corcheck_info,
            requireContext(),
            LearnMoreLinkListener(this)
        )
        // The label, a decoded string and the learn-more link are joined. The link's underline is
        // removed first.
        binding.actionView.text = TextUtils.concat(
            getString(StringIds.learn_more_medium),
            StringCipher.decode("", (SeedProvider.seed() xor 0x6b7b).toShort()),
            resourceProvider.removeUrlUnderline(learnMore)
        )
        binding.actionView.movementMethod = LinkMovementMethod.getInstance()

        binding.primaryButton.setOnClickListener(CorCheckRemoveSensorClickListener(this))
        binding.dismissButton.setOnClickListener(RemoveSensorClickListener(this))

        // The setter is called on each sensorType emission while the view is alive.
        viewModel.sensorType.observe(
            viewLifecycleOwner,
            FunctionObserver(RemoveSensorTextSetter(this))
        )

        viewModel.observeNavigation(
            lifecycleOwner = viewLifecycleOwner,
            navigationTask = CorCheckRemoveSensorNavigation(this, view),
            navigator = RemoveSensorNavigator(this, view)
        )
    }

    /**
     * This span's listener is never triggered from here. openDetails only converts the span to
     * text for the log message.
     */
    private fun infoLink() = linkBuilder.buildSpannableUrl(
        StringIds.eid_screen_alg_corcheck_info,
        requireContext(),
        CorCheckRemoveSensorReference(this)
    )

    /**
     * This is the inline link spliced into the description in onViewCreated.
     */
    private fun linkText() = linkBuilder.buildSpannableUrl(
        StringIds.eid_screen_alg_corcheck_cta,
        requireContext(),
        RemoveSensorNavigation(this)
    )

    private companion object {

        // Logs the link press, then navigates to the sensor removal directions.
        private fun CorCheckRemoveSensorFragment.openDetails() {
            // toString drops the span and yields the link's plain text.
            bulkDataLogger.uiControlPress(
                buttonAction = ButtonAction.UrlLink,
                screenName = ScreenName.SensorRemovalFragment,
                message = infoLink().toString()
            )

            // The destination arguments are both decoded at call time.
            findNavController().navigate(
                SensorRemovalStability.directionsFor(
                    StringDecryptor.decode("", (SeedSource.seed() xor 0x4a9e).toShort()),
                    TwoKeyStringDecoder.decode(
                        "",
                        (SeedHolder.seed() xor 0x405f).toShort(),
                        (SeedHolder.seed() xor 0x14dc).toShort()
                    )
                )
            )
        }
    }
}
