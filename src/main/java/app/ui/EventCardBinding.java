/*
 * Binds an InsulinDoseRecord to a card layout. The constructors collect twelve views through
 * mapBindings and hand them to PageItemBinding, and every data-binding entry point then goes
 * through one dispatch method. dirtyFlags records what changed: setting the item ORs in bit 1, and
 * invalidation replaces the flags with 2. The binding pass takes and clears the flags under the
 * object's lock, then writes texts, visibilities, the icon background and the card's click
 * listener. Call keys that match no case go on to PageItemBinding.dispatchCall.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventCardBinding extends PageItemBinding implements ViewBinder {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final CardView cardView;
   @Nullable
   public final View.OnClickListener callback;
   public long dirtyFlags;

   static {
      // innerCard and trailingIcon are found by view id and placed in slots 10 and 11 of the
      // bindings array, which the second constructor casts to CardView and ImageView.
      sViewsWithIds.put(ViewIds.innerCard, 10);
      sViewsWithIds.put(ViewIds.trailingIcon, 11);
   }

   public EventCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings returns a 12-slot array of the root's views, and the second constructor
      // depends on this exact slot layout.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
   }

   public EventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root CardView, kept here as cardView. Slots 1 to 11 are passed in
      // PageItemBinding's parameter order, so a layout change means renumbering both this call and
      // sViewsWithIds.
      super(bindingComponent, root, 0, (ImageView)bindings[11], (TextView)bindings[4], (TextView)bindings[5], (ImageView)bindings[1], (ImageView)bindings[9], (TextView)bindings[3], (CardView)bindings[10], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[7]);
      this.dirtyFlags = -1L;
      this.titleView.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.badgeView.setTag((Object)null);
      this.valueView.setTag((Object)null);
      this.date.setTag((Object)null);
      this.author.setTag((Object)null);
      this.summary.setTag((Object)null);
      this.footer.setTag((Object)null);
      this.cardView = (CardView)bindings[0];
      this.cardView.setTag((Object)null);
      this.setRootTag(root);
      // Built with source id 1. It is attached to the card only during a pass where bit 2 is set.
      this.callback = new PositionClickListener(this, 1);
      // Runs last, once every view and the listener are assigned, so the rebind it requests finds
      // them in place.
      this.invalidateAll();
   }

   // Routes every entry point below to its case by the call key
   private Object dispatch(int key, Object... args) {
      Boolean result = null;
      int caseKey = key % (0xbe4e639f ^ DispatchKey.value());
      switch (caseKey) {
      case 5: {
         long dirty;
         // The flags are read and cleared under the lock, so a setItem or invalidate that arrives
         // during this pass sets fresh bits for the next pass instead of being wiped.
         synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
         }

         InsulinDoseRecord record = this.item;
         String reference = null;
         String subtitleText = null;
         String footerText = null;
         String valueText = null;
         String authorName = null;
         int iconResId = 0;
         int editableVisibility = 0;
         int readOnlyVisibility = 0;
         int confirmedVisibility = 0;
         int unconfirmedVisibility = 0;
         // Runs when the item changed or on invalidation. A null record leaves the texts null, the
         // icon resource 0 and both flags false, so the read-only and unconfirmed views show.
         if ((dirty & 3L) != 0L) {
            boolean editable = false;
            boolean confirmed = false;
            if (record != null) {
               reference = record.reference;
               editable = record.isEditable();
               footerText = record.getFooterText();
               iconResId = record.getIconResId();
               confirmed = record.confirmed;
               valueText = record.getValueText();
               authorName = record.getAuthorName();
               subtitleText = record.getSubtitleText();
            }

            dirty |= editable ? 40L : 20L;
            dirty |= confirmed ? 640L : 320L;
            // For example, editable true shows the date and hides title, subtitle and value, while
            // false does the reverse. Confirmed true shows the badge and hides summary and footer.
            editableVisibility = editable ? View.VISIBLE : View.GONE;
            readOnlyVisibility = editable ? View.GONE : View.VISIBLE;
            confirmedVisibility = confirmed ? View.VISIBLE : View.GONE;
            unconfirmedVisibility = confirmed ? View.GONE : View.VISIBLE;
         }

         // Bit 2 comes only from the constructor's -1 and from the invalidate case. So the title
         // and the click listener are set per invalidation, not on every item change.
         if ((dirty & 2L) != 0L) {
            // Title text is stored encoded and decoded on first bind
            short offset = (short)(LabelKey.value() ^ 0x1381);
            short step = (short)(LabelKey.value() ^ 0x54b7);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharMapper mapper = CharMapper.of(codePoint);
               int mask = index * step + offset;
               codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.values[index % KeyTable.values.length] ^ mask));
               index++;
            }

            TextViewBindingAdapter.setText(this.titleView, new String(codePoints, 0, index));
            this.cardView.setOnClickListener(this.callback);
         }

         // author gets its text but keeps its visibility.
         if ((dirty & 3L) != 0L) {
            this.titleView.setVisibility(readOnlyVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.subtitleView.setVisibility(readOnlyVisibility);
            ViewBindings2.setViewBackgroundResource(this.iconView, iconResId);
            this.badgeView.setVisibility(confirmedVisibility);
            TextViewBindingAdapter.setText(this.valueView, valueText);
            this.valueView.setVisibility(readOnlyVisibility);
            TextViewBindingAdapter.setText(this.date, reference);
            this.date.setVisibility(editableVisibility);
            TextViewBindingAdapter.setText(this.author, authorName);
            this.summary.setVisibility(unconfirmedVisibility);
            TextViewBindingAdapter.setText(this.footer, footerText);
            this.footer.setVisibility(unconfirmedVisibility);
         }
         break;
      }
      case 11: {
         boolean pending;
         synchronized (this) {
            pending = this.dirtyFlags != 0L;
         }
         result = pending;
         break;
      }
      // Invalidation assigns rather than ORs, so a pending item bit is replaced by 2. The next
      // pass still runs the mask-3 block, since 2 falls inside that mask.
      case 12:
         synchronized (this) {
            this.dirtyFlags = 2L;
         }
         this.requestRebind();
         break;
      // Every observed field change is answered false.
      case 13:
         result = false;
         break;
      case 21: {
         // Only variable id 12 is taken, as the item. Any other id returns false and changes
         // nothing, and a value for id 12 that is not an InsulinDoseRecord throws
         // ClassCastException.
         int variableId = (Integer)args[0];
         Object variable = args[1];
         if (12 == variableId) {
            this.setItem((InsulinDoseRecord)variable);
            result = true;
         } else {
            result = false;
         }
         break;
      }
      // Marking bit 1 alone means the next pass rebinds the record fields but leaves the title and
      // listener untouched.
      case 30:
         this.item = (InsulinDoseRecord)args[0];
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(12);
         super.requestRebind();
         break;
      case 11664: {
         // Click handling forwards to the current item's onItemClick, or does nothing when no item
         // is set.
         EventItem current = this.item;
         if (current != null) {
            current.onItemClick();
         }
         break;
      }
      default:
         return super.dispatchCall(caseKey, args);
      }

      return result;
   }

   @Override
   public void executeBindings() {
      this.dispatch(1004177);
   }

   @Override
   public boolean hasPendingBindings() {
      return (Boolean)this.dispatch(1077659);
   }

   @Override
   public void invalidateAll() {
      this.dispatch(1187874);
   }

   @Override
   public final void onClick(int sourceId, View view) {
      this.dispatch(672948, sourceId, view);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return (Boolean)this.dispatch(538837, localFieldId, object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return (Boolean)this.dispatch(232695, variableId, variable);
   }

   @Override
   public void setItem(@Nullable InsulinDoseRecord item) {
      this.dispatch(159228, item);
   }

   @Override
   public Object dispatchCall(int key, Object... args) {
      return this.dispatch(key, args);
   }
}
