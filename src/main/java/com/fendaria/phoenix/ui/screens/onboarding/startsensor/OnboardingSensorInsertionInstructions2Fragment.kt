/*
 * Shows one step of the sensor insertion instructions during onboarding, using a Koin-injected
 * view model whose string parameter is built at runtime. onCreateView inflates the binding and
 * attaches the view model and the view's lifecycle owner. onViewCreated then wires the toolbar,
 * navigation events and click handlers. The toolbar's done item passes control to the view model's
 * pairing step, and the next button moves on to the third instruction step. When the view model
 * reports it is not onboarding, the menu title changes to the view model's done title.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.CharTransform
import app.ui.CodePointIterator
import app.ui.DecodeKey
import app.ui.OnboardingSensorInstructionsBinding
import app.ui.MenuItemTitleStyler
import app.ui.R
import app.ui.ScreenEntryPoint
import app.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@ScreenEntryPoint
class OnboardingSensorInsertionInstructions2Fragment : MenuItemTitleStyler() {
    private val viewModel: OnboardingSensorInsertionInstructionsViewModel by viewModel {
        // The parameter string is decoded at runtime.
        val offset = (DecodeKey.value() xor 0x52e1).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val transform = CharTransform.of(codePoint)
            // Each code point is turned into its numeric value, shifted by the offset plus its
            // position, and turned back, so equal characters at different positions come out
            // differently.
            codePoints[index] = transform.fromValue(offset + index + transform.toValue(codePoint))
            index++
        }
        // Only the first index entries are passed, because a surrogate pair fills one array slot
        // but counts as two in the length.
        parametersOf(String(codePoints, 0, index))
    }
    private var binding by viewBinding<OnboardingSensorInstructionsBinding>()

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OnboardingSensorInstructionsBinding.inflate(
            layoutInflater,
            parent, false
        )
        binding.viewModel = viewModel
        // Binding to the view lifecycle stops LiveData updates once the view is destroyed, even
        // while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)

        viewModel.observeNavigation(viewLifecycleOwner, { navId ->
            navigateTo(view, navId)
        })

        // Inside this block, title and itemId belong to the first menu item, so the listener tests
        // that item's id and not the id of the item that was clicked.
        with(binding.toolbar.menu.getItem(0)) {
            title = addSpanToMenuItem(title.toString())
            binding.toolbar.setOnMenuItemClickListener {
                if (itemId == R.id.done) {
                    viewModel.continueToPairingProcess(findNavController())
                    true
                } else {
                    false
                }
            }

            // If the value is false, the styled done title replaces the title that was set above.
            viewModel.isOnboarding.observe(viewLifecycleOwner) {
                if (!it) {
                    title = addSpanToMenuItem(viewModel.doneTitle)
                }
            }
        }
        binding.nextButton.setOnClickListener {
            viewModel.run {
                // Here it is the clicked next button view.
                logNavId(it)
                navigateTo(ResourceProvider.actionFromOnboardingSensorInsertionInstructions2ToSensorInsertionInstructions3)
            }
        }
    }
}
