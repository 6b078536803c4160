/*
 * Data binding for a screen that shows a title, an image and a description taken from a view
 * model. The constructor maps nine view slots, clears tags on the bound views and calls
 * invalidateAll. The id field holds dirty flags. Setting the view model ORs in bit 1 and requests
 * a rebind. Executing bindings swaps the flags for zero under the object's lock and copies three
 * resource ids into the views when either of the low two bits was set. The public overrides
 * forward fixed keys to handle, and unmatched keys go to the superclass.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensSuccessfullyRePairedPenViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class PairedPenBinding extends ViewBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 4 to 8 are found by view id. Slots 0 to 3 (the root, image, title and description) are
     * not listed here.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Dirty flags. Starting at -1 sets every bit, so a new binding reports pending work until its
     * first executeBindings.
     */
    public long id = -1L;

    @NonNull
    public final CoordinatorLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(ViewIds.appBar, 4);
        VIEWS_WITH_IDS.put(ViewIds.toolbar, 5);
        VIEWS_WITH_IDS.put(ViewIds.scrollView, 6);
        VIEWS_WITH_IDS.put(ViewIds.card, 7);
        VIEWS_WITH_IDS.put(ViewIds.actionButton, 8);
    }

    public PairedPenBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 9 is the slot count and matches indexes 0 to 8 read by the other constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public PairedPenBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppBarLayout) bindings[4], (CardView) bindings[7], (TextView) bindings[3],
                (MaterialButton) bindings[8], (ImageView) bindings[1], (NestedScrollView) bindings[6],
                (TextView) bindings[2], (Toolbar) bindings[5]);
        // The root and the three views written in executeBindings have their tags cleared once the
        // bindings array has been built.
        descriptionText.setTag(null);
        penImage.setTag(null);
        titleText.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Called last, after every field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    // Routes calls by key; unknown keys go to the superclass.
    private Object handle(int i, Object... objArr) {
        Boolean result = null;
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 5:
                {
                    long dirty;
                    // Reading and zeroing under the lock means a flag set concurrently by
                    // setViewModel or invalidateAll is either handled in this pass or kept for the
                    // next one.
                    synchronized (this) {
                        dirty = id;
                        id = 0L;
                    }
                    G7PensSuccessfullyRePairedPenViewModel model = viewModel;
                    // Mask 3 covers bit 1 (view model set) and bit 2 (invalidateAll). Example:
                    // after invalidateAll with no model, id is 2, changed is 2, all three ids stay
                    // 0, and those zeros are still written to the views.
                    long changed = dirty & 3L;
                    int g7PenCustomizePenTitle;
                    int g7PenCustomizePenImage;
                    int g7PenCustomizePenDescriptionPrimary;
                    if (changed != 0L && model != null) {
                        g7PenCustomizePenTitle = model.g7PenCustomizePenTitle;
                        g7PenCustomizePenImage = model.g7PenCustomizePenImage;
                        g7PenCustomizePenDescriptionPrimary = model.g7PenCustomizePenDescriptionPrimary;
                    } else {
                        g7PenCustomizePenTitle = 0;
                        g7PenCustomizePenImage = 0;
                        g7PenCustomizePenDescriptionPrimary = 0;
                    }
                    if (changed != 0L) {
                        descriptionText.setText(g7PenCustomizePenDescriptionPrimary);
                        ImageBindingAdapters.setImageResource(penImage, g7PenCustomizePenImage);
                        titleText.setText(g7PenCustomizePenTitle);
                    }
                    break;
                }
            case 11:
                {
                    boolean pending;
                    synchronized (this) {
                        // Any nonzero flag counts as pending, for example the initial -1 or the 2
                        // left by invalidateAll.
                        pending = id != 0L;
                    }
                    result = pending;
                    break;
                }
            case 12:
                synchronized (this) {
                    // Assigns rather than ORs, so earlier flags are replaced by 2, which still
                    // lies inside mask 3.
                    id = 2L;
                }
                requestRebind();
                break;
            case 13:
                // No observable fields are tracked, so a field change never triggers a rebind.
                result = false;
                break;
            case 21:
                {
                    int variableId = (Integer) objArr[0];
                    Object variable = objArr[1];
                    // Only variable id 57 is accepted. Any other id returns false so the caller
                    // can handle it elsewhere.
                    if (57 == variableId) {
                        setViewModel((G7PensSuccessfullyRePairedPenViewModel) variable);
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                }
            case 30:
                // The model is stored before the flag is set and property 57 is notified, so the
                // requested rebind reads the new model.
                viewModel = (G7PensSuccessfullyRePairedPenViewModel) objArr[0];
                synchronized (this) {
                    id |= 1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            default:
                return super.dispatch(key, objArr);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        handle(955193);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handle(893969);
    }

    @Override
    public void invalidateAll() {
        handle(538836);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handle(991939, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) handle(551091, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable G7PensSuccessfullyRePairedPenViewModel model) {
        handle(734790, model);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
