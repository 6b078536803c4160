/*
 * Declares the data-binding base for a screen inflated from LayoutIds.layoutId. It keeps final
 * references to its header, three list sections, toolbar, icon, divider and text views, plus a
 * bindable PenStatusLogsViewModel. The static inflate and bind methods go through dispatchStatic,
 * which takes DataBindingUtil's default component and calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Subclasses supply setViewModel, and getViewModel reads the field back
 * through dispatchInstance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsViewModel;
import com.google.android.material.button.MaterialButton;

abstract public class PenStatusLogsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout firstListLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RelativeLayout secondListLayout;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RelativeLayout thirdListLayout;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  /**
   * Read back by getViewModel; stays null until something assigns it, such as a subclass's
   * setViewModel.
   */
  @Bindable({})
  public PenStatusLogsViewModel viewModel;

  /**
   * The super call registers the binding component, the root view and the count of observable
   * local fields. Each view argument is then stored unchanged in its matching final field.
   */
  public PenStatusLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, MaterialButton actionButton, TextView titleText,
      TextView subtitleText, TextView emptyText, ConstraintLayout contentLayout,
      RelativeLayout firstListLayout, RecyclerView firstList, RelativeLayout secondListLayout,
      RecyclerView secondList, RelativeLayout thirdListLayout, RecyclerView thirdList, View divider,
      ImageView icon, Toolbar toolbar, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
    this.firstListLayout = firstListLayout;
    this.firstList = firstList;
    this.secondListLayout = secondListLayout;
    this.secondList = secondList;
    this.thirdListLayout = thirdListLayout;
    this.thirdList = thirdList;
    this.divider = divider;
    this.icon = icon;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  /**
   * Inflates with no parent: the branch passes a null root and attachToRoot false, so parent
   * layout parameters are not applied and the caller must add the returned root view itself.
   */
  @NonNull
  public static PenStatusLogsBinding inflate(@NonNull LayoutInflater inflater) {
	return (PenStatusLogsBinding) dispatchStatic(796023,inflater);
 
  }
  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
   public static PenStatusLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
	return (PenStatusLogsBinding) dispatchStatic(881746,inflater,root,attachToRoot);
 }
 /**
  * Each branch casts its arguments back out of the varargs array in the order its caller passed
  * them, then returns the new binding.
  */
 public static Object dispatchStatic(int __op, Object... __args) {
		switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 33: {
				LayoutInflater inflater = (LayoutInflater) __args[0];
				DataBindingComponent component = DataBindingUtil.getDefaultComponent();
				PenStatusLogsBinding res = (PenStatusLogsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutId, null, false, component);
  
				return res;
			
			}
			case 34: {
				LayoutInflater inflater = (LayoutInflater) __args[0];
				ViewGroup root = (ViewGroup) __args[1];
				boolean attachToRoot = (boolean)__args[2];
				DataBindingComponent component = DataBindingUtil.getDefaultComponent();
				PenStatusLogsBinding res = (PenStatusLogsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutId, root, attachToRoot, component);
			 
				return res;
			
			}
			case 32: {
				View view = (View) __args[0];
				PenStatusLogsBinding bind = (PenStatusLogsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layoutId);
			 
				return bind;
			
			}
			default:
				return null;
		}
	}
  /**
   * Attaches to a view that is already inflated, using the default binding component and expecting
   * the view to come from LayoutIds.layoutId.
   */
  public static PenStatusLogsBinding bind(@NonNull View view) {
	return (PenStatusLogsBinding) dispatchStatic(1102172, view);
  }
  private  Object dispatchInstance(int __op, Object... __args) {
		switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 29: {
			return viewModel;
			}
			default:
				return null;
		}
	}
  /**
   * Returns the stored viewModel field as is, or null if none has been set.
   */
  @Nullable
  public PenStatusLogsViewModel getViewModel() {
	return (PenStatusLogsViewModel) dispatchInstance(330671 );
  }

  public abstract void setViewModel(@Nullable PenStatusLogsViewModel viewModel);

  public Object dispatch(int __op, Object... __args) {
    return dispatchInstance(__op, __args);
  }
}
