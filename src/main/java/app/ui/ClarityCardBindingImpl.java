/*
 * Data-binding implementation for a scrolling card layout. It maps the inflated view tree into
 * view references, holds a view model, and tracks pending rebinds in a dirty-flag word guarded by
 * the instance lock. setModel only stores the model and sets no dirty bit, and executeBindings
 * only clears the flags, so no view is written from the model here. dispatch routes an integer
 * code to the matching method or to the superclass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.clarity.sdk_clarity_card.ClarityCardViewModel;

public class ClarityCardBindingImpl extends ClarityCardBase {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, so a binding is pending before the constructor's invalidateAll
    * narrows the word to 0x2.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final ScrollView scrollView;
   @NonNull
   public final LinearLayout contentLayout;

   static {
      sViewsWithIds.put(R.id.view_2, 2);
      sViewsWithIds.put(R.id.view_3, 3);
      sViewsWithIds.put(R.id.view_4, 4);
      sViewsWithIds.put(R.id.view_5, 5);
      sViewsWithIds.put(R.id.view_6, 6);
      sViewsWithIds.put(R.id.view_7, 7);
   }

   public ClarityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 8 is the size of the bindings array, matching the slots 0 to 7 read by the other
      // constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }
   public ClarityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The view arguments follow the superclass parameter order, not the slot numbers, so slot 4
      // comes first; reordering them would swap the views.
      super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[5]
            , (View) bindings[2]
            , (View) bindings[3]
            );
      this.scrollView = (ScrollView) bindings[0];
      // Clears the binding tag that mapBindings used to find this view.
      this.scrollView.setTag(null);
      this.contentLayout = (LinearLayout) bindings[1];
      this.contentLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // Only bit 0x2 is set; hasPendingBindings reports true until executeBindings zeroes
            // the word.
            mDirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.model == variableId) {
         setModel((ClarityCardViewModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void setModel(@Nullable ClarityCardViewModel Model) {
      this.viewModel = Model;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }
   private Object dispatchInternal(int operation, Object... variables) {
      // The operation is reduced modulo a value XORed from a fixed constant and
      // RandomSource.nextInt3(), so which case runs depends on that value; unmatched codes go to
      // the superclass dispatch.
      int code = operation % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (code) {
         case 5:
            executeBindings();
            break;
         case 11:
            return hasPendingBindings();
         case 12:
            invalidateAll();
            break;
         case 13:
            return onFieldChange(((Integer) variables[0]).intValue(), variables[1], ((Integer) variables[2]).intValue());
         case 21:
            return setVariable(((Integer) variables[0]).intValue(), variables[1]);
         case 30:
            setModel((ClarityCardViewModel) variables[0]);
            break;
         default:
            return super.dispatch(code, variables);
      }
      return null;
   }
@Override
public Object dispatch(int operation, Object... args) {
      return this.dispatchInternal(operation, args);
   }
   }
