/*
 * A data-binding class for a layout holding two TextViews. The static inflate and bind methods
 * pass fixed tokens to dispatch. dispatch calls ViewDataBinding.bind or inflateInternal with
 * ResourceIds53.layout and the default DataBindingComponent, then casts the result to this type. A
 * concrete subclass supplies the binding behaviour.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding
{
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The component, root view and flag go unchanged to ViewDataBinding, and the two TextViews are
     * kept for callers.
     */
    public TextPairBinding(Object bindingComponent, View rootView, int unusedFlag, TextView firstText, TextView secondText)
    {
        super(bindingComponent, rootView, unusedFlag);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent and without attaching.
        return (TextPairBinding) dispatch(685807, inflater);
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parentView, boolean managed)
    {
        // managed is boxed to Boolean and becomes the attach-to-parent flag.
        return (TextPairBinding) dispatch(98000, inflater, parentView, managed);
    }

    public static TextPairBinding bind(@NonNull View rootView)
    {
        return (TextPairBinding) dispatch(159228, rootView);
    }

    // Selects the handler by the token modulo a runtime key.
    public static Object dispatch(int caseId, Object...values)
    {
        int key = RandomSource.nextInt3() ^ 0xBE4E639F;
        switch (caseId % key)
        {
            case 30:
                View rootViewArg = (View) values[0];
                // Binds an already inflated root view; the cast fails if the binding produced is
                // not a TextPairBinding.
                TextPairBinding bound = (TextPairBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootViewArg, ResourceIds53.layout);
                return bound;
            case 31:
                LayoutInflater inflaterArg = (LayoutInflater) values[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With a null parent and false, the inflated view is not attached to anything.
                TextPairBinding inflated = (TextPairBinding) ViewDataBinding.inflateInternal(inflaterArg, ResourceIds53.layout, (ViewGroup) null, false, defaultComponent);
                return inflated;
            case 32:
                LayoutInflater inflaterArg2 = (LayoutInflater) values[0];
                ViewGroup parentArg = (ViewGroup) values[1];
                // The Boolean must be present; a null would throw on unboxing.
                boolean attachArg = ((Boolean) values[2]).booleanValue();
                DataBindingComponent defaultComponent2 = DataBindingUtil.getDefaultComponent();
                TextPairBinding inflated2 = (TextPairBinding) ViewDataBinding.inflateInternal(inflaterArg2, ResourceIds53.layout, parentArg, attachArg, defaultComponent2);
                return inflated2;
        }
        // Other remainders return null, which the public wrappers pass on to callers.
        return null;
    }
}
