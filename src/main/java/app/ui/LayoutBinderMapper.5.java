/*
 * Maps Android data binding layout ids, root views and binding-resource keys to binding objects
 * and names, as a DataBinderMapper. Each public override sends a fixed selector and its arguments
 * to the private dispatch method, which takes the selector modulo a value derived from
 * RandomSource.nextInt3() and runs the matching case body. Layout lookups share the static
 * LAYOUT_KIND_BY_ID table, which turns a layout id into a positive kind number. Before building a
 * binding, the case bodies check the root view's tag and throw when it is missing or does not
 * match. collectDependencies supplies the other mappers that the data binding library also
 * consults.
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

public class LayoutBinderMapper extends DataBinderMapper {
  public static final int LAYOUT_KIND_ONE = 1;

  public static final int LAYOUT_KIND_TWO = 2;

  public static final int LAYOUT_KIND_FIVE = 5;

  public static final int LAYOUT_KIND_SIX = 6;

  public static final int LAYOUT_KIND_THREE = 3;

  public static final int LAYOUT_KIND_FOUR = 4;

  /**
   * Turns a layout id into a kind number. SparseIntArray.get returns 0 for an id that was never
   * put, and dispatch treats a kind that is not positive as unknown, returning null without
   * touching the view. The 267 is only the starting capacity, and the array grows if more entries
   * are put.
   */
  public static final SparseIntArray LAYOUT_KIND_BY_ID = new SparseIntArray(267);

  /**
   * The case is chosen by selector % (0xbe4e639f ^ RandomSource.nextInt3()), so the body that runs
   * depends on that call's runtime value as well as on the selector. Java's % keeps the selector's
   * sign. A remainder that matches no case falls through to return null, and a divisor of zero
   * throws ArithmeticException. Arguments are read by position and cast, so a wrong count or type
   * fails with ArrayIndexOutOfBoundsException or ClassCastException.
   */
  private Object dispatch(int selector,Object... args){
    switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())){
      // Looks up a binding-resource id in StringTable9.table and casts the entry to String.
      // args[0] is cast to Integer and unboxed, so a null there throws NullPointerException.
      case 2: {
        String result = null;
        int brId = (Integer) args[0];
        result = (String) StringTable9.table.get(brId);
        return result;
      }
      // Builds a binding for a single root view. The layout id first goes through
      // LAYOUT_KIND_BY_ID, and the kind, not the layout id, is what the group factories below
      // receive.
      case 3: {
        DataBindingComponent bindingComponent = (DataBindingComponent)args[0];
        ViewDataBinding result = null;
        View view = (View)args[1];
        int layoutId = (Integer)args[2];
        int kind = LAYOUT_KIND_BY_ID.get(layoutId);
        if (kind > 0) {
          // The root view's tag must be set before any factory runs. A null tag throws a
          // RuntimeException whose message comes from NoticeComposables.decryptString.
          final Object tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException(NoticeComposables.decryptString("",(short)(SeedRandom.nextInt() ^ 0xffffe8c1)));
          }
          // layouts are split into groups of 50
          switch ((kind - 1) / 50){
            // Integer division of kind minus one by 50 picks the factory. Kinds 1 and 50 both give
            // 0, kind 51 gives 1, and kind 300 gives 5. A kind above 300 matches no group, so
            // result stays null and the method returns null.
            case 0:
              result = createBindingForLayout(bindingComponent, view, kind, tag);
              break;
            case 0x1:
              result = createBindingForKindTwo(bindingComponent, view, kind, tag);
              break;
            case 0x2:
              result = createBindingForKindThree(bindingComponent, view, kind, tag);
              break;
            case 0x3:
              result = createBindingForKindFour(bindingComponent, view, kind, tag);
              break;
            case 0x4:
              result = createBindingForKindFive(bindingComponent, view, kind, tag);
              break;
            case 0x5:
              result = createBindingForKindSix(bindingComponent, view, kind, tag);
              break;
          }
        }
        return result;
      }
      // Variant for a layout inflated with several root views. A null or empty array returns null
      // before the table is consulted, and only the tag of views[0] is checked.
      case 4: {
        DataBindingComponent bindingComponent1 = (DataBindingComponent)args[0];
        ViewDataBinding result1 = null;
        View[] views = (View[])args[1];
        int layoutId1 = (Integer)args[2];
        if (views == null || views.length == 0) {
          return result1;
        }
        int kind1 = LAYOUT_KIND_BY_ID.get(layoutId1);
        if (kind1 > 0) {
          final Object tag = views[0].getTag();
          if (tag == null) {
            // decode the error message
            short offset = (short)(MaskSeed.value() ^ 0x1d33);
            short shift = (short)(MaskSeed.value() ^ 0x4af2);
            // The buffer has one slot per char of the source. new String(messageChars, 0, index)
            // uses only the first index slots, so any slots the reader leaves unfilled are
            // ignored.
            int[] messageChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.forChar(c);
              // Each code point is turned into a number by the CharCodec chosen for it, shifted by
              // offset + index + shift, and encoded back by the same codec. For example, if offset
              // + shift is 7, the code point at index 2 moves by 9.
              messageChars[index] = codec.encode(codec.decode(c) + offset + index + shift);
              index++;
            }
            throw new RuntimeException(new String(messageChars, 0, index));
          }
        }
        break;
      }
      // Resolves a binding-resource key to its numeric id through ConstantTable2.keyToId. A null
      // key, or a key missing from the map, gives 0 instead of throwing, so an unregistered key
      // returns the Integer 0.
      case 5: {
        String key = (String)args[0];
        Integer brId = 0;
        int result2 = 0;
        if (key != null) {
          Integer tmpResult = ConstantTable2.keyToId.get(key);
          if (tmpResult != null) {
            result2 = tmpResult;
          }
        }
        brId = result2;
        return brId;
      }
      // Builds a binding for layout ids 251 to 267 after a tag check. Each case works out its
      // expected tag its own way and then compares it with String.equals(tag). Because tag is an
      // Object, a non-String tag never matches and leads to an IllegalArgumentException whose
      // message ends with the tag. Any other layoutId breaks out and gets null. (251 - 1) / 50 and
      // (267 - 1) / 50 both equal 5, the group that sends a kind to createBindingForKindSix in the
      // single-view body.
      case 13: {
        DataBindingComponent binding = (DataBindingComponent)args[0];
        View view = (View)args[1];
        int layoutId = (Integer)args[2];
        Object tag = (Object)args[3];
        // each layout checks the view's tag against its encoded expected tag
        switch(layoutId){
          case 251: {
            short key = (short)(KeySeed.value() ^ 0x10c2);
            int[] tagChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.forChar(c);
              // The expected tag is rebuilt one code point at a time: the decoded value minus (key
              // ^ index), encoded by the same codec. The XOR uses the position, so equal
              // characters shift by different amounts. With key 4, the shift is 4 at index 0 and 5
              // at index 1.
              tagChars[index] = codec.encode(codec.decode(c) - (key ^ index));
              index++;
            }
            // The test is inverted, so a mismatch throws before Layout251Binding is constructed
            // and only a matching tag gets a binding.
            if (!new String(tagChars, 0, index).equals(tag)) {
              throw new IllegalArgumentException(TextDecoder.decode("",(short)(RandomSource.nextInt3() ^ 0x193f),(short)(RandomSource.nextInt3() ^ 0x35d4)) + tag);
            }
            return new Layout251Binding(binding, view);
          }
          case 252: {
            short key = (short)(SaltSeed.value() ^ 0x4a76);
            int[] tagChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.forChar(c);
              // The key is added three times, plus the index. With key 2, the character at index 1
              // moves up by 7.
              tagChars[index] = codec.encode(codec.decode(c) + key + key + key + index);
              index++;
            }
            // A matching tag returns at once, and only a mismatch goes on to build the error text
            // below.
            if (new String(tagChars, 0, index).equals(tag)) {
              return new Layout252Binding(binding, view);
            }
            short messageKey = (short)(CipherSeed.value() ^ 0x1408);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int c = messageReader.next();
              CharCodec codec = CharCodec.forChar(c);
              // The error text goes through the same per-character scheme, with its own key
              // derived from CipherSeed.value() and its own index counter, and then the offending
              // tag is appended.
              messageChars[messageIndex] = codec.encode(messageKey + messageIndex + codec.decode(c));
              messageIndex++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageIndex) + tag);
          }
          case 253: {
            // The expected tag comes from LabelDecoder with two keys derived from
            // SaltSeed.value(). Only the error message is built inline.
            if (LabelDecoder.decode("",(short)(SaltSeed.value() ^ 0x379c),(short)(SaltSeed.value() ^ 0x4f4d)).equals(tag)) {
              return new Layout253Binding(binding, view);
            }
            short messageKey = (short)(SeedRandom.nextInt() ^ -26765);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int c = messageReader.next();
              CharCodec codec = CharCodec.forChar(c);
              // The offset is messageKey XOR position. With key 6, the character at index 3 moves
              // by 5.
              messageChars[messageIndex] = codec.encode((messageKey ^ messageIndex) + codec.decode(c));
              messageIndex++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageIndex) + tag);
          }
          case 254: {
            if (TagDecoder.decode("",(short)(XorSeed.value() ^ 0x46f7)).equals(tag)) {
              return new Layout254Binding(binding, view);
            }
            short messageKey = (short)(RandomSource.nextInt3() ^ 0x4985);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int c = messageReader.next();
              CharCodec codec = CharCodec.forChar(c);
              // Subtracts three times the key plus the index. With key 1, index 2 moves down by 5.
              messageChars[messageIndex] = codec.encode(codec.decode(c) - (messageKey + messageKey + messageKey + messageIndex));
              messageIndex++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageIndex) + tag);
          }
          case 255: {
            short key = (short)(XorSeed.value() ^ 0x1744);
            short shift = (short)(XorSeed.value() ^ 0x7f3b);
            int[] tagChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.forChar(c);
              // Subtracts key + index and then adds shift. With key 10, shift 3 and index 2, the
              // net move is -9.
              tagChars[index] = codec.encode(codec.decode(c) - (key + index) + shift);
              index++;
            }
            if (new String(tagChars, 0, index).equals(tag)) {
              return new Layout255Binding(binding, view);
            }
            short messageKey = (short)(SaltSeed.value() ^ 0x7a04);
            short messageShift = (short)(SaltSeed.value() ^ 0x59c2);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int c = messageReader.next();
              CharCodec codec = CharCodec.forChar(c);
              messageChars[messageIndex] = codec.encode(messageKey + messageIndex + codec.decode(c) - messageShift);
              messageIndex++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageIndex) + tag);
          }
          case 256: {
            if (StringUnmasker.unmask("",(short)(MaskSeed.value() ^ 0x5de2)).equals(tag)) {
              return new Layout256Binding(binding, view);
            }
            short messageKey = (short)(RandomSource.nextInt3() ^ 0x1dea);
            short step = (short)(RandomSource.nextInt3() ^ 0x776a);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int c = messageReader.next();
              CharCodec codec = CharCodec.forChar(c);
              // The table is indexed modulo its length, so positions wrap around it. With four
              // entries, index 5 uses keys[1]. An empty KeyTable.keys would make the modulo throw
              // ArithmeticException once the loop runs.
              short tableKey = KeyTable.keys[messageIndex % KeyTable.keys.length];
              // The offset combines a running term, index * step + messageKey, with the table
              // entry by XOR. Both keys come from RandomSource.nextInt3().
              messageChars[messageIndex] = codec.encode(codec.decode(c) - ((messageIndex * step + messageKey) ^ tableKey));
              messageIndex++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageIndex) + tag);
          }
          case 257: {
            if (KeyedStringDecoder.decode("",(short)(XorSeed.value() ^ 0x5207),(short)(XorSeed.value() ^ 0x3b90)).equals(tag)) {
              return new Layout257Binding(binding, view);
            }
            short messageKey = (short)(XorSeed.value() ^ 0x11f6);
            short step = (short)(XorSeed.value() ^ 0x6ea7);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int c = messageReader.next();
              CharCodec codec = CharCodec.forChar(c);
              // The offset is (index * step) XOR messageKey, and it is added rather than
              // subtracted.
              messageChars[messageIndex] = codec.encode(((messageIndex * step) ^ messageKey) + codec.decode(c));
              messageIndex++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageIndex) + tag);
          }
          case 258: {
            short key = (short)(MaskSeed.value() ^ 0x6353);
            int[] tagChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.forChar(c);
              short tableKey = KeyTable.keys[index % KeyTable.keys.length];
              // Adds (2 * key + index) XOR the wrapped table entry, so both the position and the
              // table vary the shift.
              tagChars[index] = codec.encode(((key + key + index) ^ tableKey) + codec.decode(c));
              index++;
            }
            if (!new String(tagChars, 0, index).equals(tag)) {
              throw new IllegalArgumentException(MessageDecoder.decode("",(short)(SaltSeed.value() ^ 0x2dca)) + tag);
            }
            return new Layout258Binding(binding, view);
          }
          case 259: {
            // The expected tag and the error prefix each come from a single decoder call, with
            // keys from CipherSeed and KeySeed respectively.
            if (!NoticeComposables.decryptString("",(short)(CipherSeed.value() ^ 0x5fbf)).equals(tag)) {
              throw new IllegalArgumentException(ErrorTextDecoder.decode("",(short)(KeySeed.value() ^ 0x2f4c),(short)(KeySeed.value() ^ 0x20f2)) + tag);
            }
            return new Layout259Binding(binding, view);
          }
          case 260: {
            short key = (short)(SaltSeed.value() ^ 0x647e);
            int[] tagChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.forChar(c);
              // Same XOR-with-position rule as layout 251, with SaltSeed as the key source. XOR is
              // symmetric, so the operand order makes no difference.
              tagChars[index] = codec.encode(codec.decode(c) - (index ^ key));
              index++;
            }
            if (!new String(tagChars, 0, index).equals(tag)) {
              throw new IllegalArgumentException(TextDecoder.decode("",(short)(CipherSeed.value() ^ 0x6ac2),(short)(CipherSeed.value() ^ 0x2b83)) + tag);
            }
            return new Layout260Binding(binding, view);
          }
          case 261: {
            // Same shape as layout 259: decoder comparison first, then a thrown message with the
            // tag appended.
            if (!ResourceTagDecoder.decode("",(short)(SaltSeed.value() ^ 0x4d76)).equals(tag)) {
              throw new IllegalArgumentException(ShortKeyDecoder.decode("",(short)(SeedRandom.nextInt() ^ 0xffffee74)) + tag);
            }
            return new Layout261Binding(binding, view);
          }
          case 262: {
            if (LabelDecoder.decode("",(short)(CipherSeed.value() ^ 0x5ed6),(short)(CipherSeed.value() ^ 0x4a4)).equals(tag)) {
              return new Layout262Binding(binding, view);
            }
            short messageKey = (short)(ShiftSeed.value() ^ 0x3708);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int c = messageReader.next();
              CharCodec codec = CharCodec.forChar(c);
              // The offset (index XOR key) is added. With key 6, index 3 moves up by 5.
              messageChars[messageIndex] = codec.encode((messageIndex ^ messageKey) + codec.decode(c));
              messageIndex++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageIndex) + tag);
          }
          case 263: {
            short key = (short)(XorSeed.value() ^ 0x106);
            int[] tagChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.forChar(c);
              // Subtracts twice the key plus the index. With key 5, the character at index 1 moves
              // down by 11.
              tagChars[index] = codec.encode(codec.decode(c) - (key + key + index));
              index++;
            }
            if (!new String(tagChars, 0, index).equals(tag)) {
              throw new IllegalArgumentException(LiteralDecoder.decode("",(short)(RandomSource.nextInt3() ^ 0x40b9)) + tag);
            }
            return new Layout263Binding(binding, view);
          }
          case 264: {
            short key = (short)(CipherSeed.value() ^ 0x54a5);
            short shift = (short)(CipherSeed.value() ^ 0x640e);
            int[] tagChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharCodec codec = CharCodec.forChar(c);
              // Same formula as layout 255, but both key and shift come from CipherSeed.value().
              tagChars[index] = codec.encode(codec.decode(c) - (key + index) + shift);
              index++;
            }
            if (!new String(tagChars, 0, index).equals(tag)) {
              throw new IllegalArgumentException(PairKeyDecoder.decode("",(short)(SeedRandom.nextInt() ^ 0xffff8b93),(short)(SeedRandom.nextInt() ^ 0xffff89f9)) + tag);
            }
            return new Layout264Binding(binding, view);
          }
          case 265: {
            if (StringUnmasker.unmask("",(short)(XorSeed.value() ^ 0x181b)).equals(tag)) {
              return new Layout265Binding(binding, view);
            }
            short messageKey = (short)(MaskSeed.value() ^ 0x1e93);
            short step = (short)(MaskSeed.value() ^ 0xf7a);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int c = messageReader.next();
              CharCodec codec = CharCodec.forChar(c);
              short tableKey = KeyTable.keys[messageIndex % KeyTable.keys.length];
              // Mirrors layout 256 with the XOR operands swapped, which gives the same result, so
              // only the key sources and constants differ.
              messageChars[messageIndex] = codec.encode(codec.decode(c) - (tableKey ^ (messageIndex * step + messageKey)));
              messageIndex++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageIndex) + tag);
          }
          case 266: {
            if (KeyedStringDecoder.decode("",(short)(SaltSeed.value() ^ 0x28e7),(short)(SaltSeed.value() ^ 0x625)).equals(tag)) {
              return new Layout266Binding(binding, view);
            }
            short messageKey = (short)(RandomSource.nextInt3() ^ 0x452f);
            short step = (short)(RandomSource.nextInt3() ^ 0x581c);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int c = messageReader.next();
              CharCodec codec = CharCodec.forChar(c);
              // Mirrors layout 257: messageKey XOR (index * step), added to each decoded value.
              messageChars[messageIndex] = codec.encode((messageKey ^ (messageIndex * step)) + codec.decode(c));
              messageIndex++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageIndex) + tag);
          }
          case 267: {
            if (TextUnscrambler.unscramble("",(short)(XorSeed.value() ^ 0x4468)).equals(tag)) {
              return new Layout267Binding(binding, view);
            }
            short messageKey = (short)(XorSeed.value() ^ 0x2ca7);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
              int c = messageReader.next();
              CharCodec codec = CharCodec.forChar(c);
              short tableKey = KeyTable.keys[messageIndex % KeyTable.keys.length];
              // Subtracts the table entry XOR (key + index). With a single-entry table, every
              // position uses keys[0].
              messageChars[messageIndex] = codec.encode(codec.decode(c) - (tableKey ^ (messageKey + messageIndex)));
              messageIndex++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageIndex) + tag);
          }
        }
        break;
      }
    }
    // Shared exit for every path that neither returns nor throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Passes selector 771501 with the component, view and layout id in that order, which dispatch
    // reads as args[0] to args[2]. The result is cast to ViewDataBinding, and a null from dispatch
    // stays null.
    return (ViewDataBinding) dispatch(771501,component,view,layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Same order as the single-view overload but with selector 844978. The array itself is passed
    // as one element of the argument array.
    return (ViewDataBinding) dispatch(844978,bindingComponent,views,layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // The result is cast to Integer and unboxed, so if dispatch returns null this line throws
    // NullPointerException.
    return (Integer) dispatch(649043,tag);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine additions. The loop walks i from 0 to 8, so the list
    // order is fixed: the base-adapters mapper first, then the rest in case order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    for (int i = 0; i < 9; i++) {
      switch(i) {
        case 0:
          result.add(new DataBinderMapperImpl());
          break;
        case 1:
          result.add(new com.fendaria.appco.dexcharts.DataBinderMapperImpl());
          break;
        case 2:
          result.add(new AppDataBinderMapper5());
          break;
        case 3:
          result.add(new AppDataBinderMapper3());
          break;
        case 4:
          result.add(new AppDataBinderMapper());
          break;
        case 5:
          result.add(new com.fendaria.appco.dexpolarisui.DataBinderMapperImpl());
          break;
        case 6:
          result.add(new AppDataBinderMapper2());
          break;
        case 7:
          result.add(new AppDataBinderMapper4());
          break;
        case 8:
          result.add(new AppDataBinderMapper6());
          break;
      }
    }
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The int id is boxed into the argument array, and the returned object is cast to String.
    return (String) dispatch(318398,id);
  }

  /**
   * objectArray is handed on as the varargs array itself rather than being wrapped, so dispatch
   * sees objectArray[0] as args[0]. Callers choose the selector directly.
   */
  public Object invoke(int pValue,Object... objectArray){
    return dispatch(pValue, objectArray);
  }
}
