/*
 * Serves as a data binding mapper whose four overridden lookups each pass a fixed opcode and their
 * arguments to the private route method. In route, the opcode reduced modulo a value derived from
 * RandomSource.nextInt3() picks the case that does the work. Binding-id names come from
 * TextResources2.messages and layout ids for tags come from LayoutIdLookup.keys. In the shown
 * cases, both getDataBinder paths create no binding: they return null, or throw when a registered
 * layout's view has no tag. collectDependencies adds the library's base adapters mapper so that
 * its lookups are available as well.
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

public class AppDataBinderMapper2 extends DataBinderMapper {
    /**
     * Holds the layout ids that the getDataBinder paths check. SparseIntArray.get returns 0 for an
     * absent key, so only ids stored with a positive value trigger the tag check.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    private Object route(int opcode, Object... args) {
        int layoutId;
        Object result;
        // The divisor is recomputed from RandomSource.nextInt3() on every call, so the case an
        // opcode reaches depends on that value; results that match no case fall to the default and
        // yield null.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                int brId = ((Integer) args[0]).intValue();
                // Looks the id up in TextResources2.messages; the cast requires every stored value
                // to be a String.
                result = (String) TextResources2.messages.get(brId);
                return result;
            case 3:
                DataBindingComponent bindingComponent = (DataBindingComponent) args[0];
                View view = (View) args[1];
                layoutId = ((Integer) args[2]).intValue();
                result = null;

                // A missing view tag is treated as an error only for a registered layout;
                // otherwise the case returns null.
                if (layoutIds.get(layoutId) > 0) {
                    Object tag = view.getTag();
                    if (tag == null) {
                        int seed = SeedProvider2.nextSeed();
                        // The key works out to seed ^ 25567, because 0x63df equals 25567 and ~a &
                        // s | ~s & a is s ^ a; for seed 1 the key is 25566.
                        String errorMessage = HealthSystemsScreenKt.decode("",
                                (short) (~25567 & seed | ~seed & 0x63df));
                        throw new RuntimeException(errorMessage);
                    }
                }
                return result;
            case 4:
                DataBindingComponent bindingComponent2 = (DataBindingComponent) args[0];
                View[] views = (View[]) args[1];
                int layoutId2 = ((Integer) args[2]).intValue();
                result = null;

                // A null or empty view array skips the check and returns null; only the first
                // view's tag is examined.
                if (views != null) {
                    if (views.length != 0) {
                        if (layoutIds.get(layoutId2) > 0) {
                            Object tag2 = views[0].getTag();
                            if (tag2 == null) {
                                short key = (short) (SeedProvider2.nextSeed() ^ 21488);
                                int seed2 = SeedProvider2.nextSeed();
                                // This works out to seed2 ^ 13344, the per-character step; the key
                                // above is another seed XOR 21488.
                                short step = (short) ((seed2 | 13344) & ((seed2 ^ (-1)) | (13344 ^ (-1))));
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                // decode the obfuscated message character by character
                                while (cursor.hasNext()) {
                                    int current = cursor.nextChar();
                                    FieldCodec codec = FieldCodec.forChar(current);
                                    int offset = codec.offset(current);
                                    int shift = index * step;
                                    // Each character is mapped through its FieldCodec, and its
                                    // offset is reduced by (index * step) ^ key, since (a | b) &
                                    // (~a | ~b) equals a ^ b; at index 0 the shift is 0, so the
                                    // first character is moved by the key alone.
                                    codes[index] = codec.toChar(offset - ((shift | key) & ((shift ^ (-1)) | (key ^ (-1)))));
                                    // Equals index + 1: (i & 1) + (i | 1) gives 0 + 1 = 1 for i =
                                    // 0, 1 + 1 = 2 for i = 1 and 0 + 3 = 3 for i = 2, so the final
                                    // index is the count of characters written.
                                    index = (index & 1) + (index | 1);
                                }
                                String errorMessage2 = new String(codes, 0, index);
                                throw new RuntimeException(errorMessage2);
                            }
                        }
                    }
                }
                return result;
            case 5:
                String tag3 = (String) args[0];
                int foundLayoutId = 0;
                if (tag3 != null) {
                    // A null tag, or a tag missing from LayoutIdLookup.keys, yields layout id 0.
                    Integer mapped = LayoutIdLookup.keys.get(tag3);
                    if (mapped != null) {
                        foundLayoutId = mapped;
                    }
                }
                result = foundLayoutId;
                return result;
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding the base adapters mapper, so lookups it handles are
        // delegated to it.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int brId) {
        return (String) route(342890, Integer.valueOf(brId));
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return (ViewDataBinding) route(612303, component, view, Integer.valueOf(layoutId));
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return (ViewDataBinding) route(661288, component, views, Integer.valueOf(layoutId));
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        return ((Integer) route(306155, tag)).intValue();
    }

    /**
     * Exposes route with the caller's opcode, so the same modulo reduction applies.
     */
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
