/*
 * Shows a share home screen, with the view model bound into the inflated layout. For as long as
 * the view exists, the fragment observes the view model's navigation, both follower lists, its
 * snackbar messages and its consent flag. Each toggle of the sharing switch goes to the view
 * model. The first resume only marks the view model as initialized. Every later resume reloads
 * followers in a coroutine, and each pause calls onReset, so the followers are fetched again
 * whenever the user returns to the screen.
 */
package com.fendaria.phoenix.ui.screens.connections.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import app.ui.AbstractNavigationFragment
import app.ui.EventListAdapter
import app.ui.GeneratedMarker
import app.ui.ShareHomeArgs
import app.ui.ShareHomeBinding
import app.ui.autoCleared
import app.ui.observeNavigation
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import com.fendaria.phoenix.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@GeneratedMarker
class ShareHomeFragment : AbstractNavigationFragment() {

    // The navigation arguments are handed to the view model as its parameters
    private val viewModel: ShareHomeViewModel by viewModel {
        // requireArguments throws if the fragment was created without arguments, and the bundle is
        // parsed again for each of the three values.
        parametersOf(
            ShareHomeArgs.fromBundle(requireArguments()).shareArgument,
            ShareHomeArgs.fromBundle(requireArguments()).followerArgument,
            ShareHomeArgs.fromBundle(requireArguments()).sourceArgument
        )
    }
    private var binding: ShareHomeBinding by autoCleared()

    val toastUtil: ToastUtil by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShareHomeBinding.inflate(inflater, container, false).apply {
            viewModel = this@ShareHomeFragment.viewModel
            // With the view's lifecycle as owner, layout bindings follow LiveData only while the
            // view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolBar = binding.toolbar
        setupWithNavController(toolBar)
        val bottomNavView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view)

        viewModel.observeNavigation(
            viewLifecycleOwner, { destinationId: Int -> navigateTo(view, destinationId) },
            { directions: NavDirections -> navigateTo(view, directions) })

        binding.sharingSwitch.setOnCheckedChangeListener { button, isChecked ->
            viewModel.onUpdateShareEnabled(button, isChecked)
        }
        viewModel.activeFollowers.observe(viewLifecycleOwner) { followers ->
            (binding.followerList.adapter as? EventListAdapter)
                ?.replaceItems(followers ?: emptyList())
        }

        viewModel.nonActiveFollowers.observe(viewLifecycleOwner) { followers ->
            (binding.inviteList.adapter as? EventListAdapter)
                ?.replaceItems(followers ?: emptyList())
        }

        viewModel.showSnackbar.observe(viewLifecycleOwner) { message ->
            if (message!!.isNotEmpty()) {
                toastUtil.showLongSnackbar(view, message, optionalView = bottomNavView)
            }
        }

        viewModel.isDataConsentGranted.observe(viewLifecycleOwner) { granted ->
            if (!granted) {
                viewModel.navigateToConnectionTab()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // On the first resume only the flag is set, so a later resume, such as coming back
            // from another screen, is what triggers onLoadFollowers.
            if (!initialized) {
                initialized = true
            } else {
                launchCoroutine {
                    onLoadFollowers()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onReset()
    }
}
