/*
 * A data-binding base class for the settings layout. It holds final references to its text views,
 * radio buttons, switch, rows, dividers, toolbar and an included QuietModesBannerBinding, plus a
 * bindable AbstractAlertViewModel. The static inflate and bind methods go through dispatchStatic,
 * which binds or inflates LayoutIds.settings with the default DataBindingComponent. Subclasses
 * implement setViewModel, and getViewModel reads the field through the instance handler.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding
{
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatRadioButton radioButtonOn;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final AppCompatRadioButton radioButtonOff;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ConstraintLayout firstRow;
    /**
     * Unlike the view references this field is not final. Bindable with an empty dependency list,
     * it is read back by getViewModel.
     */
    @Bindable({})
    public AbstractAlertViewModel viewModel;
    /**
     * The included layout's own binding, so its views are reached through this object.
     */
    @NonNull
    public final QuietModesBannerBinding includedLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout secondRow;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final ConstraintLayout fifthRow;
    @NonNull
    public final ConstraintLayout fourthRow;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final ConstraintLayout thirdRow;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final ConstraintLayout sixthRow;
    @NonNull
    public final ConstraintLayout seventhRow;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final View overlay;
    @NonNull
    public final ConstraintLayout eighthRow;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView footerText;

    /**
     * Stores each argument as given, with no lookup or null check. bindingComponent, root and
     * localFieldCount go unchanged to ViewDataBinding.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, AppCompatRadioButton radioButtonOn, TextView labelText, TextView valueText, TextView unitText, AppCompatRadioButton radioButtonOff, View dividerTop, View dividerBottom, ConstraintLayout firstRow, QuietModesBannerBinding includedLayout, TextView descriptionText, View divider, ConstraintLayout secondRow, TextView hintText, TextView captionText, TextView subText, ConstraintLayout fifthRow, ConstraintLayout fourthRow, TextView subtitleText, TextView summaryText, ConstraintLayout thirdRow, TextView errorText, TextView helperText, Switch toggleSwitch, ConstraintLayout sixthRow, ConstraintLayout seventhRow, TextView noteText, CoordinatorLayout rootLayout, View overlay, ConstraintLayout eighthRow, Toolbar toolbar, TextView footerText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.radioButtonOn = radioButtonOn;
      this.labelText = labelText;
      this.valueText = valueText;
      this.unitText = unitText;
      this.radioButtonOff = radioButtonOff;
      this.dividerTop = dividerTop;
      this.dividerBottom = dividerBottom;
      this.firstRow = firstRow;
      this.includedLayout = includedLayout;
      this.descriptionText = descriptionText;
      this.divider = divider;
      this.secondRow = secondRow;
      this.hintText = hintText;
      this.captionText = captionText;
      this.subText = subText;
      this.fifthRow = fifthRow;
      this.fourthRow = fourthRow;
      this.subtitleText = subtitleText;
      this.summaryText = summaryText;
      this.thirdRow = thirdRow;
      this.errorText = errorText;
      this.helperText = helperText;
      this.toggleSwitch = toggleSwitch;
      this.sixthRow = sixthRow;
      this.seventhRow = seventhRow;
      this.noteText = noteText;
      this.rootLayout = rootLayout;
      this.overlay = overlay;
      this.eighthRow = eighthRow;
      this.toolbar = toolbar;
      this.footerText = footerText;
   }

   // Runs the static operation selected by the call index.
   public static Object dispatchStatic(int n, Object... args) {
      SettingsBinding binding;
      // The index is reduced modulo a divisor built from a constant and RandomSource.nextInt1A().
      // Case 32 binds an existing view, 33 inflates with no parent, and 34 inflates against a
      // parent. Any other remainder returns null, which the public wrappers cast and pass back.
      switch (n % (0xbe4e639f ^ RandomSource.nextInt1A())) {
         case 32: {
            View view = (View) args[0];
            // Binds the given view against LayoutIds.settings with the default component.
            binding = (SettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.settings);
            break;
         }
         case 33: {
            LayoutInflater inflater = (LayoutInflater) args[0];
            DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
            // With a null parent and attach false, the inflated root is not added to anything and
            // gets no layout params from a parent.
            binding = (SettingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.settings, null, false, defaultComponent);
            break;
         }
         case 34: {
            LayoutInflater inflater = (LayoutInflater) args[0];
            ViewGroup parent = (ViewGroup) args[1];
            // The public wrapper passes a primitive that is autoboxed, so this unboxing cannot
            // meet null on that path.
            boolean attachToParent = (Boolean) args[2];
            DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
            // LayoutInflater adds the root to parent when attachToParent is true. When it is
            // false, parent only supplies layout params.
            binding = (SettingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.settings, parent, attachToParent, defaultComponent);
            break;
         }
         default:
            return null;
      }
      return binding;
   }

   // Runs the instance operation selected by the call index.
   private Object handle(int n, Object... args) {
      // The instance handler. Case 29 returns the current viewModel field, and other remainders
      // return null.
      switch (n % (0xbe4e639f ^ RandomSource.nextInt1A())) {
         case 29:
            return this.viewModel;
         default:
            return null;
      }
   }

   @NonNull
   public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
      // Each public factory passes a fixed index and casts the result, so a null from an unmatched
      // remainder comes back as null.
      return (SettingsBinding) dispatchStatic(416397, inflater);
   }

   @NonNull
   public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return (SettingsBinding) dispatchStatic(820516, inflater, parent, attachToParent);
   }

   public static SettingsBinding bind(@NonNull View view) {
      return (SettingsBinding) dispatchStatic(1089926, view);
   }

   /**
    * Left to the concrete binding, which decides how the new model is stored and pushed into the
    * views.
    */
   public abstract void setViewModel(@Nullable AbstractAlertViewModel viewModel);

   public Object dispatch(int n, Object... args) {
      return handle(n, args);
   }

   @Nullable
   public AbstractAlertViewModel getViewModel() {
      // Calls handle with no arguments and casts the result, which may be null.
      return (AbstractAlertViewModel) handle(649067);
   }
}
