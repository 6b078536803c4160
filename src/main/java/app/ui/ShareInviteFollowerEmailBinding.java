/*
 * An abstract Android data binding for the layout ResourceIds53.layoutResId. It holds final
 * references to the email input and its layout, a button, a progress bar, a text view, a toolbar,
 * a divider and the root constraint layout, plus a bindable view model. The static inflate and
 * bind helpers forward to dispatchStatic, which inflates or binds with DataBindingUtil's default
 * component and casts the result. getViewModel goes through the instance dispatch, which returns
 * mViewModel. Subclasses supply setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ShareInviteFollowerEmailBinding extends ViewDataBinding {

  /**
   * getViewModel reads this field, and the abstract setViewModel in a subclass assigns it.
   */
  @Bindable
  public ShareInviteFollowerEmailViewModel mViewModel;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * The view references are stored as given; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding.
   */
  public ShareInviteFollowerEmailBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextInputEditText emailInput,
      TextInputLayout emailLayout,
      ConstraintLayout constraintLayout,
      MaterialButton button,
      ProgressBar progressBar,
      TextView textView,
      Toolbar toolbar,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.constraintLayout = constraintLayout;
    this.button = button;
    this.progressBar = progressBar;
    this.textView = textView;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  /**
   * One switch covers binding an existing view and inflating with or without a parent. A remainder
   * matching no case returns null.
   */
  public static Object dispatchStatic(int id, Object... args) {
    ShareInviteFollowerEmailBinding binding;
    int nextInt4 = app.ui.RandomSource.nextInt3();
    switch ((id) % (0xbe4e639f ^ nextInt4)) {
      case 32: {
        View view = (View) args[0];
        binding = (ShareInviteFollowerEmailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
            view, ResourceIds53.layoutResId);
        break;
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent and no attach, the layout's root gets no layout params from a parent
        // and is returned detached.
        binding = (ShareInviteFollowerEmailBinding) ViewDataBinding.inflateInternal(inflater,
            ResourceIds53.layoutResId, null, false, defaultComponent);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        // Unboxing the Boolean needs a non-null third argument. When true, the inflated view is
        // added to root.
        boolean attachToRoot = (Boolean) args[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = (ShareInviteFollowerEmailBinding) ViewDataBinding.inflateInternal(inflater,
            ResourceIds53.layoutResId, root, attachToRoot, defaultComponent);
        break;
      }
      default: {
        return null;
      }
    }
    return binding;
  }

  public abstract void setViewModel(@Nullable ShareInviteFollowerEmailViewModel viewModel);

  @Nullable
  public ShareInviteFollowerEmailViewModel getViewModel() {
    return (ShareInviteFollowerEmailViewModel) dispatch(220457);
  }

  @NonNull
  public static ShareInviteFollowerEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate uses no parent and does not attach.
    return (ShareInviteFollowerEmailBinding) dispatchStatic(1040943, inflater);
  }

  @NonNull
  public static ShareInviteFollowerEmailBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ShareInviteFollowerEmailBinding) dispatchStatic(710302, inflater, root, attachToRoot);
  }

  public static ShareInviteFollowerEmailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, without inflating again.
    return (ShareInviteFollowerEmailBinding) dispatchStatic(183722, view);
  }

public java.lang.Object dispatch(int id, java.lang.Object... args) {
  int nextInt4 = app.ui.RandomSource.nextInt3();
  switch ((id) % (0xbe4e639f ^ nextInt4)) {
    case 29:  {
      return mViewModel;
    }
    
    default: {
      return null;
    }
  }
}
}
