/*
 * Binds an insulin event editing screen to an InsulinEventEditViewModel and forwards its save
 * button to a dose-range check. Each observed source (the view model, its LiveData fields and the
 * included button binding) sets its own bit in mDirtyFlags when it changes, and requestRebind
 * schedules executeBindings. executeBindings takes a snapshot of the bits, reads only the view
 * model values those bits need, and updates only the views they gate. Four inverse listeners carry
 * edited text back to the view model. Clicks on the save button go through
 * internalCallbackOnClick, which parses the unit text and then either posts an error modal or
 * navigates to confirmation.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel
import com.fendaria.phoenix.ui.uiutils.EditTextWithSuffix
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The bindings array is indexed by the slots that mapBindings assigns, and each slot is cast to
 * its view type. The 6 passed to the superclass is the number of locally observed fields, ids 0 to
 * 5, which match the cases in onFieldChange.
 */
open class InsulinEventEditBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : InsulinEventEditBinding(
    bindingComponent, root, 6,
    bindings[16] as MaterialButton?, bindings[19] as View?, bindings[5] as View?, bindings[26] as View?,
    bindings[9] as View?, bindings[25] as RecyclerView?, bindings[24] as TextView?, bindings[14] as CardView?,
    bindings[23] as ConstraintLayout?, bindings[15] as TextView?, bindings[7] as RadioButton?,
    bindings[8] as RadioButton?, bindings[3] as TextInputEditText?, bindings[2] as TextInputLayout?,
    bindings[11] as TextInputEditText?, bindings[10] as TextInputLayout?, bindings[4] as EditTextWithSuffix?,
    bindings[22] as TextInputLayout?, bindings[13] as TextInputEditText?, bindings[12] as TextInputLayout?,
    bindings[21] as TextView?, bindings[17] as ButtonBinding?, bindings[6] as RadioGroup?,
    bindings[20] as ScrollView?, bindings[18] as Toolbar?
), OnClickCallback {
    /**
     * Two-way listener for the brand field. setTextWatcher attaches it to tilBrand so edits there
     * flow back to the view model.
     */
    @JvmField
    var etBrandListener: InverseBindingListener = InsulinBrandListener(this)
    /**
     * Two-way listener that executeBindings attaches to tilDate.
     */
    @JvmField
    var etDateListener: InverseBindingListener = InsulinDateChangeListener(this)
    /**
     * Two-way listener that executeBindings attaches to numberInput, the units field.
     */
    @JvmField
    var etUnitsListener: InverseBindingListener = InsulinUnitsBindingListener(this)
    /**
     * Two-way listener that executeBindings attaches to tilTime.
     */
    @JvmField
    var etTimeListener: InverseBindingListener = InsulinTimeChangeListener(this)

    /**
     * Bitmask of pending work, one bit per source: 0x1 view model, 0x2 missing-information, 0x4
     * save-enabled, 0x8 button binding, 0x10 event, 0x20 prime, 0x40 brand, 0x80 units, 0x100
     * date, 0x200 time and 0x400 full invalidate. Every read and write happens under
     * synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Layout root taken from binding slot 0.
     */
    @JvmField
    val mRootConstraint: ConstraintLayout
    /**
     * Slot 1 view. The companion's setIncludes registers it as the parent of the included button
     * layout.
     */
    @JvmField
    val mContainer: ConstraintLayout

    /**
     * Created with source id 1. The click reaches internalCallbackOnClick, which ignores the id
     * because there is only one callback.
     */
    @JvmField
    val saveClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds)
    )

    init {
        // Clearing the tags that mapBindings used to locate these views leaves the tags free for
        // other uses.
        this.btnSave.setTag(null)
        this.brandDivider.setTag(null)
        this.dateDivider.setTag(null)
        this.div4.setTag(null)
        this.unitsText.setTag(null)
        this.radioInsulinTypeNonprime.setTag(null)
        this.radioInsulinTypePrime.setTag(null)
        this.tilBrand.setTag(null)
        this.div.setTag(null)
        this.tilDate.setTag(null)
        this.inputBrandLayout.setTag(null)
        this.numberInput.setTag(null)
        this.tilTime.setTag(null)
        this.inputDateLayout.setTag(null)
        mRootConstraint = bindings[0] as ConstraintLayout
        mRootConstraint.setTag(null)
        mContainer = bindings[1] as ConstraintLayout
        mContainer.setTag(null)
        // Links the included binding so it is tracked as a child of this one.
        setContainedBinding(this.buttonBinding)
        this.radioGroup.setTag(null)
        setRootTag(root)
        saveClickListener = OnClickListener(this, 1)
        // Forces the first full pass, which installs the click listener and the text watchers and
        // fills every view.
        invalidateAll()
    }

    /**
     * Any pending bit here counts. Otherwise it falls back to whether the included button binding
     * still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return buttonBinding.hasPendingBindings()
    }

    override fun setViewModel(viewModel: InsulinEventEditViewModel?) {
        // Registers the view model as local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel)
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // 57 is the variable id of the view model
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (57 == variableId) {
            setViewModel(variable as InsulinEventEditViewModel?)
            return true
        }
        return false
    }

    /**
     * Passes the owner down so the LiveData observers of the included binding follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        buttonBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x400 rather than OR-ing it in. Every gate in executeBindings includes
            // 0x400, so the next pass refreshes everything and any partial bits become redundant.
            mDirtyFlags = 1024L
        }
        buttonBinding.invalidateAll()
        this.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // The ids match the registration calls: 0 is the view model, 1, 2, 4 and 5 are its
        // LiveData fields, and 3 is the included button binding. A return of true means the change
        // was mapped to a dirty bit.
        return when (localFieldId) {
            0 -> onChangeViewModel(observable as InsulinEventEditViewModel?, fieldId)
            1 -> onChangeViewModelContainsMissingInformationLiveData(observable as LiveData<Boolean>?, fieldId)
            2 -> onChangeViewModelIsSaveEnabled(observable as LiveData<Boolean>?, fieldId)
            3 -> onChangeButtonBinding(observable as ButtonBinding?, fieldId)
            4 -> onChangeViewModelEventLiveData(observable as LiveData<InsulinDoseRecord>?, fieldId)
            5 -> onChangeViewModelIsPrime(observable as LiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    // field id 0 means "all properties changed"
    private fun onChangeViewModel(viewModel: InsulinEventEditViewModel?, fieldId: Int): Boolean {
        // Maps view model property ids to the text bits. For example, 19 sets 0x40, which is
        // tested by the brand mask 0x441; 20 feeds units (0x481), 7 feeds date (0x501) and 51
        // feeds time (0x601). Any other id is ignored.
        when (fieldId) {
            0 -> synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            19 -> synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            20 -> synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            7 -> synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            51 -> synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            else -> return false
        }
        return true
    }

    private fun onChangeViewModelContainsMissingInformationLiveData(
        containsMissingInformationLiveData: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // LiveData changes are reported with field id 0, so any other id is not for this observer.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelIsSaveEnabled(isSaveEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeButtonBinding(buttonBinding: ButtonBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelEventLiveData(eventLiveData: LiveData<InsulinDoseRecord>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewModelIsPrime(isPrime: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Snapshots the flags and clears them under the lock. A change that arrives while this runs
     * sets fresh bits and triggers a new pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: InsulinEventEditViewModel? = mViewModel
        var isPrime = false
        val eventVisibility: Int
        val saveEnabled: Boolean
        val missingInformationVisibility: Int
        val isNotPrime: Boolean
        val insulinBrand: String?
        val timeValue: String?
        val dateEndIcon: Drawable?
        val brandEndIcon: Drawable?
        val dateValue: String?
        val insulinUnitsValue: String?
        if ((dirtyFlags and 0x7f7L) != 0L) {
            val missingInformationFlags = dirtyFlags and 0x403L
            if (missingInformationFlags != 0L) {
                val containsMissingInformationLiveData = viewModel?.containsMissingInformationLiveData
                // Registering again on each pass moves the observer to whatever LiveData the
                // current view model exposes, or drops it when the view model is null.
                updateLiveDataRegistration(1, containsMissingInformationLiveData)
                val containsMissingInformation =
                    ViewDataBinding.safeUnbox(containsMissingInformationLiveData?.value)
                if (missingInformationFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (containsMissingInformation) 0x1000L else 0x800L)
                }
                // 8 is View.GONE and 0 is View.VISIBLE. The units text and its divider hide when
                // nothing is missing and show when information is missing.
                missingInformationVisibility = if (!containsMissingInformation) 8 else 0
            } else {
                missingInformationVisibility = 0
            }
            if ((dirtyFlags and 0x405L) != 0L) {
                val isSaveEnabled = viewModel?.isSaveEnabled
                updateLiveDataRegistration(2, isSaveEnabled)
                saveEnabled = ViewDataBinding.safeUnbox(isSaveEnabled?.value)
            } else {
                saveEnabled = false
            }
            // Each text value is read only when its own bit, the view model bit or the invalidate
            // bit is set. Otherwise it stays null, and its setText gate below is skipped as well.
            timeValue = if ((dirtyFlags and 0x601L) != 0L && viewModel != null) viewModel._timeValue else null
            dateValue = if ((dirtyFlags and 0x501L) != 0L && viewModel != null) viewModel._dateValue else null
            insulinUnitsValue =
                if ((dirtyFlags and 0x481L) != 0L && viewModel != null) viewModel._insulinUnitsValue else null
            val eventFlags = dirtyFlags and 0x411L
            if (eventFlags != 0L) {
                val eventLiveData = viewModel?.eventLiveData
                updateLiveDataRegistration(4, eventLiveData)
                val value = eventLiveData?.value
                // A null record counts as no error.
                val hasError = value?.hasError ?: false
                if (eventFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasError) 0x54000L else 0x2a000L)
                }
                // An error hides the dividers and the type radio group, and puts the error icon at
                // the end of the brand and date inputs. No error shows them and clears the icons.
                eventVisibility = if (hasError) 8 else 0
                brandEndIcon = if (hasError) {
                    AppCompatResources.getDrawable(inputBrandLayout.context, R.drawable.icon_error)
                } else {
                    null
                }
                dateEndIcon = if (hasError) {
                    AppCompatResources.getDrawable(inputDateLayout.context, R.drawable.icon_error)
                } else {
                    null
                }
            } else {
                eventVisibility = 0
                dateEndIcon = null
                brandEndIcon = null
            }
            if ((dirtyFlags and 0x421L) != 0L) {
                val isPrimeLiveData = viewModel?.isPrime
                updateLiveDataRegistration(5, isPrimeLiveData)
                isPrime = ViewDataBinding.safeUnbox(isPrimeLiveData?.value)
                // Derived from isPrime, so the two radio buttons are always set to opposite
                // states.
                isNotPrime = ViewDataBinding.safeUnbox(!isPrime)
            } else {
                isNotPrime = false
            }
            insulinBrand = if ((dirtyFlags and 0x441L) != 0L && viewModel != null) viewModel._insulinBrand else null
        } else {
            eventVisibility = 0
            saveEnabled = false
            missingInformationVisibility = 0
            isNotPrime = false
            isPrime = false
            insulinBrand = null
            timeValue = null
            dateEndIcon = null
            brandEndIcon = null
            dateValue = null
            insulinUnitsValue = null
        }
        if ((dirtyFlags and 0x405L) != 0L) {
            this.btnSave.isEnabled = saveEnabled
        }
        // Runs only on a full invalidate, so the click listener and the inverse text watchers are
        // attached once and not on every pass.
        if ((dirtyFlags and 0x400L) != 0L) {
            this.btnSave.setOnClickListener(saveClickListener)
            TextViewBindingAdapter.setTextWatcher(this.tilBrand, null, null, null, etBrandListener)
            TextViewBindingAdapter.setTextWatcher(this.tilDate, null, null, null, etDateListener)
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, etUnitsListener)
            TextViewBindingAdapter.setTextWatcher(this.tilTime, null, null, null, etTimeListener)
        }
        // Shares mask 0x411 with the event read above, so visibility and icons change only
        // together with the values they were derived from.
        if ((dirtyFlags and 0x411L) != 0L) {
            this.brandDivider.visibility = eventVisibility
            this.dateDivider.visibility = eventVisibility
            this.div.visibility = eventVisibility
            this.inputBrandLayout.endIconDrawable = brandEndIcon
            this.inputDateLayout.endIconDrawable = dateEndIcon
            this.radioGroup.visibility = eventVisibility
        }
        if ((dirtyFlags and 0x403L) != 0L) {
            this.div4.visibility = missingInformationVisibility
            this.unitsText.visibility = missingInformationVisibility
        }
        if ((dirtyFlags and 0x421L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioInsulinTypeNonprime, isNotPrime)
            CompoundButtonBindingAdapter.setChecked(this.radioInsulinTypePrime, isPrime)
        }
        if ((dirtyFlags and 0x441L) != 0L) {
            TextViewBindingAdapter.setText(this.tilBrand, insulinBrand)
        }
        if ((dirtyFlags and 0x501L) != 0L) {
            TextViewBindingAdapter.setText(this.tilDate, dateValue)
        }
        if ((dirtyFlags and 0x481L) != 0L) {
            TextViewBindingAdapter.setText(this.numberInput, insulinUnitsValue)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.tilTime, timeValue)
        }
        // The included binding runs after this binding's own views are updated.
        executeBindingsOn(this.buttonBinding)
    }

    final override fun internalCallbackOnClick(sourceId: Int, callbackArg0: View) {
        val viewModel: InsulinEventEditViewModel? = mViewModel
        if (viewModel != null) {
            viewModel.logNavId(callbackArg0)
            // Removes the view model's dash placeholder from the units text before it is
            // substituted and parsed.
            val unitsWithoutDashes = viewModel._insulinUnitsValue.replace(viewModel.dashesPlaceholder, "")
            val firstSalt = CipherSalts.value()
            val secondSalt = CipherSalts.value()
            val searchText = StringDecoder.decode(
                "t",
                (firstSalt xor 0x2507).toShort(),
                (secondSalt xor 0x2831).toShort()
            )
            // The offset and shift are each taken from a key value XOR a constant, and they drive
            // the decoding loop below.
            val offsetKey = CipherKeys.value()
            val offset = (offsetKey xor 0x4f11).toShort()
            val shiftKey = CipherKeys.value()
            val shift = (shiftKey xor 0x389c).toShort()
            // decode the encoded replacement text
            val codePoints = IntArray("5".length)
            val reader = EncodedStringReader("5")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                // Each code is decoded by its codec, reduced by the offset plus its position,
                // increased by the shift, and encoded back into a code point.
                val shifted = codec.decode(code) - (offset + index)
                codePoints[index] = codec.encode(shifted + shift)
                index++
            }
            // Text that fails to parse becomes 0.0. That value is below every lower bound below,
            // so it always leads to the error modal.
            val units = unitsWithoutDashes.replace(searchText, String(codePoints, 0, index)).toDoubleOrNull() ?: 0.0
            // allowed dose range depends on the insulin action type
            when (viewModel.actionType) {
                InsulinActionType.FAST_ACTING -> if (units > 300.0 || units < 0.1) {
                    // postValue delivers the action type to the modal observer on the main thread.
                    viewModel._showErrorModal.postValue(InsulinActionType.FAST_ACTING)
                } else {
                    viewModel.navigateToConfirmationScreen()
                }
                InsulinActionType.LONG_ACTING -> if (units > 300.0 || units < 1.0) {
                    viewModel._showErrorModal.postValue(InsulinActionType.LONG_ACTING)
                } else {
                    viewModel.navigateToConfirmationScreen()
                }
                InsulinActionType.UNKNOWN -> if (units > 300.0 || units < 1.0) {
                    viewModel._showErrorModal.postValue(InsulinActionType.UNKNOWN)
                } else {
                    viewModel.navigateToConfirmationScreen()
                }
                InsulinActionType.PREMIX -> if (units > 300.0 || units < 0.1) {
                    viewModel._showErrorModal.postValue(InsulinActionType.PREMIX)
                } else {
                    viewModel.navigateToConfirmationScreen()
                }
            }
        }
    }

    companion object {
        /**
         * Holds 27 slots, the same count passed to mapBindings.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(27)
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            val offsetKey = CipherKeys.value()
            val offset = (offsetKey xor 0x2199).toShort()
            // Like the offset, the step comes from a key value XOR a constant, and it sets how
            // much each position changes the decoded code.
            val step = (CipherKeys.value() xor 0x4a4d).toShort()
            // decode the encoded layout text
            val codePoints = IntArray("mBL\u0019+ p".length)
            val reader = EncodedStringReader("mBL\u0019+ p")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                val base = codec.decode(code)
                val mask = index * step
                // Each code point is the decoded base plus the position times the step, XOR the
                // offset.
                codePoints[index] = codec.encode((mask xor offset.toInt()) + base)
                index++
            }
            // Registers one include on the view in slot 1. Its tag name is the decoded text, its
            // binding goes to slot 17 (the ButtonBinding passed to the superclass), and its layout
            // is LayoutIds.layoutInclude.
            sIncludes.setIncludes(
                1,
                arrayOf(
                    String(codePoints, 0, index)
                ),
                intArrayOf(17),
                intArrayOf(LayoutIds.layoutInclude)
            )
            // These views have no binding tag, so mapBindings finds them by resource id and places
            // them in slots 18 to 26, the slots the constructor reads.
            sViewsWithIds.put(ResourceIds35.idEventTypeLabel, 18)
            sViewsWithIds.put(ResourceIds35.idBrandDivider, 19)
            sViewsWithIds.put(ResourceIds35.idBrandLabel, 20)
            sViewsWithIds.put(ResourceIds35.idDateLabel, 21)
            sViewsWithIds.put(ResourceIds35.idTimeLabel, 22)
            sViewsWithIds.put(ResourceIds35.idUnitsLabel, 23)
            sViewsWithIds.put(ResourceIds35.idSummaryRow, 24)
            sViewsWithIds.put(ResourceIds35.idUnitsText, 25)
            sViewsWithIds.put(ResourceIds35.idSummaryText, 26)
        }
    }
}
