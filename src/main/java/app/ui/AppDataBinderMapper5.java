/*
 * Maps data-binding ids and layouts for this module: it lists the mappers it depends on, turns
 * binding-resource ids into names through StringTable, and turns layout names into ids through
 * NameIndexMap. Neither getDataBinder path creates a binding here; each one only fails with a
 * RuntimeException when a registered layout's root view has no tag, and otherwise returns null.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper5 extends DataBinderMapper {

    /**
     * Layouts this mapper knows; SparseIntArray.get yields 0 for a missing key, so only ids stored
     * with a positive value count as registered.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchKey.value())) {
            case 2: {
                int brId = (Integer) args[0];
                return (String) StringTable.values.get(brId);
            }
            case 3: {
                View view = (View) args[1];
                int layoutId = (Integer) args[2];
                // An untagged root view for a registered layout is rejected; every other
                // combination returns null.
                if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
                    int seed;
                    throw new RuntimeException(CommandProcessor.unscramble("",
                            (short) (~12851 & (seed = MersenneTwister.nextInt()) | ~seed & 0x3233),
                            (short) (MersenneTwister.nextInt() ^ 0x5f34)));
                }
                return null;
            }
            case 4: {
                View[] viewArr = (View[]) args[1];
                int layoutId = (Integer) args[2];
                // The array is checked for null and emptiness before viewArr[0] is read, and only
                // the first view's tag is examined.
                if (viewArr != null && viewArr.length != 0 && layoutIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
                    throw new RuntimeException(StringDecoder.decode("",
                            (short) (MersenneTwister.nextInt() ^ 0x34e6)));
                }
                return null;
            }
            case 5: {
                String next = (String) args[0];
                // Defaults to 0, so a null name and a name missing from NameIndexMap give the same
                // result.
                int iIntValue = 0;
                if (next != null) {
                    Integer index = NameIndexMap.nameIndex.get(next);
                    if (index != null) {
                        iIntValue = index;
                    }
                }
                return Integer.valueOf(iIntValue);
            }
            default:
                return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added: the library's base-adapter mapper, two
        // library-module mappers and two sibling mappers in this package.
        ArrayList<DataBinderMapper> list = new ArrayList<>(5);
        list.add(new DataBinderMapperImpl());
        list.add(new com.fendaria.appco.dexcharts.DataBinderMapperImpl());
        list.add(new com.fendaria.appco.dexpolarisui.DataBinderMapperImpl());
        list.add(new AppDataBinderMapper2());
        list.add(new AppDataBinderMapper4());
        return list;
    }

    @Override
    public String convertBrIdToString(int i) {
        return (String) dispatchImpl(636794, i);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        return (ViewDataBinding) dispatchImpl(1151127, dataBindingComponent, view, Integer.valueOf(i));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        return (ViewDataBinding) dispatchImpl(698026, dataBindingComponent, viewArr, Integer.valueOf(i));
    }

    @Override
    public int getLayoutId(String str) {
        return ((Integer) dispatchImpl(820487, str)).intValue();
    }
}
