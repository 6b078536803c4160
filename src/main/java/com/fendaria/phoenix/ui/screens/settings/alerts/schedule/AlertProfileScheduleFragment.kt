package com.fendaria.phoenix.ui.screens.settings.alerts.schedule

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.AlertProfileScheduleBinding
import app.ui.DialogUtils
import app.ui.FragmentEntryPoint
import app.ui.FragmentViewBindingDelegates
import app.ui.SaveScheduleTask
import app.ui.ScheduleViewModelOwnerProducer
import app.ui.ScheduleViewModelProvider
import app.ui.StringResources
import app.ui.ThemeResources
import app.ui.Times
import app.ui.UpdateStartTimeTask
import app.ui.UpdateStopTimeTask
import java.time.DayOfWeek
import java.util.Calendar
import kotlinx.coroutines.runBlocking

@FragmentEntryPoint
class AlertProfileScheduleFragment : AbstractNavigationFragment() {

   private val viewModel: AlertProfileScheduleViewModel by lazy(
      LazyThreadSafetyMode.NONE,
      ScheduleViewModelProvider(this, null, ScheduleViewModelOwnerProducer(this), null, null)
   )

   private var binding: AlertProfileScheduleBinding by FragmentViewBindingDelegates.viewBinding(this)

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      binding = AlertProfileScheduleBinding.inflate(inflater, container, false)
      binding.also {
         it.setViewModel(viewModel)
         it.lifecycleOwner = viewLifecycleOwner
      }
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      viewModel.observeNavigation(viewLifecycleOwner, { id: Int ->
         navigateTo(view, id)
         Unit
      })
      binding.closeButton.setOnClickListener {
         bulkDataLogger.screenDisappeared(findNavController())
         findNavController().popBackStack()
      }
      binding.sundayToggle.setOnClickListener { viewModel.onClickDayOfWeekButton(DayOfWeek.SUNDAY) }
      binding.mondayToggle.setOnClickListener { viewModel.onClickDayOfWeekButton(DayOfWeek.MONDAY) }
      binding.tuesdayToggle.setOnClickListener { viewModel.onClickDayOfWeekButton(DayOfWeek.TUESDAY) }
      binding.wednesdayToggle.setOnClickListener { viewModel.onClickDayOfWeekButton(DayOfWeek.WEDNESDAY) }
      binding.thursdayToggle.setOnClickListener { viewModel.onClickDayOfWeekButton(DayOfWeek.THURSDAY) }
      binding.fridayToggle.setOnClickListener { viewModel.onClickDayOfWeekButton(DayOfWeek.FRIDAY) }
      binding.saturdayToggle.setOnClickListener { viewModel.onClickDayOfWeekButton(DayOfWeek.SATURDAY) }
      binding.saveButton.setOnClickListener {
         // Saving finishes before the screen is left.
         runBlocking(block = SaveScheduleTask(viewModel, null))
         findNavController().popBackStack()
      }
      binding.startTimeText.setOnClickListener { showTimePicker(true) }
      binding.endTimeText.setOnClickListener { showTimePicker(false) }
   }

   private fun showTimePicker(showStartTimePicker: Boolean) {
      // The picker opens on the current time of day.
      val cal = Calendar.getInstance()
      val curHour = cal.get(11)
      val curMinute = cal.get(12)
      val tpd = TimePickerDialog(
         requireContext(),
         ThemeResources.pHIDialogPicker,
         { _, hourOfDay, minute ->
            val scheduleViewModel = viewModel
            if (showStartTimePicker) {
               scheduleViewModel._startTimeValue = Times.of(hourOfDay, minute)
               scheduleViewModel.launchCoroutine(UpdateStartTimeTask(scheduleViewModel, hourOfDay, minute, null))
            } else {
               scheduleViewModel._stopTimeValue = Times.of(hourOfDay, minute)
               scheduleViewModel.launchCoroutine(UpdateStopTimeTask(scheduleViewModel, hourOfDay, minute, null))
               scheduleViewModel.notifyChange()
            }
         },
         curHour,
         curMinute,
         DateFormat.is24HourFormat(requireContext())
      )
      tpd.setButton(-1, getString(StringResources.ok), tpd)
      tpd.setButton(-2, getString(StringResources.cancel), tpd)
      tpd.setOnShowListener { DialogUtils.styleButtons(tpd) }
      tpd.show()
   }
}
