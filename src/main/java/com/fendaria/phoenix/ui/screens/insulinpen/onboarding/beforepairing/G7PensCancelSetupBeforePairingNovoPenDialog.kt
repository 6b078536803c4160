/*
 * Bottom-sheet dialog for cancelling NovoPen setup before pairing. Its view is a ComposeView with
 * no content set here, and the dialog gets a show listener built from this fragment and that view.
 * Once the view exists, navigation events from the view model are fed into NavigateToIdLambda,
 * tied to the view lifecycle.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.DialogShowListener
import app.ui.FragmentProvider
import app.ui.NavigateToIdLambda
import app.ui.NavigationBottomSheet
import app.ui.NovoPenViewModelProvider
import app.ui.StyleIds
import kotlin.LazyThreadSafetyMode

class G7PensCancelSetupBeforePairingNovoPenDialog : NavigationBottomSheet() {
    /**
     * NONE skips locking, so this lazy view model should only be reached from one thread.
     */
    private val viewModel: G7PensCancelSetupBeforePairingNovoPenViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        NovoPenViewModelProvider(this, null, FragmentProvider(this), null, null)
    )

    override fun getTheme() = StyleIds.DialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            requireDialog().setOnShowListener(DialogShowListener(this@G7PensCancelSetupBeforePairingNovoPenDialog, this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeNavigation(viewLifecycleOwner, NavigateToIdLambda(this))
    }
}
