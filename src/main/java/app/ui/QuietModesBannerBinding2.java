/*
 * Binds a quiet-modes banner layout to a QuietModesBannerViewModel. Four LiveData values (message,
 * image, button text, visibility) are observed, and each change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads those bits, refetches only the affected values
 * and pushes them into the views. Every method forwards boxed arguments to dispatchBinding with a
 * fixed ordinal, and the case taken is picked from that ordinal reduced modulo a runtime-mixed
 * key. Flag reads and writes happen under the instance lock, so change callbacks and the binding
 * pass do not lose bits.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel;
import com.google.android.material.button.MaterialButton;

public class QuietModesBannerBinding2 extends QuietModesBannerBinding implements ViewBinder {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Created once in the constructor with this binding and id 1, and attached to the button on a
   * binding pass carrying 0x20.
   */
  @Nullable
  public final View.OnClickListener mCallback4;

  /**
   * Bit 0x1 is message, 0x2 image, 0x4 button text, 0x8 visibility, 0x10 view model and 0x20 full
   * rebind; executeBindings also sets 0x40 or 0x80 on its local copy from the visibility value.
   */
  public long mDirtyFlags;

  static {
    // Registers the guideline id at slot 4 of the bindings array, which the second constructor
    // casts to Guideline.
    sViewsWithIds.put(ViewIds.guideline, 4);
  }

  public QuietModesBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root for 5 views, filling slots 0 to 4 of the array used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public QuietModesBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the count of observed local fields, matching the LiveData registration indexes 0 to 3
    // used in executeBindings.
    super(bindingComponent, root, 4
        , (Guideline) bindings[4]
        , (MaterialButton) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Starts with every bit set so the binding counts as pending; invalidateAll at the end of the
    // constructor then replaces it.
    this.mDirtyFlags = -1L;
    this.button.setTag(null);
    this.bannerImage.setTag(null);
    this.bannerMessage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    dispatchBinding(575574);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) dispatchBinding(379637);
  }

  // Calls are routed by an ordinal reduced modulo a runtime key.
  private Object dispatchBinding(int ord, Object... os) {
    java.lang.Boolean b=null;
    int index = ord % (0xbe4e639f ^ RandomSource.nextInt());
    switch(index) {
      case 11: { // boolean hasPendingBindings()
      synchronized(this) {
        // Any set bit, including the 0x20 left by invalidateAll, counts as a pending binding.
        b = (this.mDirtyFlags != 0);
      }
      break;
      }
      case 12: { // void invalidateAll()
      synchronized(this) {
        // Assigns rather than ORs, dropping other bits; 0x20 lies inside every mask
        // executeBindings tests (0x31, 0x32, 0x34, 0x38), so all four values are refetched and the
        // listener is attached.
        this.mDirtyFlags = 0x20L;
      }
      requestRebind();
      break;
      }
      case 13: { // boolean onFieldChange(int,java.lang.Object,int)
      int localFieldId = (Integer) os[0];
      Object object = os[1];
      int fieldId = (Integer) os[2];
      // localFieldId is the index given to updateLiveDataRegistration: 0 message, 1 image, 2
      // button text, 3 visibility; any other id reports no change.
      switch (localFieldId) {
        case 0:
          b = onChangeBannerMessage((MutableLiveData) object, fieldId);
          break;
        case 1:
          b = onChangeBannerImage((MutableLiveData) object, fieldId);
          break;
        case 2:
          b = onChangeBannerButtonText((MutableLiveData) object, fieldId);
          break;
        case 3:
          b = onChangeBannerVisibility((MutableLiveData) object, fieldId);
          break;
        default:
          b = false;
          break;
      }
      break;
      }
      case 21: { // boolean setVariable(int,java.lang.Object)
      int id=(Integer) os[0];
      Object var=(Object) os[1];
      boolean temp1 = false;
      // Only variable id 57 is accepted; returning false tells the caller the variable does not
      // belong to this layout.
      if ((57== id)) {
          temp1 = true;
          this.setViewModel((QuietModesBannerViewModel) var);
      }
      b = (temp1);
      break;
      }
      case 30: { // void setViewModel(com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel)
      this.viewModel = ((QuietModesBannerViewModel) os[0]);
      synchronized(this) {
        // Bit 0x10 is in all four masks, so a new model refetches every LiveData and re-registers
        // observers on the new model's values.
        this.mDirtyFlags |= 16L;
      }
      notifyPropertyChanged(57);
      super.requestRebind();
      break;
      }
      case 117: { // boolean onChangeBannerButtonText(MutableLiveData,int)
      MutableLiveData mlive = (MutableLiveData) os[0];
      int intell = (Integer) os[1];
      boolean temp1 = false;
      // Only field id 0 marks the bit and returns true; other ids return false without touching
      // the flags.
      switch (intell) {
        case 0:
        synchronized(this) {
          this.mDirtyFlags |= 0x4L;
          temp1 = (true);
        }
        break;
      }
      b = temp1;
      break;
      }
      case 118: { // boolean onChangeBannerImage(MutableLiveData,int)
      MutableLiveData mlive1 = (MutableLiveData) os[0];
      int intell1 = (Integer) os[1];
      boolean temp11 = false;
      switch (intell1) {
        case 0:
        synchronized(this) {
          this.mDirtyFlags |= 0x2L;
          temp11= (true);
        }
        break;
      }
      b = temp11;
      break;
      }
      case 119: { // boolean onChangeBannerMessage(MutableLiveData,int)
      MutableLiveData mlive3 = (MutableLiveData) os[0];
      int intfield3 = (Integer) os[1];
      boolean temp13=false;
      switch (intfield3) {
        case 0:
        synchronized(this) {
          this.mDirtyFlags |= 0x1L;
          temp13= (true);
        }
        break;
      }
      b = temp13;
      break;
      }
      case 120: { // boolean onChangeBannerVisibility(MutableLiveData,int)
      MutableLiveData mlive4 = (MutableLiveData) os[0];
      int intfield4=(Integer) os[1];
      boolean temp=false;
      switch (intfield4) {
        case 0:
        synchronized(this) {
          this.mDirtyFlags |= 0x8L;
          temp= (true);
        }
        break;
      }
      b= temp;
      break;
      }
      case 5: { // void executeBindings()
       long dirtyFlags = 0;
      synchronized(this) {
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets bits
        // for the next pass instead of being erased.
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
      }
      java.lang.String bannerMessageViewModelGetBannerMessageGetValue = null;
      QuietModesBannerViewModel viewModel = this.viewModel;
      int buttonGetButtonVisibilityBannerViewModelBannerVisibilityGetViewViewVISIBLEVISIBLEGONE = 0;
      Drawable bannerImageViewModelGetBannerImageGetValue = null;
      java.lang.String bannerButtonViewModelGetBannerButtonTextGetValue = null;

      if ((dirtyFlags & 0x3f)!= 0) {
        if ((dirtyFlags & 0x31)!= 0) {
          LiveData temp1;
          if (viewModel != null) {
            temp1 = viewModel.getBannerMessage();}
            else{
            temp1 = null;}
          // Index 0 ties the observer to this LiveData, replacing any earlier one, so later
          // changes come back through onFieldChange with id 0; with no model, null is registered.
          this.updateLiveDataRegistration(0, temp1);
          if (temp1 != null) {
          bannerMessageViewModelGetBannerMessageGetValue = (java.lang.String) temp1.getValue();}}

        if ((dirtyFlags & 0x32) != 0) {
          LiveData temp2;
          if (viewModel != null) {
            temp2 = viewModel.getBannerImage();}
            else{
            temp2 = null;}
          this.updateLiveDataRegistration(1, temp2);
          if (temp2 != null) {
          bannerImageViewModelGetBannerImageGetValue = (Drawable) temp2.getValue();}}

        if ((dirtyFlags & 0x34)!= 0) {
          LiveData temp3;
          if (viewModel != null) {
            temp3 = viewModel.getBannerButtonText();}
            else{
            temp3 = null;}
          this.updateLiveDataRegistration(2, temp3);
          if (temp3!= null) {
          bannerButtonViewModelGetBannerButtonTextGetValue = (java.lang.String) temp3.getValue();}}

        if ((dirtyFlags & 0x38)!= 0) {
          LiveData temp4;
          if (viewModel != null) {
            temp4 = viewModel.getBannerVisibility();}
            else{
            temp4 = null;}
          this.updateLiveDataRegistration(3, temp4);
          // safeUnbox turns a null model, null LiveData or null value into false, which hides the
          // banner.
          boolean bannerVisibilityViewModelGetBannerVisibilityGetValue = ViewDataBinding.safeUnbox((temp4!= null)? (Boolean) temp4.getValue(): null);
          if ((dirtyFlags & (0x38))!= 0) {if (bannerVisibilityViewModelGetBannerVisibilityGetValue) dirtyFlags |= 0x80L;
          else {
            dirtyFlags |= 0x40L;}}

          // Example: a value of true gives View.VISIBLE and ORs 0x80 into the local flags; false
          // or missing gives View.GONE and 0x40.
          buttonGetButtonVisibilityBannerViewModelBannerVisibilityGetViewViewVISIBLEVISIBLEGONE = bannerVisibilityViewModelGetBannerVisibilityGetValue? android.view.View.VISIBLE: android.view.View.GONE;}}

      if ((dirtyFlags & (0x20)) != 0) {
        // Runs only on passes carrying 0x20, so the listener is set after invalidateAll rather
        // than on each data change.
        this.button.setOnClickListener(mCallback4);}

      // Each view update repeats its fetch mask, so a pass set off only by 0x2 touches the image
      // and leaves text and visibility alone.
      if ((dirtyFlags & 0x34) != 0) {
        TextViewBindingAdapter.setText(this.button, bannerButtonViewModelGetBannerButtonTextGetValue);}
      if (((dirtyFlags & 0x32) != 0)) {
        ImageViewBindingAdapter.setImageDrawable(this.bannerImage, bannerImageViewModelGetBannerImageGetValue);}
      if ((dirtyFlags & (0x31))!= 0) {
        TextViewBindingAdapter.setText(this.bannerMessage, bannerMessageViewModelGetBannerMessageGetValue);}
      if ((dirtyFlags & (0x38)) != 0) {
        // Visibility goes to the root ConstraintLayout, hiding the whole banner, not only the
        // button.
        this.mboundView0.setVisibility(buttonGetButtonVisibilityBannerViewModelBannerVisibilityGetViewViewVISIBLEVISIBLEGONE);}
      break;
      }
      case 11664: { // void handleClick(int,android.view.View)
      int id1 = (Integer) os[0];
      View view = (View) os[1];
      QuietModesBannerViewModel viewModel2 = this.viewModel;

      // With no model bound the click is dropped; sourceId and the view are not used.
      if ((viewModel2) != null) {
        viewModel2.onButtonClicked();}
      break;
      }
      default:
      // Unknown indexes go to the superclass dispatch with the already reduced index, not the
      // original ordinal.
      return super.dispatch(index, os);
      }
    return b;

    }

  @Override
  public void executeBindings() {
    dispatchBinding(710273);
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    dispatchBinding(1150542, sourceId, callbackArg_0);
  }

  @Override
  public void setViewModel(@Nullable QuietModesBannerViewModel ViewModel5) {
    dispatchBinding(955218, ViewModel5);
  }

  private boolean onChangeBannerMessage(MutableLiveData<String> mlive2, int intell2
      ) {
    return (Boolean) dispatchBinding(881831, mlive2, intell2);
  }

  private boolean onChangeBannerVisibility(MutableLiveData<Boolean> mlive5, int fieldId
      ) {
    return (Boolean) dispatchBinding(918570, mlive5, fieldId);
  }

  @Override
  public boolean onFieldChange(int localFieldId,  Object object,int intell10) {
    return (Boolean) dispatchBinding(832741, localFieldId, object, intell10);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return (Boolean) dispatchBinding(183711, variableId, variable);
  }

  private boolean onChangeBannerButtonText(MutableLiveData<String> lc2, int word8) {
    return (Boolean) dispatchBinding(477711, lc2, word8);
  }

  private boolean onChangeBannerImage(MutableLiveData<Drawable> imageData, int word7
      ) {
    return (Boolean) dispatchBinding(232792, imageData, word7);
  }

  @Override
  public Object dispatch(int ord, Object... os) {
    return dispatchBinding(ord, os);
  }
}
