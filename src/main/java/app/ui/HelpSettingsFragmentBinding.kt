/*
 * Binds the help settings screen to its view model through click listeners only. The constructor
 * maps the inflated view tree into an 11-slot array, passes the views to the superclass and
 * creates five click listeners numbered 1 to 5. invalidateAll and setViewModel set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits
 * and attaches the listeners to the views. Each click returns through onClick with its listener
 * number, which reads the current viewModel, logs the clicked view and navigates to one help
 * destination.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.settings.help.HelpSettingsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

public open class HelpSettingsFragmentBinding : HelpSettingsFragmentBinding2, ViewBinder {
  /**
   * Each listener number matches a case in onClick. mDirtyFlags below holds pending work: bit 0x1
   * after setViewModel and bit 0x2 after invalidateAll, guarded by synchronized(this).
   */
  public val mCgmSafetyCallback: View.OnClickListener?

  public val mHowToCallback: View.OnClickListener?

  public val mFindAnswersCallback: View.OnClickListener?

  public val mStartHereCallback: View.OnClickListener?

  public val mUserGuideCallback: View.OnClickListener?

  public var mDirtyFlags: Long = -1L

  /**
   * Maps the root's tree into 11 slots using sIncludes and sViewsWithIds, then hands the array to
   * the constructor below.
   */
  public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
      root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)) {
  }

  public constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
      : super(bindingComponent, root, 0, bindings[8] as View?,
      bindings[10] as View?, bindings[5] as CellSingleView?, bindings[1] as
      ConstraintLayout?, bindings[7] as TextView?, bindings[3] as CellSingleView?, bindings[9] as
      TextView?, bindings[2] as CellSingleView?, bindings[4] as CellSingleView?, bindings[0] as
      NestedScrollView?, bindings[6] as Toolbar?) {
    // Clears the layout tags that mapBindings used to find these views, since they are no longer
    // needed once mapped.
    this.firstCell.setTag(null)
    this.scrollView.setTag(null)
    this.secondCell.setTag(null)
    this.thirdCell.setTag(null)
    this.fourthCell.setTag(null)
    this.rootView.setTag(null)
    // Stores this binding on the root view so the binding can be looked up from it.
    setRootTag(root)
    // listeners
    mCgmSafetyCallback = OnClickListener(this, 5)
    mHowToCallback = OnClickListener(this, 3)
    mFindAnswersCallback = OnClickListener(this, 4)
    mStartHereCallback = OnClickListener(this, 1)
    mUserGuideCallback = OnClickListener(this, 2)
    // Sets bit 0x2 so that the first executeBindings attaches all five listeners.
    invalidateAll()
  }

  public override fun invalidateAll(): Unit {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 bit is dropped along with the initial -1L.
        mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  /**
   * Reports pending work while any dirty bit is set, including before the first executeBindings
   * has run.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * No observable fields are bound, so field changes never request a rebind.
   */
  public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Only binding id 57 is applied; any other id returns false so the caller knows it was not
   * handled.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true
      when(variableId) {
        // binding id of the viewModel variable
        57 -> {
          setViewModel(variable as HelpSettingsViewModel?)
        }
        else -> {
          variableSet = false
        }
    }
    return variableSet
  }

  public override fun setViewModel(ViewModel: HelpSettingsViewModel?): Unit {
    this.viewModel = ViewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(57)
    super.requestRebind()
  }

  /**
   * Copies and zeroes the flags under the lock, so changes made during binding schedule another
   * pass. The view model is read at click time, so only bit 0x2 needs view work.
   */
  public override fun executeBindings(): Unit {
    val dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // Example: after the constructor the flags are 0x2, so all five listeners are set, while a
    // later setViewModel alone gives 0x1 and this block is skipped.
    if ((dirtyFlags and 0x2) != 0L) {
      this.firstCell.setOnClickListener(mCgmSafetyCallback)
      this.scrollView.setOnClickListener(mStartHereCallback)
      this.secondCell.setOnClickListener(mHowToCallback)
      this.thirdCell.setOnClickListener(mUserGuideCallback)
      this.fourthCell.setOnClickListener(mFindAnswersCallback)
      }
  }
  // Listener Stub Implementations

  public final override fun onClick(sourceId: Int, callbackArg_0: View) {
    // sourceId is the number given to each OnClickListener in the constructor; an unknown id does
    // nothing.
    when (sourceId) {
      5 -> {
        // localize variables for thread safety
        val viewModel = this.viewModel
        // A click that arrives before a view model is set is ignored.
        if (viewModel != null) {



          viewModel.logNavId(callbackArg_0)

          val webviewUrl = ""
          // The title is resolved from the URL and sent with it and the default title id as the
          // destination's arguments.
          val webviewUrlTitle = viewModel.resourceProvider.getWebviewUrlTitle(webviewUrl)
          val args = CgmSafetyStatementsArgs(webviewUrl, webviewUrlTitle, NavArgDefaults.defaultTitleId)
          viewModel.navigateTo(ResourceProvider.actionFromHelpToCgmSafetyStatements, args)
        }
      }
      3 -> {
        // localize variables for thread safety
        val viewModel = this.viewModel
        if (viewModel != null) {



          viewModel.logNavId(callbackArg_0)

          // This destination is the only one reached without arguments.
          viewModel.navigateTo(ResourceProvider.actionFromHelpToHowTo)
        }
      }
      2 -> {
        // localize variables for thread safety
        val viewModel = this.viewModel
        if (viewModel != null) {



          viewModel.logNavId(callbackArg_0)

          val webviewUrl = ""
          val webviewUrlTitle = viewModel.resourceProvider.getWebviewUrlTitle(webviewUrl)
          val args = UserGuideArgs(webviewUrl, webviewUrlTitle, NavArgDefaults.defaultTitleId)
          viewModel.navigateTo(ResourceProvider.actionFromHelpToUserGuide, args)
        }
      }
      4 -> {
        // localize variables for thread safety
        val viewModel = this.viewModel
        if (viewModel != null) {



          viewModel.logNavId(callbackArg_0)

          val webviewUrl = ""
          val webviewUrlTitle = viewModel.resourceProvider.getWebviewUrlTitle(webviewUrl)
          val args = FindAnswersArgs(webviewUrl, webviewUrlTitle, NavArgDefaults.defaultTitleId)
          viewModel.navigateTo(ResourceProvider.actionFromHelpToFindAnswers, args)
        }
      }
      1 -> {
        // localize variables for thread safety
        val viewModel = this.viewModel
        if (viewModel != null) {



          // Listener 1 is the one attached to scrollView in executeBindings.
          viewModel.logNavId(callbackArg_0)

          val webviewUrl = ""
          val webviewUrlTitle = viewModel.resourceProvider.getWebviewUrlTitle(webviewUrl)
          val args = StartHereGuideArgs(webviewUrl, webviewUrlTitle, NavArgDefaults.defaultTitleId)
          viewModel.navigateTo(ResourceProvider.actionFromHelpToStartHereGuide, args)
        }
      }
    }
  }
  public companion object {
    public val sIncludes: ViewDataBinding.IncludedLayouts?
    public val sViewsWithIds: SparseIntArray
    init {
      // Null means the layout has no included layouts to map.
      sIncludes = null
      sViewsWithIds = SparseIntArray()
      // These entries place views found by id into slots 6 to 10, matching the casts in the array
      // constructor.
      sViewsWithIds.put(ViewIds.toolbar, 6)
      sViewsWithIds.put(ViewIds.firstLabel, 7)
      sViewsWithIds.put(ViewIds.firstView, 8)
      sViewsWithIds.put(ViewIds.secondLabel, 9)
      sViewsWithIds.put(ViewIds.secondView, 10)
    }
  }
}
