/*
 * Data-binding class for one layout that keeps final references to its toolbar, banner binding,
 * text, switch, image and layout views, plus a bindable view-model field. Static inflate and bind
 * methods create instances through ViewDataBinding with ResourceIds53.layoutId and the default
 * DataBindingComponent. Subclasses must implement setViewModel, while getViewModel reads the field
 * through the instance dispatch switch. Every entry point passes a fixed opcode into a switch
 * whose branch depends on RandomSource.nextInt3(), and a remainder that matches no case yields
 * null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel;

public abstract class FragmentBriefSensorIssueSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final QuietModesBannerBinding quietModesBanner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final ConstraintLayout switchRow;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView noteText;

  /**
   * Bindable with an empty dependency list; setViewModel, left abstract for subclasses, is the
   * declared way to change it.
   */
  @Bindable({  })
  public BriefSensorIssueSettingsViewModel mViewModel;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding first, then
   * stores each view reference exactly as passed.
   */
  public FragmentBriefSensorIssueSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, View dividerView, QuietModesBannerBinding quietModesBanner,
      TextView titleText, TextView subtitleText, LinearLayout contentLayout,
      Switch enableSwitch, ConstraintLayout switchRow, ImageView iconImage,
      TextView summaryText, TextView valueText, TextView unitText,
      ConstraintLayout detailLayout, TextView infoText, ImageView arrowImage,
      TextView labelText, TextView captionText, TextView footerText,
      ConstraintLayout footerLayout, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.dividerView = dividerView;
    this.quietModesBanner = quietModesBanner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.enableSwitch = enableSwitch;
    this.switchRow = switchRow;
    this.iconImage = iconImage;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.detailLayout = detailLayout;
    this.infoText = infoText;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.noteText = noteText;
  }

  @Nullable
  public BriefSensorIssueSettingsViewModel getViewModel() {
    // Returns null when the dispatch remainder matches no case, not only when no view model has
    // been set.
    return (BriefSensorIssueSettingsViewModel) dispatch(1138907);
  }

  public abstract void setViewModel(
      @Nullable BriefSensorIssueSettingsViewModel viewModel);

  @NonNull
  public static FragmentBriefSensorIssueSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form matches the case that inflates with a null parent and attachToRoot
    // false.
    return (FragmentBriefSensorIssueSettingsBinding) dispatchBind(428643, inflater);
  }

  @NonNull
  public static FragmentBriefSensorIssueSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentBriefSensorIssueSettingsBinding) dispatchBind(440890, inflater, root, attachToRoot);
  }

  /**
   * Binds a view that is already inflated instead of creating one, using the same layout id as the
   * inflate methods.
   */
  public static FragmentBriefSensorIssueSettingsBinding bind(@NonNull View view) {
    return (FragmentBriefSensorIssueSettingsBinding) dispatchBind(477626, view);
  }

  /**
   * Public static switch shared by the three factory methods; each case casts args by position, so
   * callers must keep the order and types that inflate and bind pass.
   */
  public static Object dispatchBind(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 32: {
                View view = (View) args[0];
                return (FragmentBriefSensorIssueSettingsBinding) ViewDataBinding.bind(
                        DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (FragmentBriefSensorIssueSettingsBinding) ViewDataBinding.inflateInternal(
                        inflater, ResourceIds53.layoutId, null, false, defaultComponent);
            }
            case 34: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Unboxing fails with NullPointerException if args[2] is null; the public inflate
                // always boxes a primitive, so that caller never passes null.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                return (FragmentBriefSensorIssueSettingsBinding) ViewDataBinding.inflateInternal(
                        inflater, ResourceIds53.layoutId, root, attachToRoot, defaultComponent);
            }
            default:
                return null;
        }
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 29: {
                return mViewModel;
            }
            default:
                return null;
        }
    }

    /**
     * Public pass-through, so callers can reach any case of dispatch with their own opcode.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
