/*
 * Shows the Do Not Disturb setup screen, bound to DoNotDisturbViewModel, and re-checks access on
 * every resume. The view model publishes a settings Intent through _intentDoNotDisturb. The
 * fragment starts that intent, shows a hint toast, then marks the setting as opened and clears the
 * intent. Navigation events go to navigateTo.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fendaria.dexcomone.CgmApplicationBase
import com.fendaria.dexcomone.ui.uiutils.ToastUtil
import app.ui.AbstractNavigationFragment
import app.ui.LaunchHook
import app.ui.DoNotDisturbBinding2
import app.ui.FragmentViewBindingDelegates
import app.ui.KeyProvider
import app.ui.MarkerAnnotation
import app.ui.R
import app.ui.StringDecoder
import app.ui.observeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class DoNotDisturbFragment : AbstractNavigationFragment() {
    private val doNotDisturbViewModel: DoNotDisturbViewModel by viewModel()
    private val toastUtil: ToastUtil by inject()
    private var binding: DoNotDisturbBinding2 by FragmentViewBindingDelegates.bindingOf(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Using viewLifecycleOwner ties the binding's observers to the view's lifecycle rather
        // than the fragment's.
        binding = DoNotDisturbBinding2.inflate(inflater, container, false).apply {
            viewModel = doNotDisturbViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity?.application as CgmApplicationBase).isACMReloginLegalChecked = true
        // This runs on each resume, including the return from system settings, so a change in
        // access made there is picked up.
        doNotDisturbViewModel.checkDndAccessChange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is reset to null after a launch, so this observer also receives null, and
        // launchSettingsIntent ignores it.
        doNotDisturbViewModel._intentDoNotDisturb.observe(viewLifecycleOwner, ::launchSettingsIntent)

        val flavor = StringDecoder.decode("", (KeyProvider.key() xor 0x1e57).toShort())
        if (flavor.contains(flavor)) {
            setupWithNavController(binding.toolbar)
        }

        doNotDisturbViewModel.observeNavigation(
            viewLifecycleOwner,
            { },
            { directions -> navigateTo(view, directions) }
        )
    }

    private fun launchSettingsIntent(intent: Intent?) {
        intent?.let {
            LaunchHook.notifyLaunch()
            startActivity(it)
            // Hint shown on top of the opened system settings screen
            val message = toastUtil.context.getString(R.string.do_not_disturb_configuration_alert)
            Toast.makeText(toastUtil.context, message, Toast.LENGTH_SHORT).show()
            doNotDisturbViewModel.run {
                alreadyOpenedSetting = true
                // Clearing the intent stops the same intent from being delivered again when the
                // view is recreated, which would reopen settings.
                _intentDoNotDisturb.value = null
            }
        }
    }
}
