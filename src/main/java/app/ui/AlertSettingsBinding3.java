/*
 * Binds three LiveData values of a view model to a settings screen. Two booleans set the
 * visibility of two warning views. An integer id is turned into a string through a reflective call
 * and then formatted into a label. Each public method passes a numeric code to one private
 * dispatch method, whose switch holds the logic. Setters and change callbacks OR bits into the
 * shared dirtyFlags under the object's lock and request a rebind; the binding pass then snapshots
 * and clears those bits and updates only the views whose inputs are marked.
 */
package app.ui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Binding for the recommended alert settings layout, holding one view model and watching three of
 * its LiveData fields under local ids 0, 1 and 2.
 */
public class AlertSettingsBinding3 extends RecommendedAlertSettingsBinding {
  
  /**
   * Null because the layout maps no included layouts, so mapBindings gets nothing to resolve for
   * them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  /**
   * Maps view ids to slots in the bindings array; these slot numbers must match the indexes the
   * second constructor casts, or a view lands in the wrong field.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds= new SparseIntArray();
  
  /**
   * Starts at -1 with every bit set, so the binding counts as pending until the first pass clears
   * it; the bit meanings are listed in the flag mapping at the end.
   */
  public long dirtyFlags= -1;
  
  static {
    // Views found by id take slots 4 to 9; slots 0 to 3 are left for views found by their binding
    // tags.
    viewsWithIds.put(ResourceIds35.constraintLayoutId, 4);
    viewsWithIds.put(ResourceIds35.frameLayoutId, 5);
    viewsWithIds.put(ResourceIds35.textView6Id, 6);
    viewsWithIds.put(ResourceIds35.textView7Id, 7);
    viewsWithIds.put(ResourceIds35.button8Id, 8);
    viewsWithIds.put(ResourceIds35.button9Id, 9);
  }
  
  /**
   * Collects the views into a ten-slot array, one slot for each index 0 to 9 cast below.
   */
  public AlertSettingsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }
  
  public AlertSettingsBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 matches the three observed fields registered under local ids 0, 1 and 2 during the
    // binding pass.
    super(bindingComponent, root, 3
        ,(FrameLayout) bindings[5]
        ,(NestedScrollView) bindings[0]
        ,(Button) bindings[8]
        ,(ConstraintLayout) bindings[4]
        ,(TextView) bindings[3]
        ,(TextView) bindings[2]
        ,(TextView) bindings[7]
        ,(TextView) bindings[1]
        ,(TextView) bindings[6]
        ,(Button) bindings[9]
        );
    // Clears the binding tags on the four tagged views once they have been collected, so the tags
    // are not left on the views.
    this.scrollView.setTag(null);
    this.briefSensorIssueView.setTag(null);
    this.signalLossView.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x10 and requests the first binding pass, which
    // then updates all three views.
    invalidateAll();
  }

  /**
   * Reached from the field-change case for local id 2; the result reports whether the change
   * marked the binding dirty.
   */
  private boolean onChangeBriefSensorIssueWarning(LiveData<Boolean> showBriefSensorIssueWarning, int fieldId) {
    return (boolean) dispatch(1041028, showBriefSensorIssueWarning, fieldId);
  }

  /**
   * Reached from the field-change case for local id 0, the registration made for the signal loss
   * LiveData.
   */
  private boolean onChangeSignalLossWarning(LiveData<Boolean> showSignalLossWarning, int fieldId) {
    return (boolean) dispatch(1053275, showSignalLossWarning, fieldId);
  }

  /**
   * Reached from the field-change case for local id 1, the registration made for the disabled
   * alerts id.
   */
  private boolean onChangeDisabledAlertsResId(LiveData<Integer> disabledAlertsResId, int fieldId) {
    return (boolean) dispatch(110331, disabledAlertsResId, fieldId);
  }

  @Override
  public void invalidateAll() {
    dispatch(514344);
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean hasPendingBindings() {
    return (boolean) dispatch(379637);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return (boolean) dispatch(869487, variableId, variable);
  }

  @Override
  public void setViewModel(@Nullable RecommendedAlertSettingsViewModel viewModel) {
    dispatch(930726, viewModel);
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (boolean) dispatch(440869, localFieldId, object, fieldId);
  }

  @Override
  public void executeBindings() {
    dispatch(342893);
  }

  /**
   * Public entry for callers that already hold a code; any code that no case here matches is
   * passed on to super.invoke.
   */
  @Override
  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }

  /**
   * Runs the member selected by code; the methods above pass their codes here.
   * 342893 - executeBindings
   * 379637 - hasPendingBindings
   * 514344 - invalidateAll
   * 440869 - onFieldChange
   * 869487 - setVariable
   * 930726 - setViewModel
   * 1053275 - onChangeSignalLossWarning
   * 110331 - onChangeDisabledAlertsResId
   * 1041028 - onChangeBriefSensorIssueWarning
   * Any other code goes on to the superclass.
   */
  @SuppressWarnings("unchecked")
  private Object dispatch(int code, Object... args) {
    try {
      // Only the remainder of code modulo a divisor built from RandomSource.nextInt3() selects a
      // case, and the default branch passes that remainder, not the original code, to
      // super.invoke.
      int caseCode = code % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (caseCode) {
        case 5: {
          long dirtyFlagsLocal;
          // Snapshots and clears the flags in one locked step, so a change that arrives during the
          // pass sets fresh bits for the next pass and is not lost.
          synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
          }
          RecommendedAlertSettingsViewModel viewModel = mViewModel;
          int viewModelShowSignalLossWarningViewVISIBLEViewGONE = 0;
          int viewModelShowBriefSensorIssueWarningViewVISIBLEViewGONE;
          String labelTextAndroidDisabledAlertsFormat;

          // 0x1f covers flags 0 to 4, the three LiveData fields, the view model and invalidateAll;
          // flags 5 to 8 only record which branch a value took.
          if ((dirtyFlagsLocal & 0x1fL) != 0) {
            // 0x19 is flags 0, 3 and 4. For example, a signal loss change sets only 0x1, which
            // matches here and at the visibility update below, but not 0x1a or 0x1c.
            long signalLossFlags = dirtyFlagsLocal & 0x19L;
            if (signalLossFlags != 0) {
              LiveData<Boolean> viewModelShowSignalLossWarning = viewModel != null ? viewModel.showSignalLossWarning : null;
              // Registers the current LiveData under local id 0, so its later changes come back
              // through the field-change case with that id.
              updateLiveDataRegistration(0, viewModelShowSignalLossWarning);
              // safeUnbox turns a null LiveData or a null value into false, so without a view
              // model the signal loss view is hidden.
              boolean viewModelShowSignalLossWarningGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowSignalLossWarning != null ? viewModelShowSignalLossWarning.getValue() : null);
              if (signalLossFlags != 0) {
                // These branch bits lie outside the 0x19, 0x1a and 0x1c masks tested below, so
                // they do not change which views are updated.
                dirtyFlagsLocal |= viewModelShowSignalLossWarningGetValueJavaLangBooleanFalse ? 0x40L : 0x20L;
              }
              // The default 0 equals View.VISIBLE; the view switches to GONE only when the value
              // is false.
              if (!viewModelShowSignalLossWarningGetValueJavaLangBooleanFalse) {
                viewModelShowSignalLossWarningViewVISIBLEViewGONE = View.GONE;
              }
            }
            // 0x1a is flags 1, 3 and 4: the disabled alerts id, a new view model or invalidateAll.
            if ((dirtyFlagsLocal & 0x1aL) != 0) {
              LiveData<Integer> viewModelDisabledAlertsResId = viewModel != null ? viewModel.getDisabledAlertsResId() : null;
              updateLiveDataRegistration(1, viewModelDisabledAlertsResId);
              // A null id unboxes to 0, and that 0 is still passed to the reflective call.
              int viewModelDisabledAlertsResIdGetValueInt0 = ViewDataBinding.safeUnbox(viewModelDisabledAlertsResId != null ? viewModelDisabledAlertsResId.getValue() : null);
              // The root view's Context is the receiver of the reflective call below.
              Context labelTextAndroidContext = getRoot().getContext();

              // The label argument comes from a reflective call whose class and method names are stored encoded.
              int seed = DecodeSeed.value();
              short classKey = (short) (seed ^ 0x2a10);
              int[] classNameChars = new int["R`Wfd_[&\\iipbls.Dqqxj~{".length()];
              CodePointReader classNameReader = new CodePointReader("R`Wfd_[&\\iipbls.Dqqxj~{");
              int classNameLength = 0;
              while (classNameReader.hasMore()) {
                int encoded = classNameReader.nextChar();
                CharCodec codec = CharCodec.forChar(encoded);
                // Each code point is decoded, shifted down by the key plus its index and
                // re-encoded through the CharCodec chosen for that code point.
                classNameChars[classNameLength] = codec.encode(codec.decode(encoded) - (classKey + classNameLength));
                classNameLength++;
              }
              // Class.forName throws if the name finds no class; the catch at the end of dispatch
              // passes that exception on unchanged.
              Class<?> targetClass = Class.forName(new String(classNameChars, 0, classNameLength));
              Class<?>[] parameterTypes = {int.class};
              Object[] invokeArgs = {viewModelDisabledAlertsResIdGetValueInt0};
              int mask = DecodeMask.value();
              short methodKeyBase = (short) ~(mask ^ 0x706f);
              short methodKeyStep = (short) (DecodeMask.value() ^ 0xffff986e);
              int[] methodNameChars = new int["4\\(&\\'kSs".length()];
              CodePointReader methodNameReader = new CodePointReader("4\\(&\\'kSs");
              int methodNameLength = 0;
              while (methodNameReader.hasMore()) {
                int encoded = methodNameReader.nextChar();
                CharCodec codec = CharCodec.forChar(encoded);
                int decoded = codec.decode(encoded);
                short key = KeyTable.keys[methodNameLength % KeyTable.keys.length];
                // Each shift mixes index times step plus base with a KeyTable entry, cycling
                // through the table by index modulo its length.
                methodNameChars[methodNameLength] = codec.encode(decoded - ((methodNameLength * methodKeyStep + methodKeyBase) ^ key));
                methodNameLength++;
              }
              Object[] formatArgs = new Object[1];
              // getMethod looks only at public methods, here one taking a single int parameter.
              Method targetMethod = targetClass.getMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
              Object invokeResult;
              try {
                targetMethod.setAccessible(true);
                invokeResult = targetMethod.invoke(labelTextAndroidContext, invokeArgs);
              } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the exception thrown by the invoked method
                // itself reaches the outer catch.
                throw e.getCause();
              }
              // The cast fails with ClassCastException if the call returns anything but a String
              // or null.
              formatArgs[0] = (String) invokeResult;
              // The resource string is formatted with the one argument in formatArgs.
              labelTextAndroidDisabledAlertsFormat = labelText.getResources().getString(R.string.disabled_alerts_format, formatArgs);
            } else {
              // The null is never shown, because the label update below is guarded by the same
              // 0x1a mask.
              labelTextAndroidDisabledAlertsFormat = null;
            }
            // 0x1c is flags 2, 3 and 4: the brief sensor issue field, a new view model or
            // invalidateAll.
            long briefSensorIssueFlags = dirtyFlagsLocal & 0x1cL;
            if (briefSensorIssueFlags != 0) {
              LiveData<Boolean> viewModelShowBriefSensorIssueWarning = viewModel != null ? viewModel.showBriefSensorIssueWarning : null;
              updateLiveDataRegistration(2, viewModelShowBriefSensorIssueWarning);
              boolean viewModelShowBriefSensorIssueWarningGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowBriefSensorIssueWarning != null ? viewModelShowBriefSensorIssueWarning.getValue() : null);
              if (briefSensorIssueFlags != 0) {
                dirtyFlagsLocal |= viewModelShowBriefSensorIssueWarningGetValueJavaLangBooleanFalse ? 0x100L : 0x80L;
              }
              // Unlike the signal loss view, this one is set to VISIBLE only when the value is
              // true.
              viewModelShowBriefSensorIssueWarningViewVISIBLEViewGONE = viewModelShowBriefSensorIssueWarningGetValueJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            } else {
              viewModelShowBriefSensorIssueWarningViewVISIBLEViewGONE = 0;
            }
          } else {
            // No input flag is set, so the defaults are never used: each update below checks a
            // mask inside 0x1f.
            viewModelShowSignalLossWarningViewVISIBLEViewGONE = 0;
            viewModelShowBriefSensorIssueWarningViewVISIBLEViewGONE = 0;
            labelTextAndroidDisabledAlertsFormat = null;
          }
          // Each view is touched only when one of its own inputs changed, so an unrelated change
          // leaves the others as they were.
          if ((dirtyFlagsLocal & 0x1cL) != 0) {
            this.briefSensorIssueView.setVisibility(viewModelShowBriefSensorIssueWarningViewVISIBLEViewGONE);
          }
          if ((dirtyFlagsLocal & 0x19L) != 0) {
            this.signalLossView.setVisibility(viewModelShowSignalLossWarningViewVISIBLEViewGONE);
          }
          if ((dirtyFlagsLocal & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelTextAndroidDisabledAlertsFormat);
          }
          break;
        }
        // Stores the view model and sets flag 3. Because 0x8 falls inside all three masks, the
        // next pass re-reads every LiveData from the new model and moves the registrations to it.
        case 30: {
          this.mViewModel = (RecommendedAlertSettingsViewModel) args[0];
          synchronized(this) {
            dirtyFlags |= 0x8L;
          }
          // 55 is the id of the viewModel variable
          notifyPropertyChanged(55);
          super.requestRebind();
          break;
        }
        case 12: {
          {
            synchronized(this) {
              // Assigns rather than ORs, dropping other pending bits; 0x10 alone already selects
              // all three views.
              dirtyFlags = 0x10L;
            }
            requestRebind();
          }
          break;
        }
        case 13: {
          int localFieldId = (int) args[0];
          Object object = (Object) args[1];
          int fieldId = (int) args[2];
          {
            boolean result = false;
            // The local id is the one given to updateLiveDataRegistration in the binding pass; an
            // unknown id returns false and sets no flag.
            switch (localFieldId) {
              case 0:
                result = onChangeSignalLossWarning((LiveData<Boolean>) object, fieldId);
                break;
              case 1:
                result = onChangeDisabledAlertsResId((LiveData<Integer>) object, fieldId);
                break;
              case 2:
                result = onChangeBriefSensorIssueWarning((LiveData<Boolean>) object, fieldId);
                break;
            }
            return result;
          }
        }
        case 117: {
          {
            LiveData<Integer> LiveData = (LiveData<Integer>) args[0];
            boolean result = false;
            int innerCaseValue = (Integer) args[1];
            // Only field id 0 counts as a change of the value; any other id returns false and sets
            // no flag.
            if (innerCaseValue == 0) {
              synchronized(this) {
                // Flag 1 marks the disabled alerts id, so only the label is rebuilt.
                dirtyFlags |= 0x2L;
              }
              result = true;
            }
            return result;
          }
        }
        case 118: {
          {
            LiveData<Boolean> LiveData = (LiveData<Boolean>) args[0];
            boolean result = false;
            int innerCaseValue = (Integer) args[1];
            if (innerCaseValue == 0) {
              synchronized(this) {
                // Flag 2 marks the brief sensor issue warning, so only that view's visibility is
                // reset.
                dirtyFlags |= 0x4L;
              }
              result = true;
            }
            return result;
          }
        }
        case 119: {
          {
            LiveData<Boolean> LiveData = (LiveData<Boolean>) args[0];
            boolean result = false;
            int innerCaseValue = (Integer) args[1];
            if (innerCaseValue == 0) {
              synchronized(this) {
                // Flag 0 marks the signal loss warning, so only the signal loss view's visibility
                // is reset.
                dirtyFlags |= 0x1L;
              }
              result = true;
            }
            return result;
          }
        }
        case 21: {
          int variableId = (int) args[0];
          Object variable = (Object) args[1];
          {
            boolean variableSet = true;
            // Only variable id 55 is accepted and is routed through setViewModel; any other id
            // leaves the binding unchanged and returns false.
            if (55 == variableId) {
              setViewModel((RecommendedAlertSettingsViewModel) variable);
            }
            else {
              variableSet = false;
            }
            return variableSet;
          }
        }
        case 11: {
          {
            synchronized(this) {
              // Any set bit counts as pending, including the all-ones starting value before the
              // first pass.
              return dirtyFlags != 0;
            }
          }
        }
        default:
          return super.invoke(caseCode, args);
      }
      // Cases that break return null; their public callers return void and never read the result.
      return null;
    } catch (Throwable e) {
      // Every throwable, checked reflective exceptions included, leaves dispatch as the same
      // object it was thrown as.
      throw rethrow(e);
    }
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the compiler requires no throws
    // clause; the declared return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.showSignalLossWarning
      flag 1 (0x2L): viewModel.disabledAlertsResId
      flag 2 (0x4L): viewModel.showBriefSensorIssueWarning
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
      flag 5 (0x20L): safeUnbox(viewModel.showSignalLossWarning.getValue()) is false
      flag 6 (0x40L): safeUnbox(viewModel.showSignalLossWarning.getValue()) is true
      flag 7 (0x80L): safeUnbox(viewModel.showBriefSensorIssueWarning.getValue()) is false
      flag 8 (0x100L): safeUnbox(viewModel.showBriefSensorIssueWarning.getValue()) is true
    flag mapping end*/
}
