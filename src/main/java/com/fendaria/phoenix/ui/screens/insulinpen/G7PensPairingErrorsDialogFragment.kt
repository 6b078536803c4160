package com.fendaria.phoenix.ui.screens.insulinpen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.navigation.fragment.findNavController
import app.ui.ButtonAction
import app.ui.DialogScreen
import app.ui.FragmentSupplier22
import app.ui.LayoutIds
import app.ui.NavigationBottomSheet
import app.ui.PairingErrorsViewModelFactory
import app.ui.PensPairingErrorsDialogBinding3
import app.ui.StyleIds
import app.ui.ViewIds
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.core.parameter.parametersOf

/**
 * The fragment hosting the error messages dialog screen. If you'd like to add a new screen, please follow the steps:
 * 1. Update [G7PenErrors] with a new onboarding error.
 * 2. Create a layout file for the new dynamic content (i.e. the big picture).
 * 3. Add an entry in [onCreateView] to use the new layout file.
 */
@DialogScreen
class G7PensPairingErrorsDialogFragment : NavigationBottomSheet(), DefaultLifecycleObserver {
    private val viewModel: G7PensPairingErrorsDialogViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PairingErrorsViewModelFactory(
            this,
            null,
            FragmentSupplier22(this),
            null,
            {
                parametersOf(
                    G7PensPairingErrorsDialogFragmentArgs.fromBundle(requireArguments())
                        .navigationArgG7pensOnboardingError
                )
            },
        )
    )
    lateinit var binding: ViewDataBinding

    init {
        // Observe the view lifecycle of every view this fragment creates
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner?.lifecycle?.addObserver(this)
        }
    }

    override fun getTheme(): Int {
        return StyleIds.AppModal
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val layout = when (viewModel.getNavigationArgG7pensOnboardingError()) {
            G7PenErrors.PHONE_LOCATION -> LayoutIds.g7pens_error_phone_location
            G7PenErrors.APP_LOCATION -> LayoutIds.g7pens_error_app_location
            G7PenErrors.APP_BLUETOOTH -> LayoutIds.g7pens_error_app_bluetooth
            G7PenErrors.PHONE_BLUETOOTH -> LayoutIds.g7pens_error_phone_bluetooth
            G7PenErrors.SEARCH_WAS_CANCELED -> LayoutIds.g7pens_error_search_canceled
        }
        val itemBinding = LayoutInflater.from(context)
            .inflate(layout, container)
        // bind(View) returns null if the inflated view is not the root of a data binding layout
        binding = DataBindingUtil.bind<ViewDataBinding>(itemBinding)
            ?: PensPairingErrorsDialogBinding3.inflate(
                inflater,
                container,
                false
            )
        binding.setVariable(57, viewModel)
        binding.executePendingBindings()
        binding.setLifecycleOwner(viewLifecycleOwner)
        requireDialog().setOnShowListener { dialog ->
            // Show the bottom sheet fully expanded
            val bottomSheet = (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true
        }
        return binding.getRoot()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(findNavController(), it) })
        binding.root.findViewById<Button>(ViewIds.retry_button)!!.setOnClickListener {
            findNavController().let {
                viewModel.logNavId(it, ButtonAction.TryAgain)
                it.popBackStack(ViewIds.pens_pairing_retry, false)
            }
        }
    }
}
