/*
 * Binds the pairing-unsuccessful help screen to a PairingUnsuccessfulHelpViewModel. It shows the
 * view model's check-sensor text as the first cell's title, shows or hides two badges from the
 * view model's Boolean LiveData, and turns clicks on four cells and the action button into
 * navigation calls. setModel, invalidateAll and the LiveData callbacks record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings then updates only the views those bits
 * touch. onClick receives the numeric id of each listener and does nothing while no model is set.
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
import androidx.lifecycle.MutableLiveData
import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking

  /**
   * The superclass receives the mapped views, cast by their index in bindings, and the count 2 of
   * observed fields. Those two fields are the badge LiveData objects handled as local ids 0 and 1
   * in onFieldChange.
   */
  class PairingUnsuccessfulHelpBindingImpl(bindingComponent: DataBindingComponent?, root:
      View, bindings: Array<Any?>) : PairingUnsuccessfulHelpBinding(bindingComponent, root, 2,
      bindings[4] as CellSingleView, bindings[5] as TextView, bindings[3] as CellSingleView,
      bindings[2] as CellSingleView, bindings[6] as CellSingleView, bindings[7] as TextView,
      bindings[9] as TextView, bindings[1] as MaterialButton, bindings[8] as Toolbar,
      bindings[10] as TextView), OnClickListener.Listener
      {
    @JvmField
    val scrollView: NestedScrollView
  
    // Each listener carries the source id that onClick switches on. executeBindings attaches 4 to
    // the first cell, 3 to the second, 2 to the third, 5 to the fourth and 1 to the action button.
    @JvmField
    val callback5: View.OnClickListener?
  
    @JvmField
    val callback3: View.OnClickListener?
  
    @JvmField
    val callback1: View.OnClickListener?
  
    @JvmField
    val callback4: View.OnClickListener?
  
    @JvmField
    val callback2: View.OnClickListener?

    @JvmField
    var mDirtyFlags: Long = -1

  // Maps 11 views from the root. sViewsWithIds places the toolbar and two text views at indices 8
  // to 10.
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

  init {
    this.cellFirst.setTag(null)
    this.badgeCheckPairing.setTag(null)
    this.cellSecond.setTag(null)
    this.cellThird.setTag(null)
    this.cellFourth.setTag(null)
    this.badgeMoveAway.setTag(null)
    this.actionButton.setTag(null)
    this.scrollView = bindings[0] as NestedScrollView
    this.scrollView.setTag(null)
    setRootTag(root)
    // listeners
    this.callback5 = OnClickListener(this, 5)
    this.callback3 = OnClickListener(this, 3)
    this.callback1 = OnClickListener(this, 1)
    this.callback4 = OnClickListener(this, 4)
    this.callback2 = OnClickListener(this, 2)
    invalidateAll()
  }

  // Any set bit means a rebind is still owed. mDirtyFlags starts as -1 and init resets it to 8, so
  // this returns true until the first executeBindings.
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  override fun invalidateAll(): Unit {
    synchronized(this) {
        // Bit 0x8 means a full refresh. Every mask tested in executeBindings (0xf, 0xd, 0xe, 0xc,
        // 0x8) contains it.
        mDirtyFlags = 8
    }
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    // Id 0 is the check-pairing badge LiveData and id 1 is the move-away badge LiveData, matching
    // the ids given to updateLiveDataRegistration. Any other id returns false.
    when (localFieldId) {
      0 -> {
        return onChangeCheckPairingBadge(`object` as MutableLiveData<Boolean>, fieldId)
      }
      1 -> {
        return onChangeMoveAwayBadge(`object` as MutableLiveData<Boolean>, fieldId)
      }
    }
    return false
  }

  private fun onChangeMoveAwayBadge(MoveAwayBadge: MutableLiveData<Boolean>, fieldId: Int): Boolean {
    when (fieldId) {
      // Only a whole-object change sets the bit and returns true. Other field ids report no
      // change.
      BR._all -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
      }
    }
    return false
  }

  private fun onChangeCheckPairingBadge(CheckPairingBadge: MutableLiveData<Boolean>, fieldId: Int):
      Boolean {
    when (fieldId) {
      BR._all -> {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
      }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true;
    when (variableId) {
      // 57 is the model variable id, the same id that setModel notifies. Any other id is reported
      // as not set.
      57 -> {
        setModel(variable as PairingUnsuccessfulHelpViewModel?)
      }
      else -> {
        variableSet = false;
      }
    }
    return variableSet;
  }

  public override fun setModel(model: PairingUnsuccessfulHelpViewModel?): Unit {
    this.mModel = model
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4
    }
    notifyPropertyChanged(57)
    super.requestRebind()
  }

  // Dirty bits: 0x1 means the check-pairing badge changed, 0x2 the move-away badge changed, 0x4
  // the model was replaced, and 0x8 a full refresh. The flags are copied and cleared under the
  // lock, so a change that arrives during a pass sets fresh bits and schedules another pass.
  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    var moveAwayBadgeBadgeShowGetValue: Boolean = false
    var androidxDatabindingViewDataBindingSafeUnboxCheckPairingBadgeBadgeShowGetValue: Boolean =
        false
    var badgeShow: LiveData<Boolean>? = null
    var `viewModel$checkSensorText`: String? = null
    var booleanGetValue: Boolean? = null
    var checkPairingBadgeGetValue: Boolean? = null
    var viewModelCheckPairingBadgeBadgeShow: LiveData<Boolean>? = null
    val viewModel: PairingUnsuccessfulHelpViewModel? = mModel
    // Example: if only the move-away LiveData changes, dirtyFlags is 0x2. That passes 0xf and 0xe
    // but not 0xd or 0xc, so only the move-away badge is re-read and its visibility updated.
    if ((dirtyFlags and 0xfL) != 0L) {


                if (viewModel != null) {
                    // read viewModel.checkSensorText
                    `viewModel$checkSensorText` = viewModel.checkSensorText
                }


        if ((dirtyFlags and 0xdL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.showBadgeForCheckPairingCode
                    viewModelCheckPairingBadgeBadgeShow = viewModel.showBadgeForCheckPairingCode
                }
            // Registering under id 0 sends later changes of this LiveData to onFieldChange. With
            // no model the value passed is null.
            updateLiveDataRegistration(0, viewModelCheckPairingBadgeBadgeShow)


                // A null model or a null LiveData value leaves the value null. safeUnbox turns
                // that into false, so the badge is hidden.
                if (viewModelCheckPairingBadgeBadgeShow != null) {
                    // read viewModel.showBadgeForCheckPairingCode.getValue()
                    checkPairingBadgeGetValue = viewModelCheckPairingBadgeBadgeShow.getValue()
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBadgeForCheckPairingCode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxCheckPairingBadgeBadgeShowGetValue = ViewDataBinding.safeUnbox(checkPairingBadgeGetValue)


            if((dirtyFlags and 0xdL) != 0L) {
                if(androidxDatabindingViewDataBindingSafeUnboxCheckPairingBadgeBadgeShowGetValue) {
                        dirtyFlags = dirtyFlags or 0x80L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x40L
                }
            }
        }
        if ((dirtyFlags and 0xeL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.showBadgeForMoveAwayFromOtherSensors
                    badgeShow = viewModel.showBadgeForMoveAwayFromOtherSensors
                }
            updateLiveDataRegistration(1, badgeShow)


                if (badgeShow != null) {
                    // read viewModel.showBadgeForMoveAwayFromOtherSensors.getValue()
                    booleanGetValue = badgeShow.getValue()
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBadgeForMoveAwayFromOtherSensors.getValue())
                moveAwayBadgeBadgeShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(booleanGetValue)


            if((dirtyFlags and 0xeL) != 0L) {
                if(moveAwayBadgeBadgeShowGetValue) {
                        dirtyFlags = dirtyFlags or 0x20L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x10L
                }
            }
        }
    }
    // The title is set only on a model change or a full refresh. It becomes null when no model is
    // set.
    if ((dirtyFlags and 0xcL) != 0L) {

        this.cellFirst.setTitle(`viewModel$checkSensorText`)
    }
    // Listeners are attached only on a full refresh, because the callback objects never change
    // after construction.
    if ((dirtyFlags and 0x8L) != 0L) {

        this.cellFirst.setOnClickListener(this.callback4)
        this.cellSecond.setOnClickListener(this.callback3)
        this.cellThird.setOnClickListener(this.callback2)
        this.cellFourth.setOnClickListener(this.callback5)
        this.actionButton.setOnClickListener(this.callback1)
    }
    if ((dirtyFlags and 0xdL) != 0L) {

        this.badgeCheckPairing.setVisibility(if (androidxDatabindingViewDataBindingSafeUnboxCheckPairingBadgeBadgeShowGetValue) android.view.View.VISIBLE else android.view.View.GONE)
    }
    if ((dirtyFlags and 0xeL) != 0L) {

        this.badgeMoveAway.setVisibility(if (moveAwayBadgeBadgeShowGetValue) android.view.View.VISIBLE else android.view.View.GONE)
    }
  }
  override fun onClick(sourceId: Int, callbackArg_0: View) {

        val viewModel: PairingUnsuccessfulHelpViewModel? = mModel
        if (viewModel == null) { 
          return
        }
    when (sourceId) {
      1->{
                    viewModel.logNavId(callbackArg_0)
                    // runBlocking holds the click handler until the origin code is stored, so the
                    // update finishes before navigation. Case 3 instead launches a coroutine and
                    // navigates without waiting.
                    runBlocking { viewModel.originTracker.updateOriginCode(PairingUnsuccessfulOriginAction) }
                    // When the express onboarding flag's current value is true, the Compose
                    // sensor-instructions destination is chosen; otherwise the other
                    // sensor-instructions destination is used.
                    if (viewModel.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().getValue()) {
                        viewModel.navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToSensorInstructionsCompose)
                    }
                    else {
                        viewModel.navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToSensorInstructions)
                    }
      }
      2->{
                    viewModel.logNavId(callbackArg_0)
                    viewModel.navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToKeepPhoneClose)
      }
      3->{
                    viewModel.logNavId(callbackArg_0)
                    viewModel.launchCoroutine { 
                        viewModel.originTracker.updateOriginCode(app.ui.PairingUnsuccessfulOrigin.NAV_INSERT_SENSOR_TO_PAIR)
                    }
                    viewModel.navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToInsertSensorToPair)
      }
      4->{
                    viewModel.logNavId(callbackArg_0)
                    viewModel.navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToCheckPairingCode)
      }
      5->{
                    viewModel.logNavId(callbackArg_0)
                    viewModel.navigateTo(ResourceProvider.actionFromPairingUnsuccessfulHelpToMoveAway)
      }
    }
  }
  
  companion object {
    @JvmField
    val sIncludes: ViewDataBinding.IncludedLayouts? = null
  
    @JvmField
    val sViewsWithIds: SparseIntArray? = SparseIntArray()
    init {
        // These indices match the constructor's casts: 8 is the Toolbar, and 9 and 10 are
        // TextViews.
        sViewsWithIds!!.put(R.id.toolbar, 8)
        sViewsWithIds!!.put(R.id.headerText, 9)
        sViewsWithIds!!.put(R.id.checkText, 10)
    }
  }
}
