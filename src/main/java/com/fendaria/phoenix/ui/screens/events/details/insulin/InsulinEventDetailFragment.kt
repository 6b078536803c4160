/*
 * Shows one insulin event's details. onCreateView asks the view model to load details for the
 * event it already holds and binds the layout to that view model. onViewCreated then connects the
 * toolbar, delete button, delete confirmation, navigation and the dose list. Every observer is
 * registered against viewLifecycleOwner, so each one detaches when the view is destroyed while the
 * view model stays alive.
 */
package com.fendaria.phoenix.ui.screens.events.details.insulin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.ui.AbstractNavigationFragment
import app.ui.DeleteEventConfirmLambda
import app.ui.FragmentInsulinEventDetailBinding
import app.ui.FragmentMarker
import app.ui.InsulinDeleteClickListener
import app.ui.InsulinDoseAdapter
import app.ui.InsulinEventBackNavigator
import app.ui.InsulinEventDetailCallback
import app.ui.InsulinEventNavigator
import app.ui.applyWindowInsets
import app.ui.viewBindingProperty
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@FragmentMarker
class InsulinEventDetailFragment: AbstractNavigationFragment() {

    private val elementViewModel: InsulinEventDetailsViewModel by viewModel()
    private var binding: FragmentInsulinEventDetailBinding by viewBindingProperty()
    lateinit var adapter: InsulinDoseAdapter
    private val resourceProvider: ResourceProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // If the view model holds no event yet, the load is requested with id 0, a null device
        // type and false for the offline flag.
        val elementId = elementViewModel.eventLiveData.value?.elementId ?: 0
        val devicetype = elementViewModel.eventLiveData.value?.deviceType
        val isoffline = elementViewModel.eventLiveData.value?.confirmed ?: false

        // Running in viewModelScope ties the load to the view model rather than to this view, so
        // the load is not tied to this view's lifetime.
        elementViewModel.viewModelScope.launch {
            elementViewModel.loadEventDetails(elementId, devicetype, isoffline)
        }

        binding = FragmentInsulinEventDetailBinding.inflate(inflater, container, false)
        binding.apply {
            // Layout binding expressions read from the view model, and setting lifecycleOwner lets
            // bound LiveData values update the views.
            viewModel = elementViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets(top = false)

        setupWithNavController(binding.toolbar)
        binding.deleteButton.setOnClickListener(InsulinDeleteClickListener(this))

        elementViewModel.showDeleteEventDialog.observe(viewLifecycleOwner, DeleteEventConfirmLambda(this))

        elementViewModel.observeNavigation(
            viewLifecycleOwner,
            InsulinEventNavigator(this, view),
            InsulinEventBackNavigator(this, view)
        )

        // A new adapter is made for each view. Because the field is public and lateinit, it is
        // assigned before the detail observer, which receives this fragment, is registered.
        adapter = InsulinDoseAdapter(resourceProvider)

        binding.recyclerView.adapter = adapter
        elementViewModel.insulinEventDetailMutableLiveData.observe(
            viewLifecycleOwner,
            InsulinEventDetailCallback(this)
        )
    }
}
