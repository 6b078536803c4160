/*
 * Provides an Android data binding mapper whose four lookup methods all go through one dispatch
 * method. Each overriding method passes its own token and arguments to dispatch, which picks a
 * case from the token reduced by a runtime modulus. The cases cover a message-table lookup for a
 * binding id, a tag check on one view, a tag check on the first of several views, and a
 * tag-to-layout-id lookup. Both binder cases return null after their checks. collectDependencies
 * hands the binding framework two further mappers to consult.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper4 extends DataBinderMapper {

  /**
   * Created empty with capacity 0, and SparseIntArray.get returns 0 for a missing key, so the > 0
   * checks in dispatch pass only for ids that some other code puts here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public Object dispatch(int token, Object... state) {
    // The divisor mixes a constant with RandomSource.nextInt3(), so the case a token reaches
    // depends on that runtime value and not on the token alone; any remainder without a case gives
    // null.
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2:
        int localizationId3 = (int) state[0];
        return (String) MessageTable2.messages.get(localizationId3);

      case 3:
        DataBindingComponent component2 = (DataBindingComponent) state[0];
        View view2 = (View) state[1];
        int layoutId2 = (int) state[2];
        // A view is checked only when layoutIds maps the id to a positive value; a view with no
        // tag then raises RuntimeException, and every other path returns null.
        if (AppDataBinderMapper4.layoutIds.get(layoutId2) > 0) {
          if (view2.getTag() == null) {
            throw new RuntimeException(StringDecoder3.decode("", (short) (SeedProviderB.seed() ^ 0x1bc9)));
          }
        }
        return null;

      case 4:
        DataBindingComponent component = (DataBindingComponent) state[0];
        View[] views = (View[]) state[1];
        int layoutId = (int) state[2];
        // A null or empty array skips the check entirely, and only the tag of views[0] is
        // inspected.
        if ((views != null) && (views.length != 0)) {
          if (AppDataBinderMapper4.layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
              throw new RuntimeException(PairSensorScreens.message("", (short) (SeedProviderB.seed() ^ 0x536f)));
            }
          }
        }
        return null;

      case 5:
        String tag = (String) state[0];
        if (tag == null) {
          return 0;
        }
        // A null tag and a tag missing from NameIndexMap2.INDEX both come back as 0.
        Integer tmpInt = NameIndexMap2.INDEX.get(tag);
        return (tmpInt == null) ? 0 : tmpInt;

      default:
        return null;
    }
  }

  @Override
  public String convertBrIdToString(int localizationId) {
    return (String) dispatch(110216, localizationId);
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View view, int layoutId) {
    return (ViewDataBinding) dispatch(24495, component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] view, int layoutId) {
    return (ViewDataBinding) dispatch(1126636, component, view, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    return (int) dispatch(48989, tag);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fendaria.appco.dexpolarisui.DataBinderMapperImpl());
    return result;
  }
}
