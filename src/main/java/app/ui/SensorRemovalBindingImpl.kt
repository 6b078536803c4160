/*
 * Binds a sensor-removal screen's views to a SensorRemovalViewModel through Android data binding.
 * Every override forwards to one private dispatch method, which reduces the id it receives by a
 * divisor built at runtime and runs the matching case. The cases share the dirtyFlags bitmask.
 * Observer callbacks and the view-model setter set bits in it. The rebind case takes and clears
 * those bits under a lock, recomputes only the values whose bits are set, and writes them to the
 * views. Click listeners created in the constructor carry ids 1 to 3, which match the branches of
 * the click case.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.connections.SensorRemovalViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.button.MaterialButton

class SensorRemovalBindingImpl : SensorRemovalBinding, ViewBinder {
    /**
     * Pending-change bits, as the rebind masks use them: 1 thank-you LiveData, 2 view model, 4
     * sensor-stopped LiveData, 8 text-visibility LiveData, 16 full refresh. The field starts with
     * every bit set, and it is read and written only under synchronized(this).
     */
    var dirtyFlags: Long = -1L;
    val rootLayout: ConstraintLayout;
    val callback1: View.OnClickListener?;
    val callback2: View.OnClickListener?;
    val callback3: View.OnClickListener?;

    /**
     * mapBindings finds the layout's 18 views by tag or through sViewsWithIds and puts them into
     * the array that the next constructor reads by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 18, includedLayouts, sViewsWithIds)) {
    }

    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>)
    : super(
        component,
        view,
        4,
        bindings[17] as View?,
        bindings[7] as AppCompatCheckBox?,
        bindings[3] as View?,
        bindings[14] as TextView?,
        bindings[9] as ScrollView?,
        bindings[10] as ImageView?,
        bindings[12] as ImageView?,
        bindings[1] as LinearLayout?,
        bindings[8] as MaterialButton?,
        bindings[6] as TextView?,
        bindings[5] as TextView?,
        bindings[4] as TextView?,
        bindings[2] as LinearLayout?,
        bindings[11] as TextView?,
        bindings[15] as TextView?,
        bindings[16] as ImageView?,
        bindings[13] as TextView?
    )
    {
        // mapBindings has already used these tags to locate the views, so clearing them leaves the
        // views without a tag.
        confirmCheckBox.setTag(null);
        stoppedView.setTag(null);
        thankYouView.setTag(null);
        nextButton.setTag(null);
        descriptionText.setTag(null);
        subtitleText.setTag(null);
        expandToggle.setTag(null);
        detailsLayout.setTag(null);

        rootLayout = bindings[0] as ConstraintLayout;
        rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        this.setRootTag(view);
        // The ids 3, 1 and 2 match the next-button, expand-toggle and checkbox branches of the
        // click case.
        callback1 = AlertClickListener(this, 3);
        callback2 = AlertClickListener(this, 1);
        callback3 = AlertClickListener(this, 2);

        // Runs last, after the listeners exist, so the full refresh it schedules can attach them.
        this.invalidateAll();
    }

    /**
     * Like every entry point, these handlers pass a fixed id and their arguments to dispatch and
     * return its result as a Boolean.
     */
    private fun onShouldShowSensorStoppedChanged(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        return this.dispatch(119, data, fieldId) as Boolean
    }

    private fun onShouldShowThankYouChanged(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        return this.dispatch(61350, data, fieldId) as Boolean
    }

    private fun onModelChanged(model: SensorRemovalViewModel?, fieldId: Int): Boolean {
        return this.dispatch(24609, model, fieldId) as Boolean
    }

    private fun onIsTextVisibleChanged(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        return this.dispatch(820600, data, fieldId) as Boolean
    }

    // Every public entry point is routed here by its id reduced against the runtime key.
    private fun dispatch(methodId: Int, vararg args: Any?): Any? {
        // The case is methodId's remainder after division by the constant xor DispatchKey.value().
        // A negative methodId gives a negative remainder, which no case here matches.
        val caseId = methodId % (0xbe4e639f.toInt() xor DispatchKey.value())
        when (caseId) {
            // Rebind case. dirtyFlags is taken and cleared atomically, so a change marked while
            // the views are being written stays pending for the next pass and is not lost.
            5 -> {
                var flags = 0L;
                synchronized(this){
                    flags = dirtyFlags;
                    dirtyFlags = 0L;
                }

                // Read once. When the view model is null, every derived Boolean becomes false
                // through safeUnbox.
                val model = viewModel
                var thankYouVisibility: Int;
                var textVisibility: Int;
                var stoppedVisibility: Int;
                var toggleColor: Int;

                // (31 + flags) - (flags or 0x1f) equals flags and 0x1f, because a + b - (a or b)
                // is a and b. For flags = 0x12 it gives 49 - 31 = 18, which is nonzero. With none
                // of the five low bits set, no view is written.
                if (((31L + flags) - (flags or 0x1fL)) != 0L) {
                    // Thank-you visibility is recomputed when bit 1, 2 or 16 is set (mask 0x13).
                    if (((19L + flags) - (flags or 0x13L)) != 0L) {
                        val shouldShowThankYou = if (model != null) model.shouldShowThankYou else null;
                        // Registers the LiveData as local field 0, which replaces any earlier
                        // observer in that slot, so later changes come back through onFieldChange
                        // with localFieldId 0.
                        this.updateLiveDataRegistration(0, shouldShowThankYou);
                        val thankYouShown = ViewDataBinding.safeUnbox(if (shouldShowThankYou != null) shouldShowThankYou.value else null)

                        // Records the chosen branch only in the local flags (1024 when shown, 512
                        // when hidden); dirtyFlags stays unchanged.
                        if (((19L + flags) - (flags or 0x13L)) != 0L) {
                            if (thankYouShown) {
                                flags = flags or 1024L;
                            } else {
                                flags = flags or 512L;
                            }
                        }

                        if (thankYouShown) {
                            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also takes no
                            // layout space.
                            thankYouVisibility = 0;
                        } else {
                            thankYouVisibility = 8;
                        }
                    } else {
                        // This value is never written, because the write below tests the same 0x13
                        // mask.
                        thankYouVisibility = 0;
                    }

                    // Sensor-stopped visibility uses mask 0x16 (bits 2, 4 and 16) and drives two
                    // views below.
                    if (((22L + flags) - (flags or 0x16L)) != 0L) {
                        val shouldShowSensorStopped = if (model != null) model.shouldShowSensorStopped else null;
                        // Local field 2; its changes return with localFieldId 2.
                        this.updateLiveDataRegistration(2, shouldShowSensorStopped);
                        val sensorStopped = ViewDataBinding.safeUnbox(if (shouldShowSensorStopped != null) shouldShowSensorStopped.value else null)

                        if (((22L + flags) - (flags or 0x16L)) != 0L) {
                            if (sensorStopped) {
                                flags = flags or 256L;
                            } else {
                                flags = flags or 128L;
                            }
                        }

                        if (sensorStopped) {
                            stoppedVisibility = 0;
                        } else {
                            stoppedVisibility = 8;
                        }
                    } else {
                        stoppedVisibility = 0;
                    }

                    // 0x1a selects bits 2, 8 and 16. The plain and here gives the same result as
                    // the sum-minus-or form used above.
                    if ((flags and 0x1aL) != 0L) {
                        val isTextVisible: LiveData<Boolean>?;
                        if (model != null) {
                            isTextVisible = model.isTextVisible;
                        } else {
                            isTextVisible = null;
                        }

                        // Local field 3; one text flag decides both the visibility and the toggle
                        // color.
                        this.updateLiveDataRegistration(3, isTextVisible);
                        val textShown = ViewDataBinding.safeUnbox(if (isTextVisible != null) isTextVisible.value else null)

                        if ((flags and 0x1aL) != 0L) {
                            if (textShown) {
                                // 4160 is 4096 + 64 and 2080 is 2048 + 32, so each branch sets two
                                // local bits at once.
                                flags = flags or 4160L;
                            } else {
                                flags = flags or 2080L;
                            }
                        }

                        if (textShown) {
                            textVisibility = 0;
                        } else {
                            textVisibility = 8;
                        }

                        if (textShown) {
                            // The color is read through the toggle view's resources: active while
                            // the text is shown, inactive otherwise.
                            toggleColor = ViewDataBinding.getColorFromResource(expandToggle, ColorResourceIds.colorActive);
                        } else {
                            toggleColor = ViewDataBinding.getColorFromResource(expandToggle, ColorResourceIds.colorInactive);
                        }
                    } else {
                        textVisibility = 0;
                        toggleColor = 0;
                    }
                } else {
                    // Nothing dirty. These zeros are never written, since every write below needs
                    // one of the low five bits.
                    stoppedVisibility = 0;
                    textVisibility = 0;
                    thankYouVisibility = 0;
                    toggleColor = 0;
                }


                // Listeners are attached only on a full refresh (bit 16), so ordinary data changes
                // leave them in place.
                if (((16L + flags) - (flags or 16L)) != 0L) {
                    confirmCheckBox.setOnClickListener(callback3);
                    nextButton.setOnClickListener(callback1);
                    expandToggle.setOnClickListener(callback2);
                }

                // The stopped view and the details layout always share one visibility.
                if ((flags and 0x16L) != 0L) {
                    stoppedView.setVisibility(stoppedVisibility);
                    detailsLayout.setVisibility(stoppedVisibility);
                }

                if ((flags and 0x13L) != 0L) {
                    thankYouView.setVisibility(thankYouVisibility);
                }

                // Description and subtitle share the text visibility, and the toggle's color
                // follows the same flag.
                if ((flags and 0x1aL) != 0L) {
                    descriptionText.setVisibility(textVisibility);
                    subtitleText.setVisibility(textVisibility);
                    expandToggle.setTextColor(toggleColor);
                }
            }
            // Reports whether any bit is pending, read under the lock.
            11 -> {
                var pending = false;
                synchronized(this) {
                    pending = this.dirtyFlags != 0L
                }
                return pending;
            }
            // Replaces all pending bits with 16 alone, which is enough because every recompute
            // mask includes 16, then requests a rebind.
            12 -> {
                synchronized(this){
                    dirtyFlags = 0x10L
                }

                this.requestRebind()
            }
            13 -> {
                // args are localFieldId, the changed object and fieldId. localFieldId is the slot
                // given at registration (0 thank-you, 1 model, 2 sensor-stopped, 3 text). Unknown
                // slots report no change.
                val localFieldId = args[0] as Int
                val changed = args[1]
                var result: Boolean

                when (localFieldId) {
                    0 -> {
                        result = this.onShouldShowThankYouChanged(changed as LiveData<Boolean>?, args[2] as Int)
                    }
                    1 -> {
                        result = this.onModelChanged(changed as SensorRemovalViewModel?, args[2] as Int)
                    }
                    2 -> {
                        result = this.onShouldShowSensorStoppedChanged(changed as LiveData<Boolean>?, args[2] as Int)
                    }
                    3 -> {
                        result = this.onIsTextVisibleChanged(changed as LiveData<Boolean>?, args[2] as Int)
                    }
                    else -> {
                        result = false
                    }
                }

                return result
            }
            21 -> {
                // Only variable id 57 is accepted. It is applied through setViewModel and reported
                // as handled; any other id returns false.
                if (57 == args[0] as Int) {
                    this.setViewModel(args[1] as SensorRemovalViewModel?);
                    return true;
                }

                return false
            }
            30 -> {
                // Registers the new model as field 1, stores it, marks bit 2, notifies property 57
                // and requests a rebind.
                val model = args[0] as SensorRemovalViewModel?
                this.updateRegistration(1, model)
                this.viewModel = model
                synchronized(this) {
                    // flags + 2 - (flags and 2) sets bit 2: flags = 1 gives 1 + 2 - 0 = 3, and
                    // flags = 3 stays 3 + 2 - 2 = 3.
                    this.dirtyFlags = this.dirtyFlags + 2 - (this.dirtyFlags and 2L)
                }
                this.notifyPropertyChanged(57)
                super.requestRebind()
            }
            117 -> {
                // Sets bit 2 only when fieldId (args[1]) is 0 and returns true. Any other fieldId
                // leaves the flags alone and returns false.
                return if (((args[1] as Int) == 0)) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags + 2 - (dirtyFlags and 2L)
                        true
                    }
                } else false
            }
            // Same rule for bit 8 here, then for bit 4 and bit 1 in the next two cases.
            118 -> {
                return if (((args[1] as Int) == 0)) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags + 8 - (dirtyFlags and 8L)
                        true
                    }
                } else false
            }
            119 -> {
                return if (((args[1] as Int) == 0)) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags + 4 - (dirtyFlags and 4L)
                        true
                    }
                } else false
            }
            120 -> {
                return if (((args[1] as Int) == 0)) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags + 1 - (dirtyFlags and 1L)
                        true
                    }
                } else false
            }
            // Click case. args[0] is the listener id and args[1] the clicked view. Without a view
            // model a click does nothing.
            11664 -> {
                when (args[0] as Int) {
                    1 -> {
                        val model = viewModel
                        if (model != null) {
                            model.logNavId(args[1] as View)
                            val isTextVisible = model.isTextVisible
                            val toggled: Boolean
                            // Inverts the current value. value!! throws NullPointerException if
                            // the LiveData has no value yet, and LiveData requires a value setter
                            // to run on the main thread.
                            if (!(isTextVisible.value!!)) {
                                toggled = true
                            } else {
                                toggled = false
                            }

                            isTextVisible.value = toggled
                        }
                    }
                    2 -> {
                        val model = viewModel
                        if (model != null) {
                            val view = args[1] as View
                            // Flips isChecked first, then launches the dismiss coroutine with the
                            // model and the clicked view.
                            val wasChecked = model.isChecked
                            model.isChecked = !wasChecked
                            model.launchCoroutine(DismissRemovalCoroutine(model, view, null))
                        }
                    }
                    3 -> {
                        val model = viewModel
                        if (model != null) {
                            val view = args[1] as View
                            // fromRemoval picks the path: launch a check coroutine, or log the
                            // view and navigate straight to sensor details.
                            if (model.fromRemoval) {
                                model.launchCoroutine(SensorRemovalCheckLambda(model, view, null))
                            } else {
                                model.logNavId(view)
                                model.navigateTo(ResourceProvider.actionSensorRemovalToSensorDetails)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Passes the reduced id, not the original methodId, to the superclass.
                return super.handleMethod(caseId, *args)
            }
        }

        // Cases without their own return end here and yield null. Entry points that cast the
        // result to Boolean therefore rely on a case that returns a value.
        return null;
    }

    /**
     * Each override below only forwards its arguments to dispatch under a fixed id.
     */
    override fun hasPendingBindings(): Boolean {
        return this.dispatch(342899) as Boolean
    }

    override fun executeBindings() {
        this.dispatch(1138883)
    }

    override fun invalidateAll() {
        this.dispatch(391884)
    }

    override fun onFieldChange(localFieldId: Int, changed: Any?, fieldId: Int): Boolean {
        return this.dispatch(563329, localFieldId, changed, fieldId) as Boolean
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return this.dispatch(453123, variableId, value) as Boolean
    }

    override fun setViewModel(model: SensorRemovalViewModel?) {
        this.dispatch(465378, model)
    }

    /**
     * Passes the caller's id unreduced; dispatch does the reduction.
     */
    override fun handleMethod(methodId: Int, vararg args: Any?): Any? {
        return this.dispatch(methodId, *args)
    }

    /**
     * Forwards the listener id and the view in the order the click case reads them.
     */
    override fun updateView(sourceId: Int, view: View) {
        this.dispatch(1101558, sourceId, view)
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            this.put(ResourceIds35.resourceId009, 9);
            this.put(ResourceIds35.resourceId010, 10);
            this.put(ResourceIds35.resourceId011, 11);
            this.put(ResourceIds35.resourceId012, 12);
            this.put(ResourceIds35.resourceId013, 13);
            this.put(ResourceIds35.resourceId0014, 14);
            this.put(ResourceIds35.resourceId015, 15);
            this.put(ResourceIds35.resourceId016, 16);
            this.put(ResourceIds35.resourceId017, 17);
        }

        /**
         * With no included layouts, mapBindings maps this layout alone.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null;
    }
}
