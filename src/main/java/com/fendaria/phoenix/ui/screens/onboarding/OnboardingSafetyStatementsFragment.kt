/*
 * Runs the onboarding safety statements screen. It inflates a data-bound layout tied to a view
 * model, sets up the toolbar for up navigation, and passes the view model's navigation events on
 * to the navigation controller. One kind of navigation event is followed only when a network
 * connection is reported.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.ui.AbstractNavigationFragment
import app.DrawableIds
import app.ui.NetworkUtils
import app.ui.OnboardingSafetyStatementsBinding
import app.StringIds
import app.inject
import app.ui.observeNavigation
import app.parametersOf
import app.showDialogWithMessageId
import app.ui.viewBinding
import app.viewModel
import com.fendaria.phoenix.system.ISystemManagerProvider

class OnboardingSafetyStatementsFragment : AbstractNavigationFragment() {
    private val viewModel: OnboardingSafetyStatementsViewModel by viewModel { parametersOf("") }
    private var binding by viewBinding<OnboardingSafetyStatementsBinding>()
    val systemManagerProvider: ISystemManagerProvider by inject(ISystemManagerProvider::class.java)

    @Suppress("ReturnCount")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching to the container, because the fragment
        // attaches the returned root itself.
        binding = OnboardingSafetyStatementsBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Using the view's lifecycle stops bound observations when the view is destroyed, even
            // if the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setTypeface(null, Typeface.NORMAL)
        binding.toolbar.setupWithNavController(findNavController())
        // The custom up icon is set after setupWithNavController so this drawable is applied last.
        binding.toolbar.setNavigationIcon(DrawableIds.navigateUpIcon)
        // Events are observed on the view lifecycle. The first handler navigates through the view
        // and the second through the fragment's navigation controller.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(view, it) },
            { directions ->
                // Navigation needs a network connection; otherwise an error dialog is shown
                if (NetworkUtils.isNetworkAvailable(systemManagerProvider.connectivityManager())) {
                    navigateTo(findNavController(), directions)
                } else {
                    showDialogWithMessageId(StringIds.networkErrorMessage)
                }
            }
        )
    }
}
