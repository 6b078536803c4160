/*
 * Binds the how-to settings layout to its view model through Android data binding. mapBindings
 * fills a 19-slot array that feeds the base class's view fields. dirtyFlags records what has
 * changed, and executeBindings uses those flags to attach click listeners and to show or hide the
 * sensor insertion cell. Taps come back through updateView, which logs the tap and navigates for
 * the tapped cell.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.settings.help.howto.HowToSettingsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Each slot is cast to the view type the base constructor expects: slot 0 is the root
 * NestedScrollView and slot 6 is the Toolbar. The 1 is the number of observed local fields.
 */
open class HowToSettingsBindingImpl(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
  HowToSettingsBinding(component, view, 1,
    bindings[7] as View?, bindings[11] as View?, bindings[15] as View?,
    bindings[13] as TextView?, bindings[12] as TextView?,
    bindings[14] as CellSingleView?, bindings[4] as CellSingleView?, bindings[1] as CellSingleView?,
    bindings[2] as CellSingleView?, bindings[9] as TextView?, bindings[8] as TextView?,
    bindings[10] as CellSingleView?, bindings[3] as CellSingleView?, bindings[17] as TextView?,
    bindings[16] as TextView?, bindings[18] as CellSingleView?, bindings[5] as CellSingleView?,
    bindings[0] as NestedScrollView?, bindings[6] as Toolbar?), BindingContract {

  // Bit 0: shouldShowInsertSensor changed, bit 1: view model changed, bit 2: full rebind.
  @JvmField
  var dirtyFlags: Long = -1L

  // Click listeners, each carrying the source id that updateView switches on.
  @JvmField
  val firstCell: View.OnClickListener?
  @JvmField
  val alertsCallback: View.OnClickListener?
  @JvmField
  val secondCell: View.OnClickListener?
  @JvmField
  val thirdCell: View.OnClickListener?
  @JvmField
  val fifthCell: View.OnClickListener?

  constructor(component: DataBindingComponent?, view: View) :
    this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sIncludesViewsMap))

  /**
   * Tags are cleared on the six views that carry binding expressions once mapBindings has used
   * them, then one listener is created for each source id from 1 to 5.
   */
  init {
    alertsCell.setTag(null)
    sensorInsertionCell.setTag(null)
    sensorRemovalCell.setTag(null)
    sensorReadingsCell.setTag(null)
    textReadingsCell.setTag(null)
    scrollView.setTag(null)
    this.setRootTag(view)
    this.firstCell = BindingClickListener(this, 1)
    this.fifthCell = BindingClickListener(this, 5)
    this.thirdCell = BindingClickListener(this, 3)
    this.alertsCallback = BindingClickListener(this, 4)
    this.secondCell = BindingClickListener(this, 2)
    // This sets the flags to 4, so the first executeBindings also attaches every click listener.
    this.invalidateAll()
  }

  /**
   * Any set bit counts as pending, and the read holds the same instance lock that every write to
   * dirtyFlags uses.
   */
  public override fun `hasPendingBindings`(): Boolean {
    return synchronized(this) {
      dirtyFlags != 0L
    }
  }

  public override fun `executeBindings`() {
    // The flags are taken and cleared in one locked step, so a change that arrives during this
    // pass sets new bits for the next pass instead of being wiped.
    var flags: Long = synchronized(this) {
      val current = dirtyFlags
      dirtyFlags = 0L
      current
    }
    // The model is read once, so every step of this pass works on the same instance even if
    // setViewModel runs meanwhile.
    val model: HowToSettingsViewModel? = mViewModel
    var insertSensorVisibility = 0
    // Any of the three bits starts the visibility work. For example, after setViewModel the flags
    // are 2, so this block runs but the listener block that needs bit 4 does not.
    if (flags and 7L != 0L) {
      val shouldShowInsertSensor = model?.shouldShowInsertSensor
      // Registers the current LiveData as local field 0 so its changes come back through
      // onFieldChange; with no model, null is registered.
      updateLiveDataRegistration(0, shouldShowInsertSensor)
      // safeUnbox turns a null model, a null LiveData or a null value into false, and false hides
      // the cell.
      val showInsertSensor = ViewDataBinding.safeUnbox(shouldShowInsertSensor?.value)
      if (flags and 7L != 0L) {
        flags = flags or if (showInsertSensor) 16L else 8L
      }
      // When the cell is shown the value stays 0, which is View.VISIBLE.
      if (!showInsertSensor) {
        insertSensorVisibility = View.GONE
      }
    }
    // Listeners are attached only on a full rebind, because they are fixed once init has run.
    if (flags and 4L != 0L) {
      alertsCell.setOnClickListener(alertsCallback)
      sensorInsertionCell.setOnClickListener(firstCell)
      sensorRemovalCell.setOnClickListener(secondCell)
      sensorReadingsCell.setOnClickListener(thirdCell)
      textReadingsCell.setOnClickListener(fifthCell)
    }
    if (flags and 7L != 0L) {
      sensorInsertionCell.visibility = insertSensorVisibility
    }
  }

  /**
   * Field id 0 is the LiveData's own value change. It sets bit 0 and returns true so the binding
   * schedules a rebind; any other field id is ignored.
   */
  private fun `onChangeViewModelShouldShowInsertSensor`(data: LiveData<Boolean?>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1L
      }
      return true
    }
    return false
  }

  public override fun `invalidateAll`() {
    synchronized(this) {
      dirtyFlags = 4L
    }
    requestRebind()
  }

  /**
   * Local field 0 is the only observed field: the shouldShowInsertSensor LiveData registered in
   * executeBindings.
   */
  public override fun `onFieldChange`(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return if (localFieldId != 0) false
    else onChangeViewModelShouldShowInsertSensor(`object` as LiveData<Boolean?>?, fieldId)
  }

  /**
   * Only variable id 57 is accepted and passed to setViewModel; any other id returns false, which
   * tells the caller nothing was set.
   */
  public override fun `setVariable`(variableId: Int, `value`: Any?): Boolean {
    if (57 == variableId) {
      this.setViewModel(`value` as HowToSettingsViewModel?)
      return true
    }
    return false
  }

  /**
   * Stores the model and sets bit 1, so the next pass registers the new LiveData and works out the
   * visibility again. It then notifies observers of variable 57 and requests a rebind.
   */
  public override fun `setViewModel`(vm: HowToSettingsViewModel?) {
    this.mViewModel = vm
    synchronized(this) {
      dirtyFlags = dirtyFlags or 2L
    }
    this.notifyPropertyChanged(57)
    super.requestRebind()
  }

  /**
   * Each source id maps to one cell: 1 is insertion, 2 removal, 3 readings, 4 alerts and 5 text
   * readings. When there is no view model, a tap does nothing.
   */
  final override fun `updateView`(sourceId: Int, view: View) {
    when (sourceId) {
      1 -> {
        val model: HowToSettingsViewModel? = mViewModel
        if (model != null) {
          model.logNavId(view)
          // Only the insertion cell launches AlertCoroutine, and it does so before the navigation
          // call.
          model.launchCoroutine(AlertCoroutine(model, null))
          model.navigateTo(ResourceProvider.actionFromHowToSettingsToSensorInsertionDialog)
        }
      }
      2 -> {
        val model: HowToSettingsViewModel? = mViewModel
        if (model != null) {
          model.logNavId(view)
          model.navigateTo(ResourceProvider.actionFromHowToSettingsToSensorRemovalDialog)
        }
      }
      3 -> {
        val model: HowToSettingsViewModel? = mViewModel
        if (model != null) {
          model.logNavId(view)
          model.navigateTo(ResourceProvider.actionFromHowToSettingsToSensorReadingsTVDialog)
        }
      }
      4 -> {
        val model: HowToSettingsViewModel? = mViewModel
        if (model != null) {
          model.logNavId(view)
          model.navigateTo(ResourceProvider.actionFromHowToSettingsToAlertsTVDialog)
        }
      }
      5 -> {
        val model: HowToSettingsViewModel? = mViewModel
        if (model != null) {
          model.logNavId(view)
          model.navigateTo(ResourceProvider.actionFromHowToSettingsToWTUYBGMTextReadingsDialog)
        }
      }
    }
  }

  companion object {
    @JvmField
    val sIncludes: ViewDataBinding.IncludedLayouts? = null

    @JvmField
    val sIncludesViewsMap: SparseIntArray = SparseIntArray()

    /**
     * Maps the ids of views without binding expressions to fixed slots 6 to 18 of the bindings
     * array, matching the casts in the primary constructor; sIncludes is null because no included
     * layouts are mapped.
     */
    init {
      sIncludesViewsMap.put(ViewIds.toolbar, 6)
      sIncludesViewsMap.put(ViewIds.firstSectionDivider, 7)
      sIncludesViewsMap.put(ViewIds.firstSectionTitle, 8)
      sIncludesViewsMap.put(ViewIds.firstSectionDescription, 9)
      sIncludesViewsMap.put(ViewIds.firstSectionCell, 10)
      sIncludesViewsMap.put(ViewIds.secondSectionDivider, 11)
      sIncludesViewsMap.put(ViewIds.secondSectionTitle, 12)
      sIncludesViewsMap.put(ViewIds.secondSectionDescription, 13)
      sIncludesViewsMap.put(ViewIds.secondSectionCell, 14)
      sIncludesViewsMap.put(ViewIds.thirdSectionDivider, 15)
      sIncludesViewsMap.put(ViewIds.thirdSectionTitle, 16)
      sIncludesViewsMap.put(ViewIds.thirdSectionDescription, 17)
      sIncludesViewsMap.put(ViewIds.thirdSectionCell, 18)
    }
  }
}
