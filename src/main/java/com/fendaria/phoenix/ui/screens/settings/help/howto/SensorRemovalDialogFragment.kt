/*
 * Shows a bottom-sheet dialog with a sensor-removal message that contains a tappable link and a
 * close button. onCreateView inflates the binding and registers a show listener that pins the
 * sheet open at full height. onViewCreated then splices a clickable span into the message text.
 * Tapping the link logs the press and navigates to a web view destination, while Close logs the
 * press and pops the back stack.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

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
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.BottomSheetConfig
import app.ui.ButtonName
import app.ui.NavigationBottomSheet
import app.ui.ScreenName
import app.ui.SensorRemovalDialogFragmentDirections
import app.ui.StSensorRemovalDialogFragmentBinding
import app.ui.StringIds
import app.ui.StyleIds
import org.koin.android.ext.android.inject

class SensorRemovalDialogFragment : NavigationBottomSheet() {
    private val spannableLinkBuilder: SpannableLinkBuilder by inject()
    private val resourceProvider: ResourceProvider by inject()

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view is created.
     */
    lateinit var binding: StSensorRemovalDialogFragmentBinding

    override fun getTheme(): Int = StyleIds.sensorRemovalDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = StSensorRemovalDialogFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        // Sheet sizing runs in the show listener, which fires when the dialog is shown rather than
        // during onCreateView.
        requireDialog().setOnShowListener { di ->
            val dialog = di as BottomSheetDialog
            val sheetContainer = dialog.requireViewById<View>(R.id.design_bottom_sheet)
            BottomSheetConfig.configure(dialog)
            // Keep the sheet fully expanded and fixed at the height of the activity window
            BottomSheetBehavior.from(sheetContainer).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = false
                isDraggable = false
            }
            val containerLayoutParams = sheetContainer.layoutParams
            // Falls back to a height of 0 when the fragment has no activity, window or decor view.
            containerLayoutParams.height = activity?.window?.decorView?.measuredHeight ?: 0
            sheetContainer.layoutParams = containerLayoutParams
        }
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linkText = getString(StringIds.sensorRemovalFaqLink)
        val message = getString(StringIds.sensorRemovalMessage, linkText)
        // Replace the plain link text inside the message with the clickable span
        val linkStart = message.indexOf(linkText)
        val linkEnd = linkText.length + linkStart
        binding.sensorRemovalMessage.apply {
            text = TextUtils.concat(
                message.subSequence(0, linkStart),
                buildFaqUrl(),
                message.subSequence(linkEnd, message.length)
            )
            // Without a link movement method, the clickable span would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.closeButton.setOnClickListener {
            bulkDataLogger.buttonPress(ScreenName.SensorRemovalDialog, ButtonName.Close)
            findNavController().popBackStack()
        }
    }

    private fun buildFaqUrl(): Spannable {
        // The span is built from the same link string as the message, and tapping it calls
        // navigateToWebView.
        return spannableLinkBuilder.buildSpannableUrl(StringIds.sensorRemovalFaqLink, requireContext()) {
            navigateToWebView()
        }
    }

    fun navigateToWebView() {
        // A fresh span is built here only so its text can be logged with the press.
        bulkDataLogger.uiControlPress(ButtonName.UrlLink, ScreenName.SensorRemovalDialog, buildFaqUrl().toString())
        val urlTitle = resourceProvider.getWebviewUrlTitle("")
        findNavController().navigate(
            SensorRemovalDialogFragmentDirections.actionToUrl(
                "",
                urlTitle
            )
        )
    }
}
