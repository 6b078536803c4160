/*
 * Binds a pen-customization screen's views to a G7PensOnBoardingCustomizeYourPenViewModel and
 * routes its two button clicks back to that model. The constructor gets the 13 mapped views, hands
 * them to the base binding, creates two click listeners with source ids 1 and 2, and marks
 * everything dirty. Each public binding method funnels into handleCall, whose cases share
 * mDirtyFlags under the instance lock. Bit 1 means the view model was replaced and bit 2 means a
 * full invalidation. A binding pass snapshots and clears the flags, then copies every model field
 * into text, image, visibility and toolbar setters. Only a full invalidation also installs the
 * bullet styling and the click listeners.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnBoardingCustomizeYourPenViewModel;

public class G7CustomizeYourPenBindingImpl extends G7CustomizeYourPenBinding implements ViewBinder {

    /**
     * The layout pulls in no included bound layouts, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that have ids but no binding expressions to fixed slots 10, 11 and 12
     * of the bindings array, so the constructor can still hand them to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.appBarLayout, 10);
        sViewsWithIds.put(ResourceIds35.scrollView, 11);
        sViewsWithIds.put(ResourceIds35.cardView, 12);
    }
    /**
     * Starts as -1L so every bit is set: the first pass applies the model values (bits 1 and 2)
     * and also the one-time listener and bullet setup (bit 2).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener lillyNextClickListener;
    @Nullable
    public final android.view.View.OnClickListener pelbeRaClickListener;

    public G7CustomizeYourPenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array, slots 0 to 12, which covers the highest index read
        // in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public G7CustomizeYourPenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding there are no observable local fields to watch. Each view is
        // taken from its fixed slot, and slot 0, the root coordinator layout, is assigned after
        // super returns.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags mapBindings relied on to locate each view, now that the views are held
        // in fields.
        this.descriptionBulletFirst.setTag(null);
        this.descriptionBulletSecond.setTag(null);
        this.descriptionPrimary.setTag(null);
        this.descriptionSecondary.setTag(null);
        this.penImage.setTag(null);
        this.lillyNextButton.setTag(null);
        this.pelbeRaButton.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        lillyNextClickListener = new PositionClickListener(this, 1);
        pelbeRaClickListener = new PositionClickListener(this, 2);
        // Sets the dirty bits and asks for a rebind so the first frame shows model data.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        handleCall(428615);
    }

    @Override
    public void invalidateAll() {
        handleCall(551082);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handleCall(808247);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return (Boolean) handleCall(575583, variableId, variable);
    }

    // Dispatches on the call id reduced by the runtime modulus.
    private Object handleCall(int lookupId, Object... args) {
        Boolean result = null;
        int callId = lookupId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (callId) {
            case 5:
                {
                    long dirtyFlags;
                    // Copying and zeroing the flags inside one lock means a model change that
                    // lands while views are being updated sets fresh bits for the next pass
                    // instead of being lost.
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    G7PensOnBoardingCustomizeYourPenViewModel model = viewModel;
                    // Computes dirtyFlags & 3 by arithmetic, since a + b equals (a | b) + (a & b).
                    // For example, dirtyFlags 2 gives 3 + 2 - 3 = 2, dirtyFlags 1 gives 1,
                    // dirtyFlags 0 gives 0, and the initial -1 gives 3.
                    long viewModelFlags = 3L + dirtyFlags - (3L | dirtyFlags);
                    String g7PenCustomizePenTitleToolbar;
                    int g7PenCustomizePenDescriptionSecondary;
                    int isPelbeRaCustomizeButtonVisible;
                    int g7PenCustomizePenTitleToolbarColor;
                    int g7PenCustomizePenImage;
                    int g7PenCustomizePenDescriptionPrimary;
                    int isLillyNextButtonVisible;
                    int g7PenCustomizePenTitle;
                    int g7PenCustomizePenDescriptionBulletFirst;
                    int g7PenCustomizePenDescriptionBulletSecond;
                    // With no model, every resource and visibility value falls back to 0 and the
                    // toolbar title to null. Visibility 0 is View.VISIBLE, so both buttons stay
                    // shown.
                    if (viewModelFlags != 0L && model != null) {
                        g7PenCustomizePenTitleToolbar = model.g7PenCustomizePenTitleToolbar;
                        g7PenCustomizePenDescriptionSecondary = model.g7PenCustomizePenDescriptionSecondary;
                        isPelbeRaCustomizeButtonVisible = model.isPelbeRaCustomizeButtonVisible;
                        g7PenCustomizePenTitleToolbarColor = model.g7PenCustomizePenTitleToolbarColor;
                        g7PenCustomizePenImage = model.g7PenCustomizePenImage;
                        g7PenCustomizePenDescriptionPrimary = model.g7PenCustomizePenDescriptionPrimary;
                        isLillyNextButtonVisible = model.isLillyNextButtonVisible;
                        g7PenCustomizePenTitle = model.g7PenCustomizePenTitle;
                        g7PenCustomizePenDescriptionBulletFirst = model.g7PenCustomizePenDescriptionBulletFirst;
                        g7PenCustomizePenDescriptionBulletSecond = model.g7PenCustomizePenDescriptionBulletSecond;
                    } else {
                        g7PenCustomizePenDescriptionSecondary = 0;
                        g7PenCustomizePenTitleToolbar = null;
                        g7PenCustomizePenDescriptionBulletSecond = 0;
                        isPelbeRaCustomizeButtonVisible = 0;
                        g7PenCustomizePenTitleToolbarColor = 0;
                        g7PenCustomizePenImage = 0;
                        g7PenCustomizePenDescriptionPrimary = 0;
                        isLillyNextButtonVisible = 0;
                        g7PenCustomizePenTitle = 0;
                        g7PenCustomizePenDescriptionBulletFirst = 0;
                    }
                    // Skipped only when neither bit 1 nor bit 2 is set, so a plain pass with
                    // nothing dirty touches no view.
                    if (viewModelFlags != 0L) {
                        descriptionBulletFirst.setText(g7PenCustomizePenDescriptionBulletFirst);
                        descriptionBulletSecond.setText(g7PenCustomizePenDescriptionBulletSecond);
                        descriptionPrimary.setText(g7PenCustomizePenDescriptionPrimary);
                        descriptionSecondary.setText(g7PenCustomizePenDescriptionSecondary);
                        BindingAdapters.setImageResource(penImage, g7PenCustomizePenImage);
                        lillyNextButton.setVisibility(isLillyNextButtonVisible);
                        pelbeRaButton.setVisibility(isPelbeRaCustomizeButtonVisible);
                        title.setText(g7PenCustomizePenTitle);
                        // Converters.convertColorToDrawable wraps the model's color int in a
                        // ColorDrawable for the toolbar background.
                        ViewBindingAdapter.setBackground(toolbar,
                                Converters.convertColorToDrawable(g7PenCustomizePenTitleToolbarColor));
                        toolbar.setTitle(g7PenCustomizePenTitleToolbar);
                    }
                    // Bit 2 is set only by the initial -1 value and by the invalidate case, so
                    // listeners and bullet styling are installed once per full invalidation, not
                    // on every model change.
                    if ((dirtyFlags & 2L) != 0L) {
                        BindingAdapters.setBulleted(descriptionBulletFirst, true);
                        BindingAdapters.setBulleted(descriptionBulletSecond, true);
                        lillyNextButton.setOnClickListener(lillyNextClickListener);
                        pelbeRaButton.setOnClickListener(pelbeRaClickListener);
                    }
                    break;
                }
            case 11:
                {
                    boolean pending;
                    // Reports pending work whenever any dirty bit remains, including a model
                    // change not yet bound.
                    synchronized (this) {
                        if (mDirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    result = pending;
                    break;
                }
            case 12:
                synchronized (this) {
                    // Plain assignment rather than OR, yet a pending model change still gets
                    // applied, because bit 2 alone makes dirtyFlags & 3 nonzero.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13:
                {
                    ((Integer) args[0]).intValue();
                    Object object = (Object) args[1];
                    ((Integer) args[2]).intValue();
                    result = false;
                    break;
                }
            case 21:
                {
                    int variableId = (Integer) args[0];
                    Object variable = (Object) args[1];
                    boolean handled;
                    // 57 is the variable id this layout accepts for its view model; any other id
                    // is reported as not handled.
                    if (57 == variableId) {
                        setViewModel((G7PensOnBoardingCustomizeYourPenViewModel) variable);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    result = handled;
                    break;
                }
            case 30:
                // Stores the model, marks bit 1 under the lock, announces property 57 to listeners
                // of this binding, and schedules a rebind.
                viewModel = (G7PensOnBoardingCustomizeYourPenViewModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            case 11664:
                {
                    int sourceId = (Integer) args[0];
                    View view = (View) args[1];
                    // Source ids other than 1 and 2 are ignored. Both known ids call
                    // goToConfirmInsulinPenScreen with the clicked view, and a null model makes
                    // the click do nothing.
                    if (sourceId != 1) {
                        if (sourceId != 2) {
                            break;
                        }
                        G7PensOnBoardingCustomizeYourPenViewModel model = viewModel;
                        if (model != null) {
                            model.goToConfirmInsulinPenScreen(view);
                        }
                        break;
                    }
                    G7PensOnBoardingCustomizeYourPenViewModel model = viewModel;
                    if (model != null) {
                        model.goToConfirmInsulinPenScreen(view);
                    }
                    break;
                }
            default:
                // Ids that match no case here go to the base binding's dispatcher.
                return super.dispatchMethod(callId, args);
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return (Boolean) handleCall(796003, localFieldId, object, fieldId);
    }

    @Override
    public Object dispatchMethod(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    // callback impls
    @Override
    public final void onCallbackClick(int sourceId, android.view.View view) {
        // Entry point for the two listeners created in the constructor, passing their source id
        // and the clicked view.
        handleCall(611718, sourceId, view);
    }

    @Override
    public void setViewModel(@Nullable G7PensOnBoardingCustomizeYourPenViewModel ViewModel) {
        handleCall(1212384, ViewModel);
    }
}
