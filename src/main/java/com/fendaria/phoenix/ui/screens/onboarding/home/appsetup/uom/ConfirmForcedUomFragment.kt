/*
 * Fills the country, flag, title and units texts from ConfirmForcedUomViewModel and wires two
 * buttons whose clicks are passed to that view model. The next button asks the view model to
 * navigate to technical support, and observeNavigation sends navigation targets back to
 * navigateTo. The contact button confirms the forced unit, then makes the host SelectUomActivity
 * finish the flow.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.ContentLayoutBinding2
import app.ui.MarkerAnnotation
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the user to confirm the unit of measure that is forced for their region. Confirming finishes the
 * UoM selection; otherwise the user is sent to contact technical support.
 */
@MarkerAnnotation
internal class ConfirmForcedUomFragment : AbstractNavigationFragment() {

    val viewModel: ConfirmForcedUomViewModel by viewModel()

    lateinit var binding: ContentLayoutBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContentLayoutBinding2.inflate(inflater, container, false)
        // Ties the binding to the view's lifecycle rather than the fragment's, which outlives its
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })

        with(binding) {
            nextButton.setOnClickListener { clickedView ->
                viewModel.logNavId(clickedView)
                viewModel.navigateTo(ResourceProvider.actionFromConfirmForcedUomToContactTechnicalSupport)
            }
            // runBlocking holds the main thread until logging and confirmation return, so
            // finishConfirmUom runs only after confirmForcedUom completes.
            contactButton.setOnClickListener { clickedView ->
                runBlocking {
                    viewModel.logNavId(clickedView)
                    viewModel.confirmForcedUom()
                }
                finishConfirmUom()
            }

            countryText.text = viewModel.countryName
            flagText.text = viewModel.flagEmoji
            titleText.text = viewModel.displayUnitsDescription
            unitsText.text = viewModel.forcedUomTitle
        }
    }

    /**
     * The cast throws ClassCastException if any other activity hosts this fragment.
     */
    private fun finishConfirmUom() = (requireActivity() as SelectUomActivity).finishConfirmUom()

}
