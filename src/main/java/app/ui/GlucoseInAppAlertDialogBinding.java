/*
 * Data binding for the in-app glucose alert dialog layout, holding the layout's views as final
 * fields alongside the current GlucoseInAppAlertDialogViewModel. Concrete subclasses set the view
 * model through setViewModel. The static inflate and bind methods go through dispatchStatic. It
 * inflates or binds R.layout.in_app_alert_dialog through ViewDataBinding, using DataBindingUtil's
 * default binding component. Reading the view model goes through dispatchBinding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class GlucoseInAppAlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton dismissButton;
    @NonNull
    public final CardView titleCard;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView bodyCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FragmentContainerView fragmentHost;
   
   /**
    * Bound view model; this class never assigns it, so it stays null until a subclass's
    * setViewModel does.
    */
   @Bindable({})
      public GlucoseInAppAlertDialogViewModel viewModel;

   /**
    * Instance dispatcher whose only branch returns viewModel; other keys give null.
    */
   private Object dispatchBinding(int key, Object... params) {
        Object result = null;
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
            case 29:

                result = viewModel;
                break;
         }
         return result;
   }

   public abstract void setViewModel(@Nullable GlucoseInAppAlertDialogViewModel viewModel);

   /**
    * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
    * then keeps each supplied view.
    */
   public GlucoseInAppAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, MaterialButton dismissButton, CardView titleCard, ConstraintLayout rootLayout, CardView bodyCard, TextView titleText, TextView bodyText, TextView actionText, FrameLayout contentFrame, FragmentContainerView fragmentHost) {
      super(_bindingComponent, _root, _localFieldCount);
      this.barrier = barrier;
      this.dismissButton = dismissButton;
      this.titleCard = titleCard;
      this.rootLayout = rootLayout;
      this.bodyCard = bodyCard;
      this.titleText = titleText;
      this.bodyText = bodyText;
      this.actionText = actionText;
      this.contentFrame = contentFrame;
      this.fragmentHost = fragmentHost;
   }

    @NonNull
   public static GlucoseInAppAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return (GlucoseInAppAlertDialogBinding) dispatchStatic(306183, inflater);
   }

    @NonNull
   public static GlucoseInAppAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return (GlucoseInAppAlertDialogBinding) dispatchStatic(404152, inflater, root, attachToRoot);
   }

   public static GlucoseInAppAlertDialogBinding bind(@NonNull View view) {
      return (GlucoseInAppAlertDialogBinding) dispatchStatic(930728, view);
   }

   /**
    * A key matching no case returns null.
    */
   public static Object dispatchStatic(int key, Object... params) {
        Object result = null;
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
            // Binds an already inflated view to the dialog layout instead of inflating a new one.
            case 32:

                result = (GlucoseInAppAlertDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) params[0], R.layout.in_app_alert_dialog);

                break;
            // Inflates with no parent and without attaching, so the root gets no layout params
            // from a parent.
            case 33:

                result = (GlucoseInAppAlertDialogBinding) ViewDataBinding.inflateInternal((LayoutInflater) params[0], R.layout.in_app_alert_dialog, null, false, DataBindingUtil.getDefaultComponent());

                break;
            // Inflates against the given parent; the boolean decides whether the view is attached
            // to it at once.
            case 34:

                result = (GlucoseInAppAlertDialogBinding) ViewDataBinding.inflateInternal((LayoutInflater) params[0], R.layout.in_app_alert_dialog, (ViewGroup) params[1], (boolean) params[2], DataBindingUtil.getDefaultComponent());

                break;
         }
         return result;
   }

    @Nullable
   public GlucoseInAppAlertDialogViewModel getViewModel() {
      return (GlucoseInAppAlertDialogViewModel) this.dispatchBinding(379655);
   }

   /**
    * Public entry that exposes dispatchBinding to callers holding only a key.
    */
   public Object dispatch(int key, Object... params) {
        return dispatchBinding(key, params);
    }
}
