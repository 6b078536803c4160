/*
 * Data-binding class for an event list item layout, holding its root ConstraintLayout, two
 * FrameLayouts and seven TextViews. Instances come either from binding an existing view or from
 * inflating the layout. The static inflate and bind methods pass fixed codes and their arguments
 * into dispatchBinding, which chooses the creation path.
 */
package hm;

import app.ui.ResourceIds53;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EventListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView noteText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout secondaryFrame;
    @NonNull
    public final TextView unitsText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;

    /**
     * Arguments are assigned purely by position: the first TextView becomes titleText, then
     * subtitle, value, units, status, time and note. Passing them in another order wires the
     * fields to the wrong views.
     */
    public EventListItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.frameContainer = frameLayout;
        this.secondaryFrame = frameLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.unitsText = textView4;
        this.statusText = textView5;
        this.timeText = textView6;
        this.noteText = textView7;
    }

    public static Object dispatchBinding(int i, Object... objArr) {
        EventListItemBinding eventListItemBinding;
        // The remainder of i against the value built from the constant and RandomSource.nextInt3
        // selects the path: 30 binds an existing view, 31 inflates with no parent, and 32 inflates
        // into a parent. Any other remainder returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 30:
                eventListItemBinding = (EventListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) objArr[0], ResourceIds53.eventListItemLayout);
                break;
            case 31:
                eventListItemBinding = (EventListItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.eventListItemLayout, null, false, DataBindingUtil.getDefaultComponent());
                break;
            case 32:
                // Case 32 expects objArr to hold the inflater, a possibly null parent and a
                // Boolean attach flag; a missing or non-Boolean third element throws at the index
                // or the cast.
                eventListItemBinding = (EventListItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], ResourceIds53.eventListItemLayout, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return eventListItemBinding;
    }

    @NonNull
    public static EventListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (EventListItemBinding) dispatchBinding(465379, layoutInflater);
    }

    @NonNull
    public static EventListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (EventListItemBinding) dispatchBinding(1200140, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static EventListItemBinding bind(@NonNull View view) {
        return (EventListItemBinding) dispatchBinding(587838, view);
    }
}
