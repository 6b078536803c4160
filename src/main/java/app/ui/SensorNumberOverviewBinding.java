/*
 * Data-binding class for the sensor number overview screen, holding nine views taken from the
 * layout and a bindable SensorNumberOverviewViewModel. The static inflate and bind methods pass an
 * id and their arguments into create, which selects a case from that id reduced modulo a runtime
 * value. One case binds an existing view, one inflates with a null root and no attachment by
 * calling the three-argument inflate again, and one inflates the layout through inflateInternal.
 * The view model is read back through readField, while setViewModel is left to a subclass.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class SensorNumberOverviewBinding extends ViewDataBinding {
  @NonNull
  public static SensorNumberOverviewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return ((SensorNumberOverviewBinding)create(1163403, inflater));
  }

  @NonNull
  public static SensorNumberOverviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ((SensorNumberOverviewBinding)create(1065436,inflater,root,attachToRoot));
  }

  /**
   * The view must be the root of this layout, since it is bound against layoutIdSensor.
   */
  public static SensorNumberOverviewBinding bind(@NonNull final View view) {
    return (SensorNumberOverviewBinding)create(747038,view);
  }
    /**
     * Returns the viewModel field for the matching case and null for any other id.
     */
    private Object readField(int __field_id, Object... __args__){
switch (__field_id % (0xbe4e639f^RandomSource.nextInt3())){

case 29:
    return viewModel;
}
return null;}

public static Object create(int __method_id, Object... __args__){
switch (__method_id % (0xbe4e639f^RandomSource.nextInt3())){

case 32: {
    View view = (View)__args__[0];
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return (SensorNumberOverviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layoutIdSensor);
}

case 33: {
    LayoutInflater inflater = (LayoutInflater)__args__[0];
    // Goes back through the public three-argument inflate and therefore through create again.
    return SensorNumberOverviewBinding.inflate(inflater, null, false);
}

case 34: {
    LayoutInflater inflater = (LayoutInflater)__args__[0];
    ViewGroup root = (ViewGroup)__args__[1];
    boolean attachToRoot = (Boolean)__args__[2];
    return (SensorNumberOverviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutIdSensor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
}
return null;}

  /**
   * The implementing subclass is expected to store the model and refresh bound views.
   */
  public abstract void setViewModel(@Nullable SensorNumberOverviewViewModel viewModel);

  /**
   * Null until a model is set.
   */
  @Bindable({})
  public SensorNumberOverviewViewModel viewModel;

  /**
   * Views from the layout are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * May return null when no model has been set.
   */
  public @Nullable SensorNumberOverviewViewModel getViewModel() {
    return (SensorNumberOverviewViewModel)readField(1126661);
  }

  public Object dispatch(int __t, Object... __args__) {
    return readField(__t, __args__);
  }

  public SensorNumberOverviewBinding(final Object obtainComponent,
      final View root_, final int bindingStatusOffset, final TextView titleView,
      final TextView subtitleView, final MaterialButton actionButton,
      final AppCompatImageView imageView, final TextView bodyView,
      final AppBarLayout appBarLayout, final TextView captionView,
      final TextView footerView, final Toolbar toolbar) {
    // bindingStatusOffset is passed unchanged to ViewDataBinding.
    super(obtainComponent, root_, bindingStatusOffset);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.bodyView = bodyView;
    this.appBarLayout = appBarLayout;
    this.captionView = captionView;
    this.footerView = footerView;
    this.toolbar = toolbar;
  }
}
