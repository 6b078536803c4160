/*
 * Binds technical_alert_settings_layout to sixteen child views and a
 * TechnicalAlertSettingsViewModel; one of those views is a nested QuietModesBannerBinding. The
 * static inflate and bind methods pass fixed ids to dispatchBinding. That method reduces each id
 * against a divisor mixed with a runtime value, then calls ViewDataBinding.bind or inflateInternal
 * with the default component and this layout. getViewModel and dispatch share dispatchInstance,
 * and subclasses supply setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel;

public abstract class TechnicalAlertSettingsBinding extends ViewDataBinding {
	@NonNull
	public final View divider;
	@NonNull
	public final QuietModesBannerBinding alertToggle;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final ConstraintLayout headerLayout;
	@NonNull
	public final ConstraintLayout footerLayout;
	@NonNull
	public final TextView lowValueText;
	@NonNull
	public final TextView highValueText;
	@NonNull
	public final ConstraintLayout alertContainer;
	@NonNull
	public final TextView unitText;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final TextView descriptionText;
	@NonNull
	public final TextView footerText;
	@NonNull
	public final View separator;
	@NonNull
	public final Toolbar toolbar;
	@Bindable({})
	public TechnicalAlertSettingsViewModel viewModel;

	public TechnicalAlertSettingsBinding(Object obj, View view, int i, View view2,
			QuietModesBannerBinding binding, TextView textView, TextView textView2,
			LinearLayout linearLayout, ConstraintLayout constraintLayout,
			ConstraintLayout constraintLayout2, TextView textView3, TextView textView4,
			ConstraintLayout constraintLayout3, TextView textView5, NestedScrollView nestedScrollView,
			TextView textView6, TextView textView7, View view3, Toolbar toolbar) {
		// Arguments are assigned to fields by position. Swapping two arguments of the same type,
		// such as two TextViews or two ConstraintLayouts, binds the wrong views without any error.
		super(obj, view, i);
		this.divider = view2;
		this.alertToggle = binding;
		this.titleText = textView;
		this.subtitleText = textView2;
		this.contentLayout = linearLayout;
		this.headerLayout = constraintLayout;
		this.footerLayout = constraintLayout2;
		this.lowValueText = textView3;
		this.highValueText = textView4;
		this.alertContainer = constraintLayout3;
		this.unitText = textView5;
		this.scrollView = nestedScrollView;
		this.descriptionText = textView6;
		this.footerText = textView7;
		this.separator = view3;
		this.toolbar = toolbar;
	}

	@NonNull
	public static TechnicalAlertSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// The id 33 reaches case 33, the inflate with no parent, whenever the divisor's magnitude
		// exceeds 33, since 33 % d is then 33.
		return (TechnicalAlertSettingsBinding) dispatchBinding(33, layoutInflater);
	}

	@NonNull
	public static TechnicalAlertSettingsBinding inflate(@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup viewGroup, boolean z) {
		// dispatchBinding reads the parent from args[1] and the attach flag from args[2], so they
		// must stay in this order.
		return (TechnicalAlertSettingsBinding) dispatchBinding(1089928, layoutInflater, viewGroup, z);
	}

	public static TechnicalAlertSettingsBinding bind(@NonNull View view) {
		return (TechnicalAlertSettingsBinding) dispatchBinding(440888, view);
	}

	public abstract void setViewModel(@Nullable TechnicalAlertSettingsViewModel viewModel);

	@Nullable
	public TechnicalAlertSettingsViewModel getViewModel() {
		return (TechnicalAlertSettingsViewModel) dispatchInstance(759281);
	}

	// Selects bind or inflate by the id reduced with a runtime key.
	public static Object dispatchBinding(int id, Object... args) {
		TechnicalAlertSettingsBinding result;
		// Any remainder other than 32, 33 or 34 returns null, and a divisor of zero throws
		// ArithmeticException instead.
		switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 32: {
				View view = (View) args[0];
				// Binds a view already inflated from technical_alert_settings_layout.
				result = (TechnicalAlertSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
						view, R.layout.technical_alert_settings_layout);
				break;
			}
			case 33: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				result = (TechnicalAlertSettingsBinding) ViewDataBinding.inflateInternal(inflater,
						R.layout.technical_alert_settings_layout, null, false, defaultComponent);
				break;
			}
			case 34: {
				LayoutInflater inflater = (LayoutInflater) args[0];
				ViewGroup group = (ViewGroup) args[1];
				// A null Boolean here throws NullPointerException on unboxing.
				boolean attachToParent = (Boolean) args[2];
				DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
				result = (TechnicalAlertSettingsBinding) ViewDataBinding.inflateInternal(inflater,
						R.layout.technical_alert_settings_layout, group, attachToParent, defaultComponent);
				break;
			}
			default:
				return null;
		}
		return result;
	}

	private Object dispatchInstance(int id, Object... args) {
		// Only remainder 29 returns the view model; otherwise null comes back even when viewModel
		// is set.
		switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 29:
				return this.viewModel;
			default:
				return null;
		}
	}

	public Object dispatch(int id, Object... args) {
		return dispatchInstance(id, args);
	}
}
