/*
 * Abstract base for a data binding layout that holds a constraint root, seven text views, one
 * button and a bindable view model field. The constructor only stores the views it is given. The
 * static inflate and bind helpers go through dispatchStatic, which calls the ViewDataBinding
 * factory methods with one layout id and the default binding component. getViewModel reads the
 * stored field through dispatchImpl, and both dispatchers return null for codes that match no
 * case.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.CoarseLocationOffHelpViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class CoarseLocationHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Read back by getViewModel; the empty dependency list means no other bindable property is
   * derived from it.
   */
  @Bindable({})
  public CoarseLocationOffHelpViewModel viewModel;

  public CoarseLocationHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText,
        TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
        MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable CoarseLocationOffHelpViewModel viewModel);

  @Nullable
  public CoarseLocationOffHelpViewModel getViewModel() {
    return (CoarseLocationOffHelpViewModel) dispatchImpl(183719);
  }

  @NonNull
  public static CoarseLocationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new layout is not added to any view
    // group.
    return (CoarseLocationHelpBinding) dispatchStatic(110247,inflater);
  }

  @NonNull
  public static CoarseLocationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through to inflateInternal unchanged, together with the
    // fixed layout id.
    return (CoarseLocationHelpBinding) dispatchStatic(771532,inflater,root,attachToRoot);
  }

  public static CoarseLocationHelpBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of inflating new ones; the cast fails if the
    // view's layout maps to another binding class.
    return (CoarseLocationHelpBinding) dispatchStatic(930728,view);
  }


    public static java.lang.Object dispatchStatic(int opcode, java.lang.Object... args) {
            // The switch key is the opcode modulo a value mixed from RandomSource, so a public
            // helper reaches its case only through this reduction.
            switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 32: {
                    android.view.View view=((android.view.View) args[0]);
                    // Uses the default component from DataBindingUtil, so any binding adapters
                    // registered there apply to these views.
                    return (CoarseLocationHelpBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),view,LayoutIds.layoutResId);
                }
                case 33: {
                    android.view.LayoutInflater inflater=((android.view.LayoutInflater) args[0]);
                    return (CoarseLocationHelpBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutResId, null, false, DataBindingUtil.getDefaultComponent());
                }
                case 34: {
                    android.view.LayoutInflater inflater=((android.view.LayoutInflater) args[0]);
                    android.view.ViewGroup root=((android.view.ViewGroup) args[1]);boolean attachToRoot=((boolean) args[2]);
                    return (CoarseLocationHelpBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layoutResId, root, attachToRoot, DataBindingUtil.getDefaultComponent());
                }
                default: {
                    // Unmatched codes yield null, and the public helpers pass that null straight
                    // to their callers.
                    return null;
                }
            }
    }


    private java.lang.Object dispatchImpl(int opcode, java.lang.Object... args) {
            switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 29: {
                    // Returns the field as it is, which is null until a view model has been set.
                    return viewModel;
                }
                default: {
                    return null;
                }
            }
    }

    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        // There is no superclass fallback here, so unknown codes return null.
        return dispatchImpl(opcode, args);
    }

}
