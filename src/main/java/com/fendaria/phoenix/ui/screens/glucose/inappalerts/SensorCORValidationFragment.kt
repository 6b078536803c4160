/*
 * Shows a sensor validation screen whose layout is bound to SensorCORValidationViewModel.
 * onCreateView inflates the binding and attaches the view model. onViewCreated then registers
 * observers and click handlers, hides the sensor-removal controls when the navigation argument
 * asks for that, and builds a tappable link that opens a web view. The entry source from
 * isFromPhotoEntry decides two things: whether the toolbar or the sensor actions are shown, and
 * where back navigation goes.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.SpannableLinkBuilder
import app.ui.BaseFragment
import app.ui.ButtonName
import app.ui.DrawableIds
import app.ui.FragmentScreen
import app.ui.ResourceIds
import app.ui.ScreenName
import app.ui.SensorCorValidationBinding
import app.ui.StringIds
import app.ui.WebViewArgs
import app.ui.autoCleared
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@FragmentScreen
class SensorCORValidationFragment : BaseFragment() {

    val viewModel: SensorCORValidationViewModel by viewModel()

    private val spannableLinkBuilder: SpannableLinkBuilder by inject()

    private val appEnvironmentConfig: IAppEnvironmentConfig by inject()
    /**
     * Assigned in onCreateView, and every other use reads it after that.
     */
    private var binding: SensorCorValidationBinding by autoCleared(this)
    private val args: SensorCORValidationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SensorCorValidationBinding.inflate(inflater, container, false)
        // Using the view's lifecycle lets LiveData expressions in the layout update with the view
        // rather than with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        setClickListeners()

        // This runs separately from the entry-source check in setObservers, which also hides these
        // controls for sources 2 and 8.
        if (!args.shouldShowRemoveSensorText) {
            binding.removeSensorText.visibility = View.GONE
            binding.removeSensorButton.visibility = View.GONE
            binding.continueButton.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), DrawableIds.corValidationImage)
            )
        }

        binding.linkText.apply {
            // The click callback gives the web view destination and its arguments to the view
            // model instead of calling the nav controller directly.
            val spannable = spannableLinkBuilder.buildSpannableUrl(StringIds.corValidationLink, requireContext()) {
                viewModel.navigateTo(
                    ResourceProvider.actionFromSensorCorValidationToFendariaWebView,
                    WebViewArgs("", "", true, ResourceIds.webViewDefaultResource, true)
                )
            }
            // The intro text is followed by the link span with its underline removed, and the
            // LinkMovementMethod set below is what makes the span respond to taps.
            text = TextUtils.concat(
                getString(StringIds.corValidationIntro),
                "",
                viewModel.resourceProvider.removeUrlUnderline(spannable)
            )
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Both callbacks go to the same navigateTo, so this screen handles both kinds of
        // navigation event the same way.
        viewModel.observeNavigation(viewLifecycleOwner,
            { navigateTo(view, it) },
            { navigateTo(view, it) }
        )
    }

    private fun setObservers() {
        viewModel.isFromPhotoEntry().observe(viewLifecycleOwner) { source ->
            // Entry sources 2 and 8 hide the sensor actions and show the toolbar instead
            if (source == 2 || source == 8) {
                binding.continueButton.visibility = View.INVISIBLE
                binding.removeSensorText.visibility = View.GONE
                binding.removeSensorButton.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
                setToolbar()
            } else {
                // The sensor type is only loaded for the other entry sources, and the result
                // arrives through the sensorType observer below.
                viewModel.loadSensorType()
            }
        }
        viewModel.sensorType.observe(viewLifecycleOwner) { sensorType ->
            binding.sensorTypeText.text = getString(StringIds.sensorTypeMessage, sensorType)
        }
    }

    private fun setClickListeners() {
        // The callback removes itself before navigating, so it handles a single back press. For
        // example, entry source 2 goes to the sensor number overview, while 1 or any other value,
        // including null, pops the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            remove()
            if (viewModel.isFromPhotoEntry().value == 2) {
                viewModel.navigateToSensorNumberOverview()
            } else if (viewModel.isFromPhotoEntry().value == 1) {
                findNavController().popBackStack()
            } else {
                findNavController().popBackStack()
            }
        }
        binding.continueButton.setOnClickListener {
            viewModel.acknowledgeCORAlert()
            viewModel.onContinue()
        }
        binding.secondaryButton.setOnClickListener { viewModel.onSecondaryAction(it) }
        binding.removeSensorButton.setOnClickListener {
            viewModel.navigateTo(ResourceProvider.actionFromSensorCorValidationToCorCheckSensorRemovalView)
        }
    }

    private fun setToolbar() {
        binding.toolbar.apply {
            setupWithNavController(binding.toolbar)
            // Unlike the system back handler, the toolbar button also acknowledges the alert and
            // logs the press, after it picks the destination by entry source.
            setNavigationOnClickListener {
                when (viewModel.isFromPhotoEntry().value) {
                    2 -> viewModel.navigateToSensorNumberOverview()
                    1 -> findNavController().popBackStack()
                    else -> findNavController().popBackStack()
                }
                viewModel.acknowledgeCORAlert()
                bulkDataLogger.buttonPress(ScreenName.SensorCORValidation, ButtonName.NavigateBackButton)
            }
        }
    }
}
