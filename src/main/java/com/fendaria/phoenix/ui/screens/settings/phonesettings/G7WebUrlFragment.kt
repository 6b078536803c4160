/*
 * A bottom-sheet dialog fragment that shows a WebView for a URL supplied by its view model. The
 * view model is built from the two values read from the fragment's arguments. onCreateView binds
 * the layout and, once the dialog is shown, forces the sheet to full height and keeps it expanded.
 * Each URL the view model emits is loaded, and its anchorText is searched in the page.
 * onViewCreated wires the close button and forwards the view model's navigation actions to the nav
 * controller.
 */
package com.fendaria.phoenix.ui.screens.settings.phonesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.BottomSheetConfig
import app.ui.BundleArgsReader
import app.ui.ButtonName
import app.ui.CharDecoder2
import app.ui.G7WebUrlBinding
import app.ui.G7WebViewClient
import app.ui.GeneratedMarker
import app.ui.NavigationHelper
import app.ui.ScreenName
import app.ui.SeedProvider3
import app.ui.SeedProvider4
import app.ui.SeedProvider5
import app.ui.SeedSource2
import app.ui.StringCursor
import app.ui.StringDecoder6
import app.ui.StringDecoder7
import app.ui.StringDecoder8
import app.ui.Styles
import app.ui.ViewIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@GeneratedMarker
class G7WebUrlFragment : NavigationHelper() {
    /**
     * Koin creates this lazily, so requireArguments() runs on first access and throws if no
     * arguments are set; the pair's first and second values become the view model's parameters.
     */
    private val viewModelG7: G7WebUrlViewModel by viewModel {
        parametersOf(
            BundleArgsReader.read(requireArguments()).first,
            BundleArgsReader.read(requireArguments()).second
        )
    }
    /**
     * Set in onCreateView; onViewCreated and the URL observer read it, so touching it earlier
     * throws.
     */
    lateinit var binding: G7WebUrlBinding
    override fun getTheme(): Int = Styles.dialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        super.onCreateView(inflater, group, bundle)
        // The view comes from this binding, not from super.onCreateView, whose result is ignored.
        val binding = G7WebUrlBinding.inflate(inflater, group, false)
        // Lets LiveData bound in the layout update only while the view lifecycle is active.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModelG7)
        this.binding = binding
        // Runs after the dialog is shown, when the sheet view can be found by its id.
        requireDialog().setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet = dialog.requireViewById<View>(ViewIds.bottomSheet)
            // Applied before the behavior is changed, so the expanded state below applies to the
            // full-height sheet.
            setupFullHeight(dialog)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Not hideable, and a peek height equal to the window height, so dragging down cannot
            // collapse or hide the sheet.
            behavior.isHideable = false
            behavior.peekHeight = windowHeight
        }
        // Touches outside the sheet don't close it; the close button dismisses it.
        requireDialog().setCanceledOnTouchOutside(false)
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed; each
        // emitted URL reloads the page.
        viewModelG7.webUrlKey.observe(viewLifecycleOwner) { url ->
            // Decode the obfuscated prefix string character by character
            val prefixKey = (SeedProvider5.value() xor 0x4520).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = StringCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val charDecoder = CharDecoder2.forCodePoint(codePoint)
                prefixCodes[prefixLength] =
                    charDecoder.encode(charDecoder.decode(codePoint) - (prefixKey + prefixLength))
                prefixLength++
            }
            StringBuilder().append(String(prefixCodes, 0, prefixLength)).append(url).toString()
            StringDecoder7.decode(
                "",
                (SeedProvider3.value() xor 0x2cdb).toShort(),
                (SeedProvider3.value() xor 0x52df).toShort()
            )
            this.binding.webView.loadUrl(
                StringDecoder8.decode(
                    "",
                    (SeedProvider4.value() xor -12050).toShort(),
                    (SeedProvider4.value() xor -21990).toShort()
                )
            )
            this.binding.webView.loadUrl(url)
            // findAllAsync highlights every match of anchorText, and findNext(true) moves forward
            // to a match.
            this.binding.webView.findAllAsync(viewModelG7.anchorText)
            this.binding.webView.findNext(true)
            // The client gets this fragment so its page callbacks can reach it.
            this.binding.webView.webViewClient = G7WebViewClient(this)
        }
        return this.binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.closeButton.setOnClickListener {
            // Loading is stopped before the press is logged and the dialog dismissed.
            binding.webView.stopLoading()
            viewModelG7.bulkDataLogger.buttonPress(
                ScreenName.G7AndroidSafetyWebUrl,
                ButtonName.Back
            )
            dismiss()
        }
        // Each action id the view model emits is passed with this fragment's nav controller to
        // navigateTo.
        viewModelG7.observeNavigation(viewLifecycleOwner, { actionId ->
            navigateTo(findNavController(), actionId)
        })
    }

    private val windowHeight: Int
        get() = BottomSheetConfig.instance.windowHeight()

    private fun setupFullHeight(dialog: BottomSheetDialog) {
        BottomSheetConfig.instance.setup(dialog)
    }

    companion object {
        /**
         * JvmField exposes TAG as a static field; its value is computed once, when the class is
         * initialised.
         */
        @JvmField
        val TAG: String = StringDecoder6.decryptString(
            "",
            (SeedSource2.nextSecureInt() xor 26868).toShort()
        )
    }
}
