package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView;
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioGroupView;
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data binding class of the alert sound screen (layout fragment_sound_settings): the group of sound cells,
 * one cell per sound, the app bar and its toolbar. {@link SoundSettingBinding} binds the cells' clicks to
 * the view model; the fields stand in the order its constructor passes the views (the sounds' alphabetical
 * order, the scrolling root among them).
 */
public abstract class FragmentSoundSettingsBinding extends ViewDataBinding {

    @Bindable
    protected SoundSettingViewModel mViewModel;

    @NonNull
    public final CellRadioGroupView soundGroup;

    /** The cell of baby cry. */
    @NonNull
    public final CellRadioButtonView radioButton2;

    /** The cell of beep. */
    @NonNull
    public final CellRadioButtonView radioButton3;

    /** The cell of blamo dings. */
    @NonNull
    public final CellRadioButtonView radioButton4;

    /** The cell of buzzer alarm clock. */
    @NonNull
    public final CellRadioButtonView radioButton5;

    /** The cell of dinging. */
    @NonNull
    public final CellRadioButtonView radioButton10;

    /** The cell of door bell. */
    @NonNull
    public final CellRadioButtonView radioButton6;

    /** The cell of fall rate. */
    @NonNull
    public final CellRadioButtonView radioButton7;

    /** The cell of high. */
    @NonNull
    public final CellRadioButtonView radioButton8;

    /** The cell of high alert. */
    @NonNull
    public final CellRadioButtonView radioButton9;

    /** The cell of low. */
    @NonNull
    public final CellRadioButtonView radioButton11;

    /** The cell of low alert. */
    @NonNull
    public final CellRadioButtonView radioButton12;

    /** The cell of nerd alert. */
    @NonNull
    public final CellRadioButtonView radioButton14;

    /** The cell of rise rate. */
    @NonNull
    public final CellRadioButtonView radioButton13;

    /** The scrolling root. */
    @NonNull
    public final NestedScrollView radioButton16;

    /** The cell of short beeps. */
    @NonNull
    public final CellRadioButtonView radioButton18;

    /** The cell of signal loss alert. */
    @NonNull
    public final CellRadioButtonView radioButton15;

    /** The cell of police siren. */
    @NonNull
    public final CellRadioButtonView radioButton19;

    /** The cell of sonar horn. */
    @NonNull
    public final CellRadioButtonView radioButton17;

    /** The cell of tacataca. */
    @NonNull
    public final CellRadioButtonView radioButton20;

    /** The cell of truck siren. */
    @NonNull
    public final CellRadioButtonView radioButton21;

    /** The cell of uh oh. */
    @NonNull
    public final CellRadioButtonView radioButton22;

    /** The cell of urgent low. */
    @NonNull
    public final CellRadioButtonView radioButton24;

    /** The cell of urgent low alarm. */
    @NonNull
    public final CellRadioButtonView radioButton25;

    /** The cell of urgent low soon. */
    @NonNull
    public final CellRadioButtonView radioButton23;

    /** The cell of vibrate only. */
    @NonNull
    public final CellRadioButtonView radioButton26;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    protected FragmentSoundSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            CellRadioGroupView soundGroup,
            CellRadioButtonView radioButton2,
            CellRadioButtonView radioButton3,
            CellRadioButtonView radioButton4,
            CellRadioButtonView radioButton5,
            CellRadioButtonView radioButton10,
            CellRadioButtonView radioButton6,
            CellRadioButtonView radioButton7,
            CellRadioButtonView radioButton8,
            CellRadioButtonView radioButton9,
            CellRadioButtonView radioButton11,
            CellRadioButtonView radioButton12,
            CellRadioButtonView radioButton14,
            CellRadioButtonView radioButton13,
            NestedScrollView radioButton16,
            CellRadioButtonView radioButton18,
            CellRadioButtonView radioButton15,
            CellRadioButtonView radioButton19,
            CellRadioButtonView radioButton17,
            CellRadioButtonView radioButton20,
            CellRadioButtonView radioButton21,
            CellRadioButtonView radioButton22,
            CellRadioButtonView radioButton24,
            CellRadioButtonView radioButton25,
            CellRadioButtonView radioButton23,
            CellRadioButtonView radioButton26,
            AppBarLayout appBar, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.soundGroup = soundGroup;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton10 = radioButton10;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.radioButton14 = radioButton14;
        this.radioButton13 = radioButton13;
        this.radioButton16 = radioButton16;
        this.radioButton18 = radioButton18;
        this.radioButton15 = radioButton15;
        this.radioButton19 = radioButton19;
        this.radioButton17 = radioButton17;
        this.radioButton20 = radioButton20;
        this.radioButton21 = radioButton21;
        this.radioButton22 = radioButton22;
        this.radioButton24 = radioButton24;
        this.radioButton25 = radioButton25;
        this.radioButton23 = radioButton23;
        this.radioButton26 = radioButton26;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SoundSettingViewModel viewModel);

    @Nullable
    public SoundSettingViewModel getViewModel() {
        return mViewModel;
    }

    /** An event of the screen's views that the concrete binding does not handle: there is none, so nothing. */
    @Nullable
    public Object handleEvent(int eventId, Object... args) {
        return null;
    }

    @NonNull
    public static FragmentSoundSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sound_settings, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sound_settings, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSoundSettingsBinding bind(@NonNull View view) {
        return (FragmentSoundSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_sound_settings);
    }
}
