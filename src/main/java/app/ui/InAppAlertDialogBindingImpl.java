/*
 * Data-binding implementation for an alert dialog layout with an icon and two text views.
 * setViewModel stores a TextSpan, marks bit 0x1 dirty and requests a rebind. executeBindings later
 * copies the span's offset, title and message onto the views. The dirty word is read and cleared
 * under the instance lock before any view is touched, so a model set during a bind schedules
 * another pass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InAppAlertDialogBindingImpl extends InAppAlertDialogBinding3 {

   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   public long mDirtyFlags = -1L;
   @NonNull
   public final LinearLayout rootLayout;

   public InAppAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: 0 is the root layout, 1 the title, 2 the icon and 3 the message.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }
   public InAppAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
      this.iconView.setTag(null);
      this.titleView.setTag(null);
      this.messageView.setTag(null);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
            // Bit 0x2 marks a full rebind; executeBindings tests the mask 0x3, so either this bit
            // or the model bit 0x1 triggers a bind.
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
      // 12 is the same id that setViewModel passes to notifyPropertyChanged; any other id sets
      // nothing and returns false.
      if (12 == variableId) {
         setViewModel((TextSpan) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable TextSpan ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
         mDirtyFlags |= 0x1L;
      }
      // Property observers are told the model changed before the rebind is scheduled.
      notifyPropertyChanged(12);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         // Taking the snapshot and clearing it under the lock keeps flags set afterwards for the
         // next pass.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      TextSpan viewModel = this.viewModel;
      java.lang.String viewModelMessage = null;
      int viewModelOffset = 0;
      java.lang.String viewModelTitle = null;

      if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the defaults remain, offset 0 and null texts, so the views are
            // reset rather than left stale.
            if (viewModel != null) {
               // read viewModel.offset
               viewModelOffset = viewModel.offset;
               // read viewModel.title
               viewModelTitle = viewModel.title;
               // read viewModel.message
               viewModelMessage = viewModel.message;
            }
      }
      if ((dirtyFlags & 0x3L) != 0) {

         // offset is passed as the icon's background resource value; with a null model that value
         // is 0.
         ViewBindings2.setViewBackgroundResource(this.iconView, viewModelOffset);
         TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
         TextViewBindingAdapter.setText(this.messageView, viewModelMessage);
      }
   }
   private Object dispatchInternal(int operation, Object... variables) {
      // The operation code is reduced modulo a value built from a constant and
      // RandomSource.nextInt3() before matching; unknown codes fall through to the superclass.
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
            setViewModel((TextSpan) variables[0]);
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
