package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Data binding of the hours and minutes picker layout that the alert and follower delay dialogs inflate. */
public abstract class NumberPickerLayoutBinding extends ViewDataBinding {
   @NonNull
   public final NumberPicker hoursPicker;
   @NonNull
   public final NumberPicker minutesPicker;
   @Bindable({})
   public AlertTimePickerViewModel viewModel;

   public NumberPickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker hoursPicker,
         NumberPicker minutesPicker) {
      super(_bindingComponent, _root, _localFieldCount);
      this.hoursPicker = hoursPicker;
      this.minutesPicker = minutesPicker;
   }

   @NonNull
   public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return (NumberPickerLayoutBinding) inflateInternal(inflater, R.layout.number_picker_layout, null, false,
            DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      return (NumberPickerLayoutBinding) inflateInternal(inflater, R.layout.number_picker_layout, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
   }

   public static NumberPickerLayoutBinding bind(@NonNull View view) {
      return (NumberPickerLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.number_picker_layout);
   }

   @Nullable
   public AlertTimePickerViewModel getViewModel() {
      return viewModel;
   }

   public abstract void setViewModel(@Nullable AlertTimePickerViewModel viewModel);
}
