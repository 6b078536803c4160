/*
 * Binds the insulin event detail layout to an InsulinEventDetailsViewModel held in doseLog.
 * setModel and the LiveData change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, pulls current values from the model's four
 * observed LiveData fields, and pushes text, visibility and background onto the views. Each
 * LiveData is registered under a local slot 0 to 3, and onFieldChange routes a change in slot n to
 * the handler that sets bit 1 shl n. Clicks on the two buttons come back through onClick with
 * source ids 1 and 2 and are passed to the model.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailsViewModel
import com.google.android.material.button.MaterialButton

class InsulinEventDetailsBindingImpl : FragmentInsulinEventDetailBinding, BindingContract {
    /**
     * Root view of the layout, taken from slot 0 of the mapped bindings array.
     */
    @JvmField
    val coordinatorLayout: CoordinatorLayout
    @JvmField
    val mOnClickListener2: View.OnClickListener?
    @JvmField
    val mOnClickListener1: View.OnClickListener?
    @JvmField
    var dirtyFlags = -0x1L

    /**
     * Bits: 0x1 insulin type title, 0x2 missing-information flag, 0x4 header date, 0x8 event
     * record, 0x10 model replaced, 0x20 full invalidation.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // The model may be null; every read below uses ?. so with no model each value keeps its
        // default.
        val model: InsulinEventDetailsViewModel? = doseLog
        var insulinTypeTitle: String? = null
        var eventSummary: String? = null
        var eventViaNs: String? = null
        var comment: String? = null
        var statusColor = 0
        var errorVisible = 0
        var unconfirmedVisible = 0
        var confirmedVisible = 0
        var eventViaNsVisible = 0
        var showIcons = 0
        var title: String? = null
        // Each section mask joins one field bit with 0x10 and 0x20, e.g. 0x31 = 0x1 or 0x10 or
        // 0x20. A new model or an invalidation recomputes every section, while one LiveData change
        // recomputes only its own.
        if ((dirtyFlags and 0x3fL) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val insulinTypeTitleValue = model?.insulinTypeTitle
                // Registering under slot 0 ties later changes of this LiveData to onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(
                    0,
                    insulinTypeTitleValue
                )
                if (insulinTypeTitleValue != null) {
                    insulinTypeTitle = insulinTypeTitleValue.getValue()
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val containsMissingInformationValue = model?.containsMissingInformationLiveData
                updateLiveDataRegistration(1, containsMissingInformationValue)
                // safeUnbox turns a missing Boolean into false, so with no value the error button
                // stays hidden.
                val containsMissingInformation =
                    ViewDataBinding.safeUnbox(containsMissingInformationValue?.getValue())
                if ((dirtyFlags and 0x32L) != 0L) {
                    if (containsMissingInformation) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                // 0 is View.VISIBLE and 0x8 is View.GONE, here and in the visibility values below.
                if (containsMissingInformation) {
                    errorVisible = 0
                } else {
                    errorVisible = 0x8
                }
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val headerDateTitleValue = model?.headerDateTitle
                updateLiveDataRegistration(2, headerDateTitleValue)
                if (headerDateTitleValue != null) {
                    title = headerDateTitleValue.getValue()
                }
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                val eventLiveData = model?.eventLiveData
                updateLiveDataRegistration(3, eventLiveData)
                // With a null record, confirmedText and eventVisible stay false, the strings stay
                // null and statusColor stays 0. recyclerView and iconImage are then gone, and
                // headerCard, serialNumber and lastInternalClockStart are visible.
                val hasNoteRaw: InsulinDoseRecord? = eventLiveData?.getValue()
                var confirmedText = false
                var eventVisible = false
                if (hasNoteRaw != null) {
                    eventSummary = hasNoteRaw.hasComment()
                    confirmedText = hasNoteRaw.confirmed
                    eventViaNs = hasNoteRaw.getEventViaNs()
                    eventVisible = hasNoteRaw.serialNumberText
                    comment = hasNoteRaw.comment
                    statusColor = hasNoteRaw.statusColor
                }
                if ((dirtyFlags and 0x38L) != 0L) {
                    if (confirmedText) {
                        dirtyFlags = dirtyFlags or 0x2080L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1040L
                    }
                }
                if ((dirtyFlags and 0x38L) != 0L) {
                    if (eventVisible) {
                        dirtyFlags = dirtyFlags or 0x8800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4400L
                    }
                }
                // unconfirmedVisible and confirmedVisible are always opposite, so exactly one of
                // the two groups is shown.
                if (confirmedText) {
                    unconfirmedVisible = 0x8
                } else {
                    unconfirmedVisible = 0
                }
                if (confirmedText) {
                    confirmedVisible = 0
                } else {
                    confirmedVisible = 0x8
                }
                // serialNumberText true hides headerCard and shows iconImage; false does the
                // reverse.
                if (eventVisible) {
                    eventViaNsVisible = 0x8
                } else {
                    eventViaNsVisible = 0
                }
                if (eventVisible) {
                    showIcons = 0
                } else {
                    showIcons = 0x8
                }
            }
        }
        // 0x20 is only set by a full invalidation
        if ((dirtyFlags and 0x20L) != 0L) {
            // Listeners are attached only on a full pass, not on data changes. primaryButton
            // reports source 2 and editButton source 1 to onClick.
            primaryButton.setOnClickListener(mOnClickListener2)
            editButton.setOnClickListener(mOnClickListener1)
            // the label is stored encoded and decoded with a runtime key
            val key = DecodeKey.value()
            TextViewBindingAdapter.setText(
                doseLogInvalidPeriodsView,
                ExceptionMessages.decodeText(
                    "pe",
                    (key xor 0x518f).toShort()
                )
            )
        }
        // All event-derived views are written together under the event mask.
        // lastInternalClockStart shows the record's comment and shares serialNumber's visibility.
        if ((dirtyFlags and 0x38L) != 0L) {
            recyclerView.setVisibility(confirmedVisible)
            iconImage.setVisibility(showIcons)
            headerCard.setVisibility(eventViaNsVisible)
            serialNumber.setVisibility(unconfirmedVisible)
            TextViewBindingAdapter.setText(
                lastInternalClockStart,
                comment
            )
            lastInternalClockStart.setVisibility(unconfirmedVisible)
            CustomBindingAdapters.setViewBackgroundResource(
                divider,
                statusColor
            )
            TextViewBindingAdapter.setText(commentText, eventViaNs)
            TextViewBindingAdapter.setText(noteText, eventSummary)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            secondaryButton.setVisibility(errorVisible)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            TextViewBindingAdapter.setText(confirmedCard, title)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(valueText, insulinTypeTitle)
        }
    }

    /**
     * Stays true while any bit is set, including the all-ones starting value before the first
     * pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override
    /**
     * Assigning 0x20 replaces any pending bits, but 0x20 is in every section mask, so the next
     * pass still recomputes everything.
     */
    fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20
        }
        requestRebind()
    }

    override
    /**
     * 57 is the id of the model variable; any other id returns false and leaves the binding
     * unchanged.
     */
    fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (57 == variableId) {
            setModel(variable as InsulinEventDetailsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override
    /**
     * Marks the model bit 0x10 before the rebind request, so every model-dependent section runs
     * against the new instance.
     */
    fun setModel(Model: InsulinEventDetailsViewModel?) {
        doseLog = Model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Only fieldId 0 marks the header date dirty; other ids return false and cause no rebind.
     */
    private fun onChangeHeaderDate(headerDateTitle: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    private fun onChangeInsulinTypeTitle(insulinTypeTitle: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeContainsMissingInformation(containsMissingInformation: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    private fun onChangeEvent(event: LiveData<InsulinDoseRecord>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8
                }
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeInsulinTypeTitle(`object` as LiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeContainsMissingInformation(`object` as LiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeHeaderDate(`object` as LiveData<String>?, fieldId)
            }
            3 -> {
                return onChangeEvent(`object` as LiveData<InsulinDoseRecord>?, fieldId)
            }
        }
        return false
    }

    /**
     * With no model attached, a click does nothing.
     */
    override fun onClick(sourceId: Int, callbackArg: View) {
        if (sourceId == 0x1) {
            val viewmodel = doseLog
            if (viewmodel != null) {
                viewmodel.logNavId(callbackArg)
                // Source 1 passes the clicked view to logNavId and then navigates to the event
                // details destination.
                viewmodel.navigateTo(R.id.eventDetailsDestination)
            }
        } else if (sourceId == 0x2) {
            val viewmodel = doseLog
            if (viewmodel != null) {
                // Source 2 hands the model, the clicked view and null to a lambda run through the
                // model's launchCoroutine.
                viewmodel.launchCoroutine(InsulinDetailsNavigationLambda(viewmodel, callbackArg, null))
            }
        }
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 15)
            sViewsWithIds.put(R.id.event_details_value_card, 16)
            sViewsWithIds.put(R.id.event_details_value_text, 17)
            sViewsWithIds.put(R.id.event_details_value_unit, 18)
            sViewsWithIds.put(R.id.event_details_confirmed_card, 19)
            sViewsWithIds.put(R.id.event_details_reference_card, 20)
            sViewsWithIds.put(R.id.event_details_made_void_card, 21)
        }
    }

    /**
     * mapBindings fills a 22-slot array, indices 0 to 21, covering every view the second
     * constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 22, includedLayouts, sViewsWithIds)
    )

    /**
     * 4 is the number of LiveData observer slots used by updateLiveDataRegistration. Each view is
     * cast from its fixed index in the array.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View?,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 4, bindings.get(21) as MaterialButton?, bindings.get(20) as RecyclerView?, bindings.get(14) as MaterialButton?, bindings.get(19) as TextView?, bindings.get(9) as ImageView?, bindings.get(11) as CardView?, bindings.get(18) as ConstraintLayout?, bindings.get(12) as TextView?, bindings.get(17) as TextView?, bindings.get(10) as CardView?, bindings.get(13) as View?, bindings.get(8) as TextView?, bindings.get(7) as TextView?, bindings.get(5) as TextView?, bindings.get(1) as TextView?, bindings.get(2) as ImageView?, bindings.get(4) as TextView?, bindings.get(16) as CardView?, bindings.get(3) as TextView?, bindings.get(6) as TextView?, bindings.get(15) as Toolbar?) {
        // Clearing the tags set by the layout marks these views as already mapped.
        this.primaryButton.setTag(null)
        this.recyclerView.setTag(null)
        this.secondaryButton.setTag(null)
        this.editButton.setTag(null)
        this.iconImage.setTag(null)
        this.headerCard.setTag(null)
        this.serialNumber.setTag(null)
        this.lastInternalClockStart.setTag(null)
        this.doseLogInvalidPeriodsView.setTag(null)
        this.confirmedCard.setTag(null)
        this.divider.setTag(null)
        this.commentText.setTag(null)
        this.valueText.setTag(null)
        this.noteText.setTag(null)
        this.coordinatorLayout = bindings.get(0) as CoordinatorLayout
        this.coordinatorLayout.setTag(null)
        this.setRootTag(root)
        // listeners
        mOnClickListener2 = OnClickListener(this, 2)
        mOnClickListener1 = OnClickListener(this, 1)
        // Sets the full-invalidation bit, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll()
    }
}
