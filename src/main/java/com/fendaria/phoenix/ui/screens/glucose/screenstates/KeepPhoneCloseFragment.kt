/*
 * Shows a screen asking the user to keep the phone within a set range. The fragment inflates a
 * toolbar-and-scroll layout and attaches toolbar navigation, with a custom click handler. It then
 * fills two text views with one locale-formatted distance built from the relay's bleRangeFeet
 * value. The environment config and relay come from Koin injection.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

import app.ui.AbstractNavigationFragment
import app.ui.KeepPhoneCloseClickListener
import app.ui.MeasurementFormatter
import app.ui.MarkerAnnotation
import app.ui.ToolbarScrollBinding

import org.koin.android.ext.android.inject

/**
 * Fragment to show the keep phone close screen
 */
@MarkerAnnotation
class KeepPhoneCloseFragment : AbstractNavigationFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ToolbarScrollBinding

    private val appEnvironmentConfig: IAppEnvironmentConfig by inject()

    private val featureFlagRelay: GCSFeatureFlagRelay by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the returned root to the fragment framework.
        binding = ToolbarScrollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(KeepPhoneCloseClickListener(this))

        // secondText shows the formatted distance on its own.
        binding.secondText.text =
            MeasurementFormatter.getLocaleBasedMeasurementString(
                view.context,
                appEnvironmentConfig,
                featureFlagRelay.bleRangeFeet.value
            )
        // The keep_phone_within_x_feet string needs exactly one placeholder for the formatted
        // distance. bleRangeFeet is read a second time here, so both texts show its value as it
        // stands during this call.
        binding.firstText.text =
            String.format(
                view.context.getString(R.string.keep_phone_within_x_feet),
                MeasurementFormatter.getLocaleBasedMeasurementString(
                    view.context,
                    appEnvironmentConfig,
                    featureFlagRelay.bleRangeFeet.value
                )
            )
    }

}
