/*
 * Holds the views of the missing-information layout and a bindable view model, and creates
 * instances by inflating or binding that layout through ViewDataBinding with the default binding
 * component. The getter and the static factories pass a fixed opcode to an instance or static
 * switch, which reduces it modulo a SwitchKey-derived divisor and runs the matching case.
 * Subclasses supply setViewModel.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.events.missinginfo.MissingInformationViewModel;

/**
 * A data-binding.
 * This class provides a way to interact with the views in the layout through the accompanying class.
 */
public

abstract class MissingInformationBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel through the instance switch; it stays null until something assigns a
   * view model.
   */
  @Bindable({  })
  public MissingInformationViewModel mViewModel;

  @NonNull public final ConstraintLayout missingInformation;

  @NonNull public final FrameLayout missingInformationIconFrame;

  @NonNull public final TextView missingInformationMessage;

  @NonNull public final TextView missingInformationMessageSubtitle;

  @NonNull public final ImageView missingInformationTitlePill;

  @NonNull public final TextView missingInformationTitleText;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding first, then
   * stores the six views in the order given.
   */
  public MissingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout missingInformation, FrameLayout missingInformationIconFrame,
      TextView missingInformationMessage, TextView missingInformationMessageSubtitle,
      ImageView missingInformationTitlePill, TextView missingInformationTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missingInformation = missingInformation;
    this.missingInformationIconFrame = missingInformationIconFrame;
    this.missingInformationMessage = missingInformationMessage;
    this.missingInformationMessageSubtitle = missingInformationMessageSubtitle;
    this.missingInformationTitlePill = missingInformationTitlePill;
    this.missingInformationTitleText = missingInformationTitleText;
  }

  /**
   * Returns whatever the instance switch yields for its fixed opcode: mViewModel from case 29,
   * otherwise null.
   */
  @Nullable
  public MissingInformationViewModel getViewModel() { return (MissingInformationViewModel) dispatch(379655); }

  public abstract void setViewModel(@Nullable MissingInformationViewModel viewModel);

  @NonNull
  public static MissingInformationBinding inflate(@NonNull LayoutInflater inflater) { return (MissingInformationBinding) dispatchStatic(208215, inflater); }

  @NonNull
  public static MissingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) { return (MissingInformationBinding) dispatchStatic(502120, inflater, parent, attachToParent); }

  public static MissingInformationBinding bind(@NonNull View view) { return (MissingInformationBinding) dispatchStatic(832760, view); }

  /**
   * Case 29 returns the view model field as it stands, and every other remainder returns null.
   */
  protected Object dispatch(int opcode, Object... operands) { Object result; switch (opcode % (0xbe4e639f ^ SwitchKey.value())) { case 29: { result = mViewModel; break; } default: result = null; break; } return result; }

  /**
   * Case 32 binds an existing root view, case 33 inflates with no parent and no attachment, and
   * case 34 inflates into the given parent, attaching only when attachToParent is true. That
   * Boolean operand is unboxed, so a null there throws NullPointerException, and unmatched
   * remainders return null.
   */
  public static Object dispatchStatic(int opcode, Object... operands) { Object result; label14: { switch (opcode % (0xbe4e639f ^ SwitchKey.value())) { case 32: { View view = (View) operands[0]; result = (MissingInformationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.missingInformation); break label14; } case 33: { LayoutInflater inflater = (LayoutInflater) operands[0]; result = (MissingInformationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.missingInformation, null, false, DataBindingUtil.getDefaultComponent()); break label14; } case 34: { LayoutInflater inflater = (LayoutInflater) operands[0]; ViewGroup parent = (ViewGroup) operands[1]; boolean attachToParent = (Boolean) operands[2]; result = (MissingInformationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.missingInformation, parent, attachToParent, DataBindingUtil.getDefaultComponent()); break label14; } default: return null; } } return result; }

  /**
   * Exposes the instance switch to callers that hold only an opcode.
   */
  public Object call(int opcode, Object... operands) { return dispatch(opcode, operands); }
}
