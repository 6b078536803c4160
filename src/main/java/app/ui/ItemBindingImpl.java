/*
 * Binds an InsulinDoseRecord to a list item card: texts, an icon background, views shown or hidden
 * by whether the record is confirmed, and a root click that calls the record's onClick.
 * mDirtyFlags tracks what needs rebinding. Bit 1 means the item changed, and bit 2 means the root
 * listener and name text must be set. setItem stores the record, sets bit 1 and requests a rebind.
 * The rebind branch snapshots and clears the flags under the lock, then applies only the parts
 * whose bits are set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBindingImpl extends ItemCardBinding2 implements ViewBinder {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Installed on the root view by the bit-2 part of the rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Read and written only inside synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    private Object dispatch(int i, Object... args) {
        int reduced = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 5:
                long j;
                // Clearing under the lock lets changes made during binding set fresh bits for the
                // next pass.
                synchronized (this) {
                    j = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                InsulinDoseRecord insulinDoseRecord = this.mItem;
                // Either bit reloads the item values; a null record leaves the texts null and the
                // resource 0.
                long itemDirty = j & 3L;
                String comment = null;
                int backgroundResId = 0;
                String source = null;
                String price = null;
                String note = null;
                int i2 = 0;
                int grayscaleButton = 0;
                if (itemDirty != 0L) {
                    // A null record counts as not confirmed.
                    boolean z = insulinDoseRecord != null ? insulinDoseRecord.confirmed : false;
                    if (itemDirty != 0L) {
                        j = z ? j | 40L : j | 20L;
                    }
                    // Confirmed shows mboundView10 (0 is VISIBLE) and hides count and label (8 is
                    // GONE); unconfirmed does the reverse.
                    grayscaleButton = z ? 0 : 8;
                    i2 = z ? 8 : 0;
                    if (insulinDoseRecord != null) {
                        comment = insulinDoseRecord.getComment();
                        backgroundResId = insulinDoseRecord.getBackgroundResId();
                        source = insulinDoseRecord.getSource();
                        price = insulinDoseRecord.getPrice();
                        note = insulinDoseRecord.getNote();
                    }
                }
                // Bit 2 is set by invalidateAll and by the constructor's -1.
                if ((2 & j) != 0) {
                    // Decode the encoded label text, one code point at a time
                    int key = LabelSeed.next();
                    short shift = (short) (key ^ 0x73e4);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        codePoints[length] = shifter.fromOffset(offset - (shift + length));
                        length++;
                    }
                    TextViewBindingAdapter.setText(this.nameView, new String(codePoints, 0, length));
                    this.mboundView0.setOnClickListener(this.mCallback3);
                }
                // Pushes the values loaded above into the views whenever the item bits were dirty.
                if ((j & 3L) != 0) {
                    TextViewBindingAdapter.setText(this.noteView, note);
                    ViewBindings2.setBackgroundResource(this.iconView, backgroundResId);
                    this.mboundView10.setVisibility(grayscaleButton);
                    TextViewBindingAdapter.setText(this.sourceView, source);
                    TextViewBindingAdapter.setText(this.price, price);
                    this.count.setVisibility(i2);
                    TextViewBindingAdapter.setText(this.label, comment);
                    this.label.setVisibility(i2);
                    return null;
                }
                return null;
            case 11:
                synchronized (this) {
                    // Bindings are pending while any dirty bit remains set.
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 12:
                synchronized (this) {
                    // Sets bit 2 so the next rebind redoes the root setup.
                    this.mDirtyFlags = 2L;
                }
                requestRebind();
                return null;
            case 13:
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                return false;
            case 21:
                // Only variable id 12 is accepted, the same id the setItem branch notifies.
                if (12 == ((Integer) args[0]).intValue()) {
                    setItem((InsulinDoseRecord) args[1]);
                    return true;
                }
                return false;
            case 30:
                this.mItem = (InsulinDoseRecord) args[0];
                synchronized (this) {
                    // Bit 1 makes the next rebind reload every item-dependent view.
                    this.mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(12);
                super.requestRebind();
                return null;
            case 11664:
                int intValue3 = ((Integer) args[0]).intValue();
                View view = (View) args[1];
                InsulinDoseRecord clickedItem = this.mItem;
                // A click with no record bound does nothing.
                if (clickedItem != null) {
                    clickedItem.onClick();
                    return null;
                }
                return null;
            default:
                // Unmatched codes go to the superclass with the reduced value.
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    static {
        sViewsWithIds.put(ResourceIds35.VIEW_ID_A, 9);
        sViewsWithIds.put(ResourceIds35.VIEW_ID_B, 10);
    }

    public ItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Maps 11 slots, the root at index 0 and ten child views, matching the indices the next
        // constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, INCLUDES, sViewsWithIds));
    }

    public ItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[10], (TextView) objArr[4], (TextView) objArr[5], (ImageView) objArr[1], (ImageView) objArr[7], (TextView) objArr[3], (CardView) objArr[9], (TextView) objArr[2], (TextView) objArr[8], (TextView) objArr[6]);
        // -1 sets every bit, so the first rebind does both the root setup and the item binding.
        this.mDirtyFlags = -1L;
        this.count.setTag(null);
        this.iconView.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView10.setTag(null);
        this.nameView.setTag(null);
        this.noteView.setTag(null);
        this.price.setTag(null);
        this.sourceView.setTag(null);
        setRootTag(view);
        this.mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatch(1053168, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(575573, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return (Boolean) dispatch(1004193, Integer.valueOf(i), obj);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return (Boolean) dispatch(1102153, Integer.valueOf(i), obj, Integer.valueOf(i2));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        dispatch(1089899, new Object[0]);
    }

    @Override
    public void setItem(@Nullable InsulinDoseRecord insulinDoseRecord) {
        dispatch(477624, insulinDoseRecord);
    }

    @Override
    public final void bindView(int i, View view) {
        dispatch(232092, Integer.valueOf(i), view);
    }
}
