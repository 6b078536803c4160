/*
 * Data-binding class for a layout holding one ComposeView, identified by
 * ResourceIds53.composeLayoutResId. The two inflate overloads and bind each hand a fixed selector
 * and their arguments to dispatchStatic. It either inflates the layout through
 * ViewDataBinding.inflateInternal or binds an existing view through ViewDataBinding.bind, both
 * with the default DataBindingUtil component, and casts the result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeLayoutBinding extends ViewDataBinding {

   /**
    * Compose host view in the layout, set once by the constructor.
    */
   @NonNull
   public final ComposeView composeView;

   public ComposeLayoutBinding(Object obj, View view, int i, ComposeView composeView2) {
      super(obj, view, i);
      this.composeView = composeView2;
   }

   @NonNull
   public static ComposeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return (ComposeLayoutBinding) dispatchStatic(624577, layoutInflater);
   }

   @NonNull
   public static ComposeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
      return (ComposeLayoutBinding) dispatchStatic(942974, layoutInflater, viewGroup, z);
   }

   public static ComposeLayoutBinding bind(@NonNull View view) {
      return (ComposeLayoutBinding) dispatchStatic(600084, view);
   }

   /**
    * Arguments arrive in objArr by position: the View for bind, or the LayoutInflater followed,
    * for the three-argument inflate, by the parent ViewGroup and a Boolean attach flag.
    */
   public static Object dispatchStatic(int i, Object... objArr) {
      // The selector is reduced modulo 0xbe4e639f XOR RandomSource.nextInt3(). Remainder 30 binds,
      // 31 inflates detached, 32 inflates against a parent, and anything else yields null.
      switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 30:
            return (ComposeLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.composeLayoutResId);
         case 31:
            LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
            // With a null parent and attachToParent false, the inflated root is added to no view
            // group, so placing it is left to the caller.
            return (ComposeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds53.composeLayoutResId, null, false, DataBindingUtil.getDefaultComponent());
         case 32:
            LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
            ViewGroup viewGroup = (ViewGroup) objArr[1];
            // When the unboxed flag is true, the inflated root is added to viewGroup. When it is
            // false, the parent only supplies layout parameters.
            ComposeLayoutBinding composeLayoutBinding = (ComposeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater2, ResourceIds53.composeLayoutResId, viewGroup, ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
            return composeLayoutBinding;
         default:
            return null;
      }
   }
}
