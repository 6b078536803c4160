/*
 * Shows a bottom-sheet dialog whose layout is data-bound to CamsConsentRevokedDialogViewModel.
 * onCreateView inflates the binding, attaches the view model and sets a show listener on the
 * dialog. onViewCreated then observes the view model's navigation, showConsentWebActivity and
 * loginRequired, and attaches the two button listeners. onViewCreated reads binding, so it depends
 * on onCreateView having run first, which the fragment lifecycle guarantees.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.CamsConsentRevokedClickListener
import app.ui.CamsConsentRevokedDialogBinding
import app.ui.CamsConsentRevokedHandler
import app.ui.CamsConsentRevokedViewModelProvider
import app.ui.ConsentRevokedCallback
import app.ui.ConsentRevokedShowListener
import app.ui.FragmentProvider
import app.ui.NavigateToAlertAction
import app.ui.NavigationBottomSheet
import common.ResourceIds
import app.ui.RevokedConsentClickListener
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class CamsConsentRevokedDialogFragment : NavigationBottomSheet() {

	/**
	 * Created on first access through the provider; NONE skips locking, so it must only be read
	 * from one thread.
	 */
	private val viewModelLazy: Lazy<CamsConsentRevokedDialogViewModel> = lazy(
		LazyThreadSafetyMode.NONE,
		CamsConsentRevokedViewModelProvider(this, null, FragmentProvider(this), null, null)
	)

	private lateinit var binding: CamsConsentRevokedDialogBinding

	override fun getTheme(): Int {
		return ResourceIds.dialogTheme
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)

		binding = CamsConsentRevokedDialogBinding.inflate(inflater, container, false)
		binding.viewModel = viewModel
		// Lets LiveData used in layout expressions refresh the views while the view lifecycle is
		// active.
		binding.lifecycleOwner = viewLifecycleOwner

		// requireDialog throws if the fragment has no dialog at this point.
		requireDialog().setOnShowListener(ConsentRevokedShowListener(this))

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
		// recreated view does not receive duplicate callbacks.
		viewModel.observeNavigation(viewLifecycleOwner, NavigateToAlertAction(this))
		viewModel.showConsentWebActivity.observe(viewLifecycleOwner, Observer(ConsentRevokedCallback(this)))
		viewModel.loginRequired.observe(viewLifecycleOwner, Observer(CamsConsentRevokedHandler(this)))

		binding.confirmButton.setOnClickListener(CamsConsentRevokedClickListener(this))
		binding.dismissButton.setOnClickListener(RevokedConsentClickListener(this))
	}

	private val viewModel: CamsConsentRevokedDialogViewModel get() = viewModelLazy.value
}
