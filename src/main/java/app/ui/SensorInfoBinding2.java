package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SensorInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView icon;

  @Bindable({})
  public PenEventBase model;

  public SensorInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView secondText, TextView thirdText, TextView firstText, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstText = firstText;
    this.icon = icon;
  }

  public abstract void setModel(@Nullable PenEventBase model);

  @Nullable
  public PenEventBase getModel() {
    return (PenEventBase) handleEvent(967463);//getModel()
  }

  /**
   * Inflates the views included in the layout with the specified {@link LayoutInflater} and binds
   * them to the handler. This is equivalent to inflating a layout resource file with an associated
   * {@code <layout>} wrapping tag.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @return the layout bindings
   */
  @NonNull
  public static SensorInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return (SensorInfoBinding2) dispatchStatic(869499, inflater);//inflate(LayoutInflater)
  }

  /**
   * Inflates the views included in the layout with the specified {@link LayoutInflater} and
   * {@link ViewGroup} and optionally binds them to the handler. This is equivalent
   * to inflating a layout resource file with an associated {@code <layout>} wrapping tag.
   *
   * @param inflater the LayoutInflater used to inflate the views.
   * @param root the view group to be the parent of the generated hierarchy (if attachToRoot is true),
   *                 or else simply an object that provides a set of LayoutParams values for
   *                 root of the returned hierarchy (if attachToRoot is false.)
   * @param attachToRoot whether the inflated hierarchy should be attached to the root parameter?
   * @return the layout bindings
   */
  @NonNull
  public static SensorInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (SensorInfoBinding2) dispatchStatic(1175650, inflater, root, attachToRoot);//inflate(LayoutInflater, ViewGroup, boolean)
  }

  public static SensorInfoBinding2 bind(@NonNull View view) {
    return (SensorInfoBinding2) dispatchStatic(428642, view);//bind(View)
  }

  /** 按调用码分派到各成员的实现。 */
  private Object handleEvent(int __event_code, Object... __args) {
    switch (__event_code % (0xbe4e639f ^ DispatchKey.value())) {
      case 29://getModel()
        return model;

      default:
        return null;
    }
  }

  /** 按调用码分派到各静态方法的实现。 */
  public static Object dispatchStatic(int __event_code, Object... __args) {
    switch (__event_code % (0xbe4e639f ^ DispatchKey.value())) {
      case 33: {//inflate(LayoutInflater)
        LayoutInflater inflater = (LayoutInflater) __args[0];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();

        return (SensorInfoBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds53.LAYOUT_ID, null, false, defaultComponent);
      }

      case 34: {//inflate(LayoutInflater, ViewGroup, boolean)
        LayoutInflater inflater1 = (LayoutInflater) __args[0];
        ViewGroup root = (ViewGroup) __args[1];
        boolean attachToRoot = (Boolean) __args[2];
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();

        return (SensorInfoBinding2) ViewDataBinding.inflateInternal(inflater1, ResourceIds53.LAYOUT_ID, root, attachToRoot, defaultComponent);
      }

      case 32: {//bind(View)
        View view = (View) __args[0];

        return (SensorInfoBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.LAYOUT_ID);
      }

      default:
        return null;
    }
  }

  public Object dispatch(int __event_code, Object... __args) {
    return handleEvent(__event_code, __args);
  }
}
