/*
 * A data binding for the trend graph screen layout. The static block registers three included
 * layouts and the ids of eight plain views. The constructors map a 13-slot bindings array onto
 * superclass fields and register the cursor, loading and graphSelector include bindings. Every
 * ViewDataBinding override routes through dispatchInternal. mDirtyFlags, guarded by
 * synchronized(this), records observed changes as bits: invalidation sets it to 16 and rebinding
 * clears it, and both steps are passed on to the three includes.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel;

public class TrendGraphScreenBinding
  extends TrendGraphComposeBinding
{
  /**
   * Include table for 13 bound views; the static block adds three include entries under the view
   * at binding index 1.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
  /**
   * Maps the layout ids of views that have no binding expressions to their slots 5 to 12 in the
   * bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Pending-change bits. The constructor sets -1 so everything starts dirty, and invalidateAll
   * then replaces it with 16.
   */
  public long mDirtyFlags;
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final ConstraintLayout mboundView1;
  
  static
  {
    // Each tag string is built by mapping code points through FieldCodec with keys from the seed
    // sources, and the three tags fill layoutTags in order.
    short offsetKey = (short)(PcgRandom.getSeedInt() ^ 0x1A3);
    int seed = PcgRandom.getSeedInt();
    short shiftKey = (short)(seed ^ 0x2394);
    int[] codePoints = new int["".length()];
    StringCursor reader = new StringCursor("");
    int length = 0;
    while (reader.hasNext())
    {
      int codePoint = reader.next();
      FieldCodec codec = FieldCodec.forCodePoint(codePoint);
      int decoded = codec.decodeIndex(codePoint);
      codePoints[length] = codec.transform(decoded - (offsetKey + length) - shiftKey);
      length++;
    }
    String secondTag = new String(codePoints, 0, length);
    seed = MersenneTwister.nextInt();
    short doubledKey = (short)(seed ^ 0x475F);
    int[] moreCodePoints = new int["".length()];
    StringCursor moreReader = new StringCursor("");
    int moreLength = 0;
    while (moreReader.hasNext())
    {
      int codePoint = moreReader.next();
      FieldCodec codec = FieldCodec.forCodePoint(codePoint);
      int decoded = codec.decodeIndex(codePoint);
      moreCodePoints[moreLength] = codec.transform(doubledKey + doubledKey + moreLength + decoded);
      moreLength++;
    }
    String[] layoutTags = new String[3];
    String thirdTag = new String(moreCodePoints, 0, moreLength);
    short firstKey = (short)(SeedHolder.seedKey() ^ 0x1887);
    int secondSeed = SeedHolder.seedKey();
    layoutTags[0] = StringDecoder.decode("", firstKey, (short)(secondSeed ^ 0x3C51));
    layoutTags[1] = secondTag;
    layoutTags[2] = thirdTag;
    // Slots 2, 3 and 4 inside the view at index 1 are inflated from list_item, button_layout and
    // page_item respectively.
    sIncludes.setIncludes(1, layoutTags, new int[] { 2, 3, 4 }, new int[] { R.layout.list_item, R.layout.button_layout, R.layout.page_item });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_indicator, 5);
    sViewsWithIds.put(R.id.swipe_gesture_interceptor, 6);
    sViewsWithIds.put(R.id.cursor_shadow, 7);
    sViewsWithIds.put(R.id.cursor_reading, 8);
    sViewsWithIds.put(R.id.no_data_icon, 9);
    sViewsWithIds.put(R.id.no_data_label, 10);
    sViewsWithIds.put(R.id.transformationGraph, 11);
    sViewsWithIds.put(R.id.y_axis_compose_view, 12);
  }
  
  public TrendGraphScreenBinding(@Nullable DataBindingComponent component, @NonNull View view)
  {
    // mapBindings fills a 13-element array using sIncludes and sViewsWithIds, and the
    // three-argument constructor consumes it.
    this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
  }
  
  public TrendGraphScreenBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    // The 4 is the number of observed local fields, matching localFieldId values 0 to 3 in
    // onFieldChange.
    super(component, view, 4, (View)bindings[7], (ComposeView)bindings[10], (ConstraintLayout)bindings[9], (ListItemBinding)bindings[2], (View)bindings[11], (View)bindings[8], (View)bindings[12], (ButtonLayoutBinding2)bindings[4], (PageItemBinding4)bindings[3], (ComposeView)bindings[6], (ConstraintLayout)bindings[5]);
    this.mDirtyFlags = -1L;
    // Registering the includes as contained bindings ties their rebinding to this one.
    setContainedBinding(this.cursor);
    setContainedBinding(this.graphSelector);
    setContainedBinding(this.loading);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    // The tags set during mapping are cleared, and setRootTag then tags the root view with this
    // binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ConstraintLayout)bindings[1]);
    this.mboundView1.setTag(null);
    setRootTag(view);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }
  
  private boolean onGraphStateChanged(ButtonLayoutBinding2 binding, int fieldId)
  {
    return (Boolean)dispatchInternal(294022, binding, fieldId);
  }
  
  private boolean onCursorChanged(ListItemBinding binding, int fieldId)
  {
    return (Boolean)dispatchInternal(894075, binding, fieldId);
  }
  
  private boolean onLoadingChanged(PageItemBinding4 binding, int fieldId)
  {
    return (Boolean)dispatchInternal(698141, binding, fieldId);
  }
  
  private Object dispatchInternal(int id, Object... args)
  {
    Object result = null;
    int action = id % (RandomSource.nextInt() ^ 0xBE4E639F);
    switch (action)
    {
      // Rebind step: the dirty bits are cleared under the lock, then the three include bindings
      // are executed.
      case 5:
        synchronized (this)
        {
          this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.cursor);
        ViewDataBinding.executeBindingsOn(this.loading);
        ViewDataBinding.executeBindingsOn(this.graphSelector);
        break;
      // Reports pending work if any own dirty bit is set; otherwise it asks each include binding
      // in turn.
      case 11:
      {
        boolean pending;
        synchronized (this)
        {
          pending = this.mDirtyFlags != 0L;
        }
        if (!pending)
        {
          pending = this.cursor.hasPendingBindings() || this.loading.hasPendingBindings() || this.graphSelector.hasPendingBindings();
        }
        result = pending;
        break;
      }
      // Only bit 16 is set, then the includes are invalidated and a rebind is requested.
      case 12:
        synchronized (this)
        {
          this.mDirtyFlags = 16L;
        }
        this.cursor.invalidateAll();
        this.loading.invalidateAll();
        this.graphSelector.invalidateAll();
        requestRebind();
        break;
      case 13:
      {
        // Field change: local field id selects the changed observable
        int localFieldId = (Integer)args[0];
        Object object = args[1];
        int fieldId = (Integer)args[2];
        // Each local field id maps to one observed object: 0 loading, 1 graph selector, 2 view
        // model, 3 cursor. Any other id reports no change.
        if (localFieldId == 0) {
          result = onLoadingChanged((PageItemBinding4)object, fieldId);
        } else if (localFieldId == 1) {
          result = onGraphStateChanged((ButtonLayoutBinding2)object, fieldId);
        } else if (localFieldId == 2) {
          result = onViewModelChanged((TrendGraphComposeViewModel)object, fieldId);
        } else if (localFieldId == 3) {
          result = onCursorChanged((ListItemBinding)object, fieldId);
        } else {
          result = false;
        }
        break;
      }
      // The same lifecycle owner is passed to this binding and to all three includes.
      case 18:
      {
        LifecycleOwner owner = (LifecycleOwner)args[0];
        super.setLifecycleOwner(owner);
        this.cursor.setLifecycleOwner(owner);
        this.loading.setLifecycleOwner(owner);
        this.graphSelector.setLifecycleOwner(owner);
        break;
      }
      case 21:
      {
        int variableId = (Integer)args[0];
        Object variable = args[1];
        // Only variable id 57 is accepted and routed to setViewModel; any other id returns false.
        if (57 == variableId)
        {
          setViewModel((TrendGraphComposeViewModel)variable);
          result = true;
        }
        else
        {
          result = false;
        }
        break;
      }
      case 30:
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.viewModel = (TrendGraphComposeViewModel)args[0];
        break;
      // In this case and the three below, only fieldId 0 sets the bit and returns true; other
      // field ids leave the flags unchanged and return false.
      case 117:
        // Cursor binding changed: dirty bit 0x8
        if (((Integer)args[1]).intValue() == 0)
        {
          synchronized (this)
          {
            this.mDirtyFlags |= 0x8L;
          }
          result = true;
        }
        else
        {
          result = false;
        }
        break;
      case 118:
        // Graph state binding changed: dirty bit 0x2
        if (((Integer)args[1]).intValue() == 0)
        {
          synchronized (this)
          {
            this.mDirtyFlags |= 0x2L;
          }
          result = true;
        }
        else
        {
          result = false;
        }
        break;
      case 119:
        // Loading binding changed: dirty bit 0x1
        if (((Integer)args[1]).intValue() == 0)
        {
          synchronized (this)
          {
            this.mDirtyFlags |= 0x1L;
          }
          result = true;
        }
        else
        {
          result = false;
        }
        break;
      case 120:
        // View model changed: dirty bit 0x4
        if (((Integer)args[1]).intValue() == 0)
        {
          synchronized (this)
          {
            this.mDirtyFlags |= 0x4L;
          }
          result = true;
        }
        else
        {
          result = false;
        }
        break;
      // Action codes not handled here are passed to the superclass dispatch.
      default:
        return super.dispatch(action, args);
    }
    return result;
  }
  
  private boolean onViewModelChanged(TrendGraphComposeViewModel model, int fieldId)
  {
    return (Boolean)dispatchInternal(1053276, model, fieldId);
  }
  
  @Override
  public void executeBindings()
  {
    dispatchInternal(661289);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    return (Boolean)dispatchInternal(36749);
  }
  
  @Override
  public void invalidateAll()
  {
    dispatchInternal(636804);
  }
  
  /**
   * The superclass calls this with the registered local field id; the result says whether the
   * change marked this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return (Boolean)dispatchInternal(722527, localFieldId, object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner)
  {
    dispatchInternal(195954, owner);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    return (Boolean)dispatchInternal(440877, variableId, variable);
  }
  
  @Override
  public Object dispatch(int id, Object... args)
  {
    return dispatchInternal(id, args);
  }
  
  @Override
  public void setViewModel(@Nullable TrendGraphComposeViewModel model)
  {
    dispatchInternal(367410, model);
  }
}
