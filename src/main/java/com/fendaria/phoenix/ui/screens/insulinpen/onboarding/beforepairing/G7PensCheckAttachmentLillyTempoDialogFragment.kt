/*
 * Shows the check-attachment screen as a bottom sheet whose layout is data-bound to
 * G7PensCheckAttachmentLillyTempoDialogViewModel, which Koin supplies. onCreateView inflates the
 * binding and configures the dialog. onViewCreated then subscribes to the view model's navigation
 * events and wires the back button. Both steps use viewLifecycleOwner, so binding updates and
 * observers end with the view rather than with the fragment.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.BottomSheetShowListener
import app.ui.Deobfuscated
import app.ui.NavigateToFragmentLambda
import app.ui.NavigateUpClickListener
import app.ui.NavigationBottomSheet
import app.ui.PensCheckAttachmentDialogBinding
import app.ui.R
import app.ui.observeNavigation

import org.koin.androidx.viewmodel.ext.android.viewModel

@Deobfuscated
class G7PensCheckAttachmentLillyTempoDialogFragment : NavigationBottomSheet() {

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment, so it outlives
     * view recreation.
     */
    val viewModel: G7PensCheckAttachmentLillyTempoDialogViewModel by viewModel()
    lateinit var binding: PensCheckAttachmentDialogBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PensCheckAttachmentDialogBinding.inflate(inflater, container, false).apply {
            viewModel = this@G7PensCheckAttachmentLillyTempoDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        requireDialog().setOnShowListener(BottomSheetShowListener(this))
        // Taps outside the sheet do not dismiss it.
        requireDialog().setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(viewLifecycleOwner, NavigateToFragmentLambda(this))
        binding.backButton.setOnClickListener(NavigateUpClickListener(this))
    }
}
