/*
 * Pushes an InsulinDoseRecord's texts, icon and two flags into a card layout, and routes clicks on
 * the card's root to the record. Every overridden method forwards a fixed selector to the private
 * run method, which reduces it modulo a run-time divisor and switches on the remainder. setItem
 * stores the record and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the instance lock, then updates only the views those bits cover. The
 * constructor maps twelve view slots from the root, clears their tags, creates the click callback
 * and calls invalidateAll so the first pass fills every view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductCardBinding extends ItemBinding2 implements ViewBinder {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.productImageView, 10);
    sViewsWithIds.put(R.id.errorIcon, 11);
  }

  /**
   * Starts with every bit set, so a pending check is true before the first pass. Every read and
   * write happens under synchronized(this).
   */
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Created once in the constructor with id 1. It is attached to the root only in passes that see
   * bit 0x2.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  private Object run(int selector,Object... args) {
    selector = selector % (0xbe4e639f^RandomSource.nextInt3());
    switch (selector) {
      case 21: 
      // args[0] must unbox as an Integer, and args[1] is cast to the record type only when the id
      // matches.
      final int variableId = (Integer) args[0];
      final Object variable = (Object) args[1];
      {
        // Returns true only for id 12. Any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        // 12 is the binding id of the item variable
        if (12 == variableId) {
          this.setItem((InsulinDoseRecord) variable);
        }
        else  {
          variableSet = false;
        }
        return variableSet;
      }
      case 12: 
      synchronized(this) {
        // Replaces pending bits with 0x2 instead of OR-ing. Because 0x2 lies inside the 0x3 mask,
        // the next pass still refreshes every item view, as well as the status text and the
        // listener.
        this.dirtyFlags = 0x2L;
      }
      requestRebind();
      break;
      case 30: 
      // The record is stored before bit 0x1 is marked, so the pass requested by requestRebind
      // reads the new value. notifyPropertyChanged(12) informs observers of the item property.
      this.item = (InsulinDoseRecord) args[0];
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(12);
      super.requestRebind();
      break;
      case 5: 
      {
      // Copying and zeroing the bits inside the lock means a change that arrives during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      // localize variables for thread safety
      // item
      InsulinDoseRecord item = this.item;
      // item.confirmed
      boolean itemConfirmed = false;
      // item.getComment()
      String itemComment = null;
      // item.getIconResourceId()
      int itemIconResourceId = 0;
      // item.getLabel()
      String itemLabel = null;
      // item.confirmed ? View.GONE : View.VISIBLE
      int confirmedViewGONEViewVISIBLE0 = 0;
      // item.isActive()
      boolean itemIsActive = false;
      // item.getNote()
      String itemNote = null;
      // item.isActive() ? View.VISIBLE : View.GONE
      int isActiveViewVISIBLEViewGONE1 = 0;
      // item.reference
      String itemReference = null;
      // item.isActive() ? View.GONE : View.VISIBLE
      int isActiveViewGONEViewVISIBLE2 = 0;
      // item.getTimestamp()
      String itemTimestamp = null;
      // item.confirmed ? View.VISIBLE : View.GONE
      int confirmedViewVISIBLEViewGONE3 = 0;

      // Either bit 0x1 or bit 0x2 triggers the reads. With a null item the defaults stay in place:
      // both flags false, all texts null and icon resource 0.
      if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
              // read item.confirmed
              itemConfirmed = item.confirmed;
              // read item.getComment()
              itemComment = item.getComment();
              // read item.getIconResourceId()
              itemIconResourceId = item.getIconResourceId();
              // read item.getLabel()
              itemLabel = item.getLabel();
              // read item.isActive()
              itemIsActive = item.isActive();
              // read item.getNote()
              itemNote = item.getNote();
              // read item.reference
              itemReference = item.reference;
              // read item.getTimestamp()
              itemTimestamp = item.getTimestamp();
            }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemConfirmed) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemIsActive) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }


            // read item.confirmed ? View.GONE : View.VISIBLE
            confirmedViewGONEViewVISIBLE0 = ((itemConfirmed) ? (View.GONE) : (View.VISIBLE));

            // read item.isActive() ? View.VISIBLE : View.GONE
            isActiveViewVISIBLEViewGONE1 = ((itemIsActive) ? (View.VISIBLE) : (View.GONE));

            // read item.isActive() ? View.GONE : View.VISIBLE
            isActiveViewGONEViewVISIBLE2 = ((itemIsActive) ? (View.GONE) : (View.VISIBLE));

            // read item.confirmed ? View.VISIBLE : View.GONE
            confirmedViewVISIBLEViewGONE3 = ((itemConfirmed) ? (View.VISIBLE) : (View.GONE));

      }
      // Entered only on full invalidation, so the status text and the root click listener are set
      // on the first pass and after each invalidateAll, not on item changes.
      if ((dirtyFlags & 0x2L) != 0) {
        // the constant text is stored obfuscated and decoded here
        TextView textView = this.statusText;
        int seed1 = RandomSource.nextInt3();
        // The mask expression equals seed1 XOR 0x3812, truncated to 16 bits. key2 below is
        // likewise seed2 XOR 0x2a78.
        short key1 = (short) (~14354 & seed1 | ~seed1 & 0x3812);
        int seed2 = RandomSource.nextInt3();
        short key2 = (short) (~10872 & seed2 | ~seed2 & 0x2a78);
        // Produces one output code per input character. index ends at the count written, and the
        // String is built from codes[0] through codes[index - 1].
        int[] codes = new int["rg".length()];
        CharCursor cursor = new CharCursor("rg");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharCodec codec = CharCodec.forChar(ch);
          int code = codec.toCode(ch);
          // offset = key1 + index, added bitwise
          int offset = key1;
          // Example: key1 5, index 3 gives sum 6 carry 2, then 4 carry 4, then 0 carry 8, then 8
          // carry 0, so offset ends at 8.
          int carry = index;
          while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
          }
          // A plain subtraction. The XOR and carry loop that follows then adds key2 the same way
          // the offset was built.
          int value = code - offset;
          // value += key2, added bitwise
          int addend = key2;
          while (addend != 0) {
            int sum = value ^ addend;
            addend = (value & addend) << 1;
            value = sum;
          }
          // The codec chosen for the input character converts the adjusted code back into a
          // character.
          codes[index] = codec.fromCode(value);
          index++;
        }
        TextViewBindingAdapter.setText(textView, new String(codes, 0, index));
        // mCallback1 must already be set, which the constructor guarantees by creating it before
        // calling invalidateAll.
        this.mboundView0.setOnClickListener(mCallback1);
      }
      // Example: confirmed true and isActive false show confirmedView, hide pendingView and
      // commentText, hide referenceText, and show statusText, timestampText and labelText.
      // noteText gets its text but its visibility is never changed.
      if ((dirtyFlags & 0x3L) != 0) {
        this.statusText.setVisibility(isActiveViewGONEViewVISIBLE2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, itemTimestamp);
        this.timestampText.setVisibility(isActiveViewGONEViewVISIBLE2);
        // A project adapter sets the icon as a background resource. It receives 0 when no item is
        // set.
        CustomBindingAdapters.setViewBackgroundResource(this.iconView, itemIconResourceId);
        this.confirmedView.setVisibility(confirmedViewVISIBLEViewGONE3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemLabel);
        this.labelText.setVisibility(isActiveViewGONEViewVISIBLE2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, itemReference);
        this.referenceText.setVisibility(isActiveViewVISIBLEViewGONE1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, itemNote);
        this.pendingView.setVisibility(confirmedViewGONEViewVISIBLE0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, itemComment);
        this.commentText.setVisibility(confirmedViewGONEViewVISIBLE0);
      }
      }
      break;
      // Handles root clicks. The click is forwarded to the item's onClick only when an item is
      // set, so clicks before setItem do nothing.
      case 11664: 
      {
      // field id
      final int id = (Integer) args[0];
      // field view
      final View view = (View) args[1];
      // user defined listener
      final GlucoseReading3 userDefinedListener = this.item;

      if (userDefinedListener != null) {
        userDefinedListener.onClick();
      }
      }
        break;
      // Reports pending work while any dirty bit is set, including the all-ones starting value.
      case 11: 
      synchronized(this) {
        return this.dirtyFlags != 0;
      }
      // With zero observed local fields, onFieldChange always reports that nothing changed.
      case 13: 
      return false;
      // Any other remainder is handed to the superclass's dispatch with the already reduced
      // selector.
      default:
      return super.dispatch(selector,args);
    }
    return null;
  }

  public ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the number of view slots. mapBindings fills the array from the layout's tagged views
    // and from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields are declared. The superclass receives slots 1 through 11, and
    // slot 0, the root ConstraintLayout, is kept here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the binding tags that mapBindings read, now that each view is held in a field.
    this.statusText.setTag(null);
    this.timestampText.setTag(null);
    this.iconView.setTag(null);
    this.confirmedView.setTag(null);
    this.labelText.setTag(null);
    this.referenceText.setTag(null);
    this.noteText.setTag(null);
    this.pendingView.setTag(null);
    this.commentText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, so runtime lookups from that view find it.
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    // Marks bit 0x2 so the first executeBindings sets the constant text, the listener and every
    // item view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    run(465360);
  }

  @Override
  public boolean hasPendingBindings() {
    // The result is unboxed, so the selector has to reach the case that returns a Boolean.
    return (Boolean)run(661295);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable id and value travel as args[0] and args[1] to the case that handles id 12.
    return (Boolean)run(1040931,variableId,variable);
  }
  @Override
  public void setItem(@Nullable InsulinDoseRecord item) {
    // The record reaches run as args[0], where it is stored before the rebind is requested.
    run(1126662,item);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The result is unboxed, so the selector must reach the case that returns false.
    return (Boolean)run(330655,localFieldId,object,fieldId);
  }

  @Override
  public void executeBindings() {
    // Consumes the dirty bits, so a second call without new changes updates nothing.
    run(575567);
  }
  @Override
  public Object dispatch(int selector,Object... args) {
    return run(selector,args);
  }
  @Override
  public final void onClick(int id, android.view.View view) {
    // The view id and the view are passed as args[0] and args[1] to the click case.
    run(783162,id,view);
  }
}
