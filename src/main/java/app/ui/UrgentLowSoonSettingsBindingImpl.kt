/*
 * Binds the urgent-low-soon alert settings layout to its view model through Android data binding.
 * The secondary constructor maps 23 layout views into slots, and the init block clears their tags,
 * builds two click listeners and forces a first full bind. Every binding entry point forwards to
 * dispatch, which reduces its id to a case. Change notifications set bits in dirtyFlags under a
 * lock. The rebind case takes and clears those bits, reads only the view model values they cover,
 * and updates the matching views and the included quiet-modes banner.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel

/**
 * Each slot of includes is cast to the view type the superclass expects, and slot 12 holds the
 * included banner binding. The 4 is the count of local observable ids, matching ids 0 to 3 that
 * onFieldChange routes.
 */
open class UrgentLowSoonSettingsBindingImpl(
  bindingComponent: DataBindingComponent?,
  root: View,
  includes: Array<Any?>,
) : UrgentLowSoonSettingsBinding(bindingComponent, root, 4, includes[16] as View?,
    includes[12] as QuietModesBannerBinding?, includes[15] as TextView?,
    includes[14] as ConstraintLayout?, includes[2] as ConstraintLayout?, includes[3] as Switch?,
    includes[9] as ConstraintLayout?, includes[21] as TextView?, includes[11] as ConstraintLayout?,
    includes[20] as TextView?, includes[10] as TextView?, includes[18] as TextView?,
    includes[8] as ConstraintLayout?, includes[5] as ConstraintLayout?, includes[17] as TextView?,
    includes[4] as TextView?, includes[0] as NestedScrollView?, includes[6] as TextView?,
    includes[22] as View?, includes[19] as View?, includes[13] as Toolbar?), ViewBinder {

  /**
   * mapBindings fills a 23-slot array using includedLayouts and viewIds, and the primary
   * constructor reads views from it by index.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIds))

  /**
   * Attached as the inverse listener of alertEnabledToggle only when a full rebind (bit 0x20)
   * runs.
   */
  @JvmField
  var alertSwitchListener: InverseBindingListener = UrgentLowSoonSwitchListener(this)

  /**
   * Starts with every bit set. Every read and write inside dispatch holds the lock on this,
   * because change notifications and the rebind can run on different threads.
   */
  @JvmField
  var dirtyFlags: Long = -1L

  /**
   * Slot 1, the parent view that includedLayouts names for the banner include.
   */
  @JvmField
  val rootLayout: ConstraintLayout

  /**
   * Slot 7; its visibility follows alertEnabled together with the setting rows.
   */
  @JvmField
  val alertIconView: ImageView

  /**
   * Carries click action 2, the navigate branch of the click case, and is set on alertSettingsRow
   * during a full rebind.
   */
  @JvmField
  val callback2: View.OnClickListener?

  @JvmField
  val toggleCallback: View.OnClickListener?

  init {
    // Links the included banner so that it is treated as part of this binding.
    setContainedBinding(alertsNotificationsBinding)
    // Clears the tag of each bound view once mapBindings has located it.
    alertEnabledRow.setTag(null)
    alertEnabledToggle.setTag(null)
    levelRow.setTag(null)
    snoozeRow.setTag(null)
    snoozeValueText.setTag(null)
    soundRow.setTag(null)
    alertSettingsRow.setTag(null)
    levelDescriptionText.setTag(null)
    rootLayout = includes[1] as ConstraintLayout
    rootLayout.setTag(null)
    alertIconView = includes[7] as ImageView
    alertIconView.setTag(null)
    scrollView.setTag(null)
    mediatorText.setTag(null)
    // Tags the root with this binding so that the binding can be found again from the view.
    setRootTag(root)
    // The numbers 2 and 1 are the click actions that the click case switches on.
    callback2 = PositionClickListener(this, 2)
    toggleCallback = PositionClickListener(this, 1)
    // Marks everything dirty and schedules the first bind; the listeners must exist before this
    // runs.
    invalidateAll()
  }

  /**
   * Each change handler forwards to dispatch and returns whether the field change set a dirty bit.
   */
  private fun onModelChanged(model: UrgentLowSoonSettingsViewModel?, fieldId: Int): Boolean =
      dispatch(685894,
      model, fieldId) as Boolean

  private fun onAlertProfileChanged(data: CombinedLiveData?, fieldId: Int): Boolean =
      dispatch(465467,
      data, fieldId) as Boolean

  private fun onLevelChanged(binding: QuietModesBannerBinding?, fieldId: Int): Boolean =
      dispatch(734877,
      binding, fieldId) as Boolean

  private fun onSnoozeChanged(data: LiveData<String>?, fieldId: Int): Boolean =
      dispatch(220548,
      data, fieldId) as Boolean

  /**
   * Receives the action number carried by toggleCallback or callback2, along with the clicked
   * view.
   */
  final override fun onToggleClick(clickAction: Int, localView: View?) {
    dispatch(440274,
        clickAction, localView)
  }

  override fun setViewModel(model: UrgentLowSoonSettingsViewModel?) {
    dispatch(61260,
        model)
  }

  public override fun executeBindings() {
    dispatch(208187)
  }

  public override fun hasPendingBindings(): Boolean = dispatch(428621) as Boolean

  public override fun invalidateAll() {
    dispatch(918462)
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int,
  ): Boolean = dispatch(195949, localFieldId, `object`, fieldId) as Boolean

  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    dispatch(73494,
        lifecycleOwner)
  }

  public override fun setVariable(variableId: Int, `value`: Any?): Boolean =
      dispatch(759273,
      variableId, value) as Boolean

  /**
   * Every public binding method calls this with its own fixed id. A reduced case not handled here
   * is passed to the superclass as the reduced value, not the original id.
   */
  public override fun dispatch(id: Int, vararg args: Any?): Any? {
    var result: Boolean? = null
    // The call id is reduced to the case that handles it.
    val caseId = id % (0xbe4e639f.toInt() xor DispatchKey.value())
    when (caseId) {
      5 -> {
        // Dirty bits: 0x1 included banner, 0x2 view model, 0x4 mediator text,
        // 0x8 snooze value, 0x10 alert enabled, 0x20 full rebind.
        var flags = synchronized(this) {
          // Taking and clearing the flags in one locked step means a change that arrives during
          // the rebind sets fresh bits and is not lost.
          val pending = dirtyFlags
          dirtyFlags = 0L
          pending
        }
        val model = viewModel
        var snoozeValue: String? = null
        var levelDescription: String? = null
        var mediatorValue: String? = null
        var alertEnabled = false
        var rowVisibility = View.VISIBLE
        // For example, flags 0x8 (only the snooze value changed) passes only the 0x2a test below,
        // so the snooze text is reread and the other views are left alone. A new view model (0x2)
        // passes all four tests.
        if ((flags and 0x3eL) != 0L) {
          if ((flags and 0x22L) != 0L && model != null) {
            levelDescription = model.urgentLowSoonLevelDescription
          }
          val enabledFlags = flags and 0x32L
          if (enabledFlags != 0L) {
            if (model != null) {
              alertEnabled = model.alertEnabled
            }
            // Bits 0x40 and 0x80 record which branch of alertEnabled was taken, on the local copy
            // only.
            flags = flags or (if (alertEnabled) 0x80L else 0x40L)
            rowVisibility = if (alertEnabled) View.VISIBLE else View.GONE
          }
          if ((flags and 0x26L) != 0L) {
            val alertMediatorText = model?.alertMediatorText
            // Rebinds local id 2 to the current LiveData, so a new view model's LiveData replaces
            // the old one's observer.
            updateLiveDataRegistration(2, alertMediatorText)
            mediatorValue = alertMediatorText?.value as String?
          }
          if ((flags and 0x2aL) != 0L) {
            val urgentLowSoonSnoozeValue = model?.urgentLowSoonSnoozeValue
            updateLiveDataRegistration(3, urgentLowSoonSnoozeValue)
            snoozeValue = urgentLowSoonSnoozeValue?.value
          }
        }
        // Listeners are set only on a full rebind, because they do not depend on the view model.
        if ((flags and 0x20L) != 0L) {
          alertEnabledRow.setOnClickListener(toggleCallback)
          CompoundButtonBindingAdapter.setListeners(alertEnabledToggle, null,
          alertSwitchListener)
          alertSettingsRow.setOnClickListener(callback2)
        }
        // The toggle and the five alert views share one visibility. A disabled alert hides the
        // level, snooze, sound and settings rows and the icon.
        if ((flags and 0x32L) != 0L) {
          CompoundButtonBindingAdapter.setChecked(alertEnabledToggle, alertEnabled)
          levelRow.visibility = rowVisibility
          snoozeRow.visibility = rowVisibility
          soundRow.visibility = rowVisibility
          alertSettingsRow.visibility = rowVisibility
          alertIconView.visibility = rowVisibility
        }
        if ((flags and 0x2aL) != 0L) {
          TextViewBindingAdapter.setText(snoozeValueText, snoozeValue)
        }
        if ((flags and 0x22L) != 0L) {
          TextViewBindingAdapter.setText(levelDescriptionText, levelDescription)
        }
        if ((flags and 0x26L) != 0L) {
          TextViewBindingAdapter.setText(mediatorText, mediatorValue)
        }
        // The banner's own pending bindings run after this layout's, in the same pass.
        ViewDataBinding.executeBindingsOn(alertsNotificationsBinding)
      }
      11 -> {
        // Pending if this binding has dirty bits or the included banner reports pending work.
        val dirty = synchronized(this) { dirtyFlags != 0L }
        result = dirty || alertsNotificationsBinding.hasPendingBindings()
      }
      12 -> {
        synchronized(this) {
          // Overwrites rather than ORs: bit 0x20 alone makes every value test in the rebind pass.
          dirtyFlags = 0x20L
        }
        alertsNotificationsBinding.invalidateAll()
        requestRebind()
      }
      13 -> {
        // args are (localFieldId, object, fieldId). The local id picks the handler, matching the
        // registrations: 1 for the view model, 2 for the mediator text and 3 for the snooze value.
        val fieldId = args[2] as Int
        @Suppress("UNCHECKED_CAST")
        result = when (args[0] as Int) {
          0 -> onLevelChanged(args[1] as QuietModesBannerBinding?, fieldId)
          1 -> onModelChanged(args[1] as UrgentLowSoonSettingsViewModel?, fieldId)
          2 -> onAlertProfileChanged(args[1] as CombinedLiveData?, fieldId)
          3 -> onSnoozeChanged(args[1] as LiveData<String>?, fieldId)
          else -> false
        }
      }
      18 -> {
        // The banner gets the same owner, so its LiveData is observed on the same lifecycle.
        val lifecycleOwner = args[0] as LifecycleOwner?
        super.setLifecycleOwner(lifecycleOwner)
        alertsNotificationsBinding.setLifecycleOwner(lifecycleOwner)
      }
      21 -> {
        // Variable id 57 is the view model; any other id is rejected with false.
        if (57 == args[0] as Int) {
          setViewModel(args[1] as UrgentLowSoonSettingsViewModel?)
          result = true
        } else {
          result = false
        }
      }
      30 -> {
        val model = args[0] as UrgentLowSoonSettingsViewModel?
        updateRegistration(1, model)
        viewModel = model
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x2L
        }
        // Notifies listeners of variable 57 before requesting the rebind that will read the new
        // model.
        notifyPropertyChanged(57)
        super.requestRebind()
      }
      117 -> {
        // args[1] is the field id. Only field 0 (the object itself) sets a bit; other fields
        // return false so no rebind is scheduled.
        if (args[1] as Int == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
          }
          result = true
        } else {
          result = false
        }
      }
      118 -> {
        // Field 0 means the view model as a whole changed and sets bit 0x2, which reaches every
        // view. Field 1 sets only 0x10, so just the toggle and row visibility refresh.
        when (args[1] as Int) {
          0 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x2L
            }
            result = true
          }
          1 -> {
            synchronized(this) {
              dirtyFlags = dirtyFlags or 0x10L
            }
            result = true
          }
          else -> result = false
        }
      }
      119 -> {
        if (args[1] as Int == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
          }
          result = true
        } else {
          result = false
        }
      }
      120 -> {
        if (args[1] as Int == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
          }
          result = true
        } else {
          result = false
        }
      }
      11664 -> {
        // args are (clickAction, view). A null view model makes either click a no-op.
        when (args[0] as Int) {
          1 -> {
            val viewModel = viewModel
            if (viewModel != null) {
              val view = args[1] as View
              // Logs the value the switch is about to take, then flips it. For example, false logs
              // "true" and then alertEnabled becomes true.
              viewModel.logUiControlPress(view, (!viewModel.alertEnabled).toString())
              viewModel.alertEnabled = !viewModel.alertEnabled
            }
          }
          2 -> {
            val viewModel = viewModel
            if (viewModel != null) {
              val view = args[1] as View
              viewModel.logNavId(view)
              // Navigates to the alert settings for this model's profile type, fixed to the
              // UrgentLowSoon alert type.
              viewModel.navigateTo(directions = AlertSettingsNavAction(viewModel.alertProfileType,
                  AlertTypes.UrgentLowSoon))
            }
          }
        }
      }
      else -> return super.dispatch(caseId, *args)
    }
    // Stays null for cases that return nothing, so callers casting to Boolean rely on reaching a
    // case that sets it.
    return result
  }

  companion object {
    @JvmField
    val includedLayouts: ViewDataBinding.IncludedLayouts?

    @JvmField
    val viewIds: SparseIntArray?

    init {
          // View slot 1 holds one include, the quiet-modes banner layout, whose binding lands in
          // slot 12.
          includedLayouts = ViewDataBinding.IncludedLayouts(23).apply {
              setIncludes(1,
                  arrayOf(""),
                  intArrayOf(12),
                  intArrayOf(R.layout.quiet_modes_banner))
          }

          // Maps layout ids to the slots 13 to 22 that the primary constructor reads; these views
          // have no bound expressions.
          viewIds = SparseIntArray().apply {
              put(R.id.alertSnoozeSwitch, 13)

              put(R.id.alertEnabledSwitch, 14)

              put(R.id.alertIcon, 15)

              put(R.id.levelText, 16)

              put(R.id.snoozeText, 17)

              put(R.id.startTimeRow, 18)

              put(R.id.repeatRow, 19)

              put(R.id.mondayText, 20)

              put(R.id.tuesdayText, 21)

              put(R.id.thursdayRow, 22)
          }
      }
  }
}
