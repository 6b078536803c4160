/*
 * Holds typed references to every view in the insulin event edit layout. Instances come either
 * from inflating layout ResourceIds53.insulinEventEdit or from binding an already inflated view.
 * Each static factory passes a fixed selector to handleStaticCall, and getViewModel passes one to
 * handleCall. The remainder of that selector by a divisor derived from RandomSource picks the
 * case. Creation always goes through DataBindingUtil's default component, and setViewModel is left
 * abstract.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel;
import com.fendaria.phoenix.ui.uiutils.EditTextWithSuffix;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InsulinEventEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View separatorFour;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView unitsText;

  @NonNull
  public final RadioButton typeRadioFirst;

  @NonNull
  public final RadioButton typeRadioSecond;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputLayout suffixLayout;

  @NonNull
  public final EditTextWithSuffix suffixInput;

  @NonNull
  public final TextInputLayout unitsLayout;

  @NonNull
  public final TextInputEditText timeInput;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextView headerText;

  /**
   * Unlike its neighbours, this field holds a nested ButtonBinding rather than a plain view.
   */
  @NonNull
  public final ButtonBinding footerButton;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getViewModel reads this field through case 29 of handleCall. Nothing in this class assigns it,
   * so storing a model is up to the subclass's setViewModel.
   */
  @Bindable({})
  public InsulinEventEditViewModel viewModel;

  /**
   * Hands the first three arguments to ViewDataBinding, then copies each view into its final field
   * in parameter order. Several parameters share a type, so swapping two of them still compiles
   * but wires the wrong view.
   */
  public InsulinEventEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, View separatorOne, View separatorTwo, View separatorThree,
      View separatorFour, RecyclerView historyList, TextView summaryText, CardView summaryCard,
      ConstraintLayout contentLayout, TextView unitsText, RadioButton typeRadioFirst,
      RadioButton typeRadioSecond, TextInputEditText amountInput, TextInputLayout amountLayout,
      TextInputEditText dateInput, TextInputLayout suffixLayout,
      EditTextWithSuffix suffixInput, TextInputLayout unitsLayout,
      TextInputEditText timeInput, TextInputLayout dateLayout, TextView headerText,
      ButtonBinding footerButton, RadioGroup typeGroup, ScrollView scrollContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.separatorFour = separatorFour;
    this.historyList = historyList;
    this.summaryText = summaryText;
    this.summaryCard = summaryCard;
    this.contentLayout = contentLayout;
    this.unitsText = unitsText;
    this.typeRadioFirst = typeRadioFirst;
    this.typeRadioSecond = typeRadioSecond;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.dateInput = dateInput;
    this.suffixLayout = suffixLayout;
    this.suffixInput = suffixInput;
    this.unitsLayout = unitsLayout;
    this.timeInput = timeInput;
    this.dateLayout = dateLayout;
    this.headerText = headerText;
    this.footerButton = footerButton;
    this.typeGroup = typeGroup;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InsulinEventEditViewModel viewModel);

  /**
   * Returns the field only when selector 489869 leaves remainder 29. That needs a divisor larger
   * than 29 in magnitude that divides 489840. Any other remainder yields null.
   */
  @Nullable
  public InsulinEventEditViewModel getViewModel() {
    return (InsulinEventEditViewModel) handleCall(489869);
  }

  /**
   * Selector 220461 reaches case 33 only if the divisor divides 220428. Landing on case 32 instead
   * would cast the inflater to View and throw.
   */
  @NonNull
  public static InsulinEventEditBinding inflate(@NonNull LayoutInflater inflater) {
    return (InsulinEventEditBinding) handleStaticCall(220461, inflater);
  }

  /**
   * Selector 122494 matches case 34 when the divisor divides 122460. attachToRoot is autoboxed
   * into params[2] and unboxed there.
   */
  @NonNull
  public static InsulinEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (InsulinEventEditBinding) handleStaticCall(122494, inflater, root, attachToRoot);
  }

  /**
   * Selector 808268 matches case 32 when the divisor divides 808236.
   */
  public static InsulinEventEditBinding bind(@NonNull View view) {
    return (InsulinEventEditBinding) handleStaticCall(808268, view);
  }

  // Calls are routed by selector modulo a divisor computed at runtime.
  private Object handleCall(int i, Object... params) {
    // Selectors and case labels are non-negative, and Java's remainder takes the dividend's sign,
    // so the result runs from 0 up to the divisor's magnitude minus one. A zero divisor throws
    // ArithmeticException. params is ignored.
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      case 29:
      return viewModel;
      default:
      return null;
    }
  }

  public static Object handleStaticCall(int i, Object... params) {
    InsulinEventEditBinding binding;
    switch(i % (0xbe4e639f ^ RandomSource.nextInt3())){
      // Wraps an existing view instead of inflating one, so params[0] must be a View or the cast
      // throws ClassCastException.
      case 32: {
        View view = (View) params[0];
        binding = (InsulinEventEditBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds53.insulinEventEdit);
        break;
      }
      // Inflates detached, with a null parent and attachToRoot false, so the caller must place the
      // returned root in a hierarchy itself.
      case 33: {
        LayoutInflater inflater = (LayoutInflater) params[0];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (InsulinEventEditBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.insulinEventEdit, null, false, component);
        break;
      }
      case 34: {
        LayoutInflater inflater = (LayoutInflater) params[0];
        ViewGroup root = (ViewGroup) params[1];
        // A null params[2] throws NullPointerException on unboxing, and fewer than three params
        // throw ArrayIndexOutOfBoundsException.
        boolean attachToRoot = (Boolean) params[2];
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        binding = (InsulinEventEditBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds53.insulinEventEdit, root, attachToRoot, component);
        break;
      }
      // An unmatched remainder returns null, and each public wrapper passes that null through its
      // cast unchanged.
      default:
      return null;
    }
    return binding;
  }

  /**
   * Lets a caller pick any selector. Because handleCall ignores params here, only the remainder
   * decides between the view model and null.
   */
  public Object dispatch(int i, Object... params) {
    return handleCall(i, params);
  }
}
