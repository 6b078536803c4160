/*
 * Binds a prime-detection settings layout to its view model. It maps the layout's views into
 * fields, observes the view model and three of its LiveData values, and writes them into the gap
 * text, body text, toggle and button bar. Every change sets a bit in dirtyFlags. The binding pass
 * takes and clears those bits under the lock, then refreshes only the views those bits select.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class PrimeDetectionSettingsBinding2 extends PrimeDetectionSettingsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Entries give each view's slot in the bindings array. Slots 0 to 4 are absent; they hold
        // the root and the four views whose tags the constructor clears.
        viewIdMap.put(ResourceIds35.appBarId, 5);
        viewIdMap.put(ResourceIds35.toolbarId, 6);
        viewIdMap.put(ResourceIds35.nestedScrollViewId, 7);
        viewIdMap.put(ResourceIds35.headerLayoutId, 8);
        viewIdMap.put(ResourceIds35.dividerId, 9);
        viewIdMap.put(ResourceIds35.titleId, 10);
        viewIdMap.put(ResourceIds35.subtitleId, 11);
        viewIdMap.put(ResourceIds35.descriptionId, 12);
        viewIdMap.put(ResourceIds35.separatorId, 13);
        viewIdMap.put(ResourceIds35.footerLayoutId, 14);
        viewIdMap.put(ResourceIds35.footerTextId, 15);
        viewIdMap.put(ResourceIds35.iconId, 16);
        viewIdMap.put(ResourceIds35.actionLayoutId, 17);
        viewIdMap.put(ResourceIds35.actionButtonTextId, 18);
        viewIdMap.put(ResourceIds35.imageId, 19);
        viewIdMap.put(ResourceIds35.secondaryTextId, 20);
        viewIdMap.put(ResourceIds35.primaryTextId, 21);
    }

    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    // dirty flag
    public long dirtyFlags = -1;

    public PrimeDetectionSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, slots 0 through 21, all of which the next
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }

    public PrimeDetectionSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields the base class tracks, matching registration ids 0
        // to 3 used below.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[12]
            , (NestedScrollView) bindings[7]
            , (TextView) bindings[10]
            , (CellSingleView) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (Toolbar) bindings[6]
            , (AppBarLayout) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (View) bindings[9]
            , (View) bindings[13]
            );
        // initialize components
        this.gapText.setTag(null);
        this.bodyText.setTag(null);
        this.primeDetectionToggle.setTag(null);
        this.buttonBar.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks everything for refresh, so the first binding pass fills every bound view.
        invalidateAll();
    }

    // Every binding entry point is routed here by its reduced code; unknown codes go to the base class.
    private Object dispatchInternal(int junk, Object... args) {
		int reduced = junk % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (reduced) {
			case 5: {
				// Taking and clearing the flags under the lock means a change arriving during the
				// pass sets new bits for a later pass rather than being lost.
				long dirtyFlags = 0;
				synchronized(this) {
					dirtyFlags = this.dirtyFlags;
					this.dirtyFlags = 0;
				}
				// A null view model is allowed: each LiveData then stays null, its registration is
				// given null, and the texts are formatted with a null value.
				G7PensPrimeDetectionSettingsViewModel viewModel = mViewModel;
				int androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValueViewViewGONEViewVISIBLE;
				String viewModelPrimeMaxDoseUnitGetValueBodyText;
				boolean androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValue;
				String viewModelPrimeTimeGapInMinGetValueGapText;

				// 0x1f covers all five change bits: 0x1 gap, 0x2 max dose and 0x4 prime detection
				// for the three LiveData values, 0x8 for the view model and 0x10 for a full
				// refresh.
				if ((dirtyFlags & 0x1fL) != 0) {
					// Each sub-mask is one LiveData bit plus 0x8 and 0x10, because a new view
					// model or a full refresh means every value must be read again; for example
					// 0x19 is 0x1 | 0x8 | 0x10.
					if ((dirtyFlags & 0x19L) != 0) {
						LiveData<Integer> viewModelPrimeTimeGapInMin = null;
						if (viewModel != null) {
							// read viewModel.primeTimeGapInMin
							viewModelPrimeTimeGapInMin = viewModel.primeTimeGapInMin;
						}
						// Registering under local id 0 makes later changes to this LiveData come
						// back through the field-change case with id 0, which sets bit 0x1.
						updateLiveDataRegistration(0, viewModelPrimeTimeGapInMin);
						Integer viewModelPrimeTimeGapInMinGetValue = null;
						if (viewModelPrimeTimeGapInMin != null) {
							// read viewModel.primeTimeGapInMin.getValue()
							viewModelPrimeTimeGapInMinGetValue = viewModelPrimeTimeGapInMin.getValue();
						}
						viewModelPrimeTimeGapInMinGetValueGapText = gapText.getResources().getString(ResourceIds79.primeTimeGapFormat, viewModelPrimeTimeGapInMinGetValue);
					} else {
						viewModelPrimeTimeGapInMinGetValueGapText = null;
					}
					if ((dirtyFlags & 0x1aL) != 0) {
						LiveData<Double> viewModelPrimeMaxDoseUnit = null;
						if (viewModel != null) {
							// read viewModel.primeMaxDoseUnit
							viewModelPrimeMaxDoseUnit = viewModel.primeMaxDoseUnit;
						}
						// Local id 1 links this LiveData to bit 0x2.
						updateLiveDataRegistration(1, viewModelPrimeMaxDoseUnit);
						Double viewModelPrimeMaxDoseUnitGetValue = null;
						if (viewModelPrimeMaxDoseUnit != null) {
							// read viewModel.primeMaxDoseUnit.getValue()
							viewModelPrimeMaxDoseUnitGetValue = viewModelPrimeMaxDoseUnit.getValue();
						}
						viewModelPrimeMaxDoseUnitGetValueBodyText = bodyText.getResources().getString(ResourceIds79.maxDoseFormat, viewModelPrimeMaxDoseUnitGetValue);
					} else {
						viewModelPrimeMaxDoseUnitGetValueBodyText = null;
					}
					if ((dirtyFlags & 0x1cL) != 0) {
						LiveData<Boolean> primeDetectionGetPrimeDetection = null;
						if (viewModel != null) {
							// read viewModel.getPrimeDetection()
							primeDetectionGetPrimeDetection = viewModel.getPrimeDetection();
						}
						// Local id 2 links this LiveData to bit 0x4.
						updateLiveDataRegistration(2, primeDetectionGetPrimeDetection);
						Boolean primeDetectionValue = null;
						if (primeDetectionGetPrimeDetection != null) {
							// read viewModel.getPrimeDetection().getValue()
							primeDetectionValue = primeDetectionGetPrimeDetection.getValue();
						}
						// a missing value counts as off
						if (primeDetectionValue != null) {
							androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValue = primeDetectionValue;
						} else {
							androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValue = false;
						}

						if((dirtyFlags & 0x1cL) != 0) {
							if(androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValue) {
									dirtyFlags |= 0x40L;
							}
							else {
									dirtyFlags |= 0x20L;
							}
						}

						// True shows the button bar; false hides it with GONE, so it also takes no
						// layout space.
						androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValueViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValue) ? (View.VISIBLE) : (View.GONE));
					} else {
						// These defaults are never applied to views, because the toggle and button
						// bar update only under 0x1c, the same test that failed here.
						androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValueViewViewGONEViewVISIBLE = 0;
						androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValue = false;
					}
				} else {
					// With none of the five bits set, nothing below runs, so these values only
					// give the locals a definite value.
					androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValueViewViewGONEViewVISIBLE = 0;
					viewModelPrimeMaxDoseUnitGetValueBodyText = null;
					androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValue = false;
					viewModelPrimeTimeGapInMinGetValueGapText = null;
				}
				// Each view is written only when its own bit, 0x8 or 0x10 is set; for example a
				// max-dose change alone (0x2) rewrites bodyText and nothing else.
				if ((dirtyFlags & 0x19L) != 0) {
					TextViewBindingAdapter.setText(this.gapText, viewModelPrimeTimeGapInMinGetValueGapText);
				}
				if ((dirtyFlags & 0x1aL) != 0) {
					TextViewBindingAdapter.setText(this.bodyText, viewModelPrimeMaxDoseUnitGetValueBodyText);
				}
				if ((dirtyFlags & 0x1cL) != 0) {
					// The toggle and button bar share one bit and one value, so they always change
					// together.
					this.primeDetectionToggle.setToggleChecked(androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValue);
					this.buttonBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPrimeDetectionValueViewViewGONEViewVISIBLE);
				}
				return null;
			}
			case 11:
				synchronized(this) {
					// Bindings are pending while any bit remains, including bits set after the
					// last pass cleared the flags.
					return dirtyFlags != 0;
				}
			case 12:
				synchronized(this) {
					// This assigns rather than ORs: 0x10 alone already passes every sub-mask, so
					// no other bit is needed for a full refresh.
					dirtyFlags = 0x10L;
				}
				// The flag change alone redraws nothing; the rebind request schedules the pass
				// that reads it.
				requestRebind();
				return null;
			case 13: {
				int localFieldId = (int) args[0];
				Object object = (Object) args[1];
				int fieldId = (int) args[2];
				// localFieldId is the registration id: 0 gap, 1 max dose, 2 prime detection, 3
				// view model. Any other id reports no change.
				switch (localFieldId) {
					case 1:
						return onChangeMaxDose((LiveData<Double>) object, fieldId);
					case 2:
						return onChangePrimeDetection((LiveData<Boolean>) object, fieldId);
					case 3:
						return onChangeViewModel((G7PensPrimeDetectionSettingsViewModel) object, fieldId);
					case 0:
						return onChangeGap((LiveData<Integer>) object, fieldId);
				}
				return false;
			}
			case 21: {
				int variableId = (int) args[0];
				Object variable = (Object) args[1];
				// Only variable id 57 is accepted; any other id returns false and leaves the view
				// model as it was.
				if (57 == variableId) {
					setViewModel((G7PensPrimeDetectionSettingsViewModel) variable);
					return true;
				}
				return false;
			}
			case 30: {
				G7PensPrimeDetectionSettingsViewModel viewModel = (G7PensPrimeDetectionSettingsViewModel) args[0];
				// Registering under id 3 moves observation to the new view model, so its own
				// changes arrive with local id 3.
				updateRegistration(3, viewModel);
				this.mViewModel = viewModel;
				synchronized(this) {
					// Only 0x8 is set, yet the next pass re-reads all three LiveData values, since
					// 0x8 is in every sub-mask.
					this.dirtyFlags |= 0x8L;
				}
				// 57 is the same id that setVariable accepts, so property listeners hear about the
				// new view model.
				notifyPropertyChanged(57);
				super.requestRebind();
				return null;
			}
			case 117: {
				G7PensPrimeDetectionSettingsViewModel changedViewModel = (G7PensPrimeDetectionSettingsViewModel) args[0];
				// Only field id 0 marks the view model dirty; any other field id returns false and
				// changes no flag.
				switch (((Integer) args[1]).intValue()) {
					case 0: {
						synchronized (this) {
							this.dirtyFlags |= 0x8L;
						}
						return true;
					}
				}
				return false;
			}
			case 118: {
				LiveData primeDetection = (LiveData) args[0];
				switch (((Integer) args[1]).intValue()) {
					case 0: {
						synchronized (this) {
							// Bit 0x4 alone makes the next pass refresh just the toggle and the
							// button bar.
							this.dirtyFlags |= 0x4L;
						}
						return true;
					}
				}
				return false;
			}
			case 119: {
				LiveData primeMaxDoseUnit = (LiveData) args[0];
				switch (((Integer) args[1]).intValue()) {
					case 0: {
						synchronized (this) {
							// Bit 0x2 alone makes the next pass rewrite just bodyText.
							this.dirtyFlags |= 0x2L;
						}
						return true;
					}
				}
				return false;
			}
			case 120: {
				LiveData primeTimeGapInMin = (LiveData) args[0];
				switch (((Integer) args[1]).intValue()) {
					case 0: {
						synchronized (this) {
							// Bit 0x1 alone makes the next pass rewrite just gapText.
							this.dirtyFlags |= 0x1L;
						}
						return true;
					}
				}
				return false;
			}
		}

		// Codes not handled here reach the base class's dispatch already reduced, not in their
		// original form.
		return super.dispatch(reduced, args);
	}

	@Override
	public boolean hasPendingBindings() {
		return (boolean) dispatchInternal(183701);
	}

	@Override
	public void executeBindings() {
		dispatchInternal(783749);
	}

	@Override
	public void invalidateAll() {
		dispatchInternal(391884);
	}

	@Override
	public Object dispatch(int junk, Object... args) {
		return dispatchInternal(junk, args);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return (boolean) dispatchInternal(1040931, variableId, variable);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return (boolean) dispatchInternal(24505, localFieldId, object, fieldId);
	}

	/**
	 * Each onChange helper returns whether the change was recorded as a dirty bit, and the
	 * field-change case passes that result straight back.
	 */
	private boolean onChangeViewModel(G7PensPrimeDetectionSettingsViewModel object, int fieldId) {
		return (boolean) dispatchInternal(367497, object, fieldId);
	}

	private boolean onChangeMaxDose(LiveData<Double> primeMaxDoseUnit, int fieldId) {
		return (boolean) dispatchInternal(477713, primeMaxDoseUnit, fieldId);
	}

	private boolean onChangePrimeDetection(LiveData<Boolean> primeDetection, int fieldId) {
		return (boolean) dispatchInternal(710386, primeDetection, fieldId);
	}

	private boolean onChangeGap(LiveData<Integer> primeTimeGapInMin, int fieldId) {
		return (boolean) dispatchInternal(845094, primeTimeGapInMin, fieldId);
	}

	@Override
	public void setViewModel(@Nullable G7PensPrimeDetectionSettingsViewModel viewModel) {
		dispatchInternal(955218, viewModel);
	}

}
