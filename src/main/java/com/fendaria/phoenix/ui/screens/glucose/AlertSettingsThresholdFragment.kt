/*
 * Shows the glucose alert threshold settings in a bottom sheet. Two sliders set the high and low
 * thresholds, toggles turn the high and low alerts and two quiet modes on or off, and a cell and
 * an info button lead to a quiet modes info screen. The layout is inflated with data binding
 * against AlertSettingsThresholdViewModel. Most handlers write the view model's backing fields
 * directly, then call notifyPropertyChanged so bound views refresh. Navigation requests go through
 * the view model and return through observeNavigation. onCreateView must run first, because
 * onViewCreated and onResume both read binding.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.ui.AlertSettingsThresholdBinding
import app.ui.ButtonName
import app.ui.CharCodec
import app.ui.ClassNameKey
import app.ui.CodecKeys
import app.ui.ColorResourceIds
import app.ui.DeviceSecurity
import app.ui.DialogTagKey
import app.ui.DialogType
import app.ui.DimenIds
import app.ui.EncodedText
import app.ui.EntryPointFragment
import app.ui.HighAlertCheckChangedListener
import app.ui.HighSliderTouchListener
import app.ui.LayoutIds
import app.ui.LowAlertCheckChangedListener
import app.ui.LowSliderTouchListener
import app.ui.MessageDialogFragment
import app.ui.MethodNameKey
import app.ui.NavigationBottomSheet
import app.ui.QuietModesInfoBlockingTask
import app.ui.SaveQuietModeEnabledTask
import app.ui.SaveQuietModesInfoDisplayedTask
import app.ui.ScreenName
import app.ui.StringIds
import app.ui.StyleIds
import app.ui.TagDecoder
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.runBlocking

import kotlin.math.roundToInt

@EntryPointFragment
class AlertSettingsThresholdFragment : NavigationBottomSheet() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AlertSettingsThresholdBinding
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not the
     * removal of the fragment.
     */
    val viewModel: AlertSettingsThresholdViewModel by viewModels()

    override fun getTheme(): Int = StyleIds.alert_settings_threshold_sheet

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view the superclass returns is ignored; this method returns the data binding root
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the dialog adds the returned view to its own container.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.alert_settings_threshold, container, false)
        binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData expressions in the layout update on their own while
        // the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // Bottom sheet should be expanded when it is visible
        requireDialog().setOnShowListener {
            // The show listener receives the dialog interface, which is cast so the Material
            // bottom sheet container can be found by its library id.
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                BottomSheetBehavior.from(bottomSheetDialog.requireViewById<View>(R.id.design_bottom_sheet))
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging down hides the sheet instead of stopping at the
            // collapsed height, and isHideable keeps that hiding allowed.
            bottomSheet.skipCollapsed = true
            bottomSheet.isHideable = true
        }

        // When the feature flag is on, a tap turns quiet mode on and saves it. On the first tap
        // only, it also records that the info was shown and opens the info screen.
        binding.quietModesCell.setOnClickListener {
            requireActivity()
            if (viewModel.gcsFeatureFlagRelay.isQuietModesFeatureEnabled().value == true) {
                if (viewModel.gcsFeatureFlagRelay.isQuietModesFeatureEnabled().value != true) {
                    viewModel._quietModeEnabled = false
                } else if (true != viewModel._quietModeEnabled) {
                    viewModel._quietModeEnabled = true
                    // The save is handed to launchCoroutine, and the binding is notified right
                    // after without waiting for the save to finish.
                    viewModel.launchCoroutine(SaveQuietModeEnabledTask(viewModel))
                    viewModel.notifyPropertyChanged(30)
                }
            }
            if (!viewModel._hasQuietModesInfoDisplayed) {
                if (true != viewModel._hasQuietModesInfoDisplayed) {
                    viewModel._hasQuietModesInfoDisplayed = true
                    viewModel.notifyPropertyChanged(15)
                    // The flag is set in memory before the save task starts, so a quick second tap
                    // already sees it as shown and does not navigate again.
                    viewModel.launchCoroutine(SaveQuietModesInfoDisplayedTask(viewModel, true))
                }
                viewModel.navigateTo(ResourceProvider.actionFromAlertThresholdToQuietModesInfo)
            }
        }

        binding.quietModesInfoButton.setOnClickListener {
            // runBlocking holds the main thread until QuietModesInfoBlockingTask finishes, and
            // only then is the press logged and the request posted.
            runBlocking(block = QuietModesInfoBlockingTask(this))
            viewModel.bulkDataLogger.buttonPress(ScreenName.AlertSettingsThreshold, ButtonName.ShowQuietModes)
            // postValue delivers later on the main thread, so the observer below navigates after
            // this click handler has returned.
            viewModel._showQuietModesInfo.postValue(true)
        }

        // Every true value navigates. LiveData replays its latest value to a new observer, so a
        // true value still held when the view is recreated also navigates.
        viewModel.showQuietModesInfo.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.navigateTo(ResourceProvider.actionFromAlertThresholdToQuietModesInfo)
            }
        }

        // Targets requested through viewModel.navigateTo arrive here and are passed to the sheet's
        // own navigateTo.
        viewModel.observeNavigation(viewLifecycleOwner) {
            navigateTo(it)
        }

        val quietModeVibrateToggle = binding.quietModeVibrateToggle
        // An unchecked toggle is treated as a request to turn vibrate mode on, which requires a
        // secure lock screen and opens the timer screen. A checked toggle turns quiet modes off.
        quietModeVibrateToggle.setOnClickListener {
            if (!quietModeVibrateToggle.toggleChecked) {
                if (DeviceSecurity.isDeviceSecure(this)) {
                    requireActivity()
                    // The screen is logged as gone before navigating away, using the current nav
                    // controller.
                    bulkDataLogger.screenDisappeared(findNavController())
                    viewModel.navigateTo(ResourceProvider.actionFromAlertThresholdToQuietModesVibrateTimer)
                } else {
                    showSecureDeviceDialog(this)
                }
            } else {
                viewModel.disableQuietModes()
            }
            // The state logged is read after the branch above has run.
            bulkDataLogger.uiControlPress(
                ButtonName.ToggleVibrate,
                ScreenName.AlertsSettingsThresholdFragment,
                quietModeVibrateToggle.toggleChecked.toString()
            )
        }

        val silenceAllToggle = binding.silenceAllToggle
        // Follows the same flow as the vibrate toggle but opens the silence timer screen.
        silenceAllToggle.setOnClickListener {
            if (!silenceAllToggle.toggleChecked) {
                if (DeviceSecurity.isDeviceSecure(this)) {
                    requireActivity()
                    bulkDataLogger.screenDisappeared(findNavController())
                    viewModel.navigateTo(ResourceProvider.actionFromAlertThresholdToQuietModesSilenceTimer)
                } else {
                    showSecureDeviceDialog(this)
                }
            } else {
                viewModel.disableQuietModes()
            }
            bulkDataLogger.uiControlPress(
                ButtonName.ToggleSilenceAll,
                ScreenName.AlertsSettingsThresholdFragment,
                silenceAllToggle.toggleChecked.toString()
            )
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // If the fragment is no longer attached to an activity, the refresh is skipped.
        val currentActivity = activity ?: return

        // The context is obtained through a method that is looked up by name at runtime.
        val classNameKey = ClassNameKey.value()
        // The AND, OR and NOT mix equals classNameKey XOR 0x2d0a, cut to 16 bits by the Short
        // conversion.
        val classNameShift = ((classNameKey or 0x2d0a) and (classNameKey.inv() or 11530.inv())).toShort().toInt()
        val classNameCodes = IntArray("".length)
        val classNameText = EncodedText("")
        var classNameLength = 0
        // Each encoded code point is lowered by a table entry XORed with the shift plus its index,
        // and the results form the class name.
        while (classNameText.hasNext()) {
            val code = classNameText.next()
            val codec = CharCodec.of(code)
            classNameCodes[classNameLength] = codec.fromCode(
                codec.toCode(code) -
                    (CodecKeys.table[classNameLength % CodecKeys.table.size].toInt() xor (classNameShift + classNameLength))
            )
            classNameLength++
        }
        val contextOwnerClass = Class.forName(String(classNameCodes, 0, classNameLength))

        val methodNameKey = MethodNameKey.value()
        // Uses the same XOR pattern: the shift is a key XOR 0x19fd, and the step is a second key
        // read XOR 0x39d6, each cut to 16 bits.
        val methodNameShift = ((6653.inv() and methodNameKey) or (methodNameKey.inv() and 0x19fd)).toShort().toInt()
        val methodNameStepKey = MethodNameKey.value()
        val methodNameStep =
            ((14806.inv() and methodNameStepKey) or (methodNameStepKey.inv() and 0x39d6)).toShort().toInt()
        val methodNameCodes = IntArray("".length)
        val methodNameText = EncodedText("")
        var methodNameLength = 0
        while (methodNameText.hasNext()) {
            val code = methodNameText.next()
            val codec = CharCodec.of(code)
            // Unlike the class name, this offset is added, and it changes with position: the table
            // entry XOR (twice the shift plus index times step).
            val offset = CodecKeys.table[methodNameLength % CodecKeys.table.size].toInt() xor
                (methodNameShift + methodNameShift + methodNameLength * methodNameStep)
            methodNameCodes[methodNameLength] = codec.fromCode(offset + codec.toCode(code))
            methodNameLength++
        }
        // getMethod finds only public methods, including inherited ones; with no parameter types
        // given, the method must take no arguments.
        val contextGetter = contextOwnerClass.getMethod(String(methodNameCodes, 0, methodNameLength))

        val contextResult = try {
            contextGetter.isAccessible = true
            // The activity is the receiver, so it must be an instance of the class looked up
            // above.
            contextGetter.invoke(currentActivity)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper around it.
            throw e.cause!!
        }
        val context = contextResult as Context

        // This is read on every resume because the user can change notification settings in the
        // system while the sheet is paused.
        val notificationsEnabled = notificationCheck(context)

        val quietFlag = viewModel.gcsFeatureFlagRelay.isQuietModesFeatureEnabled().value
        // If the feature flag is off or not yet loaded (null), the state is forced to false and
        // the binding is not notified.
        if (quietFlag != true) {
            viewModel._quietModeNotificationsEnabled = false
            return
        }

        // The binding is notified only on a change, so repeated resumes with the same setting
        // cause no redraw.
        if (notificationsEnabled != viewModel._quietModeNotificationsEnabled) {
            viewModel._quietModeNotificationsEnabled = notificationsEnabled
            viewModel.notifyPropertyChanged(31)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rounds all four corners using the dimension resource and tints the fill, so the content
        // draws its own sheet background.
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, resources.getDimension(DimenIds.bottom_sheet_corner_radius))
            .build()

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(resources.getColor(ColorResourceIds.bottom_sheet_background, null))

        binding.contentLayout.background = shapeDrawable

        val highDefault = AlertSettingsThresholdViewModel.highDefault()
        val lowDefault = AlertSettingsThresholdViewModel.lowDefault()

        binding.highSlider.apply {
            // The slider runs from 0 to the progress value of the default high threshold, and the
            // view model's helpers convert between progress and mg/dL.
            valueTo = AlertSettingsThresholdViewModel.highMgdlToProgress(highDefault)
            valueFrom = 0F
            addOnSliderTouchListener(HighSliderTouchListener(this@AlertSettingsThresholdFragment))
            addOnSliderValueChangedListener { _, value, _ ->
                val progress = value.roundToInt()
                if (progress != viewModel._highThresholdProgress) {
                    viewModel._highThresholdProgress = progress
                    viewModel._highMgdl.value = AlertSettingsThresholdViewModel.highProgressToMgdl(progress)
                    viewModel.notifyPropertyChanged(17)
                }
            }
        }
        binding.lowSlider.apply {
            // Mirrors the high slider, using the low conversion helpers and the low backing
            // fields.
            valueTo = AlertSettingsThresholdViewModel.lowMgdlToProgress(lowDefault)
            valueFrom = 0F
            addOnSliderTouchListener(LowSliderTouchListener(this@AlertSettingsThresholdFragment))
            addOnSliderValueChangedListener { _, value, _ ->
                val progress = value.roundToInt()
                if (progress != viewModel._lowThresholdProgress) {
                    viewModel._lowThresholdProgress = progress
                    viewModel._lowMgdl.value = AlertSettingsThresholdViewModel.lowProgressToMgdl(progress)
                    viewModel.notifyPropertyChanged(21)
                }
            }
        }

        // The first value is applied without animation before user changes are listened to.
        var isFirstHighAlertUpdate = true
        // The flag belongs to this view setup, so a recreated view again treats its first value as
        // the initial one.
        viewModel.highAlertEnabled.observe(viewLifecycleOwner) {
            val highAlertToggle = binding.highAlertToggle
            highAlertToggle.toggleChecked = it
            if (isFirstHighAlertUpdate) {
                isFirstHighAlertUpdate = false
                highAlertToggle.jumpDrawablesToCurrentState()
                binding.highAlertToggle.setCheckChangedListener(HighAlertCheckChangedListener(this))
            }
        }

        var isFirstLowAlertUpdate = true
        viewModel.lowAlertEnabled.observe(viewLifecycleOwner) {
            val lowAlertToggle = binding.lowAlertToggle
            lowAlertToggle.toggleChecked = it
            if (isFirstLowAlertUpdate) {
                isFirstLowAlertUpdate = false
                lowAlertToggle.jumpDrawablesToCurrentState()
                binding.lowAlertToggle.setCheckChangedListener(LowAlertCheckChangedListener(this))
            }
        }

        // These quiet mode toggles only mirror view model state here; their clicks are handled in
        // onCreateView.
        viewModel.quietModeVibrateEnabled.observe(viewLifecycleOwner) {
            binding.quietModeVibrateToggle.toggleChecked = it
        }
        viewModel.quietModeSilenceEnabled.observe(viewLifecycleOwner) {
            binding.silenceAllToggle.toggleChecked = it
        }
        // Each emitted value is passed to updateQuietModes, and the non-null assertion throws on a
        // null emission.
        viewModel.quietModesLiveData.observe(this) {
            viewModel.updateQuietModes(it!!)
        }
    }

    /**
     * Shows an alert saying a secure lock screen is required. It uses the given fragment's parent
     * fragment manager and a tag decoded with a key XOR 0x3a80.
     */
    private fun showSecureDeviceDialog(fragment: Fragment) {
        val title = getString(StringIds.secure_device_required_title)
        val message = getString(StringIds.secure_device_required_message)
        val dialog: DialogFragment = MessageDialogFragment.newInstance(title, message, DialogType.Alert)
        val tagKey = DialogTagKey.value()
        dialog.show(
            fragment.parentFragmentManager,
            TagDecoder.decode("", ((14976.inv() and tagKey) or (tagKey.inv() and 0x3a80)).toShort())
        )
    }

    /**
     * Reports the app-level notification switch as NotificationManagerCompat sees it, not the
     * state of single channels.
     */
    private fun notificationCheck(context: Context): Boolean {
        return NotificationManagerCompat.from(context)
            .areNotificationsEnabled()
    }
}
