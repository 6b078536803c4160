/*
 * Shows a bottom-sheet dialog whose layout is chosen by the classic-watch flag, read from the view
 * model once when the view is created. In the watch layout, two decoded substrings are removed
 * from the title text. Button clicks dismiss the dialog. When the dialog appears, its sheet opens
 * fully expanded and has no collapsed state.
 */
package com.fendaria.phoenix.ui.screens.connections.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.DisplayDevicesInfoWatchBinding
import app.ui.CharCodec
import app.ui.MaskSource
import app.ui.NavigationBottomSheet
import app.ui.PairingErrorsDialogBinding
import app.ui.SeedSource
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StyleIds
import app.ui.ViewIds
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class DisplayDevicesInfoDialogFragment : NavigationBottomSheet() {
    /**
     * Koin resolves this view model lazily, on first access.
     */
    private val viewModel: DisplayDevicesInfoViewModel by viewModel()

    override fun getTheme(): Int = StyleIds.dialog_theme
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        
        // The flag is read only once here, so later changes to it do not re-inflate the layout.
        val isClassicWatchFeatureEnabled = viewModel.isClassicWatchFeatureEnabled.value
        val contentView =
            if (isClassicWatchFeatureEnabled) {
                    DisplayDevicesInfoWatchBinding.inflate(
                        inflater,
                        container,
                        false
                    ).apply {
                        actionButton.setOnClickListener { dismiss() }
                        // Deletes every occurrence of the decoded substring from the inflated
                        // title and writes the result back.
                        titleText.text.toString().replace(
                            StringDecoder.decode("\u000c", (SeedSource.value() xor 0x371c).toShort()),
                            ""
                        ).also { s ->
                            titleText.text = s
                        }
                    }
            } else {
                    PairingErrorsDialogBinding.inflate(
                        inflater,
                        container,
                        false
                    ).apply {
                        closeButton.setOnClickListener { dismiss() }
                    }
            }
    
        // requireDialog works here because a DialogFragment creates its dialog before
        // onCreateView, and the bottom-sheet view exists only once the dialog is shown.
        requireDialog().setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
    
            val behavior = BottomSheetBehavior.from(bottomSheet)
    
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
    
            // Because collapsing is skipped, a hidden sheet goes straight from expanded to hidden.
            behavior.skipCollapsed = true
    
            behavior.isHideable = true
    
        }
        
        if (isClassicWatchFeatureEnabled) {
            contentView.root.findViewById<TextView>(ViewIds.title_text)!!.apply {
                val currentText = this.text.toString()
                // Decode the text that is stripped from the label
                val mask = (MaskSource.value() xor 0x7c6a).toShort()
                // The array is sized to the encoded string's length, so it gives one slot per
                // character.
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val encodedChar = cursor.next()
                    val codec = CharCodec.of(encodedChar)
                    // Each character is shifted down by three times the mask plus its index, so
                    // the character at index 2 drops by 3*mask+2.
                    codePoints[count] = codec.fromCode(codec.toCode(encodedChar) - (mask + mask + mask + count))
                    count++
                }
                val filteredText = currentText.replace(String(codePoints, 0, count), "")
                this.text = filteredText
            }
        }
        
        // The inflated layout must contain this id; if the lookup returns null, !! throws
        // NullPointerException.
        contentView.root
            .findViewById<MaterialButton>(ViewIds.action_button)!!
            .setOnClickListener { dismiss() }
        
        return contentView.root
    }
}
