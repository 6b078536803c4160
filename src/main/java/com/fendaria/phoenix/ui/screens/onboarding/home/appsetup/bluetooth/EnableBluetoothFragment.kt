/*
 * Runs the Bluetooth-enable onboarding step, binding its layout to EnableBluetoothViewModel and
 * routing button taps and activity results into it. onCreateView must build the binding before
 * onViewCreated wires the enable and skip buttons, the toolbar and navigation. Navigation ids
 * emitted by the view model are turned into navigateTo calls. onResume asks the view model to
 * refresh its state details on every resume.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.LaunchHook
import app.ui.CharCodec
import app.ui.EnableBluetoothBinding2
import app.ui.KeySeed
import app.ui.MarkerAnnotation
import app.ui.SeedSource
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.binding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to manage the enabling of Bluetooth
 */
@MarkerAnnotation
class EnableBluetoothFragment : AbstractNavigationFragment() {

    // region fields
    private val viewModel: EnableBluetoothViewModel by viewModel()
    /**
     * Assigned in onCreateView and first read in onViewCreated, so that call order must hold.
     */
    private var binding: EnableBluetoothBinding2 by binding()
    // endregion

    // region lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = EnableBluetoothBinding2.inflate(inflater, container, false)
        newBinding.setViewModel(viewModel)
        // Uses the view's lifecycle rather than the fragment's, so bound data stops updating once
        // the view is destroyed.
        newBinding.setLifecycleOwner(viewLifecycleOwner)
        binding = newBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateStateDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.enableButton.setOnClickListener {
            viewModel.logNavId(it)
            // When Bluetooth is already on, no activity is launched and the view model is told
            // directly.
            if (!viewModel.bluetoothUtils.isEnabled()) {
                // The intent action is produced at runtime by StringDecoder with a key derived
                // from KeySeed.
                val intent = Intent(StringDecoder.decode("", (KeySeed.seed() xor 0x6521).toShort()))
                LaunchHook.notifyLaunch()
                // Request code 1 must match the check in onActivityResult, or the result is
                // dropped.
                startActivityForResult(intent, 1)
            } else {
                viewModel.onBluetoothEnabled()
            }
        }
        binding.skipButton.setOnClickListener {
            viewModel.logNavId(it!!)
            // Skipping takes the same path as a successful enable.
            viewModel.onBluetoothEnabled()
        }

        // Decodes an obfuscated string at runtime, code point by code point
        val mask = (SeedSource.seed() xor -3879).toShort().toInt()
        val step = (SeedSource.seed() xor -7438).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            codePoints[index] = codec.encode((index * step xor mask) + codec.decode(code))
            index++
        }
        val configValue = String(codePoints, 0, index)
        if (configValue.contains(configValue)) setupWithNavController(binding.toolbar)

        // Scoped to the view lifecycle, so navigation events arriving after the view is destroyed
        // are not delivered here.
        viewModel.observeNavigation(viewLifecycleOwner, { navId: Int -> navigateTo(view, navId) })
    }
    // endregion

    // region overrides

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 1 counts; any other result leaves the view model
        // untouched.
        when {
            (resultCode == Activity.RESULT_OK && requestCode == 1) -> viewModel.onBluetoothEnabled()
        }
    }
    // endregion


}
