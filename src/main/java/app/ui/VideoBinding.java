/*
 * Data-binding class for the video layout, holding its VideoView and a bindable VideoViewModel.
 * The static inflate and bind methods pass an id into create, which selects a case from that id
 * reduced modulo a runtime value: bind attaches to an existing view, the one-argument inflate
 * calls the three-argument inflate with a null root, and the three-argument form inflates
 * layoutIdVideo through inflateInternal.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.VideoViewModel;

public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public static VideoBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout params.
    return ((VideoBinding)create(1065435, inflater));
  }

  @NonNull
  public static VideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return ((VideoBinding)create(24526,inflater,root,attachToRoot));
  }

  public static VideoBinding bind(@NonNull final View view) {
    // The view must be the root of the video layout.
    return (VideoBinding)create(1016450,view);
  }
    private Object readField(int __field_id, Object... __args__){
switch (__field_id % (0xbe4e639f^RandomSource.nextInt3())){

case 29:
    return viewModel;
}
// Unmatched ids return null.
return null;}

public static Object create(int __method_id, Object... __args__){
switch (__method_id % (0xbe4e639f^RandomSource.nextInt3())){

case 32: {
    View view = (View)__args__[0];
    // Binds with the default component currently held by DataBindingUtil.
    return (VideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layoutIdVideo);
}

case 33: {
    LayoutInflater inflater = (LayoutInflater)__args__[0];
    // Routes back through the public three-argument inflate.
    return VideoBinding.inflate(inflater, null, false);
}

case 34: {
    LayoutInflater inflater = (LayoutInflater)__args__[0];
    ViewGroup root = (ViewGroup)__args__[1];
    boolean attachToRoot = (Boolean)__args__[2];
    return (VideoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutIdVideo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
}
return null;}

  /**
   * The subclass sets the model and updates the bound views.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  /**
   * Null until setViewModel is called.
   */
  @Bindable({})
  public VideoViewModel viewModel;

  @NonNull
  public final VideoView videoView;

  public @Nullable VideoViewModel getViewModel() {
    // Returns null if no model has been set.
    return (VideoViewModel)readField(355163);
  }

  public Object dispatch(int __t, Object... __args__) {
    return readField(__t, __args__);
  }

  public VideoBinding(final Object obtainComponent, final View root_,
      final int bindingStatusOffset, final VideoView videoView) {
    super(obtainComponent, root_, bindingStatusOffset);
    // The VideoView comes from the inflated layout and stays fixed for the life of the binding.
    this.videoView = videoView;
  }
}
