package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ui.EnableNotificationsBinding
import app.ui.NavigationBottomSheet
import app.ResourceIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsDeniedDialog : NavigationBottomSheet() {
    override fun getTheme() = ResourceIds.themeResId

    private val viewModel: EnableNotificationsViewModel by viewModel()

    lateinit var binding: EnableNotificationsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = EnableNotificationsBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@NotificationsDeniedDialog.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }
        // Open the sheet fully expanded and skip the collapsed state
        val sheetListener = DialogInterface.OnShowListener { dialogInterface: DialogInterface? ->
            val dialog = dialogInterface as BottomSheetDialog?
            val frameLayout =
                dialog!!.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(frameLayout!!).setSkipCollapsed(true)
            BottomSheetBehavior.from<FrameLayout?>(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        requireDialog().setOnShowListener(sheetListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dismissButton.setOnClickListener {
            dismiss()
        }

        viewModel.dismissDialog.observe(viewLifecycleOwner, Observer {
            dismiss()
        })
    }
}
