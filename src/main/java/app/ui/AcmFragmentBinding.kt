/*
 * Binds an AcmViewModel to the app-compatibility screen: a LiveData title, a message and four
 * Boolean visibility flags drive two text views, several buttons and links, and an included
 * AcmViewBinding. Each observed source has a slot, and its change handler ORs one bit into
 * dirtyFlags. executeBindings takes and clears those bits under the lock. It then re-reads only
 * the sources whose own bit, the viewModel bit 4 or the full-refresh bit 256 is set, and pushes
 * the results to the views. Clicks come back through onClick by source id and post events or
 * launch work on the model.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.fendaria.dexcomone.ui.acm.AcmViewModel
import com.google.android.material.button.MaterialButton

/**
 * The bindings array comes from mapBindings: index 0 is the root, 1 to 6 the views with
 * expressions, 7 the included binding, and 8 to 11 the extra views listed in sparseIntArray.
 */
public open class AcmFragmentBinding(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : AcmBinding(
  component,
  view,
  8,
  bindings[1] as ConstraintLayout?,
  bindings[7] as AcmViewBinding?,
  bindings[6] as MaterialButton?,
  bindings[3] as TextView?,
  bindings[4] as TextView?,
  bindings[2] as TextView?,
  bindings[5] as MaterialButton?,
  bindings[9] as ImageView?,
  bindings[8] as ConstraintLayout?,
  bindings[11] as TextView?,
  bindings[10] as TextView?,
), ViewBinder {
  /**
   * Starts with every bit set, and init's invalidateAll then narrows it to 256, the full-refresh
   * bit. Bits 1 to 128 each mark one source: 1 acmView, 2 title, 4 viewModel, 8 message, 16 update
   * button, 32 retry screen, 64 more-info link and 128 continue button.
   */
  public var dirtyFlags: Long = -1L

  public val rootLayout: ConstraintLayout

  /**
   * Created once in init and attached to views only on a full refresh, so the same listener
   * objects stay in place across rebinds.
   */
  public val acknowledgeClickListener: View.OnClickListener?

  public val moreInfoClickListener: View.OnClickListener?

  public val appUpgradeClickListener: View.OnClickListener?

  public constructor(component: DataBindingComponent?, view: View) : this(
    component,
    view,
    ViewDataBinding.mapBindings(component, view, 12, includedLayouts, sparseIntArray),
  )

  init {
    contentLayout.setTag(null)
    setContainedBinding(acmView)
    secondaryButton.setTag(null)
    messageView.setTag(null)
    moreInfoLink.setTag(null)
    titleView.setTag(null)
    updateAppButton.setTag(null)
    rootLayout = bindings[0] as ConstraintLayout
    rootLayout.setTag(null)
    setRootTag(view)
    // The ids 3, 1 and 2 passed here are the sourceId values that onClick switches on.
    acknowledgeClickListener = BindingClickListener(this, 3)
    moreInfoClickListener = BindingClickListener(this, 1)
    appUpgradeClickListener = BindingClickListener(this, 2)
    invalidateAll()
  }

  public override fun executeBindings() {
    var uititle: LiveData<String>? = null
    var uimessage: LiveData<String>? = null
    var oUpdateAppButtonVisible: LiveData<Boolean>? = null
    var uitextString: String? = null
    var oContinueToAppButtonVisibleGetValue: Boolean
    var oContinueToAppButtonVisible: LiveData<Boolean>? = null
    var dirtyFlagsCopy: Long
    var oRetryScreenVisibleGetValue: Boolean
    var uititleString: String? = null
    var oMoreInfoLinkVisibleGetValue: Boolean
    var oMoreInfoLinkVisible: LiveData<Boolean>? = null
    var oUpdateAppButtonVisibleGetValue: Boolean
    var oContinueToAppButtonVisibleViewGONEViewVISIBLE: Int = 0
    var oRetryScreenVisible: LiveData<Boolean>? = null
    var oMoreInfoLinkVisibleViewGONEViewVISIBLE: Int = 0
    var oUpdateAppButtonVisibleViewGONEViewVISIBLE: Int = 0
    var oRetryScreenVisibleViewGONEViewVISIBLE: Int = 0
    // Copying and clearing the flags together under the lock means a change arriving during the
    // bind sets a bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlagsCopy = dirtyFlags
      dirtyFlags = 0L
    }
    val model: AcmViewModel? = viewModel
    // 510 is the sum of bits 2 through 256, which covers every source read from the model. A pass
    // with only bit 1 set (the included binding changed) skips all reads.
    if ((dirtyFlagsCopy and 510L) != 0L) {
      // 262 = 256 + 4 + 2, so the title is re-read on a full refresh, a new model or a title
      // change. For example, flags of 2 pass this test, but 2 and 268 is 0, so the message is left
      // alone.
      if ((dirtyFlagsCopy and 262L) != 0L) {
        if (model != null) {
          uititle = model.title
        }
        // Re-registering slot 1 moves the observer to the current LiveData, so a later title
        // change reaches onChangeViewModelTitle.
        updateLiveDataRegistration(1, uititle)
        if (uititle != null) {
          uititleString = uititle.value
        }
      }
      if ((dirtyFlagsCopy and 268L) != 0L) {
        if (model != null) {
          uimessage = model.acmMessage
        }
        updateLiveDataRegistration(3, uimessage)
        if (uimessage != null) {
          uitextString = uimessage.value
        }
      }
      if ((dirtyFlagsCopy and 276L) != 0L) {
        if (model != null) {
          oUpdateAppButtonVisible = model.updateAppButtonVisible
        }
        updateLiveDataRegistration(4, oUpdateAppButtonVisible)
        // A null model, LiveData or value unboxes to false, so the button is hidden rather than
        // failing.
        oUpdateAppButtonVisibleGetValue = ViewDataBinding.safeUnbox(oUpdateAppButtonVisible?.value)
        if ((dirtyFlagsCopy and 276L) != 0L) {
          // Records in the local copy which visibility branch was taken: 4096 for visible, 2048
          // for gone.
          dirtyFlagsCopy = dirtyFlagsCopy or (if (oUpdateAppButtonVisibleGetValue) 4096L else 2048L)
        }
        if (oUpdateAppButtonVisibleGetValue) {
          oUpdateAppButtonVisibleViewGONEViewVISIBLE = View.VISIBLE
        } else {
          oUpdateAppButtonVisibleViewGONEViewVISIBLE = View.GONE
        }
      }
      if ((dirtyFlagsCopy and 292L) != 0L) {
        if (model != null) {
          oRetryScreenVisible = model._retryScreenVisible
        }
        updateLiveDataRegistration(5, oRetryScreenVisible)
        oRetryScreenVisibleGetValue = ViewDataBinding.safeUnbox(oRetryScreenVisible?.value)
        if ((dirtyFlagsCopy and 292L) != 0L) {
          dirtyFlagsCopy = dirtyFlagsCopy or (if (oRetryScreenVisibleGetValue) 16384L else 8192L)
        }
        if (oRetryScreenVisibleGetValue) {
          oRetryScreenVisibleViewGONEViewVISIBLE = View.VISIBLE
        } else {
          oRetryScreenVisibleViewGONEViewVISIBLE = View.GONE
        }
      }
      if ((dirtyFlagsCopy and 324L) != 0L) {
        if (model != null) {
          oMoreInfoLinkVisible = model.moreInfoLinkVisible
        }
        updateLiveDataRegistration(6, oMoreInfoLinkVisible)
        oMoreInfoLinkVisibleGetValue = ViewDataBinding.safeUnbox(oMoreInfoLinkVisible?.value)
        if ((dirtyFlagsCopy and 324L) != 0L) {
          dirtyFlagsCopy = dirtyFlagsCopy or (if (oMoreInfoLinkVisibleGetValue) 65536L else 32768L)
        }
        if (oMoreInfoLinkVisibleGetValue) {
          oMoreInfoLinkVisibleViewGONEViewVISIBLE = View.VISIBLE
        } else {
          oMoreInfoLinkVisibleViewGONEViewVISIBLE = View.GONE
        }
      }
      if ((dirtyFlagsCopy and 388L) != 0L) {
        if (model != null) {
          oContinueToAppButtonVisible = model.continueToAppButtonVisible
        }
        updateLiveDataRegistration(7, oContinueToAppButtonVisible)
        oContinueToAppButtonVisibleGetValue = ViewDataBinding.safeUnbox(oContinueToAppButtonVisible?.value)
        if ((dirtyFlagsCopy and 388L) != 0L) {
          dirtyFlagsCopy = dirtyFlagsCopy or (if (oContinueToAppButtonVisibleGetValue) 1024L else 512L)
        }
        if (oContinueToAppButtonVisibleGetValue) {
          oContinueToAppButtonVisibleViewGONEViewVISIBLE = View.VISIBLE
        } else {
          oContinueToAppButtonVisibleViewGONEViewVISIBLE = View.GONE
        }
      }
    }
    // The write phase reuses the read-phase masks, so a view is touched only when its value was
    // just computed. Otherwise the default GONE or null locals would overwrite it.
    if ((dirtyFlagsCopy and 292L) != 0L) {
      acmView.root.setVisibility(oRetryScreenVisibleViewGONEViewVISIBLE)
    }
    if ((dirtyFlagsCopy and 260L) != 0L) {
      acmView.setViewModel(model)
    }
    // Bit 256 alone gates this, because the listeners never change after init.
    if ((dirtyFlagsCopy and 256L) != 0L) {
      secondaryButton.setOnClickListener(acknowledgeClickListener)
      moreInfoLink.setOnClickListener(moreInfoClickListener)
      updateAppButton.setOnClickListener(appUpgradeClickListener)
    }
    if ((dirtyFlagsCopy and 388L) != 0L) {
      secondaryButton.setVisibility(oContinueToAppButtonVisibleViewGONEViewVISIBLE)
    }
    if ((dirtyFlagsCopy and 268L) != 0L) {
      TextViewBindingAdapter.setText(messageView, uitextString)
    }
    if ((dirtyFlagsCopy and 324L) != 0L) {
      moreInfoLink.setVisibility(oMoreInfoLinkVisibleViewGONEViewVISIBLE)
    }
    if ((dirtyFlagsCopy and 262L) != 0L) {
      TextViewBindingAdapter.setText(titleView, uititleString)
    }
    if ((dirtyFlagsCopy and 276L) != 0L) {
      updateAppButton.setVisibility(oUpdateAppButtonVisibleViewGONEViewVISIBLE)
    }
    // The included binding runs its own pending work after it has been handed the model above.
    ViewDataBinding.executeBindingsOn(acmView)
  }

  /**
   * Reports pending work from this binding's flags or from the included binding's flags.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    if (acmView.hasPendingBindings()) {
      return true
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Assigning instead of ORing is enough, because 256 is part of every mask tested in
      // executeBindings.
      dirtyFlags = 256L
    }
    acmView.invalidateAll()
    requestRebind()
  }

  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    acmView.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Only id 57 is accepted. Returning false tells the caller that the variable does not belong to
   * this layout.
   */
  public override fun setVariable(
    variableId: Int,
    value: Any?,
  ): Boolean {
    var variableSet: Boolean = true
    // 57 is the binding id of the viewModel variable
    if (57 == variableId) {
      setViewModel(value as AcmViewModel?)
    } else  {
      variableSet = false
    }
    return variableSet
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int,
  ): Boolean {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
    // slot maps to one dirty bit, and returning true asks for a rebind.
    when (localFieldId) {
      0 -> return onChangeAcmView(`object` as AcmViewBinding?, fieldId)
      1 -> return onChangeViewModelTitle(`object` as LiveData<String>?, fieldId)
      2 -> return onChangeViewModel(`object` as AcmViewModel?, fieldId)
      3 -> return onChangeViewModelMessage(`object` as LiveData<String>?, fieldId)
      4 -> return onChangeViewModelUpdateAppButtonVisible(`object` as LiveData<Boolean>?, fieldId)
      5 -> return onChangeViewModelRetryScreenVisible(`object` as LiveData<Boolean>?, fieldId)
      6 -> return onChangeViewModelMoreInfoLinkVisible(`object` as LiveData<Boolean>?, fieldId)
      7 -> return onChangeViewModelContinueToAppButtonVisible(`object` as LiveData<Boolean>?, fieldId)
    }
    return false
  }

  private fun onChangeAcmView(binding: AcmViewBinding?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModel(model: AcmViewModel?, fieldId: Int): Boolean {
    // fieldId 0 marks bit 4, which every model-derived mask includes. Field 35 sets bit 32, the
    // same bit as the retry-screen LiveData, so only that visibility is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 4L
      }
      return true
    } else if (fieldId == 35) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 32L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelContinueToAppButtonVisible(data: LiveData<Boolean>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 128L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelRetryScreenVisible(data: LiveData<Boolean>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 32L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelMessage(data: LiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 8L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelTitle(data: LiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelUpdateAppButtonVisible(data: LiveData<Boolean>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 16L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelMoreInfoLinkVisible(data: LiveData<Boolean>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 64L
      }
      return true
    }
    return false
  }

  public final override fun onClick(
    sourceId: Int,
    callbackArg: View,
  ) {
    // With a null viewModel, every branch does nothing.
    when (sourceId) {
      1 -> {
        val model: AcmViewModel? = viewModel
        if (model != null) {
          model.bulkDataLogger.buttonPress(ScreenName.AppCompat, ButtonName.MoreInfo)
          // Comparing with true treats a null value as hidden, so no URL is posted.
          if (model.moreInfoLinkVisible.value == true) {
            model._url.postValue(model.acmResult.moreInfoUrl)
          }
        }
      }
      2 -> {
        val model: AcmViewModel? = viewModel
        if (model != null) {
          model.bulkDataLogger.buttonPress(ScreenName.AppCompat, ButtonName.UpdateApp)
          val appUpgradeUrl: String? = model.acmResult.appStoreUrl
          // The URL and the update-clicked event are posted only for a non-null, non-empty store
          // URL. postValue delivers them to observers later on the main thread.
          if (appUpgradeUrl != null && appUpgradeUrl.length != 0) {
            model._url.postValue(model.acmResult.appStoreUrl)
            model._updateAppClicked.postValue(true)
          }
        }
      }
      // Unlike the other two branches, acknowledging does not log a button press.
      3 -> {
        val viewModel3: AcmViewModel? = viewModel
        if (viewModel3 != null) {
          val acknowledgeAcmCoroutine = AcknowledgeAcmCoroutine(viewModel3)
          viewModel3.launchCoroutine(acknowledgeAcmCoroutine)
        }
      }
    }
  }

  public override fun setViewModel(vM: AcmViewModel?) {
    // Slot 2 routes the model's property callbacks to onChangeViewModel. Setting bit 4 forces
    // every model-derived value to be re-read on the next pass.
    updateRegistration(2, vM)
    this.viewModel = vM
    synchronized(this) {
      dirtyFlags = dirtyFlags or 4L
    }
    // Tells observers of this binding that variable 57, the viewModel, changed.
    notifyPropertyChanged(57)
    super.requestRebind()
  }

  public companion object {
    @JvmField
    public val includedLayouts: ViewDataBinding.IncludedLayouts?

    @JvmField
    public val sparseIntArray: SparseIntArray?

    init {
      // The size 12 matches the count passed to mapBindings. The include is declared under slot 1,
      // and its binding is stored in slot 7.
      includedLayouts =
          ViewDataBinding.IncludedLayouts(12).apply {
        val key: Int = CipherKey.value()
        setIncludes(1,
            arrayOf(StringCipher.decode("", (key xor 0x4dc4).toShort(), (CipherKey.value() xor 0xe4).toShort())),
            intArrayOf(7),
            intArrayOf(LayoutIds.acmView))
      }
      sparseIntArray =
          SparseIntArray().apply {
        // These views carry no expressions but are still mapped, to slots 8 to 11, so the
        // constructor can pass them to AcmBinding.
        put(ViewIds.containerLayout, 8)
        put(ViewIds.iconImage, 9)
        put(ViewIds.detailText, 10)
        put(ViewIds.captionText, 11)
      }
    }
  }
}
