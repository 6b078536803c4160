package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a layout holding a card, two text views and a constraint layout.
 */
public abstract class CardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitleView;

  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView titleView, ConstraintLayout container, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleView = titleView;
    this.container = container;
    this.subtitleView = subtitleView;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater The LayoutInflater used to inflate the new layout instance.
   */
  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (CardLayoutBinding) bindingCall(930727, inflater);
  }

  /**
   * Inflates the layout into the given parent.
   * @param inflater The LayoutInflater used to inflate the new layout instance.
   * @param root The parent view group, may be null.
   * @param attachToRoot Whether the inflated layout is attached to root.
   */
  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (CardLayoutBinding) bindingCall(1212386, inflater, root, attachToRoot);
  }

  /**
   * Binds to an already inflated View.
   * @param view The View instance.
   */
  public static CardLayoutBinding bind(@NonNull View view) {
    return (CardLayoutBinding) bindingCall(232704, view);
  }

  // The operation is selected by the code modulo a runtime key.
  public static Object bindingCall(int _method, Object... args) {
    CardLayoutBinding _result;
    switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 30: {
        final View view = ((View)args[0]);
        _result = ((CardLayoutBinding)(ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.layoutId)));
        break;
      }

      case 31: {
        final LayoutInflater inflater = ((LayoutInflater)args[0]);
        _result = ((CardLayoutBinding)(ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, null, false, DataBindingUtil.getDefaultComponent())));
        break;
      }

      case 32: {
        final LayoutInflater inflater = ((LayoutInflater)args[0]);
        final ViewGroup root = ((ViewGroup)args[1]);
        final boolean attachToRoot = ((Boolean)args[2]);
        _result = ((CardLayoutBinding)(ViewDataBinding.inflateInternal(inflater, ResourceIds53.layoutId, root, attachToRoot, DataBindingUtil.getDefaultComponent())));
        break;
      }

      default: {
        _result = null;
      }
    }
    return _result;
  }
}
