/*
 * Maps layout ids to data binding objects for the data binding runtime. Each public override packs
 * its arguments into an Object array and passes them to dispatchCore with a fixed opcode. The case
 * that runs is chosen by the opcode's remainder against a value mixed from
 * RandomSource.nextInt3(). The static layoutIds table is filled once at class load, and the
 * single-view and view-array cases both read it before doing anything. A tagged root view of the
 * registered layout gets a ComponentViewBinding, but only when its tag equals a string computed on
 * each call.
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

/**
 * Data binding mapper for this module's layouts.
 */
public class AppDataBinderMapper6 extends DataBinderMapper {
    public static final int LAYOUT_ID = 1;
    /**
     * Maps a resource layout id to a local id. SparseIntArray.get returns 0 for absent keys, and
     * the binder cases treat 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Registers the root layout under local id 1, which is the only local id that the
        // single-view case turns into a binding.
        layoutIds.put(ResourceIds86.LAYOUT_ROOT, 1);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The id is boxed for dispatch. The result is cast to String, and a case that returns null
        // gives null here.
        return (String) dispatchCore(636794, Integer.valueOf(localId));
    }

    // Selects the operation from the opcode modulo a runtime key.
    private Object dispatchCore(int i, Object... o) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                // Looks the id up in Messages.messages. The cast throws ClassCastException if the
                // stored object is not a String.
                return (String) Messages.messages.get(((Integer) o[0]).intValue());
            case 3: {
                DataBindingComponent component = (DataBindingComponent) o[0];
                View view = (View) o[1];
                int layoutId = (Integer) o[2];
                // Turns the resource layout id into the local id. A result of 0 means an unknown
                // layout, and the method returns null at the end of the case.
                int localizedLayoutId = layoutIds.get(layoutId);
                if (localizedLayoutId > 0) {
                    Object tag = view.getTag();
                    // A known layout whose view has no tag cannot be checked, so a
                    // RuntimeException is thrown with a message decoded from BinderErrorKey.
                    if (tag == null) {
                        int key = BinderErrorKey.get();
                        // ~-26298 is 0x66b9, so this expression equals ~(key ^ 0x66b9).
                        short shift = (short) (~-26298 & key | ~key & ~0x66b9);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // (shift & shift) + (shift | shift) is 2 * shift, so each character's
                            // offset is twice the key plus its index.
                            int decoded = (shift & shift) + (shift | shift) + count;
                            // Adds value to decoded by repeating XOR for the sum bits and a
                            // left-shifted AND for the carry until no carry is left. For example,
                            // 5 + 3 goes sum 6 carry 2, then sum 4 carry 4, then sum 0 carry 8,
                            // then sum 8 carry 0, giving 8.
                            while (value != 0) {
                                int sum = decoded ^ value;
                                value = (decoded & value) << 1;
                                decoded = sum;
                            }
                            codePoints[count] = codec.fromValue(decoded);
                            int step = 1;
                            // The same carry addition with step 1 moves count forward by one per
                            // character. For example, 3 goes sum 2 carry 2, then sum 0 carry 4,
                            // then sum 4, giving 4.
                            while (step != 0) {
                                int sum = count ^ step;
                                step = (count & step) << 1;
                                count = sum;
                            }
                        }
                        String message = new String(codePoints, 0, count);
                        throw new RuntimeException(message);
                    }
                    // Only local id 1 produces a binding, and any other positive local id falls
                    // through to the null return.
                    if (localizedLayoutId == 1) {
                        int key = LayoutTagKey.get();
                        // 15316 is 0x3bd4, and (a | b) & (~a | ~b) is a XOR b, so shift is key ^
                        // 0x3bd4.
                        short shift = (short) ((key | 0x3bd4) & (~key | ~15316));
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                            // Each character value is lowered by shift XOR its index.
                            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (shift ^ count));
                            count++;
                        }
                        // String.equals returns false for a tag that is not a String, so a
                        // non-String tag also fails the check.
                        if (!new String(codePoints, 0, count).equals(tag)) {
                            // The exception message ends with the view's actual tag.
                            String message = TagMismatchDecoder.decode("",
                                    (short) (RandomSource.nextInt3() ^ 0x37fc), (short) (RandomSource.nextInt3() ^ 0x133b))
                                    + tag;
                            throw new IllegalArgumentException(message);
                        }
                        // The binding is built over the given component and view only after the
                        // tag check passes.
                        return new ComponentViewBinding(component, view);
                    }
                }
                return null;
            }
            case 4: {
                DataBindingComponent component = (DataBindingComponent) o[0];
                View[] views = (View[]) o[1];
                int layoutId = (Integer) o[2];
                // This case never builds a binding. It throws when the first view of a known
                // layout has no tag, and in every other case it returns null, including for a null
                // or empty array.
                if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
                    int key = ViewsErrorKey.get();
                    // 17361 is 0x43d1, so shift is key XOR 0x43d1. offset calls
                    // ViewsErrorKey.get() a second time.
                    short shift = (short) (~17361 & key | ~key & 0x43d1);
                    short offset = (short) (ViewsErrorKey.get() ^ 0x922);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // (a & b) + (a | b) equals a + b, so shifted is shift + count and decoded
                        // is shifted + value. For example, 6 and 3 give 2 + 7 = 9. The carry loop
                        // then adds offset.
                        int shifted = (shift & count) + (shift | count);
                        int decoded = (shifted & value) + (shifted | value);
                        int carry = offset;
                        while (carry != 0) {
                            int sum = decoded ^ carry;
                            carry = (decoded & carry) << 1;
                            decoded = sum;
                        }
                        codePoints[count] = codec.fromValue(decoded);
                        // This is the same identity with 1, so count becomes count + 1. For
                        // example, 4 gives 0 + 5 = 5.
                        count = (count & 1) + (count | 1);
                    }
                    String message = new String(codePoints, 0, count);
                    throw new RuntimeException(message);
                }
                return null;
            }
            case 5: {
                String tag = (String) o[0];
                int layoutId = 0;
                // A null tag, or a tag absent from LayoutIdLookup.keys, leaves layoutId at 0.
                if (tag != null) {
                    Integer value = LayoutIdLookup.keys.get(tag);
                    if (value != null) {
                        layoutId = value;
                    }
                }
                return layoutId;
            }
            default:
                return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // Lists the base adapters DataBinderMapperImpl as the only dependency. Every call returns
        // a new list and a new instance.
        list.add(new DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The cast throws ClassCastException if the selected case returns an object that is not a
        // ViewDataBinding. A null result passes through.
        return (ViewDataBinding) dispatchCore(134709, component, view, Integer.valueOf(layoutId));
    }

    @Override
    public int getLayoutId(String tag) {
        // Unboxing throws NullPointerException if the selected case returns null, as the default
        // branch does.
        return ((Integer) dispatchCore(1053161, tag)).intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return (ViewDataBinding) dispatchCore(624550, component, views, Integer.valueOf(layoutId));
    }

    /**
     * Public entry to the same dispatch that accepts any opcode and arguments.
     */
    public Object dispatch(int i, Object... o) {
        return dispatchCore(i, o);
    }
}
