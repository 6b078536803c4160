/*
 * Maps data-binding layout names and binding-variable ids for the app module, and lists two
 * further mappers as dependencies. Neither getDataBinder overload ever returns a binding. Each
 * returns null unless the layout id has a positive entry in LAYOUT_IDS and the root view is
 * untagged; in that case it throws. getLayoutId and convertBrIdToString read shared static tables.
 * dispatchOther reduces an integer selector by a key-derived modulus and routes it to one of these
 * methods.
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

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so only ids stored with a value above 0
     * trigger the check in getDataBinder.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    /**
     * A negative i gives a negative remainder in Java, which falls to the default and returns
     * null. Remainders 2 to 5 unbox their arguments from objArr in order.
     */
    public Object dispatchOther(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ ObfuscationKey.value())) {
            case 2:
                return convertBrIdToString((Integer) objArr[0]);
            case 3:
                return getDataBinder((DataBindingComponent) objArr[0], (View) objArr[1], (Integer) objArr[2]);
            case 4:
                return getDataBinder((DataBindingComponent) objArr[0], (View[]) objArr[1], (Integer) objArr[2]);
            case 5:
                return getLayoutId((String) objArr[0]);
            default:
                return null;
        }
    }

    public AppDataBinderMapper() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An unregistered id or an already tagged view falls through to the null return.
        if (LAYOUT_IDS.get(i) > 0 && view.getTag() == null) {
            int seed = MapperKey.value();
            // (seed | 0x5705) & (~seed | ~0x5705) equals seed XOR 0x5705 (22277 is 0x5705),
            // truncated to a short.
            short mask = (short) ((seed | 0x5705) & (~seed | ~22277));
            // Decode the exception text
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each code point is lowered by mask XOR its position, so the message text depends
                // on both the key and the index.
                codes[count] = codec.fromInt(codec.toInt(codePoint) - (mask ^ count));
                count++;
            }
            String s = new String(codes, 0, count);
            throw new RuntimeException(s);
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper goes first and the library module's mapper second, which fills
        // the initial capacity of 2.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new com.fendaria.appco.dexpolarisui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array short-circuits before viewArr[0] is read, so no index error can
        // occur.
        if (!(viewArr == null || viewArr.length == 0) && LAYOUT_IDS.get(i) > 0 && viewArr[0].getTag() == null) {
            short offset = (short) (ObfuscationKey.value() ^ 0x44fb);
            int seed = ObfuscationKey.value();
            // This reduces to seed XOR 0x2ec3 (11971), as in the single-view overload.
            short mask = (short) ((seed | 0x2ec3) & (~seed | ~11971));
            // Decode the exception text
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // The shift is (offset + position) plus mask, where offset is the key XOR 0x44fb.
                codes[count] = codec.fromInt(codec.toInt(codePoint) - (offset + count) - mask);
                count++;
            }
            String s = new String(codes, 0, count);
            throw new RuntimeException(s);
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num = null;
        // A null name, or a name missing from the cache, yields 0 instead of an exception.
        if (str != null) {
            Integer num2 = IdRegistry.cache.get(str);
            if (num2 != null) {
                num = num2;
            }
        }
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int i) {
        // The stored entry is cast to String, so an entry of any other type raises
        // ClassCastException.
        return (String) LookupTable.messages.get(i);
    }
}
