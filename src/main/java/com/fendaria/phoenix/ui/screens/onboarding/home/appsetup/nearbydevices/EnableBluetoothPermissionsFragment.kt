/*
 * Shows the Bluetooth-permissions step of onboarding and binds its layout to a view model. The
 * view model decides when to ask: its requestPermission signal triggers the system
 * multiple-permission dialog, and the dialog's result map goes back to the view model. The
 * launcher is registered when the fragment is constructed. The binding is set up in onCreateView,
 * and the observers are attached in onViewCreated, after the binding exists. The view model
 * refreshes its state on every resume.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.AbstractNavigationFragment
import app.ui.CharTransform
import app.ui.CodePointReader
import app.ui.EnableBluetoothPermissionsBinding
import app.ui.FragmentProvider
import app.ui.FragmentViewModelLazy
import app.ui.MarkerAnnotation
import app.ui.SaltHolder
import app.ui.SeedHolder
import app.ui.TextDecoder
import app.ui.viewBinding
import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class EnableBluetoothPermissionsFragment : AbstractNavigationFragment() {

    /**
     * This lazy has no synchronization. The view model is resolved on first use and cached for the
     * fragment's lifetime.
     */
    private val viewModel: EnableBluetoothPermissionsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelLazy(this, null, FragmentProvider(this), null, null)
    )

    private var binding: EnableBluetoothPermissionsBinding by viewBinding()

    /**
     * This is a property initializer, so registration happens during construction, before the
     * fragment reaches STARTED, which the Activity Result API requires. The callback gets a map
     * from permission name to grant flag.
     */
    val requestMultiplePermissions: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        viewModel.onRequestPermissions(permissions)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EnableBluetoothPermissionsBinding.inflate(inflater, container, false)

        binding.apply {
            // Passing the view model and the view's lifecycle owner lets layout expressions read
            // view-model data and stop updating when the view is destroyed.
            viewModel = this@EnableBluetoothPermissionsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just the first display.
        viewModel.updateStateDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        setupWithNavController(toolbar)

        // Each navigation id the view model emits is resolved against this fragment's view.
        viewModel.observeNavigation(viewLifecycleOwner, { id -> navigateTo(view, id) })

        viewModel.requestPermission.observe(viewLifecycleOwner) { granted ->
            if (granted) {
                // The first permission name is decoded from its obfuscated form at runtime
                val seed = SeedHolder.value()
                val offset = (((-5301).inv() and seed) or (seed.inv() and 0x14b4.inv())).toShort()
                val seed2 = SeedHolder.value()
                val shift = (((-18582).inv() and seed2) or (seed2.inv() and 0x4895.inv())).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                // Each code point is mapped through its own transform, shifted by offset, shift
                // and its position in the string.
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val transform = CharTransform.of(codePoint)
                    decoded[index] = transform.fromValue(offset + index + transform.toValue(codePoint) + shift)
                    index++
                }
                // Asks for two permissions in one dialog, and the answers arrive in the callback
                // registered above.
                requestMultiplePermissions.launch(
                    arrayOf(
                        String(decoded, 0, index),
                        TextDecoder.decode("", (SaltHolder.value() xor 0x3336).toShort())
                    )
                )
            }
        }
    }
}
