/*
 * Binds a dialog layout to a G7PensOnBoardingNotFoundDialogViewModel through Android data binding.
 * The constructor maps six views from the inflated layout, clears their tags and invalidates
 * everything. setViewModel, field-change callbacks and invalidateAll set bits in dirtyFlags.
 * executeBindings then takes and clears those bits under the instance lock and passes the view
 * model's three int fields to setText on the title, description and button. Each override forwards
 * a fixed key to handleMessage, which reduces it by a modulus from RandomSource.nextInt3(); keys
 * that match no local case go to the parent's dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingNotFoundDialogViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * This class handles wiring the UI to the model.
 */
public class G7PensOnBoardingNotFoundDialogBinding extends PensOnboardingNotFoundBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdToIndex;

  static  {
    // There are no included layouts, so mapBindings relies only on the id table.
    includedLayouts=null;
    viewIdToIndex=new SparseIntArray();
    // Views with these ids fill slots 4 and 5 of the array from mapBindings, which the constructor
    // casts to FrameLayout and LinearLayout.
    viewIdToIndex.put(ResourceIds35.g7_find_new_pens_title,4);
    viewIdToIndex.put(ResourceIds35.top_row,5);
  }

  /**
   * Bit 0 (value 1) marks a view model change and bit 1 (value 2) a full invalidation. Starting at
   * -1 sets every bit, so pending bindings report true until the first execution.
   */
  public long dirtyFlags= -1L;

  public G7PensOnBoardingNotFoundDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View aView){
    // 6 is the length of the bindings array: the highest slot, 5, plus one.
    this(bindingComponent,aView,ViewDataBinding.mapBindings(bindingComponent,aView,6,includedLayouts,viewIdToIndex));
  }

  public G7PensOnBoardingNotFoundDialogBinding(DataBindingComponent bindingComponent, View aView,Object[] bindings){
    super(bindingComponent,aView,1,(ConstraintLayout)bindings[0],(FrameLayout)bindings[4],(TextView)bindings[2],(TextView)bindings[1],(LinearLayout)bindings[5],(MaterialButton)bindings[3]);
    // Tags are cleared once the views have been mapped into the bindings array.
    this.constraintLayout.setTag(null);
    this.descriptionText.setTag(null);
    this.titleText.setTag(null);
    this.tryAgainButton.setTag(null);
    setRootTag(aView);
    // Queues a first full bind.
    invalidateAll();
  }

  @Override public void executeBindings(){
    this.handleMessage(979685,new java.lang.Object[]{});
  }

  @Override public boolean hasPendingBindings(){
    return (Boolean)this.handleMessage(1126643,new java.lang.Object[]{});
  }

  @Override public void invalidateAll(){
    this.handleMessage(306162,new java.lang.Object[]{});
  }

  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId){
    return (Boolean)this.handleMessage(771511,new java.lang.Object[]{localFieldId,object,fieldId});
  }

  @Override public boolean setVariable(int variableId, @Nullable Object aModel){
    return (Boolean)this.handleMessage(440877,new java.lang.Object[]{variableId,aModel});
  }

  @Override public void setViewModel(@Nullable G7PensOnBoardingNotFoundDialogViewModel viewModel){
    this.handleMessage(563346,new java.lang.Object[]{viewModel});
  }

  @Override public Object dispatch(int key, Object... value){
    return handleMessage(key,value);
  }

  private boolean onChangeViewModel(G7PensOnBoardingNotFoundDialogViewModel viewModel, int fieldId){
    return (Boolean)this.handleMessage(1090011,new java.lang.Object[]{viewModel,fieldId});
  }

  private Object handleMessage(int key,Object... value){
    // super.dispatch receives reducedKey, not the original key.
    int reducedKey=key % (0xbe4e639f ^ RandomSource.nextInt3());
    switch(reducedKey){
      default:return super.dispatch(reducedKey,value);
      case 117:{
        G7PensOnBoardingNotFoundDialogViewModel changedViewModel=(G7PensOnBoardingNotFoundDialogViewModel)value[0];
        // Only fieldId 0 sets the bit; any other field id is reported as not handled.
        if(((Integer)value[1]).intValue() == 0){
          boolean handled;
          synchronized(this){
            long flags=this.dirtyFlags;
            // For example, flags 2 gives 2 + 1 - 0 = 3, and flags 3 gives 3 + 1 - 1 = 3, so the
            // bit is set only once.
            this.dirtyFlags=flags + 1L - (flags & 1L);// dirtyFlags | 1
            handled=true;
          }
          return handled;
        }
        else {
          return false;
        }
      }

      case 13:{
        int localFieldId=(Integer)value[0];
        Object object=value[1];
        int fieldId=(Integer)value[2];
        // Only local field 0, the registration made in setViewModel, is tracked.
        if(localFieldId != 0){
          return false;
        }
        else {
          return this.onChangeViewModel((G7PensOnBoardingNotFoundDialogViewModel)object,fieldId);
        }
      }

      case 30:{
        G7PensOnBoardingNotFoundDialogViewModel viewModel=(G7PensOnBoardingNotFoundDialogViewModel)value[0];
        // Registers the view model in observable slot 0, so its change events reach onFieldChange
        // with localFieldId 0.
        this.updateRegistration(0,viewModel);
        this.viewModel=viewModel;
        synchronized(this){
          // For example, dirtyFlags 2: -1 - 2 = -3, -3 & -2 = -4, -1 - (-4) = 3.
          this.dirtyFlags=-1L - (-1L - this.dirtyFlags & -1L - 1L);// dirtyFlags | 1
        }

        // 57 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(57);
        super.requestRebind();
        return null;
      }

      case 5:{
        long flagsSnapshot;
        synchronized(this){
          // Flags are read and cleared under the lock, so a change that arrives during binding
          // sets fresh bits and is not lost.
          flagsSnapshot=this.dirtyFlags;
          this.dirtyFlags=0L;
        }

        G7PensOnBoardingNotFoundDialogViewModel viewModel=this.viewModel;
        // Only bits 0 and 1 count. For example, a snapshot of 2 gives 2, so an invalidation alone
        // still rebinds.
        long changedFlags=-1L - (-1L - flagsSnapshot | -1L - 3L);// flagsSnapshot & 3
        int buttonTryAgainText;
        int g7PenNotFoundTitle;
        int g7PenNotFoundDescription;
        // Without a view model, all three values fall back to 0.
        if(changedFlags != 0L && viewModel != null){
          buttonTryAgainText=viewModel.buttonTryAgainText;
          g7PenNotFoundTitle=viewModel.g7PenNotFoundTitle;
          g7PenNotFoundDescription=viewModel.g7PenNotFoundDescription;
        }
        else {
          buttonTryAgainText=0;
          g7PenNotFoundTitle=0;
          g7PenNotFoundDescription=0;
        }

        // When neither bit was set, the views keep their current text.
        if(changedFlags != 0L){
          this.descriptionText.setText(g7PenNotFoundDescription);
          this.titleText.setText(g7PenNotFoundTitle);
          this.tryAgainButton.setText(buttonTryAgainText);
        }

        return null;
      }

      case 12:
        synchronized(this){
          // Assigns instead of OR-ing, so a pending bit 0 is replaced by bit 1; executeBindings
          // treats either bit the same way.
          this.dirtyFlags=2L;
        }
        this.requestRebind();
        return null;

      case 21:{
        int variableId=(Integer)value[0];
        Object aModel=value[1];
        // Returns false for any variable id other than 57, leaving it unhandled.
        if(57 != variableId){
          return false;
        }
        else {
          this.setViewModel((G7PensOnBoardingNotFoundDialogViewModel)aModel);
          return true;
        }
      }

      case 11:
        synchronized(this){
          // Read under the lock, so a reset made by a concurrent executeBindings is seen.
          return this.dirtyFlags != 0L;
        }
    }
  }
}
