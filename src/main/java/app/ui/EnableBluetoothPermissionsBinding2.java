/*
 * Base data-binding type for the Bluetooth permissions layout. It exposes that layout's constraint
 * root, a frame and eight text views as final fields. The static inflate and bind entry points
 * each send a fixed code and their arguments to dispatchStatic. Its cases call ViewDataBinding's
 * bind or inflateInternal with ResourceIds53.enableBluetoothPermissionsLayout and
 * DataBindingUtil's default component, then cast the result to this type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EnableBluetoothPermissionsBinding2 extends ViewDataBinding {
  @NonNull()
  public final ConstraintLayout rootLayout;

  @NonNull()
  public final FrameLayout frameLayout;

  @NonNull()
  public final TextView titleText;

  @NonNull()
  public final TextView instructionText;

  @NonNull()
  public final TextView actionText;

  @NonNull()
  public final TextView statusText;

  @NonNull()
  public final TextView valueText;

  @NonNull()
  public final TextView footerText;

  @NonNull()
  public final TextView hintText;

  @NonNull()
  public final TextView detailText;

  /**
   * Takes views that have already been found. The super call stores the binding component, the
   * root and the count of observed local fields that ViewDataBinding tracks.
   */
  public EnableBluetoothPermissionsBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout frameLayout,
      TextView titleText, TextView instructionText, TextView actionText, TextView statusText,
      TextView valueText, TextView footerText, TextView hintText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.instructionText = instructionText;
    this.actionText = actionText;
    this.statusText = statusText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.detailText = detailText;
  }

  @NonNull
  public static EnableBluetoothPermissionsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes only the inflater, so the case that handles it must supply the parent and attach
    // choice itself.
    return (EnableBluetoothPermissionsBinding2)dispatchStatic(73507, inflater);
  }

  @NonNull
  public static EnableBluetoothPermissionsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (EnableBluetoothPermissionsBinding2)dispatchStatic(734792, inflater, root, attachToRoot);
  }

  public static EnableBluetoothPermissionsBinding2 bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of creating new views.
    return (EnableBluetoothPermissionsBinding2)dispatchStatic(1126662, view);
  }

  // Routes a call by its code, reduced modulo a runtime key.
  public static Object dispatchStatic(int code, Object... args) {
    // Java's % keeps the sign of the dividend, so these positive codes give a remainder of zero or
    // more whatever the key's sign. A remainder matching no case returns null.
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 30: {
        View view = (View)args[0];
        // Binds to the given view with the default component rather than a caller-supplied one.
        return (EnableBluetoothPermissionsBinding2)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.enableBluetoothPermissionsLayout);
      }
      case 31: {
        LayoutInflater inflater = (LayoutInflater)args[0];
        // Inflates with no parent and without attaching, so the caller must add the new root to a
        // hierarchy.
        return (EnableBluetoothPermissionsBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds53.enableBluetoothPermissionsLayout, null, false, DataBindingUtil.getDefaultComponent());
      }
      case 32: {
        LayoutInflater inflater = (LayoutInflater)args[0];
        ViewGroup root = (ViewGroup)args[1];
        // Unboxes the Boolean that the varargs call boxed.
        boolean attachToRoot = (Boolean)args[2];
        return (EnableBluetoothPermissionsBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds53.enableBluetoothPermissionsLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
      default:
        return null;
    }
  }
}
