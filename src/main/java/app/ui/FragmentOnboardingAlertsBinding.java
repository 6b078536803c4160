/*
 * Binds an onboarding alerts view model to a fixed layout. The constructor maps 41 views, the view
 * model is attached as variable 57, and executeBindings$ copies its text fields and three LiveData
 * visibility values into the views. Each public override forwards a numeric id through
 * dispatchBinding, whose switch runs the matching private $ method. The shared state is the
 * mDirtyFlags bit set. Setters and change callbacks OR bits into it under the object's lock.
 * executeBindings$ takes the bits and clears them, then updates only the views whose mask overlaps
 * the bits it took.
 */
package app.ui;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsTextVersionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class FragmentOnboardingAlertsBinding extends OnboardingAlertsTextVersionBinding2 {
  /**
   * Null because the layout has no included layouts; it is passed to mapBindings together with
   * sViewsWithIds.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view resource ids to slots of the 41-slot bindings array; the entries below fill slots 12
   * to 40.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Bits: 1 view model, 2 fragment visibility, 4 dialog visibility, 8 done button visibility, 16 all.
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds35.appBar, 12);
    sViewsWithIds.put(ResourceIds35.backButton, 13);
    sViewsWithIds.put(ResourceIds35.settingsText, 14);
    sViewsWithIds.put(ResourceIds35.doneButton, 15);
    sViewsWithIds.put(ResourceIds35.alertsText, 16);
    sViewsWithIds.put(ResourceIds35.summaryCard, 17);
    sViewsWithIds.put(ResourceIds35.logoImage, 18);
    sViewsWithIds.put(ResourceIds35.warningCard, 19);
    sViewsWithIds.put(ResourceIds35.headerImage, 20);
    sViewsWithIds.put(ResourceIds35.headerText, 21);
    sViewsWithIds.put(ResourceIds35.infoCard, 22);
    sViewsWithIds.put(ResourceIds35.sideIcon, 23);
    sViewsWithIds.put(ResourceIds35.noteText, 24);
    sViewsWithIds.put(ResourceIds35.badgeCard, 25);
    sViewsWithIds.put(ResourceIds35.badgeIcon, 26);
    sViewsWithIds.put(ResourceIds35.urgentLowSoonText, 27);
    sViewsWithIds.put(ResourceIds35.helperText, 28);
    sViewsWithIds.put(ResourceIds35.primaryCard, 29);
    sViewsWithIds.put(ResourceIds35.hintText, 30);
    sViewsWithIds.put(ResourceIds35.contentLayout, 31);
    sViewsWithIds.put(ResourceIds35.divider, 32);
    sViewsWithIds.put(ResourceIds35.iconOne, 33);
    sViewsWithIds.put(ResourceIds35.labelOne, 34);
    sViewsWithIds.put(ResourceIds35.iconTwo, 35);
    sViewsWithIds.put(ResourceIds35.labelTwo, 36);
    sViewsWithIds.put(ResourceIds35.iconThree, 37);
    sViewsWithIds.put(ResourceIds35.labelThree, 38);
    sViewsWithIds.put(ResourceIds35.iconFour, 39);
    sViewsWithIds.put(ResourceIds35.labelFour, 40);
  }

  public FragmentOnboardingAlertsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // mapBindings fills one slot per view, 41 in all, from the root's view tree and sViewsWithIds;
    // the delegating constructor then casts each slot to its field type.
    this(component, root, mapBindings(component, root, 41, sIncludes, sViewsWithIds));
  }

  public FragmentOnboardingAlertsBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // The 4 is the count of observed local fields, ids 0 to 3, matching the cases in
    // onFieldChange$ and the slots used by updateRegistration and updateLiveDataRegistration. Each
    // cast must match the view type in the layout, or construction throws ClassCastException.
    super(component, root, 4,
        (ImageView) bindings[20],
        (TextView) bindings[21],
        (MaterialButton) bindings[13],
        (MaterialButton) bindings[15],
        (TextView) bindings[14],
        (ConstraintLayout) bindings[2],
        (CardView) bindings[29],
        (CardView) bindings[22],
        (TextView) bindings[3],
        (TextView) bindings[18],
        (CardView) bindings[17],
        (ImageView) bindings[23],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (CoordinatorLayout) bindings[0],
        (ConstraintLayout) bindings[31],
        (TextView) bindings[30],
        (MaterialButton) bindings[11],
        (ImageView) bindings[37],
        (TextView) bindings[38],
        (ImageView) bindings[35],
        (TextView) bindings[36],
        (ImageView) bindings[33],
        (TextView) bindings[34],
        (ImageView) bindings[39],
        (TextView) bindings[40],
        (View) bindings[32],
        (AppBarLayout) bindings[12],
        (Toolbar) bindings[1],
        (CardView) bindings[19],
        (TextView) bindings[8],
        (ImageView) bindings[7],
        (CardView) bindings[25],
        (ImageView) bindings[26],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[6],
        (TextView) bindings[28],
        (TextView) bindings[24],
        (TextView) bindings[27],
        (TextView) bindings[16]);
    // Resets the tags of twelve views, including the eleven that executeBindings$ writes to; it
    // must follow the super call, which assigns these fields.
    this.dialogContainer.setTag(null);
    this.settingsText.setTag(null);
    this.headerText.setTag(null);
    this.unitText.setTag(null);
    this.contentView.setTag(null);
    this.nextButton.setTag(null);
    this.badgeIcon.setTag(null);
    this.urgentLowText.setTag(null);
    this.sideIcon.setTag(null);
    this.urgentLowSoonImageText.setTag(null);
    this.unitLabel.setTag(null);
    this.countText.setTag(null);
    // setRootTag links the root view back to this binding; invalidateAll then marks everything
    // dirty so the first pass fills every bound view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    dispatchBinding(110226);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) dispatchBinding(587819);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return (Boolean) dispatchBinding(991947, variableId, variable);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (Boolean) dispatchBinding(391885, localFieldId, object, Integer.valueOf(fieldId));
  }

  @Override
  public Object dispatchCall(int methodId, Object... args) {
    return dispatchBinding(methodId, args);
  }

  // Routes a call id to the matching binding operation; unknown ids go to the superclass.
  private Object dispatchBinding(int methodId, Object... args) {
    // The id is reduced modulo a divisor formed by XOR of a constant with RandomSource.nextInt(),
    // and the remainder picks the case, so each entry point relies on its id landing on the
    // intended case.
    int reduced = methodId % (0xbe4e639f ^ RandomSource.nextInt());
    switch (reduced) {
      case 5: {
        executeBindings$();
        return null;
      }
      case 11: {
        return hasPendingBindings$();
      }
      case 12: {
        invalidateAll$();
        return null;
      }
      case 13: {
        // args holds the local field id, the source and the field id, in the order onFieldChange
        // packs them.
        return onFieldChange$((Integer) args[0], args[1], (Integer) args[2]);
      }
      case 21: {
        return setVariable$((Integer) args[0], args[1]);
      }
      // Stores a new view model: updateRegistration points observer slot 0 at it, bit 1 makes the
      // next pass re-read everything that depends on the view model, property 57 is announced, and
      // a rebind is requested.
      case 30: {
        OnboardingAlertsTextVersionViewModel viewModel = (OnboardingAlertsTextVersionViewModel) args[0];
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
          mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
        return null;
      }
      // Field id 0 means that every property of the source changed.
      case 117: {
        // args is (source, fieldId) as packed by the change handlers; a true result sets bit 1 and
        // tells the data binding base class that the change needs a rebind, while any other field
        // id is ignored.
        if ((Integer) args[1] == 0) {
          synchronized (this) {
            mDirtyFlags |= 1L;
          }
          return true;
        }
        return false;
      }
      // Same check for the done button LiveData, which sets bit 8.
      case 118: {
        if ((Integer) args[1] == 0) {
          synchronized (this) {
            mDirtyFlags |= 8L;
          }
          return true;
        }
        return false;
      }
      // Same check for the dialog visibility LiveData, which sets bit 4.
      case 119: {
        if ((Integer) args[1] == 0) {
          synchronized (this) {
            mDirtyFlags |= 4L;
          }
          return true;
        }
        return false;
      }
      // Same check for the fragment visibility LiveData, which sets bit 2.
      case 120: {
        if ((Integer) args[1] == 0) {
          synchronized (this) {
            mDirtyFlags |= 2L;
          }
          return true;
        }
        return false;
      }
      default:
        // The superclass receives the reduced remainder, not the original id.
        return super.dispatchCall(reduced, args);
    }
  }

  @Override
  public void executeBindings() {
    dispatchBinding(36743);
  }

  @Override
  public void setViewModel(@Nullable OnboardingAlertsTextVersionViewModel ViewModel) {
    dispatchBinding(685806, ViewModel);
  }

  /**
   * Sets the view model when {@code variableId} is its binding id.
   *
   * @return {@code true} if the variable was set
   */
  private boolean setVariable$(int variableId, Object value) {
    boolean variableSet;
    // 57 is the view model's variable id, the same id announced by notifyPropertyChanged when it
    // is stored; any other id returns false and changes nothing.
    if (57 == variableId) {
      setViewModel((OnboardingAlertsTextVersionViewModel) value);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Returns {@code true} if there are pending bindings.
   */
  private boolean hasPendingBindings$() {
    synchronized (this) {
      // Any set bit means a rebind is still owed, including the initial -1, which has every bit
      // set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Marks all binding expressions dirty and schedules a rebind.
   */
  private void invalidateAll$() {
    synchronized (this) {
      // Assigns rather than ORs bit 16; every mask in executeBindings$ includes 16, so the next
      // pass updates every bound view.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  /**
   * Writes the view model's values into the views for the dirty flags.
   */
  private void executeBindings$() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change that arrives during the pass sets
    // fresh bits for a later pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Despite its name, this local holds the dialog component visibility and is applied to
    // dialogContainer.
    int contentViewVisibilityViewModelValue = 0;
    @Nullable
    String unitConvertInverseViewModelUnitOfMeasurement = null;
    int contentViewVisibilityViewModelValue_1 = 0;
    @Nullable
    SpannableString alertsImageTextImageNumber = null;
    @Nullable
    SpannableString urgentLowSoonImageImageNumber = null;
    int buttonDoneVisibilityViewModelValue = 0;
    @Nullable
    LiveData<Integer> buttonDoneVisibilityViewModelValue_1 = null;
    @Nullable
    LiveData<Integer> contentViewVisibilityViewModelValue_2 = null;
    @Nullable
    OnboardingAlertsTextVersionViewModel viewModel = mViewModel;
    @Nullable
    LiveData<Integer> dialogContainerVisibilityViewModelValue_1 = null;
    @Nullable
    String alertsImageTextPredictionText = null;
    @Nullable
    String urgentLowSoonImageImageAlertPredicts = null;
    @Nullable
    String mViewModelAlertsSettingsTexts3 = null;

    // 0x1f covers all five bits, and each inner mask is bit 16 plus bit 1 plus at most one
    // LiveData bit. If only the dialog LiveData fired, the flags are 4. 4 & 0x15 is nonzero, so
    // the dialog visibility is re-read and applied. 0x19, 0x13 and 0x11 each give zero, so the
    // other views are left alone.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    buttonDoneVisibilityViewModelValue_1 = viewModel.buttonDoneVisibility;
                }
            // This runs even when the view model is null; a null source removes the old observer
            // on slot 3, so a stale LiveData stops reporting changes.
            updateLiveDataRegistration(3, buttonDoneVisibilityViewModelValue_1);

            if (buttonDoneVisibilityViewModelValue_1 != null) {
                // safeUnbox turns a null value into 0, which equals View.VISIBLE, so a LiveData
                // without a value leaves the button shown.
                buttonDoneVisibilityViewModelValue = safeUnbox(buttonDoneVisibilityViewModelValue_1.getValue());
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    contentViewVisibilityViewModelValue_2 = viewModel.getFragmentComponentVisibility();
                }
            // Slot 1 matches case 1 in onFieldChange$, so value changes of this LiveData reach the
            // fragment visibility handler.
            updateLiveDataRegistration(1, contentViewVisibilityViewModelValue_2);

            if (contentViewVisibilityViewModelValue_2 != null) {
                contentViewVisibilityViewModelValue_1 = safeUnbox(contentViewVisibilityViewModelValue_2.getValue());
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    dialogContainerVisibilityViewModelValue_1 = viewModel.getDialogComponentVisibility();
                }
            // Slot 2 ties this LiveData to the dialog visibility handler in onFieldChange$.
            updateLiveDataRegistration(2, dialogContainerVisibilityViewModelValue_1);

            if (dialogContainerVisibilityViewModelValue_1 != null) {
                contentViewVisibilityViewModelValue = safeUnbox(dialogContainerVisibilityViewModelValue_1.getValue());
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // These are plain fields, not LiveData. They refresh only on bit 1 or 16, that is,
                // when the view model is replaced or invalidated, or when a change with field id 0
                // is reported for it.
                if (viewModel != null) {
                    urgentLowSoonImageImageNumber = viewModel.urgentLowSoonImageNumber;
                    alertsImageTextPredictionText = viewModel.urgentLowPrediction;
                    mViewModelAlertsSettingsTexts3 = viewModel.alertsSettingsTexts3;
                    alertsImageTextImageNumber = viewModel.settingsImageNumber;
                    urgentLowSoonImageImageAlertPredicts = viewModel.urgentLowSoonPredicts;
                    unitConvertInverseViewModelUnitOfMeasurement = viewModel.getUnitOfMeasurement();
                }
        }
    }

    if ((dirtyFlags & 0x15L) != 0) {
        this.dialogContainer.setVisibility(contentViewVisibilityViewModelValue);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.settingsText, mViewModelAlertsSettingsTexts3);
        TextViewBindingAdapter.setText(this.headerText, alertsImageTextImageNumber);
        // The unit of measurement is written to both unitText and unitLabel.
        TextViewBindingAdapter.setText(this.unitText, unitConvertInverseViewModelUnitOfMeasurement);
        TextViewBindingAdapter.setText(this.urgentLowText, alertsImageTextPredictionText);
        TextViewBindingAdapter.setText(this.urgentLowSoonImageText, urgentLowSoonImageImageNumber);
        TextViewBindingAdapter.setText(this.unitLabel, unitConvertInverseViewModelUnitOfMeasurement);
        TextViewBindingAdapter.setText(this.countText, urgentLowSoonImageImageAlertPredicts);
        // sideIcon's content description reuses the urgent low prediction text shown in
        // urgentLowText, and it is set only when getBuildSdkInt() returns at least 4.
        if (getBuildSdkInt() >= 4) {
            this.sideIcon.setContentDescription(alertsImageTextPredictionText);
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // nextButton receives the done button visibility read above.
        this.nextButton.setVisibility(buttonDoneVisibilityViewModelValue);
    }
    // contentView follows the fragment component visibility.
    if ((dirtyFlags & 0x13L) != 0) {
        this.contentView.setVisibility(contentViewVisibilityViewModelValue_1);
    }
  }

  private boolean onFragmentComponentVisibilityChanged(LiveData<Integer> FragmentComponentVisibility,
      int fieldId) {
    // These handlers pack (source, fieldId) as the args for dispatchBinding, the layout that the
    // field id checks read from args[1].
    return (Boolean) dispatchBinding(967554, FragmentComponentVisibility, fieldId);
  }

  private boolean onDialogComponentVisibilityChanged(LiveData<Integer> DialogComponentVisibility,
      int fieldId) {
    return (Boolean) dispatchBinding(575681, DialogComponentVisibility, fieldId);
  }

  private boolean onViewModelChanged(OnboardingAlertsTextVersionViewModel ViewModel,
      int fieldId) {
    return (Boolean) dispatchBinding(117, ViewModel, fieldId);
  }

  private boolean onButtonDoneVisibilityChanged(LiveData<Integer> ButtonDoneVisibility,
      int fieldId) {
    return (Boolean) dispatchBinding(1102258, ButtonDoneVisibility, fieldId);
  }

  /**
   * Forwards a change of an observed source to the handler for its local field id.
   */
  private boolean onFieldChange$(int mLocalFieldId, Object object, int fieldId) {
    // Local field ids follow the registration slots: 0 is the view model, 1 the fragment
    // visibility, 2 the dialog visibility and 3 the done button visibility; an unknown id returns
    // false.
    switch (mLocalFieldId) {
      case 1: {
        return onFragmentComponentVisibilityChanged((LiveData<Integer>) object, fieldId);
      }
      case 2: {
        return onDialogComponentVisibilityChanged((LiveData<Integer>) object, fieldId);
      }
      case 0: {
        return onViewModelChanged((OnboardingAlertsTextVersionViewModel) object, fieldId);
      }
      case 3: {
        return onButtonDoneVisibilityChanged((LiveData<Integer>) object, fieldId);
      }
    }
    return false;
  }
}
