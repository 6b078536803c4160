/*
 * Shows clarity info in a bottom sheet dialog whose layout is data-bound to a
 * ClarityInfoViewModel. onCreateView inflates the binding, gives it the view model and the view
 * lifecycle, and sets a show listener on the dialog. onViewCreated then wires the title click and
 * observes the view model's launchIntent through InsulinIntentHandler.
 */
package com.fendaria.phoenix.ui.screens.clarity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ClarityInfoBinding
import app.ui.ClarityInfoViewModelProvider
import app.ui.DialogShowListener5
import app.ui.FragmentProvider179
import app.ui.FunctionObserverAdapter10
import app.ui.MarkerAnnotation
import app.ui.InsulinInfoClickListener
import app.ui.InsulinIntentHandler
import app.ui.NavigationBottomSheet
import app.ui.ResourceIds69
import app.ui.viewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.LazyThreadSafetyMode.NONE

@MarkerAnnotation
class InsulinInfoDialogFragment : NavigationBottomSheet() {

    /**
     * NONE makes the lazy unsynchronized, so first access must come from the main thread;
     * onCreateView is where that happens.
     */
    val viewModel: ClarityInfoViewModel by lazy(
        NONE, ClarityInfoViewModelProvider(
            this, null, FragmentProvider179(this), null, null
        )
    )

    private var binding by viewBinding<ClarityInfoBinding>()

    override fun getTheme(): Int = ResourceIds69.dialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = ClarityInfoBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Tying bindings to the view lifecycle stops LiveData updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The dialog already exists at this point, so the listener is in place before it is first
        // shown.
        requireDialog().setOnShowListener(DialogShowListener5())
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setOnClickListener(InsulinInfoClickListener(this))
        // Observing with viewLifecycleOwner drops the observer with the view, so a recreated view
        // does not stack duplicates.
        viewModel.launchIntent.observe(
            viewLifecycleOwner, FunctionObserverAdapter10(
                function = InsulinIntentHandler(
                    fragment = this
                )
            )
        )
    }

    companion object {
        // Opens the bottom sheet fully expanded, skipping the collapsed state.
        fun onDialogShow(dialogInterface: DialogInterface) {
            (dialogInterface as BottomSheetDialog)
                .requireViewById<View>(R.id.design_bottom_sheet)
                .let {
                    // With skipCollapsed and isHideable, dragging down from expanded hides the
                    // sheet instead of collapsing it.
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        isHideable = true
                    }
                }
        }

    }
}
