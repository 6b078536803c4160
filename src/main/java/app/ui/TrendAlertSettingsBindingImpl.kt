/*
 * Binds an alert-settings screen to an AbstractAlertViewModel. It tags the inflated views, watches
 * the view model and four of its LiveData values, and copies their current values into text views,
 * radio buttons, a switch and row visibility. Each watched source owns a bit in mDirtyFlags:
 * change callbacks set bits under a lock, and executeBindings takes and clears them, then
 * refreshes only the views whose mask matches. Clicks return through OnClickListener objects
 * carrying ids 1 to 5 and end in onClick, which calls the view model. A nested quiet-modes banner
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow

/**
 * The os array holds the 33 views found by mapBindings, indexed as set up in sIncludes and
 * sViewsWithIds; each superclass slot takes a fixed index, so the order here must match the
 * layout's binding indices.
 */
open class TrendAlertSettingsBindingImpl(
  component: DataBindingComponent?,
  view: View, os: Array<Any?>
) : SettingsBinding(
  component, view, 6, os.get(16) as TextView?,
  os.get(11) as AppCompatRadioButton?, os.get(13) as TextView?, os.get(12) as TextView?,
  os.get(17) as TextView?, os.get(15) as AppCompatRadioButton?, os.get(26) as View?,
  os.get(27) as View?, os.get(10) as ConstraintLayout?, os.get(25) as QuietModesBannerBinding?,
  os.get(6) as TextView?, os.get(29) as View?, os.get(24) as ConstraintLayout?,
  os.get(31) as TextView?, os.get(21) as TextView?, os.get(4) as TextView?,
  os.get(3) as ConstraintLayout?, os.get(7) as ConstraintLayout?, os.get(9) as TextView?,
  os.get(8) as TextView?, os.get(18) as ConstraintLayout?, os.get(28) as TextView?,
  os.get(19) as TextView?, os.get(5) as Switch?, os.get(20) as ConstraintLayout?,
  os.get(22) as ConstraintLayout?, os.get(30) as TextView?, os.get(0) as CoordinatorLayout?,
  os.get(32) as View?, os.get(14) as ConstraintLayout?, os.get(2) as Toolbar?,
  os.get(23) as TextView?
),
  ViewBinder {
  /**
   * Reads the switch's checked state and writes it into mViewModel.alertEnabled; it is attached to
   * alertEnabledSwitch only when bit 0x80 is set.
   */
  @JvmField
  var alertEnabledListener: InverseBindingListener
  /**
   * Bits: 0x1 riseAlertDescription, 0x2 view model replaced or changed, 0x4 isRisingOrFalling, 0x8
   * alertLevelText, 0x10 quiet-modes banner, 0x20 alertMediatorText, 0x40 view model field 1, 0x80
   * full rebind.
   */
  @JvmField
  var mDirtyFlags: Long
  /**
   * Each of these listeners wraps this binding with an id from 1 to 5; a click is routed to
   * onClick with that id.
   */
  @JvmField
  val singleTrendListener: View.OnClickListener
  @JvmField
  val doubleTrendListener: View.OnClickListener
  @JvmField
  val alertEnabledClickListener: View.OnClickListener
  @JvmField
  val alertLevelListener: View.OnClickListener
  /**
   * The view at binding index 1, which also hosts the included quiet-modes banner; its tag is
   * cleared like the other bound views.
   */
  @JvmField
  val mRootTagUsed1: ConstraintLayout
  @JvmField
  val soundVibrateListener: View.OnClickListener

  companion object {
    /**
     * Sized for 33 binding slots, matching the count passed to mapBindings.
     */
    @JvmField
    val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(33)
    /**
     * Maps views that have ids but no expressions to slots 26 to 32, so mapBindings places them in
     * the os array at those indices.
     */
    @JvmField
    val sViewsWithIds: SparseIntArray

    init {
      // The tag of the included layout is stored encoded and decoded here.
      val offset = (DecodeKey.current() xor 0x2ad7).toShort()
      // Both offset and mask come from DecodeKey.current(), so the resulting tag depends on that
      // value at class initialisation.
      val mask = (DecodeKey.current() xor 0x1c8d).toShort()
      val encoded = "LQFCS?NQGIDHHVWO]"
      val codePoints = IntArray(encoded.length)
      val reader = CodePointReader(encoded)
      var length = 0
      while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        // Each code point is decoded, shifted by minus (offset plus its position) plus mask, then
        // encoded again; the position term makes the same input character produce different output
        // at different positions.
        codePoints[length] = codec.encode(codec.decode(codePoint) - (offset + length) + mask)
        length++
      }
      // Registers the quiet_modes_banner include under the view at index 1, with its binding
      // stored at slot 25; only the first length code points form the tag, because codePoints is
      // sized to the string's char count.
      sIncludes.setIncludes(1, arrayOf(String(codePoints, 0, length)), intArrayOf(25), intArrayOf(R.layout.quiet_modes_banner))
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.first_divider, 26)
      sViewsWithIds.put(R.id.second_divider, 27)
      sViewsWithIds.put(R.id.first_label, 28)
      sViewsWithIds.put(R.id.third_divider, 29)
      sViewsWithIds.put(R.id.second_label, 30)
      sViewsWithIds.put(R.id.third_label, 31)
      sViewsWithIds.put(R.id.fourth_divider, 32)
    }
  }

  /**
   * Secondary constructor that lets mapBindings walk the view tree and fill the 33-slot array
   * before the primary constructor runs.
   */
  constructor(component: DataBindingComponent?, view: View) : this(
    component, view,
    ViewDataBinding.mapBindings(component, view, 33, sIncludes, sViewsWithIds)
  )

  /**
   * For each onChange handler, only field id 0 (the value itself) marks a bit; any other id
   * returns false, so no rebind is scheduled.
   */
  private fun onChangeRisingOrFalling(data: LiveData<Boolean?>?, i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeRiseAlertDescription(data: LiveData<String?>?, i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeAlertLevelText(data: LiveData<String?>?, i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  /**
   * Field id 0 means the view model as a whole changed (0x2); field id 1 sets 0x40, which
   * executeBindings reads only together with the alert-enabled state and row visibility.
   */
  private fun onChangeViewModel(viewModel: AbstractAlertViewModel?, i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    } else if (i == 1) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }

  /**
   * Star-projected because only the change event matters here; the value is read and cast to
   * String in executeBindings.
   */
  private fun onChangeAlertMediatorText(alertMediatorSource: CombinedLiveData<*>?, i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  private fun onChangeQuietModes(quietModes: QuietModesBannerBinding?, i: Int): Boolean {
    if (i == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  init {
    // Writes the switch state back to the view model.
    alertEnabledListener = object : InverseBindingListener {
      override fun onChange() {
        val alertEnabled: Boolean = alertEnabledSwitch.isChecked()
        val viewModel: AbstractAlertViewModel? = mViewModel
        viewModel?.alertEnabled = alertEnabled
      }
    }
    // All bits are set while the views are being tagged; invalidateAll at the end replaces them
    // with just 0x80.
    mDirtyFlags = -1
    singleTrendListener = OnClickListener(this, 2)
    doubleTrendListener = OnClickListener(this, 3)
    alertEnabledClickListener = OnClickListener(this, 1)
    alertLevelListener = OnClickListener(this, 4)
    soundVibrateListener = OnClickListener(this, 5)
    // Clearing each tag removes the layout marker that mapBindings used to find the view, so it is
    // not matched again.
    twoArrowRiseLevelText.setTag(null)
    singleTrendRadio.setTag(null)
    labelText.setTag(null)
    valueText.setTag(null)
    unitText.setTag(null)
    doubleTrendRadio.setTag(null)
    dividerView.setTag(null)
    // Makes the included banner a child of this binding, so its own changes propagate here.
    setContainedBinding(includedLayout)
    descriptionText.setTag(null)
    secondRow.setTag(null)
    risingFallingDescriptionText.setTag(null)
    alertLabelText.setTag(null)
    alertEnabledRow.setTag(null)
    fourthRow.setTag(null)
    subtitleText.setTag(null)
    riseOrFallRateText.setTag(null)
    alertLevelRow.setTag(null)
    alertLevelValueText.setTag(null)
    alertEnabledSwitch.setTag(null)
    sixthRow.setTag(null)
    seventhRow.setTag(null)
    coordinatorLayout.setTag(null)
    eighthRow.setTag(null)
    mRootTagUsed1 = os.get(1) as ConstraintLayout
    mRootTagUsed1.setTag(null)
    toolbar.setTag(null)
    mediatorText.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  /**
   * Only variable id 57 is accepted, and it is treated as the view model; every other id returns
   * false and changes nothing.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet: Boolean = true
    if (57 == variableId) {
      setViewModel(variable as AbstractAlertViewModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  // Routes numeric operation codes to the methods of this binding; other codes go to the superclass.
  @Suppress("UNCHECKED_CAST")
  override fun dispatch(i: Int, vararg os: Any?): Any? {
    // The code is reduced modulo 12246 before matching, so for example 12251 becomes 5 and runs
    // executeBindings. Codes that match no branch are passed to the superclass in reduced form.
    val code = i % 12246
    return when (code) {
      5 -> {
        executeBindings()
        null
      }
      11 -> hasPendingBindings()
      12 -> {
        invalidateAll()
        null
      }
      13 -> onFieldChange(os[0] as Int, os[1], os[2] as Int)
      18 -> {
        setLifecycleOwner(os[0] as LifecycleOwner?)
        null
      }
      21 -> setVariable(os[0] as Int, os[1])
      30 -> {
        setViewModel(os[0] as AbstractAlertViewModel?)
        null
      }
      117 -> onChangeQuietModes(os[0] as QuietModesBannerBinding?, os[1] as Int)
      118 -> onChangeViewModel(os[0] as AbstractAlertViewModel?, os[1] as Int)
      119 -> onChangeAlertLevelText(os[0] as LiveData<String?>?, os[1] as Int)
      120 -> onChangeAlertMediatorText(os[0] as CombinedLiveData<*>?, os[1] as Int)
      121 -> onChangeRisingOrFalling(os[0] as LiveData<Boolean?>?, os[1] as Int)
      122 -> onChangeRiseAlertDescription(os[0] as LiveData<String?>?, os[1] as Int)
      11664 -> {
        onClick(os[0] as Int, os[1] as View)
        null
      }
      else -> super.dispatch(code, *os)
    }
  }

  /**
   * Copies and clears mDirtyFlags under the lock, so changes arriving during this pass set fresh
   * bits for the next pass instead of being lost.
   */
  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val viewModel: AbstractAlertViewModel? = mViewModel
    var isRisingOrFalling: Boolean = false
    var alertEnabled: Boolean = false
    var alertEnabledViewVISIBLEViewGONE: Int = 0
    var isRisingOrFallingViewBooleanFalse: Boolean = false
    var twoArrowRiseLevelOption: String? = null
    var riseOrFallRate: String? = null
    var alertLabel: String? = null
    var oneArrowRiseLevelOption: String? = null
    var oneArrowDescription: String? = null
    var risingFallingAlertLevelDescription: String? = null
    var twoArrowDescription: String? = null
    var alertDescription: String? = null
    var alertMediatorTextValue: String? = null
    var riseAlertDescription: String? = null
    var alertLevelTextValue: String? = null

    // 0xef covers every source bit except 0x10, so a banner-only change skips all view-model reads
    // and only rebinds the included layout at the end.
    if ((dirtyFlags and 0xefL) != 0L) {
      // Each mask adds 0x80 and 0x2 to the source's own bit; for example 0x83 fires on a full
      // rebind, a new view model, or a riseAlertDescription update.
      if ((dirtyFlags and 0x83L) != 0L) {
        val riseAlertDescriptionLiveData = viewModel?.riseAlertDescription
        // Re-registering on every pass moves the observer to whatever LiveData the current view
        // model returns, so a swapped view model stops notifying through the old object.
        updateLiveDataRegistration(0, riseAlertDescriptionLiveData)
        riseAlertDescription = riseAlertDescriptionLiveData?.value
      }
      if ((dirtyFlags and 0xc2L) != 0L) {
        if (viewModel != null) {
          alertEnabled = viewModel.alertEnabled
        }
        dirtyFlags = dirtyFlags or if (alertEnabled) 0x200L else 0x100L
        alertEnabledViewVISIBLEViewGONE = if (alertEnabled) View.VISIBLE else View.GONE
      }
      if ((dirtyFlags and 0x86L) != 0L) {
        val risingOrFallingLiveData = viewModel?.isRisingOrFalling
        updateLiveDataRegistration(2, risingOrFallingLiveData)
        // safeUnbox turns a missing LiveData or a null value into false; the single-trend radio is
        // then unchecked and the double-trend radio is checked.
        isRisingOrFalling = ViewDataBinding.safeUnbox(risingOrFallingLiveData?.value)
        isRisingOrFallingViewBooleanFalse = ViewDataBinding.safeUnbox(!isRisingOrFalling)
      }
      // These plain properties are not observed, so they refresh only on a new view model or a
      // full rebind.
      if ((dirtyFlags and 0x82L) != 0L && viewModel != null) {
        alertLabel = viewModel.alertLabel
        risingFallingAlertLevelDescription = viewModel.risingFallingAlertLevelDescription
        twoArrowDescription = viewModel.twoArrowDescription
        twoArrowRiseLevelOption = viewModel.twoArrowRiseLevelOption
        riseOrFallRate = viewModel.riseOrFallRate
        oneArrowDescription = viewModel.oneArrowDescription
        oneArrowRiseLevelOption = viewModel.oneArrowRiseLevelOption
        alertDescription = viewModel.alertDescription
      }
      if ((dirtyFlags and 0x8aL) != 0L) {
        val alertLevelTextLiveData = viewModel?.alertLevelText
        updateLiveDataRegistration(3, alertLevelTextLiveData)
        alertLevelTextValue = alertLevelTextLiveData?.value
      }
      if ((dirtyFlags and 0xa2L) != 0L) {
        val alertMediatorTextLiveData = viewModel?.alertMediatorText
        updateLiveDataRegistration(5, alertMediatorTextLiveData)
        alertMediatorTextValue = alertMediatorTextLiveData?.value as String?
      }
    }
    if ((dirtyFlags and 0x82L) != 0L) {
      TextViewBindingAdapter.setText(twoArrowRiseLevelText, twoArrowRiseLevelOption)
      TextViewBindingAdapter.setText(labelText, oneArrowDescription)
      TextViewBindingAdapter.setText(valueText, oneArrowRiseLevelOption)
      TextViewBindingAdapter.setText(unitText, twoArrowDescription)
      TextViewBindingAdapter.setText(descriptionText, alertDescription)
      TextViewBindingAdapter.setText(risingFallingDescriptionText, risingFallingAlertLevelDescription)
      TextViewBindingAdapter.setText(alertLabelText, alertLabel)
      TextViewBindingAdapter.setText(riseOrFallRateText, riseOrFallRate)
      toolbar.title = alertLabel
    }
    if ((dirtyFlags and 0x86L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(singleTrendRadio, isRisingOrFalling)
      CompoundButtonBindingAdapter.setChecked(doubleTrendRadio, isRisingOrFallingViewBooleanFalse)
    }
    // Listeners are attached only on a full rebind, because they never depend on view-model state.
    if ((dirtyFlags and 0x80L) != 0L) {
      singleTrendRadio.setOnClickListener(singleTrendListener)
      doubleTrendRadio.setOnClickListener(doubleTrendListener)
      alertEnabledRow.setOnClickListener(alertEnabledClickListener)
      alertLevelRow.setOnClickListener(alertLevelListener)
      CompoundButtonBindingAdapter.setListeners(alertEnabledSwitch, null, alertEnabledListener)
      seventhRow.setOnClickListener(soundVibrateListener)
    }
    // Example: alertEnabled false gives View.GONE, so the divider and the second, fourth, sixth,
    // seventh and eighth rows, plus the alert-level row, are all hidden while the switch shows
    // unchecked.
    if ((dirtyFlags and 0xc2L) != 0L) {
      dividerView.setVisibility(alertEnabledViewVISIBLEViewGONE)
      secondRow.setVisibility(alertEnabledViewVISIBLEViewGONE)
      fourthRow.setVisibility(alertEnabledViewVISIBLEViewGONE)
      alertLevelRow.setVisibility(alertEnabledViewVISIBLEViewGONE)
      CompoundButtonBindingAdapter.setChecked(alertEnabledSwitch, alertEnabled)
      sixthRow.setVisibility(alertEnabledViewVISIBLEViewGONE)
      seventhRow.setVisibility(alertEnabledViewVISIBLEViewGONE)
      eighthRow.setVisibility(alertEnabledViewVISIBLEViewGONE)
    }
    if ((dirtyFlags and 0x83L) != 0L) {
      TextViewBindingAdapter.setText(subtitleText, riseAlertDescription)
    }
    if ((dirtyFlags and 0x8aL) != 0L) {
      TextViewBindingAdapter.setText(alertLevelValueText, alertLevelTextValue)
    }
    if ((dirtyFlags and 0xa2L) != 0L) {
      TextViewBindingAdapter.setText(mediatorText, alertMediatorTextValue)
    }
    // Runs on every pass, regardless of flags, so pending changes in the banner are applied along
    // with this binding.
    ViewDataBinding.executeBindingsOn(includedLayout)
  }

  /**
   * Replaces all pending bits with 0x80 instead of adding to them; 0x80 matches every mask in
   * executeBindings, so every view is refreshed on the next pass.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L
    }
    includedLayout.invalidateAll()
    requestRebind()
  }

  /**
   * Checks its own flags under the lock, then the included banner outside it; either one pending
   * is enough.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (includedLayout.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * Local field ids match those used in the registration calls: 0, 2, 3 and 5 for the LiveData
   * values, 1 for the view model, 4 for the banner.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> onChangeRiseAlertDescription(obj as LiveData<String?>?, fieldId)
      1 -> onChangeViewModel(obj as AbstractAlertViewModel?, fieldId)
      2 -> onChangeRisingOrFalling(obj as LiveData<Boolean?>?, fieldId)
      3 -> onChangeAlertLevelText(obj as LiveData<String?>?, fieldId)
      4 -> onChangeQuietModes(obj as QuietModesBannerBinding?, fieldId)
      5 -> onChangeAlertMediatorText(obj as CombinedLiveData<*>?, fieldId)
      else -> false
    }
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    includedLayout.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Registering under local field id 1 routes the view model's own change notifications to
   * onChangeViewModel.
   */
  override fun setViewModel(viewModel: AbstractAlertViewModel?) {
    updateRegistration(1, viewModel)
    mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    // Notifies under id 57, the same id setVariable accepts.
    notifyPropertyChanged(57)
    super.requestRebind()
  }

  /**
   * Ids match the ones given to the listeners in init; with no view model set, each branch does
   * nothing.
   */
  final override fun onClick(i: Int, v: View) {
    when (i) {
      1 -> {
        val alertEnabled: Boolean
        val viewModel: AbstractAlertViewModel? = mViewModel
        if (viewModel != null) {
          alertEnabled = viewModel.alertEnabled
          // Logs the state the control is about to take, then flips alertEnabled, so true is
          // logged when the alert is being enabled.
          viewModel.logUiControlPress(v, (!alertEnabled).toString())
          viewModel.alertEnabled = !viewModel.alertEnabled
        }
      }
      4 -> {
        val viewModel3: AbstractAlertViewModel? = mViewModel
        viewModel3?.onClickAlertLevel()
      }
      5 -> {
        val viewModel4: AbstractAlertViewModel? = mViewModel
        viewModel4?.onClickSoundVibrateView(v)
      }
      // The double-trend option picks DoubleUp or DoubleDown from the view model's isRising;
      // branch 2 does the same with the single arrows.
      3 -> {
        val viewModel1: AbstractAlertViewModel? = mViewModel
        val isRising: Boolean
        if (viewModel1 != null) {
          isRising = viewModel1.isRising
          if (isRising) {
            viewModel1.onNotificationOptionChange(TrendArrow.DoubleUp)
          } else {
            viewModel1.onNotificationOptionChange(TrendArrow.DoubleDown)
          }
        }
      }
      2 -> {
        val viewModel2: AbstractAlertViewModel? = mViewModel
        val isRising2: Boolean
        if (viewModel2 != null) {
          isRising2 = viewModel2.isRising
          if (isRising2) {
            viewModel2.onNotificationOptionChange(TrendArrow.SingleUp)
          } else {
            viewModel2.onNotificationOptionChange(TrendArrow.SingleDown)
          }
        }
      }
    }
  }

}
