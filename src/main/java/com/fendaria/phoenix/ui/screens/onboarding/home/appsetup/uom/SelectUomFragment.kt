package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.ChoiceDialogBinding
import app.ui.FragmentProvider29
import app.ui.ScreenFragment
import app.ui.SelectUomTechSupportClickListener
import app.ui.SelectUomViewModelLazy
import app.ui.UomClickListener
import app.ui.UomClickListener3
import app.ui.UomEnabledLambda
import app.ui.UomMmolClickListener
import app.ui.UomSelectionNavigator
import kotlin.LazyThreadSafetyMode

@ScreenFragment
class SelectUomFragment : AbstractNavigationFragment() {

    private val viewModel: SelectUomViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SelectUomViewModelLazy(this, null, FragmentProvider29(this), null, null)
    )

    lateinit var binding: ChoiceDialogBinding

    private fun initViews() {
        // No action required
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChoiceDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        vm.observeNavigation(viewLifecycleOwner, UomSelectionNavigator(this, view))
        // The observers below keep the binding that belongs to this view
        val binding = this.binding
        binding.mmolRadioButton.setOnClickListener(
            UomMmolClickListener(this)
        )

        binding.firstRadioButton.setOnClickListener(
            UomClickListener(this)
        )

        binding.confirmButton.setOnClickListener(
            UomClickListener3(this)
        )

        binding.techSupportButton.setOnClickListener(
            SelectUomTechSupportClickListener(this)
        )

        binding.countryNameText.text = vm.countryFullName
        binding.countryOfOriginText.text = vm.countryOfOriginWithFlag

        vm.usesMmol.observe(viewLifecycleOwner) { isMmol -> updateUomSelection(binding, isMmol) }
        vm.isNextButtonEnabled.observe(viewLifecycleOwner, UomEnabledLambda(this))
    }

    companion object {
        private fun updateUomSelection(binding: ChoiceDialogBinding, isMmol: Boolean?) {
            if (isMmol != null) {
                if (isMmol) {
                    binding.mmolRadioButton.isChecked = true
                    binding.firstRadioButton.isChecked = false
                } else {
                    binding.mmolRadioButton.isChecked = false
                    binding.firstRadioButton.isChecked = true
                }
            }
        }
    }
}
