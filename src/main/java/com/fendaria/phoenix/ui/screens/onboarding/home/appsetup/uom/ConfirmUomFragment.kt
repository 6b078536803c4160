package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.ConfirmUomBinding
import app.ui.MarkerAnnotation
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class ConfirmUomFragment : AbstractNavigationFragment() {

    val viewModel: ConfirmUomViewModel by viewModel()

    lateinit var binding: ConfirmUomBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConfirmUomBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observeNavigation(viewLifecycleOwner, { navId: Int -> navigateTo(view, navId) })

        binding.backButton.setOnClickListener {
            viewModel.logNavId(it!!)
            viewModel.navigateUp()
        }

        // Blocks until the confirmation has been handled before closing the activity
        binding.confirmButton.setOnClickListener { clickedView ->
            runBlocking {
                viewModel.logNavId(clickedView)
            }
            (requireActivity() as SelectUomActivity).finishConfirmUom()
        }

        binding.headerTextView.text = viewModel.getHeaderText()
        binding.unitsDescriptionView.text = viewModel.displayUnitsDescription
    }

    private fun finishConfirmUom() {
        (requireActivity() as SelectUomActivity).finishConfirmUom()
    }
}
