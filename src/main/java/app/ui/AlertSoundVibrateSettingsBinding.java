/*
 * Declares the data-binding class for a settings screen layout: it keeps final references to each
 * view found in the inflated hierarchy (toolbar, app bar, radio group with three buttons, text and
 * icon views, dividers, a RecyclerView, a nested banner binding and a scroll view) and a bindable
 * view model. The static factories and the view-model getter pass a numeric id to a dispatcher.
 * The dispatcher takes that id modulo a value computed at run time and picks a branch by the
 * remainder. The static branches bind or inflate the layout resource through ViewDataBinding with
 * the default DataBindingComponent. The instance branch returns the stored view model.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioGroupView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellSummaryView;
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract because setViewModel has no body here, so every instance is a subclass that supplies
 * it.
 */
public abstract class AlertSoundVibrateSettingsBinding extends ViewDataBinding {
   @NonNull
   public final MaterialToolbar toolbar;
   @NonNull
   public final CellRadioGroupView radioGroup;
   @NonNull
   public final ConstraintLayout soundLayout;
   @NonNull
   public final ConstraintLayout vibrateContainer;
   @NonNull
   public final CellRadioButtonView firstRadioButton;
   @NonNull
   public final TextView summaryText;
   @NonNull
   public final CellSummaryView summaryView;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final ImageView soundIcon;
   @NonNull
   public final ImageView vibrateIcon;
   @NonNull
   public final CellRadioButtonView secondRadioButton;
   @NonNull
   public final ConstraintLayout vibrateLayout;
   @NonNull
   public final TextView vibrateText;
   @NonNull
   public final TextView soundText;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final TextView footerText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final CellRadioButtonView thirdRadioButton;
   @NonNull
   public final View divider1;
   @NonNull
   public final View divider2;
   @NonNull
   public final View divider3;
   /**
    * A nested binding rather than a View; the included layout's own views are reached through its
    * fields.
    */
   @NonNull
   public final QuietModesBannerBinding includedLayout;
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final NestedScrollView scrollView;
   /**
    * Bindable with an empty dependency list; getViewModel reads it back through the instance
    * dispatcher instead of returning it directly.
    */
   @Bindable({})
   public AlertSoundVibrateSettingsViewModel viewModel;

   /**
    * Stores each view reference unchanged after passing the binding component, root view and local
    * field count straight to ViewDataBinding.
    */
   public AlertSoundVibrateSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, CellRadioGroupView radioGroup, ConstraintLayout soundLayout, ConstraintLayout vibrateContainer, CellRadioButtonView firstRadioButton, TextView summaryText, CellSummaryView summaryView, TextView subtitleText, ImageView soundIcon, ImageView vibrateIcon, CellRadioButtonView secondRadioButton, ConstraintLayout vibrateLayout, TextView vibrateText, TextView soundText, RecyclerView list, TextView footerText, TextView titleText, CellRadioButtonView thirdRadioButton, View divider1, View divider2, View divider3, QuietModesBannerBinding includedLayout, AppBarLayout appBar, NestedScrollView scrollView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.toolbar = toolbar;
      this.radioGroup = radioGroup;
      this.soundLayout = soundLayout;
      this.vibrateContainer = vibrateContainer;
      this.firstRadioButton = firstRadioButton;
      this.summaryText = summaryText;
      this.summaryView = summaryView;
      this.subtitleText = subtitleText;
      this.soundIcon = soundIcon;
      this.vibrateIcon = vibrateIcon;
      this.secondRadioButton = secondRadioButton;
      this.vibrateLayout = vibrateLayout;
      this.vibrateText = vibrateText;
      this.soundText = soundText;
      this.list = list;
      this.footerText = footerText;
      this.titleText = titleText;
      this.thirdRadioButton = thirdRadioButton;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.includedLayout = includedLayout;
      this.appBar = appBar;
      this.scrollView = scrollView;
   }

   @NonNull
   public static AlertSoundVibrateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
      // Whatever dispatchStatic returns is cast here, so a remainder that matches no branch gives
      // null despite the NonNull annotation.
      return (AlertSoundVibrateSettingsBinding)dispatchStatic(845007, inflater);
   }

   @NonNull
   public static AlertSoundVibrateSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return (AlertSoundVibrateSettingsBinding)dispatchStatic(1040944, inflater, root, attachToRoot);
   }

   public static AlertSoundVibrateSettingsBinding bind(@NonNull View view) {
      return (AlertSoundVibrateSettingsBinding)dispatchStatic(526610, view);
   }

   private Object dispatchInstance(int nativeFuncId, Object... args) {
      // Only remainder 29 returns viewModel and every other remainder gives null, so a null result
      // can mean either no model set or an unmatched id.
      switch(nativeFuncId % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 29:
            return this.viewModel;
         default: return null;
      }
   }

   public static Object dispatchStatic(int nativeFuncId, Object... args) {
      // Remainder 32 binds an existing view, 33 inflates with no parent and no attach, and 34
      // inflates against the caller's root with the caller's attach flag. args must follow that
      // branch's order and types, or the casts throw ClassCastException.
      switch(nativeFuncId % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 32:
            View view = (View)args[0];
            return (AlertSoundVibrateSettingsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.alertSoundVibrateSettings);
         case 33:
            LayoutInflater inflater = (LayoutInflater)args[0];
            DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            // Passing a null parent and false leaves the inflated root unattached to any view
            // group.
            return (AlertSoundVibrateSettingsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.alertSoundVibrateSettings, null, false, component);
         case 34:
            LayoutInflater rootInflater = (LayoutInflater)args[0];
            ViewGroup root = (ViewGroup)args[1];
            // Unboxing throws NullPointerException if args[2] is null.
            boolean attachToRoot = (Boolean)args[2];
            DataBindingComponent rootComponent = DataBindingUtil.getDefaultComponent();
            return (AlertSoundVibrateSettingsBinding)ViewDataBinding.inflateInternal(rootInflater, LayoutIds.alertSoundVibrateSettings, root, attachToRoot, rootComponent);
         default:
            return null;
      }
   }

   /**
    * Public entry to the instance dispatcher for callers that hold an id rather than a method.
    */
   public Object invokeDispatch(int id, Object... args) {
      return this.dispatchInstance(id, args);
   }

   public abstract void setViewModel(@Nullable AlertSoundVibrateSettingsViewModel viewModel);

   @Nullable
   public AlertSoundVibrateSettingsViewModel getViewModel() {
      return (AlertSoundVibrateSettingsViewModel)this.dispatchInstance(171473);
   }
}
