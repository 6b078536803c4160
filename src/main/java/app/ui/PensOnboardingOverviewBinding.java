/*
 * Data binding for the pen onboarding overview layout. The static tables tell mapBindings where
 * each view goes in a 23-slot array, and the constructor casts those slots into the superclass
 * fields. Every override goes through handle, whose branch comes from the key reduced modulo a
 * value mixed from RandomSource; unmatched keys pass the reduced key to super.dispatch. Branches
 * share dirtyFlags, guarded by synchronized (this). Bit 1 marks the visibility LiveData, bit 2 the
 * included row, bit 4 the view model and bit 8 full invalidation. The refresh branch clears the
 * mask and updates only the views those bits cover.
 */
package app.ui;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingOverviewViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class PensOnboardingOverviewBinding extends G7PensOnBoardingOverviewBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray viewIndices;
	/**
	 * Starts with every bit set; the constructor then ends with invalidateAll.
	 */
	public long dirtyFlags = -1L;

	static {
		// 23 matches the slot count given to mapBindings and the highest index the constructor
		// reads, 22.
		INCLUDES = new ViewDataBinding.IncludedLayouts(23);
		String[] strArr = new String[1];
		int seedKey = SeedHolder.seedKey();
		String str = "";
		strArr[0] = NoticeComposables.getString(str, (short) ((seedKey | 0x4dbc) & (~seedKey | ~19900)));
		// Declares one included layout at slot 7, inside the view at slot 4, inflated from
		// ResourceIds53.includeLayout. Slot 7 is later cast to ImageTextRowBinding.
		INCLUDES.setIncludes(4, strArr, new int[]{7}, new int[]{ResourceIds53.includeLayout});
		viewIndices = new SparseIntArray();
		// Each id is placed at its paired slot in the array from mapBindings; slots 8 to 22 are
		// filled this way.
		viewIndices.put(ResourceIds35.viewId8, 8);
		viewIndices.put(ResourceIds35.viewId9, 9);
		viewIndices.put(ResourceIds35.viewId10, 10);
		viewIndices.put(ResourceIds35.viewId11, 11);
		viewIndices.put(ResourceIds35.viewId12, 12);
		viewIndices.put(ResourceIds35.viewId13, 13);
		viewIndices.put(ResourceIds35.viewId14, 14);
		viewIndices.put(ResourceIds35.viewId15, 15);
		viewIndices.put(ResourceIds35.viewId16, 16);
		viewIndices.put(ResourceIds35.viewId17, 17);
		viewIndices.put(ResourceIds35.viewId18, 18);
		viewIndices.put(ResourceIds35.viewId19, 19);
		viewIndices.put(ResourceIds35.viewId20, 20);
		viewIndices.put(ResourceIds35.viewId21, 21);
		viewIndices.put(ResourceIds35.viewId22, 22);
	}

	@Override
	public void executeBindings() {
		handle(857225, new Object[0]);
	}

	@Override
	public boolean hasPendingBindings() {
		return ((Boolean) handle(930707, new Object[0])).booleanValue();
	}

	@Override
	public boolean setVariable(int i, @Nullable Object obj) {
		return ((Boolean) handle(1200129, i, obj)).booleanValue();
	}

	public PensOnboardingOverviewBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, INCLUDES, viewIndices));
	}

	public PensOnboardingOverviewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
		// The 2 is the number of observed slots. It matches field ids 0 (the LiveData) and 1 (the
		// included row) in the field-change branch.
		super(dataBindingComponent, view, 2, (ImageView) objArr[3], (TextView) objArr[15], (TextView) objArr[14], (TextView) objArr[2], (CardView) objArr[12], (ConstraintLayout) objArr[13], (AppBarLayout) objArr[8], (CoordinatorLayout) objArr[0], (MaterialButton) objArr[6], (NestedScrollView) objArr[10], (TextView) objArr[11], (Toolbar) objArr[9], (TextView) objArr[1], (CardView) objArr[16], (ImageView) objArr[20], (ConstraintLayout) objArr[17], (TextView) objArr[18], (TextView) objArr[19], (CardView) objArr[21], (ImageTextRowBinding) objArr[7], (ConstraintLayout) objArr[4], (TextView) objArr[5], (TextView) objArr[22]);
		this.icon.setTag(null);
		this.secondText.setTag(null);
		this.card.setTag(null);
		this.nextButton.setTag(null);
		this.firstText.setTag(null);
		// Registers the included row as a child binding so that its state feeds into this one.
		setContainedBinding(this.imageTextRow);
		this.rootLayout.setTag(null);
		this.bottomText.setTag(null);
		setRootTag(view);
		// Marks everything dirty so that the first refresh sets every bound view.
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		handle(61248, lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int i, Object obj, int i2) {
		return ((Boolean) handle(159211, i, obj, i2)).booleanValue();
	}

	private boolean onVisibilityChanged(LiveData<Integer> liveData, int i) {
		return ((Boolean) handle(894076, liveData, Integer.valueOf(i))).booleanValue();
	}

	private boolean onRowChanged(ImageTextRowBinding imageTextRowBinding, int i) {
		return ((Boolean) handle(208299, imageTextRowBinding, Integer.valueOf(i))).booleanValue();
	}

	@Override
	public void invalidateAll() {
		handle(342900, new Object[0]);
	}

	@Override
	public void setViewModel(@Nullable G7PensOnBoardingOverviewViewModel g7PensOnBoardingOverviewViewModel) {
		handle(367410, g7PensOnBoardingOverviewViewModel);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return handle(i, objArr);
	}

	// Routes each call by its key; unknown keys go to the superclass
	private Object handle(int i, Object... objArr) {
		Boolean result = null;
		int key = i % (0xbe4e639f ^ RandomSource.nextInt());
		switch (key) {
			case 5: {
				long j;
				// Takes and clears the mask in one locked step, so a flag set during the refresh
				// is kept for the next pass.
				synchronized (this) {
					j = this.dirtyFlags;
					this.dirtyFlags = 0L;
				}
				G7PensOnBoardingOverviewViewModel g7PensOnBoardingOverviewViewModel = this.viewModel;
				// Mask 13 covers bits 1, 4 and 8; mask 12 covers bits 4 and 8. After setting the
				// view model (flags 4), both masks match and all views refresh. After a LiveData
				// change alone (flags 1), 1 & 12 is 0, so only the button visibility is
				// recomputed. Bit 2 falls in neither mask.
				long j2 = j & 13L;
				int automaticallyLogImg = 0;
				int safeUnbox;
				int seePenStatusTitle;
				int overviewDescription;
				int automaticallyLogDesc;
				if (j2 != 0L) {
					// A null view model leaves all four resource ids at 0.
					if ((j & 12L) != 0L && g7PensOnBoardingOverviewViewModel != null) {
						seePenStatusTitle = g7PensOnBoardingOverviewViewModel.seePenStatusTitle;
						overviewDescription = g7PensOnBoardingOverviewViewModel.overviewDescription;
						automaticallyLogImg = g7PensOnBoardingOverviewViewModel.automaticallyLogImg;
						automaticallyLogDesc = g7PensOnBoardingOverviewViewModel.automaticallyLogDesc;
					} else {
						seePenStatusTitle = 0;
						overviewDescription = 0;
						automaticallyLogImg = 0;
						automaticallyLogDesc = 0;
					}
					LiveData<Integer> liveData;
					if (g7PensOnBoardingOverviewViewModel != null) {
						liveData = g7PensOnBoardingOverviewViewModel.idG7PensOverviewNextBtnVisibility;
					} else {
						liveData = null;
					}
					// Re-registers slot 0 on the current LiveData, which is why field id 0 in the
					// change branch means visibility.
					updateLiveDataRegistration(0, liveData);
					// A null LiveData or a null value unboxes to 0.
					safeUnbox = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
				} else {
					safeUnbox = 0;
					seePenStatusTitle = 0;
					overviewDescription = 0;
					automaticallyLogDesc = 0;
				}
				if ((j & 12L) != 0L) {
					ViewBindings2.setViewBackgroundResource(this.icon, automaticallyLogImg);
					this.secondText.setText(automaticallyLogDesc);
					this.firstText.setText(overviewDescription);
					this.bottomText.setText(seePenStatusTitle);
				}
				if (j2 != 0L) {
					this.nextButton.setVisibility(safeUnbox);
				}
				// The included row is always asked to run its own bindings, whatever the flags.
				ViewDataBinding.executeBindingsOn(this.imageTextRow);
				break;
			}
			case 11: {
				boolean z;
				check: {
					synchronized (this) {
						long j = this.dirtyFlags;
						z = true;
						// Any set flag means bindings are pending; otherwise the included row
						// decides.
						if (j != 0L) {
							break check;
						}
					}
					if (!this.imageTextRow.hasPendingBindings()) {
						z = false;
					}
				}
				result = z;
				break;
			}
			case 12:
				synchronized (this) {
					// Overwrites the mask with bit 8 alone. Both masks cover bit 8, so the next
					// pass rebuilds everything.
					this.dirtyFlags = 8L;
				}
				this.imageTextRow.invalidateAll();
				requestRebind();
				break;
			case 13: {
				int intValue = ((Integer) objArr[0]).intValue();
				Object field = objArr[1];
				int intValue2 = ((Integer) objArr[2]).intValue();
				// Field id 0 is the LiveData registered at slot 0 and id 1 is the included row;
				// any other id reports no change.
				switch (intValue) {
					case 0:
						result = onVisibilityChanged((LiveData) field, intValue2);
						break;
					case 1:
						result = onRowChanged((ImageTextRowBinding) field, intValue2);
						break;
					default:
						result = false;
						break;
				}
				break;
			}
			case 18: {
				LifecycleOwner lifecycleOwner = (LifecycleOwner) objArr[0];
				super.setLifecycleOwner(lifecycleOwner);
				// The owner is forwarded to the included row so its LiveData observers follow the
				// same lifecycle.
				this.imageTextRow.setLifecycleOwner(lifecycleOwner);
				break;
			}
			case 21: {
				int intValue = ((Integer) objArr[0]).intValue();
				Object value = objArr[1];
				boolean z;
				// Only variable id 57 is accepted; it is the same id notified when the view model
				// is stored.
				if (57 == intValue) {
					setViewModel((G7PensOnBoardingOverviewViewModel) value);
					z = true;
				} else {
					z = false;
				}
				result = z;
				break;
			}
			case 30:
				this.viewModel = (G7PensOnBoardingOverviewViewModel) objArr[0];
				synchronized (this) {
					// Bit 4 matches both masks, so the texts, the icon and the button visibility
					// are all refreshed.
					this.dirtyFlags |= 4L;
				}
				notifyPropertyChanged(57);
				super.requestRebind();
				break;
			case 117: {
				ImageTextRowBinding imageTextRowBinding = (ImageTextRowBinding) objArr[0];
				boolean z;
				// Only change id 0 marks the row dirty and is reported as handled.
				if (((Integer) objArr[1]).intValue() == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
						z = true;
					}
				} else {
					z = false;
				}
				result = z;
				break;
			}
			case 118: {
				LiveData liveData = (LiveData) objArr[0];
				boolean z;
				// The same rule applies to the visibility LiveData, which sets bit 1.
				if (((Integer) objArr[1]).intValue() == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
						z = true;
					}
				} else {
					z = false;
				}
				result = z;
				break;
			}
			default:
				return super.dispatch(key, objArr);
		}
		return result;
	}
}
