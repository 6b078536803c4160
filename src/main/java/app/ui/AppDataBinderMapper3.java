/*
 * Acts as a data-binding mapper that chains two library mappers as dependencies and resolves
 * binding ids and layout tags through lookup tables. Both getDataBinder overloads either return
 * null or throw a RuntimeException whose message is rebuilt at runtime from a keyed code-point
 * transform. They throw only for a layout id that layoutIds maps to a positive value and whose
 * view (or first view) carries no tag.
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

public class AppDataBinderMapper3 extends DataBinderMapper {
    /**
     * As built the array has no entries, and SparseIntArray.get returns 0 for an absent key, so
     * the checks below fail for any layout id not put here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added; they are returned in this order.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new com.fendaria.appco.dexpolarisui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        return (String) BrIdLookup.names.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null return tells the data-binding framework that this mapper has no binding for the
        // layout.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            // Decode the error message.
            short base = (short) (SeedConstants.getSeed() ^ 0x48e0);
            short step = (short) (SeedConstants.getSeed() ^ 0x7937);
            // The array is sized to the input length and the reader yields at most one code point
            // per char, so index stays in range.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toInt(codePoint);
                // The modulo cycles through KeyTable.values; with 4 entries, index 5 uses entry 1.
                short key = KeyTable.values[index % KeyTable.values.length];
                codePoints[index] = codec.fromInt((key ^ (base + base + index * step)) + value);
                index++;
            }
            throw new RuntimeException(new String(codePoints, 0, index));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come first, so views[0] is read only when at least one view
        // exists.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            // Decode the error message.
            short base = (short) (KeyConstants.getKey() ^ 0x2477);
            short step = (short) (KeyConstants.getKey() ^ 0x3c8a);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toInt(codePoint);
                codePoints[index] = codec.fromInt((base ^ (index * step)) + value);
                index++;
            }
            throw new RuntimeException(new String(codePoints, 0, index));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Yields 0 both for a null tag and for a tag absent from the lookup.
        int result = 0;
        if (tag != null) {
            Integer id = LayoutIdLookup.ids.get(tag);
            if (id != null) {
                result = id;
            }
        }
        return result;
    }
}
