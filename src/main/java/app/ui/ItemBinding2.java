/*
 * Data binding for a card item layout: the card's views are exposed as final fields alongside an
 * InsulinDoseRecord item variable. The static inflate and bind methods route through
 * dispatchStatic to ViewDataBinding with ResourceIds53.ITEM_LAYOUT and the default binding
 * component. setItem is left to a subclass, and getItem reads the field through dispatchInstance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding2 extends ViewDataBinding {
   @NonNull
   public final CardView card;
   @NonNull
   public final ImageView thumbnail;
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final ImageView badge;
   @NonNull
   public final TextView label;
   @NonNull
   public final TextView price;
   @NonNull
   public final TextView author;
   @NonNull
   public final TextView summary;
   @NonNull
   public final TextView description;

   /**
    * Bindable with an empty dependency list; set through the subclass's setItem and read back by
    * getItem.
    */
   @Bindable({})
   public InsulinDoseRecord item;

   @NonNull
   public static ItemBinding2 inflate(@NonNull LayoutInflater localLayoutInflater) {
      return (ItemBinding2) dispatchStatic(906237, localLayoutInflater);
   }

   @NonNull
   public static ItemBinding2 inflate(@NonNull LayoutInflater localLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
      return (ItemBinding2) dispatchStatic(1016452, localLayoutInflater, paramViewGroup, paramBoolean);
   }

   public static ItemBinding2 bind(@NonNull View paramView) {
      return (ItemBinding2) dispatchStatic(698054, paramView);
   }

   /**
    * The view parameters arrive in a different order from the field declarations, so each
    * assignment below pairs one parameter with its field; reordering either side would bind the
    * wrong views.
    */
   public ItemBinding2(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView2, ImageView paramImageView3, TextView paramTextView3, CardView paramCardView, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7) {
      // Passes the binding component, root view and local field count to ViewDataBinding.
      super(paramObject, paramView, paramInt);
      this.thumbnail = paramImageView1;
      this.title = paramTextView1;
      this.subtitle = paramTextView2;
      this.icon = paramImageView2;
      this.badge = paramImageView3;
      this.label = paramTextView3;
      this.card = paramCardView;
      this.price = paramTextView4;
      this.author = paramTextView5;
      this.summary = paramTextView6;
      this.description = paramTextView7;
   }

   @Nullable
   public InsulinDoseRecord getItem() {
      return (InsulinDoseRecord) dispatchInstance(1028693);
   }

   public abstract void setItem(@Nullable InsulinDoseRecord paramInsulinDoseRecord);

   public static Object dispatchStatic(int paramInt, Object... paramVarArgs) {

      switch (paramInt % (0xBE4E639F ^ RandomSource.nextInt3())) {
         case 32:
            // bind attaches to an existing root view, checking it against the item layout.
            return (ItemBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) paramVarArgs[0], ResourceIds53.ITEM_LAYOUT);
         case 33:
            // The single-argument inflate uses no parent and does not attach; the three-argument
            // form passes its parent and attach flag through.
            return (ItemBinding2) ViewDataBinding.inflateInternal((LayoutInflater) paramVarArgs[0], ResourceIds53.ITEM_LAYOUT, null, false, DataBindingUtil.getDefaultComponent());
         case 34:
            return (ItemBinding2) ViewDataBinding.inflateInternal((LayoutInflater) paramVarArgs[0], ResourceIds53.ITEM_LAYOUT, (ViewGroup) paramVarArgs[1], ((Boolean) paramVarArgs[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
      }
      return null;
   }

   private Object dispatchInstance(int paramInt, Object... paramVarArgs) {

      switch (paramInt % (0xBE4E639F ^ RandomSource.nextInt3())) {
         case 29:
            // Returns the current item, which is null until one is set.
            return this.item;
      }
      return null;
   }

   public Object dispatch(int paramInt, Object... paramVarArgs) {
      return dispatchInstance(paramInt, paramVarArgs);
   }
}
