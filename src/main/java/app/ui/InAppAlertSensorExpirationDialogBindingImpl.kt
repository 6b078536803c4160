/*
 * Binds a sensor-expiration alert dialog layout to its view model: the constructors map the
 * layout's views, the view model's eight LiveData values drive texts, an image and visibilities,
 * and two click callbacks forward taps to the view model. Changes are recorded as bits in
 * mDirtyFlags under a lock. Each LiveData slot has its own bit from 0x1 to 0x80, setting the view
 * model sets 0x100, and invalidateAll sets 0x200. executeBindings takes a snapshot of those bits
 * and runs only the read and update blocks whose masks match. Click positions 1 and 2 select the
 * branches of onClick, which either shows grace-period info or starts the new-sensor flow and
 * acknowledges the alert.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel
import app.ui.SensorExpirationAlertAction
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking

/**
 * Holds the pending-change bitmask, the two click callbacks and the root scroll view; all other
 * views come from the superclass constructor.
 */
class InAppAlertSensorExpirationDialogBindingImpl : InAppAlertSensorExpirationDialogBinding,
    ViewBinder {
    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Created once in the constructor, with positions 1 and 2 matching the branches of onClick,
     * and attached to views only on a full rebind.
     */
    @JvmField
    val callback1: View.OnClickListener?
    @JvmField
    val callback2: View.OnClickListener?
    @JvmField
    val scrollView: NestedScrollView

    /**
     * Maps the 20 views of the layout and hands them to the other constructor.
     */
    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            20,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Receives the mapped view array, where index 0 is the root NestedScrollView and indexes 16–19
     * come from sViewsWithIds; the 8 passed to super matches the local field ids 0–7 used by
     * onFieldChange and updateLiveDataRegistration.
     */
    constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any>
    ) : super(component, view, 8, bindings[19] as Barrier,
        bindings[1] as FrameLayout, bindings[13] as MaterialButton,
        bindings[5] as TextView, bindings[11] as TextView,
        bindings[10] as TextView, bindings[2] as CardView,
        bindings[12] as TextView, bindings[15] as MaterialButton,
        bindings[8] as TextView, bindings[7] as TextView,
        bindings[4] as TextView, bindings[17] as ImageView,
        bindings[18] as TextView, bindings[3] as ImageView,
        bindings[16] as ConstraintLayout, bindings[6] as View,
        bindings[9] as View, bindings[14] as MaterialButton) {
        // Clears the layout tags that mapBindings used to find these views, so the tag values are
        // not left on the live views.
        graceGroup.tag = null
        graceSpacer.tag = null
        alertDescription.tag = null
        alertText2.tag = null
        alertText3.tag = null
        alertCard.tag = null
        alertText4.tag = null
        secondaryButton.tag = null
        alertText5.tag = null
        graceInfo.tag = null
        alertTitle.tag = null
        alertImage.tag = null
        graceBadge.tag = null
        detailsContainer.tag = null
        dismissButton.tag = null
        scrollView = bindings[0] as NestedScrollView
        scrollView.tag = null
        // Stores this binding on the root view so the data binding library can later find it from
        // that view.
        setRootTag(view)
        callback1 = PositionClickListener(this, 1)
        callback2 = PositionClickListener(this, 2)
        // Replaces the initial mDirtyFlags value with 0x200 and schedules the first
        // executeBindings, which then runs every block.
        invalidateAll()
    }

    /**
     * Reports pending work whenever any dirty bit is set, including bits left from a change that
     * arrived after the last snapshot.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x200 is set, yet every field mask (0x301 to 0x380) includes it, so the next
            // pass re-reads all values and also attaches the click listeners.
            mDirtyFlags = 512
        }
        requestRebind()
    }

    /**
     * Returns false for any id other than 57 so the caller can tell that this layout has no such
     * variable; a non-null value of another type fails the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 57 is the id of the viewModel variable
        if (57 == variableId) {
            viewModel = variable as InAppAlertSensorExpirationDialogViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 for
     * showMoreInfoButton through 7 for showGracePeriodInfo), and each slot is routed to a handler
     * that sets that slot's dirty bit.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeViewModelShowMoreInfoButton(
                    `object` as LiveData<Boolean>?,
                    fieldId
                )

            1 ->
                return onChangeViewModelGracePeriodEnabled(
                    `object` as LiveData<Boolean>?,
                    fieldId
                )

            2 -> return onChangeViewModelSensorImage(
                `object` as LiveData<Int>?,
                fieldId
            )

            3 -> return onChangeViewModelGracePeriodAlertDetails(
                `object` as LiveData<String>?,
                fieldId
            )

            4 -> return onChangeViewModelTitle(
                `object` as LiveData<String>?,
                fieldId
            )

            5 -> return onChangeViewModelDescription(
                `object` as LiveData<String>?,
                fieldId
            )

            6 -> return onChangeViewModelTimeLeftInGracePeriod(
                `object` as LiveData<String>?,
                fieldId
            )

            7 ->
                return onChangeViewModelShowGracePeriodInfo(
                    `object` as LiveData<Boolean>?,
                    fieldId
                )
        }
        // Unknown slots report no change, so no rebind is requested.
        return false
    }

    // In the handlers below, field id 0 stands for a change of the whole value.
    private fun onChangeViewModelShowMoreInfoButton(
        viewModelShowMoreInfoButton: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // A true return tells the library that a rebind is needed; the bit 0x1 makes the next pass
        // re-run only the 0x301 blocks.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelGracePeriodEnabled(
        viewModelGracePeriodEnabled: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x2 drives the 0x302 blocks, which read gracePeriodEnabled and set the visibility of
        // nine views.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSensorImage(
        viewModelSensorImage: LiveData<Int>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x4 re-reads the image resource id in the 0x304 block.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelGracePeriodAlertDetails(
        viewModelGracePeriodAlertDetails: LiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x8 refreshes alertText2's text through the 0x308 blocks.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTitle(
        viewModelTitle: LiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x10 refreshes alertTitle.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelDescription(
        viewModelDescription: LiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x20 refreshes alertDescription's text; its visibility is driven separately by bit
        // 0x2.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTimeLeftInGracePeriod(
        viewModelTimeLeftInGracePeriod: LiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x40 refreshes alertText5's text.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelShowGracePeriodInfo(
        viewModelShowGracePeriodInfo: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Bit 0x80 re-reads showGracePeriodInfo, which sets the visibility of alertText2,
        // alertText3 and detailsContainer.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var showMoreInfoButtonGetValue = false
        var gracePeriodEnabledGetValue = false
        var sensorImageGetValue = 0
        var gracePeriodAlertDetailsGetValue: String? = null
        var titleGetValue: String? = null
        var descriptionGetValue: String? = null
        var timeLeftInGracePeriodGetValue: String? = null
        var showGracePeriodInfoGetValue = false
        var graceGroupVisibilityInt = 0
        var graceGroupVisibilityInt1 = 0
        var dismissButtonVisibilityInt1 = 0
        var secondaryButtonVisibilityInt = 0
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        // 0x3ff covers all ten bits (0x1–0x80, 0x100, 0x200), so this skips every read when
        // nothing relevant changed.
        if ((dirtyFlags and 0x3ffL) != 0L) {

            if ((dirtyFlags and 0x301L) != 0L) {
                val viewModelShowMoreInfoButton = viewModel?.showMoreInfoButton
                // Re-registers slot 0 against the current view model's LiveData, so a new view
                // model is observed in place of the old one; with a null view model the
                // registration gets null.
                updateLiveDataRegistration(0, viewModelShowMoreInfoButton)

                // A null view model or an unset LiveData unboxes to false, so alertText4 is hidden
                // by default.
                showMoreInfoButtonGetValue = ViewDataBinding.safeUnbox(
                    viewModelShowMoreInfoButton?.value
                )
                if ((dirtyFlags and 0x301L) != 0L) {
                    if (showMoreInfoButtonGetValue) {
                        dirtyFlags = dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                }
                // For example, showMoreInfoButton = true gives VISIBLE for alertText4, and false
                // or missing gives GONE.
                graceGroupVisibilityInt = if (showMoreInfoButtonGetValue) View.VISIBLE else View.GONE
            }

            if ((dirtyFlags and 0x302L) != 0L) {
                val viewModelGracePeriodEnabled = viewModel?.gracePeriodEnabled
                updateLiveDataRegistration(1, viewModelGracePeriodEnabled)

                gracePeriodEnabledGetValue =
                    ViewDataBinding.safeUnbox(viewModelGracePeriodEnabled?.value)
                if ((dirtyFlags and 0x302L) != 0L) {
                    if (gracePeriodEnabledGetValue) {
                        dirtyFlags = dirtyFlags or 0xa000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x5000L
                    }
                }
                // The two values are always opposite: gracePeriodEnabled = true shows graceGroup,
                // alertCard, secondaryButton, alertText5, graceInfo, graceBadge and dismissButton,
                // and hides graceSpacer and alertDescription; false or missing does the reverse.
                graceGroupVisibilityInt1 = if (gracePeriodEnabledGetValue) View.GONE else View.VISIBLE
                dismissButtonVisibilityInt1 = if (gracePeriodEnabledGetValue) View.VISIBLE else View.GONE
            }

            if ((dirtyFlags and 0x304L) != 0L) {
                val viewModelSensorImage = viewModel?.sensorImage
                updateLiveDataRegistration(2, viewModelSensorImage)

                // Falls back to 0 when there is no view model or no value, and that 0 is passed to
                // the background adapter below.
                sensorImageGetValue = ViewDataBinding.safeUnbox(viewModelSensorImage?.value)
            }

            if ((dirtyFlags and 0x308L) != 0L) {
                val viewModelGracePeriodAlertDetails = viewModel?.gracePeriodAlertDetails
                updateLiveDataRegistration(3, viewModelGracePeriodAlertDetails)

                // Text values stay null when the view model or value is missing, and null is then
                // passed to setText.
                gracePeriodAlertDetailsGetValue = viewModelGracePeriodAlertDetails?.value
            }

            if ((dirtyFlags and 0x310L) != 0L) {
                val viewModelTitle = viewModel?.title
                updateLiveDataRegistration(4, viewModelTitle)

                titleGetValue = viewModelTitle?.value
            }

            if ((dirtyFlags and 0x320L) != 0L) {
                val viewModelDescription = viewModel?.description
                updateLiveDataRegistration(5, viewModelDescription)

                descriptionGetValue = viewModelDescription?.value
            }

            if ((dirtyFlags and 0x340L) != 0L) {
                val viewModelTimeLeftInGracePeriod = viewModel?.timeLeftInGracePeriod
                updateLiveDataRegistration(6, viewModelTimeLeftInGracePeriod)

                timeLeftInGracePeriodGetValue = viewModelTimeLeftInGracePeriod?.value
            }

            if ((dirtyFlags and 0x380L) != 0L) {
                val viewModelShowGracePeriodInfo = viewModel?.showGracePeriodInfo
                updateLiveDataRegistration(7, viewModelShowGracePeriodInfo)

                showGracePeriodInfoGetValue = ViewDataBinding.safeUnbox(
                    viewModelShowGracePeriodInfo?.value
                )
                if ((dirtyFlags and 0x380L) != 0L) {
                    if (showGracePeriodInfoGetValue) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
                // true makes alertText2, alertText3 and detailsContainer VISIBLE, and false or
                // missing makes them GONE.
                secondaryButtonVisibilityInt = if (showGracePeriodInfoGetValue) View.VISIBLE else View.GONE
            }
        }
        // Writes the visibilities only when gracePeriodEnabled, the view model or a full
        // invalidate changed, so that block's locals are always computed before they are used
        // here.
        if ((dirtyFlags and 0x302L) != 0L) {
            this.graceGroup.visibility = dismissButtonVisibilityInt1
            this.graceSpacer.visibility = graceGroupVisibilityInt1
            this.alertDescription.visibility = graceGroupVisibilityInt1
            this.alertCard.visibility = dismissButtonVisibilityInt1
            this.secondaryButton.visibility = dismissButtonVisibilityInt1
            this.alertText5.visibility = dismissButtonVisibilityInt1
            this.graceInfo.visibility = dismissButtonVisibilityInt1
            this.graceBadge.visibility = dismissButtonVisibilityInt1
            this.dismissButton.visibility = dismissButtonVisibilityInt1
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            TextViewBindingAdapter.setText(
                this.alertDescription,
                descriptionGetValue
            )
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            TextViewBindingAdapter.setText(
                this.alertText2,
                gracePeriodAlertDetailsGetValue
            )
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            this.alertText2.visibility = secondaryButtonVisibilityInt
            this.alertText3.visibility = secondaryButtonVisibilityInt
            this.detailsContainer.visibility = secondaryButtonVisibilityInt
        }
        // The listeners do not depend on the view model, so they are attached only on a full
        // invalidate (0x200) and not on every view model change.
        if ((dirtyFlags and 0x200L) != 0L) {
            this.alertText4.setOnClickListener(callback1)
            this.dismissButton.setOnClickListener(callback2)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            this.alertText4.visibility = graceGroupVisibilityInt
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            TextViewBindingAdapter.setText(
                this.alertText5,
                timeLeftInGracePeriodGetValue
            )
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(
                this.alertTitle,
                titleGetValue
            )
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            // Passes the image resource id read from sensorImage to CustomBindingAdapters, with 0
            // when no value is present.
            CustomBindingAdapters.setViewBackgroundResource(
                this.alertImage,
                sensorImageGetValue
            )
        }
    }

    /**
     * Shared by every instance and filled once when the class loads.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            // Maps view ids to fixed slots 16–19 of the bindings array; these are the views the
            // constructor reads at those indexes, and sIncludes is null because no included
            // layouts are mapped.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.alert_layout, 16)
            sViewsWithIds.put(R.id.alertIcon, 17)
            sViewsWithIds.put(R.id.alert_text8, 18)
            sViewsWithIds.put(R.id.alert_barrier, 19)
        }
    }

    /**
     * viewId is the position given to each callback in the constructor: 1 for alertText4 and 2 for
     * dismissButton.
     */
    override fun onClick(viewId: Int, view: View) {
        when (viewId) {
            1 -> {
                val viewModel = this.viewModel
                // postValue hands the value to the main thread later instead of setting it at
                // once, and nothing happens when there is no view model.
                viewModel?._showGracePeriodInfo?.postValue(true)
            }
            2 -> {
                // Steps run in order: log the press, run the expiration action, navigate, then
                // acknowledge the alert. The log step is skipped when screenName has no value, and
                // the acknowledge step is skipped when alertType has no value.
                val vm = viewModel
                vm?.apply {
                    val screen = screenName.value
                    screen?.let { sn ->
                        bulkDataLogger.buttonPress(
                            sn,
                            ButtonAction.StartNewSensor
                        )
                    }
                    // runBlocking makes this click handler wait until SensorExpirationAlertAction,
                    // given the view model, has finished before navigating.
                    runBlocking { SensorExpirationAlertAction(this@apply) }
                    // The feature flag's current value picks one of the two start-new-sensor
                    // destinations.
                    if (gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled()
                            .value
                    ) {
                        navigateTo(
                            InAppAlertResourceProvider.actionFromInAppAlertSensorExpirationToStartNewSensorFlowCompose
                        )
                    } else {
                        navigateTo(
                            InAppAlertResourceProvider.actionFromInAppAlertSensorExpirationToStartNewSensorFlow
                        )
                    }
                    alertType.value?.let { alertType ->
                        inAppAlertRepository.acknowledgeAlert(
                            alertType,
                            AlertSource.InApp
                        )
                    }
                }
            }
        }
    }

    /**
     * Setting a view model, even the same one, marks 0x100, which is part of every field mask, so
     * all eight LiveData are re-read and re-registered on the next pass.
     */
    override var viewModel: InAppAlertSensorExpirationDialogViewModel? =
            null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            // 57 is the id of the viewModel variable
            notifyPropertyChanged(57)
            // Schedules executeBindings after the property-change notification, so observers of id
            // 57 are told first.
            super.requestRebind()
        }
}
