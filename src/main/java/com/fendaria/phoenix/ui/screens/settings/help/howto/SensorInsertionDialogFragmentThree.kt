/*
 * Shows sensor insertion instructions in a bottom sheet backed by an onboarding view model.
 * onCreateView sets dialog component visibility, binds the layout and adds a dialog show listener.
 * onViewCreated then wires navigation, dismissal and both buttons to the view lifecycle, so it
 * relies on the binding set earlier.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ArgumentList
import app.ui.DismissDialogLambda2
import app.ui.FieldCodec
import app.ui.FragmentProvider6
import app.ui.FunctionObserver87
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.OnboardingSensorInsertionInstructionsBinding
import app.ui.OnboardingViewModelProvider3
import app.ui.ResourceIds106
import app.ui.ResourceIds69
import app.ui.SeedHolder
import app.ui.SensorInsertionClickListener
import app.ui.SensorInsertionCloseListener
import app.ui.SensorInsertionDialogProvider
import app.ui.SensorInsertionNavigator3
import app.ui.SensorInsertionSheetListener2
import app.ui.StringCursor
import app.ui.argumentList
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

@MarkerAnnotation
class SensorInsertionDialogFragmentThree : NavigationBottomSheet() {

    /**
     * NONE skips locking, so the first access must come from one thread; here that is
     * onCreateView.
     */
    private val viewModel: OnboardingSensorInsertionInstructionsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OnboardingViewModelProvider3(this, null, FragmentProvider6(this), null, SensorInsertionDialogProvider())
    )

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingSensorInsertionInstructionsBinding

    override fun getTheme(): Int {
        return ResourceIds69.themeId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel.setDialogComponentsVisibility()
        binding = OnboardingSensorInsertionInstructionsBinding.inflate(inflater, container, false).apply {
            // With the view lifecycle owner, bound LiveData stops updating once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SensorInsertionDialogFragmentThree.viewModel
            // Inside apply, this.container is the binding's view, not the ViewGroup parameter of
            // the same name.
            this.container.setBackgroundResource(ResourceIds106.backgroundTop)
            footer.setBackgroundResource(ResourceIds106.backgroundBottom)
        }
        // requireDialog throws IllegalStateException if the sheet has no dialog.
        requireDialog().setOnShowListener(SensorInsertionSheetListener2(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers on viewLifecycleOwner are removed with the view, so rebuilding the view does
        // not add duplicates.
        viewModel.observeNavigation(viewLifecycleOwner, SensorInsertionNavigator3(this))
        binding.cancelButton.setOnClickListener(SensorInsertionClickListener(this))
        viewModel.dismissDialog.observe(viewLifecycleOwner, FunctionObserver87(DismissDialogLambda2(this)))
        binding.closeButton.setOnClickListener(SensorInsertionCloseListener(this))
        // Without LinkMovementMethod, links in the subtitle would show but not respond to taps.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * Builds the argument list from a key that is decoded at runtime.
         */
        @JvmStatic
        fun argumentList(): ArgumentList {
            // The Short key is widened to Int in the sum below, so 3 × key + index cannot overflow
            // Short.
            val key = (SeedHolder.seed() xor 0x787f).toShort()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = FieldCodec.of(c)
                // Each char is shifted down by three keys plus its position, e.g. key 5 at index 2
                // subtracts 17.
                chars[index] = codec.encode(codec.decode(c) - (key + key + key + index))
                index++
            }
            // Only the first index entries are filled, so the string stops there.
            return argumentList(String(chars, 0, index))
        }
    }
}
