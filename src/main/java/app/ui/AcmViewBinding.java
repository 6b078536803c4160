/*
 * Data-binding base for a layout with a title text, subtitle text, icon and action button. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, using
 * LayoutIds.acmView and the default binding component. A concrete subclass implements
 * setGetAcmViewModel, which is how a view model reaches the views; the getter only reads the field
 * back.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.dexcomone.ui.acm.AcmViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AcmViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView acmTitleText;
    @NonNull
    public final ImageView acmIcon;
    @NonNull
    public final MaterialButton acmActionButton;
    @NonNull
    public final TextView acmSubtitleText;
    @Bindable
    public AcmViewModel getAcmViewModel;

    /**
     * The int and obj go unchanged to ViewDataBinding, and the four views are kept in the final
     * fields.
     */
    public AcmViewBinding(Object obj, View view, int i, TextView textView, ImageView imageView, MaterialButton materialButton, TextView textView2) {
        super(obj, view, i);
        this.acmTitleText = textView;
        this.acmIcon = imageView;
        this.acmActionButton = materialButton;
        this.acmSubtitleText = textView2;
    }

    @NonNull
    public static AcmViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach set to false gives a detached root that the caller adds to a
        // hierarchy itself.
        return (AcmViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.acmView, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcmViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (AcmViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.acmView, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AcmViewBinding bind(@NonNull View view) {
        // The cast only succeeds when the view was inflated from the acmView layout.
        return (AcmViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.acmView);
    }

    @Nullable
    public AcmViewModel getGetAcmViewModel() {
        return this.getAcmViewModel;
    }

    public abstract void setGetAcmViewModel(@Nullable AcmViewModel acmViewModel);
}
