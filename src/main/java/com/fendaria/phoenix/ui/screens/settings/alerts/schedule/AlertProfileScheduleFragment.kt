/*
 * Lets the user edit an alert profile's schedule: which weekdays it applies to, plus a start and
 * an end time. The fragment inflates a data-bound layout tied to AlertProfileScheduleViewModel and
 * wires every control to it. Day toggles, time picks and save are all handled by the view model.
 * Most click handlers are companion statics that take the fragment as a parameter. Navigation
 * requested by the view model is observed here and carried out with navigateTo, while close and
 * save pop the back stack directly.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.schedule

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.AlertProfileScheduleBinding
import app.ui.DialogHelper
import app.ui.FragmentEntryPoint
import app.ui.FragmentViewBindingDelegates
import app.ui.FragmentOwnerProducer
import app.ui.R
import app.ui.ScheduleViewModelProvider
import java.time.DayOfWeek
import java.util.Calendar
import kotlinx.coroutines.runBlocking

@FragmentEntryPoint
class AlertProfileScheduleFragment : AbstractNavigationFragment() {

   /**
    * Created on first access, at the latest in onCreateView, without locking; the provider
    * receives this fragment and a FragmentOwnerProducer built from it.
    */
   private val viewModel: AlertProfileScheduleViewModel by lazy(
      LazyThreadSafetyMode.NONE,
      ScheduleViewModelProvider(this, null, FragmentOwnerProducer(this), null, null)
   )

   /**
    * Assigned in onCreateView, so onViewCreated and every handler can only read it after inflation
    * has happened.
    */
   private var binding: AlertProfileScheduleBinding by FragmentViewBindingDelegates.viewBinding(this)

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      // attachToRoot is false because the fragment framework adds the returned root to the
      // container itself.
      binding = AlertProfileScheduleBinding.inflate(inflater, container, false)
      binding.also {
         it.setViewModel(viewModel)
         // Bound expressions follow the view's lifecycle rather than the fragment's, so updates
         // stop once the view is destroyed.
         it.lifecycleOwner = viewLifecycleOwner
      }
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // The view model supplies a destination id and this callback navigates from the current
      // view; observation ends with the view lifecycle.
      viewModel.observeNavigation(viewLifecycleOwner, { id: Int ->
         navigateTo(view, id)
         Unit
      })
      // The disappearance is logged before the pop, while the nav controller still points at this
      // screen.
      binding.root.requireViewById<View>(R.id.close_button).setOnClickListener {
         bulkDataLogger.screenDisappeared(findNavController())
         findNavController().popBackStack()
      }
      // Each toggle passes its fixed DayOfWeek to onClickDayOfWeekButton; Tuesday does it inline,
      // the other days go through the companion statics, and the effect is the same.
      binding.sundayToggle.setOnClickListener { onSundayClicked(this, it) }
      binding.mondayToggle.setOnClickListener { onMondayClicked(this, it) }
      binding.tuesdayToggle.setOnClickListener { viewModel.onClickDayOfWeekButton(DayOfWeek.TUESDAY) }
      binding.wednesdayToggle.setOnClickListener { onWednesdayClicked(this, it) }
      binding.thursdayToggle.setOnClickListener { onThursdayClicked(this, it) }
      binding.fridayToggle.setOnClickListener { onFridayClicked(this, it) }
      binding.saturdayToggle.setOnClickListener { onSaturdayClicked(this, it) }
      binding.root.requireViewById<View>(R.id.save_button).setOnClickListener { onSaveClicked(this, it) }
      binding.startTimeText.setOnClickListener { onStartTimeClicked(this, it) }
      binding.endTimeText.setOnClickListener { onStopTimeClicked(this, it) }
   }

   /**
    * The flag is captured in the listener lambda and reaches onTimeSet unchanged, where it picks
    * the start or the end time.
    */
   private fun showTimePicker(showStartTimePicker: Boolean) {
      // The picker opens on the current time of day.
      val cal = Calendar.getInstance()
      val curHour = cal.get(11)
      val curMinute = cal.get(12)
      val tpd = TimePickerDialog(
         requireContext(),
         R.style.TimePickerDialogTheme,
         { picker, hourOfDay, minute -> onTimeSet(showStartTimePicker, this, picker, hourOfDay, minute) },
         curHour,
         curMinute,
         DateFormat.is24HourFormat(requireContext())
      )
      // Both buttons use the dialog itself as their click listener, so the dialog's own click
      // handling decides whether the picked time reaches onTimeSet.
      tpd.setButton(-1, getString(R.string.ok), tpd)
      tpd.setButton(-2, getString(R.string.cancel), tpd)
      // Styling waits for the show event because the dialog's buttons only exist once it is
      // displayed.
      tpd.setOnShowListener { onTimePickerDismissed(tpd, it) }
      tpd.show()
   }

   // The listener bodies, which the app.ui listener classes call as statics.
   companion object {
      @JvmStatic
      fun onSundayClicked(fragment: AlertProfileScheduleFragment, view: View) = fragment.viewModel.onClickDayOfWeekButton(DayOfWeek.SUNDAY)

      @JvmStatic
      fun onMondayClicked(fragment: AlertProfileScheduleFragment, view: View) = fragment.viewModel.onClickDayOfWeekButton(DayOfWeek.MONDAY)

      @JvmStatic
      fun onWednesdayClicked(fragment: AlertProfileScheduleFragment, view: View) = fragment.viewModel.onClickDayOfWeekButton(DayOfWeek.WEDNESDAY)

      @JvmStatic
      fun onThursdayClicked(fragment: AlertProfileScheduleFragment, view: View) = fragment.viewModel.onClickDayOfWeekButton(DayOfWeek.THURSDAY)

      @JvmStatic
      fun onFridayClicked(fragment: AlertProfileScheduleFragment, view: View) = fragment.viewModel.onClickDayOfWeekButton(DayOfWeek.FRIDAY)

      @JvmStatic
      fun onSaturdayClicked(fragment: AlertProfileScheduleFragment, view: View) = fragment.viewModel.onClickDayOfWeekButton(DayOfWeek.SATURDAY)

      @JvmStatic
      fun onSaveClicked(fragment: AlertProfileScheduleFragment, view: View) {
         // Saving finishes before the screen is left.
         runBlocking { fragment.viewModel.saveSchedule() }
         // This pop only runs after runBlocking returns, that is, once saveSchedule has completed.
         fragment.findNavController().popBackStack()
      }

      @JvmStatic
      fun onStartTimeClicked(fragment: AlertProfileScheduleFragment, view: View) = fragment.showTimePicker(true)

      @JvmStatic
      fun onStopTimeClicked(fragment: AlertProfileScheduleFragment, view: View) = fragment.showTimePicker(false)

      /**
       * Example: picking 22:30 for the end time calls setStopTime(22, 30) and then notifyChange;
       * the start branch calls only setStartTime.
       */
      @JvmStatic
      fun onTimeSet(isStartTime: Boolean, fragment: AlertProfileScheduleFragment, picker: TimePicker?, hourOfDay: Int, minute: Int) {
         val scheduleViewModel = fragment.viewModel
         if (isStartTime) {
            scheduleViewModel.setStartTime(hourOfDay, minute)
         } else {
            scheduleViewModel.setStopTime(hourOfDay, minute)
            scheduleViewModel.notifyChange()
         }
      }

      /** Runs when the time picker is shown: styles its buttons. */
      @JvmStatic
      fun onTimePickerDismissed(dialog: TimePickerDialog, dialogInterface: DialogInterface) = DialogHelper.configure(dialog)
   }
}
