/*
 * Connects an enable-notifications screen to its view model through Android data binding. Four
 * LiveData values (title, description, and two Int values used as view visibilities) are
 * registered by slot index. A change to one of them sets one bit in dirtyFlags, and
 * executeBindings later reads and clears those bits to update only the affected views. Clicks on
 * the two buttons arrive in handleClick, which posts events to the view model.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking

open class EnableNotificationsFragmentBinding(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) :
    BaseViewBinding(bindingComponent, root, 4, os[2] as TextView, os[8] as ImageView, os[1] as TextView, os[4] as MaterialButton, os[5] as AppBarLayout, os[6] as Toolbar, os[7] as NestedScrollView, os[3] as MaterialButton), BindingContract {
    /**
     * Bits: 0x1 title, 0x2 next-button value, 0x4 description, 0x8 enable-button value, 0x10 view
     * model replaced, 0x20 full invalidation. Every update mask in executeBindings includes 0x20,
     * and each LiveData mask also includes 0x10.
     */
    var dirtyFlags: Long
    val rootView: CoordinatorLayout
    val nextButtonClickListener: View.OnClickListener
    val turnOnClickListener: View.OnClickListener
    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x20 alone; because every mask in executeBindings
            // contains 0x20, the next pass updates every view and reattaches the click listeners.
            dirtyFlags = 32
        }
        requestRebind()
    }

    override fun executeBindings() {
        var enableNotificationsButtonEnabledVar: Int
        var nextButtonEnabledVar: Int
        var titleVar: String? = null
        var descriptionVar: String? = null
        var dirtyFlags: Long = 0
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // that are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: EnableNotificationsViewModel? = doseLog
        var titleLiveData: LiveData<String>? = null
        var nextButtonEnabledLiveData: LiveData<Int>? = null
        var enableNotificationsButtonEnabledLiveData: LiveData<Int>? = null
        var descriptionLiveData: LiveData<String>? = null
        // Defaults to 0 when the view model, the LiveData or its value is missing; safeUnbox also
        // turns a null Int into 0.
        enableNotificationsButtonEnabledVar = 0
        nextButtonEnabledVar = 0
        if ((dirtyFlags and 0x3fL) != 0L) {
            // Example: a title change alone leaves dirtyFlags at 0x1. 0x1 and 0x31 is nonzero,
            // while masks 0x32, 0x34 and 0x38 give zero, so only the title is reread and only
            // mboundView1's text is set.
            if ((dirtyFlags and 0x31L) != 0L) {
                if (viewModel != null) {
                    titleLiveData = viewModel.title
                }
                // Slot 0 here must match the localFieldId that onFieldChange routes to
                // onTitleChange; the same pairing holds for slots 1 to 3 below.
                updateLiveDataRegistration(0, titleLiveData)
                if (titleLiveData != null) {
                    titleVar = titleLiveData.value
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                if (viewModel != null) {
                    nextButtonEnabledLiveData = viewModel.nextButtonEnabled
                }
                updateLiveDataRegistration(1, nextButtonEnabledLiveData)
                if (nextButtonEnabledLiveData != null) {
                    val nextButtonEnabled = nextButtonEnabledLiveData.value
                    nextButtonEnabledVar = ViewDataBinding.safeUnbox(nextButtonEnabled)
                }
            }
            if ((dirtyFlags and 0x34L) !=
                0L
            ) {
                if (viewModel != null) {
                    descriptionLiveData = viewModel.description
                }
                updateLiveDataRegistration(2, descriptionLiveData)
                if (descriptionLiveData != null) {
                    descriptionVar = descriptionLiveData.value
                }
            }
            if ((dirtyFlags and
                    0x38L) != 0L
            ) {
                if (viewModel != null) {
                    enableNotificationsButtonEnabledLiveData = viewModel.enableNotificationsButtonEnabled
                }
                updateLiveDataRegistration(3, enableNotificationsButtonEnabledLiveData)
                if (enableNotificationsButtonEnabledLiveData != null) {
                    val enableNotificationsButtonEnabled = enableNotificationsButtonEnabledLiveData.value
                    enableNotificationsButtonEnabledVar = ViewDataBinding.safeUnbox(enableNotificationsButtonEnabled)
                }
            }
        }
        if ((dirtyFlags and
                0x34L) != 0L
        ) {
            TextViewBindingAdapter.setText(descriptionView, descriptionVar)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, titleVar)
        }
        // Only a full invalidation attaches the listeners, and the init block triggers one, so
        // they are attached on the first pass.
        if ((dirtyFlags and 0x20L) != 0L) {
            serialNumber.setOnClickListener(nextButtonClickListener)
            lastInternalClockStart.setOnClickListener(turnOnClickListener)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            // The Int from the view model is passed straight to setVisibility for the next button.
            serialNumber.setVisibility(nextButtonEnabledVar)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            lastInternalClockStart.setVisibility(enableNotificationsButtonEnabledVar)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns false
     * and marks nothing dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onTitleChange(`object` as LiveData<String?>, fieldId)
            }

            1 -> {
                return onNextButtonEnabledChange(`object` as LiveData<Int?>, fieldId)
            }

            2 -> {
                return onDescriptionChange(`object` as LiveData<String?>, fieldId)
            }

            3 -> {
                return onEnableButtonEnabledChange(`object` as LiveData<Int?>, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 sets bit 0x2 and returns true to report the change; any other fieldId is
     * ignored.
     */
    private fun onNextButtonEnabledChange(NextButtonEnabled: LiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags.or(0x2)
                }
                return true
            }
        }
        return false
    }

    private fun onEnableButtonEnabledChange(EnableNotificationsButtonEnabled: LiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags.or(0x8)
                }
                return true
            }
        }
        return false
    }

    private fun onTitleChange(Title: LiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags.or(0x1)
                }
                return true
            }
        }
        return false
    }

    private fun onDescriptionChange(Description: LiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags.or(0x4)
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet: Boolean = true
        // Only variable id 57 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (57 == variableId) {
            setViewModel(variableValue as EnableNotificationsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: EnableNotificationsViewModel?) {
        // Bit 0x10 is part of every LiveData mask, so swapping the view model rereads and
        // re-registers all four LiveData values.
        this.doseLog = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x10)
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * sourceId 1 is the id given to turnOnClickListener and 2 the id given to
     * nextButtonClickListener in init. With no view model bound, either click is ignored.
     */
    final override fun handleClick(sourceId: Int, callbackArg_0: View) {
        val doseLogVar: EnableNotificationsViewModel
        if (sourceId == 1) {
            doseLogVar = this.doseLog ?: return
            logNavId(doseLogVar, callbackArg_0)
            doseLogVar.turnOnClickedMutable.postValue(true)
            // Only an explicit true counts as denied; null or false requests the permission
            // instead of opening the notification settings intent.
            if (doseLogVar._permissionDenied.value == true) {
                doseLogVar.startIntentMutable.postValue(doseLogVar.resourceProvider.intentToShowNotificationAppSettings)
            } else {
                doseLogVar.requestPermissionsMutable.postValue(true)
            }
        } else if (sourceId == 2) {
            doseLogVar = this.doseLog ?: return
            logNavId(doseLogVar, callbackArg_0)
            // The setup detail is posted before onNextButtonClick runs; runBlocking blocks the
            // calling thread until that suspending call returns.
            doseLogVar.stateDetailsMutable.postValue(doseLogVar.createAppSetupDetail())
            runBlocking { doseLogVar.onNextButtonClick() }
        }
    }

    companion object {
        /**
         * Maps each view id to its slot in the array that mapBindings builds for the primary
         * constructor.
         */
        val sViewsWithIds: SparseIntArray
        val sIncludes: ViewDataBinding.IncludedLayouts?

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(app.ui.R.id.toolbar, 5)
            sViewsWithIds.put(app.ui.R.id.backButton, 6)
            sViewsWithIds.put(app.ui.R.id.contentWrapper, 7)
            sViewsWithIds.put(app.ui.R.id.glow, 8)
        }
    }

    /**
     * Collects 9 views from root into the array that the primary constructor reads by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    init {
        // -1 sets every bit, but invalidateAll below narrows it to 0x20, which still refreshes
        // every view.
        dirtyFlags = -1
        descriptionView.setTag(null)
        mboundView1.setTag(null)
        serialNumber.setTag(null)
        lastInternalClockStart.setTag(null)
        rootView = os[0] as CoordinatorLayout
        rootView.setTag(null)
        setRootTag(root)
        nextButtonClickListener = AlertClickListener(this, 2)
        turnOnClickListener = AlertClickListener(this, 1)
        invalidateAll()
    }
}
