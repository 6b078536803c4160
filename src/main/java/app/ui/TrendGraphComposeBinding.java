/*
 * Data binding base for the trend graph compose layout: it holds that layout's views, nested item
 * and button bindings and two Compose hosts, plus a bindable view model. A generated subclass
 * implements setViewModel. The static inflate and bind methods create or attach instances through
 * ViewDataBinding, using the default binding component and the layout_trend_graph_compose id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel;

public abstract class TrendGraphComposeBinding extends ViewDataBinding{
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ListItemBinding infoItem;

  @NonNull
  public final View overlayView;

  @NonNull
  public final PageItemBinding4 secondaryItem;

  @NonNull
  public final View spacerView;

  @NonNull
  public final ComposeView graphCompose;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ComposeView legendCompose;

  @NonNull
  public final ButtonLayoutBinding2 actionButton;

  /**
   * Set through the subclass's setViewModel; the getter is nullable and returns null until a model
   * is set.
   */
  @Bindable
  public TrendGraphComposeViewModel viewModel;

  /**
   * The views arrive in a different order from the field declarations, so callers must follow this
   * parameter list, not the field list.
   */
  public TrendGraphComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ComposeView graphCompose, ConstraintLayout rootLayout,
      ListItemBinding infoItem, View dividerView, View spacerView, View overlayView,
      ButtonLayoutBinding2 actionButton, PageItemBinding4 secondaryItem, ComposeView legendCompose,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.graphCompose = graphCompose;
    this.rootLayout = rootLayout;
    this.infoItem = infoItem;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    this.overlayView = overlayView;
    this.actionButton = actionButton;
    this.secondaryItem = secondaryItem;
    this.legendCompose = legendCompose;
    this.contentLayout = contentLayout;
  }

  @Nullable
  public TrendGraphComposeViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TrendGraphComposeViewModel viewModel);

  @NonNull
  public static TrendGraphComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<TrendGraphComposeBinding>inflateInternal(inflater, LayoutIds.layout_trend_graph_compose, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrendGraphComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<TrendGraphComposeBinding>inflateInternal(inflater, LayoutIds.layout_trend_graph_compose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TrendGraphComposeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // layout_trend_graph_compose.
    return (TrendGraphComposeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layout_trend_graph_compose);
  }
}
