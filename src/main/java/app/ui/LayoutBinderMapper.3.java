/*
 * Turns a layout index and an inflated view into the matching binding object, refusing any view
 * whose tag differs from the one expected for that index. For each index from 51 to 100 the code
 * derives an expected tag string at run time and compares it with the view's tag through
 * String.equals. The tag comes either from one of the paired *TagDecoder classes or from an inline
 * code-point loop. A match returns a new Layout<N>Binding. A mismatch derives an error text the
 * same ways, appends the tag and throws IllegalArgumentException, while any other index falls
 * through to null. Every derivation starts from 16-bit values built from the static key() methods
 * of the Key* holders and, in several loops, from MaskTable.masks.
 */
package app.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data Binding mapper whose lookup covers layout indexes 51 through 100. Each index is paired with
 * exactly one Layout<N>Binding class, built from the component and view that were passed in.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  public static final int MAPPER_CODE = 2;

  /**
   * Creates the binding for the given layout index once the view's tag matches the expected
   * tag. A mismatching tag throws IllegalArgumentException; an unknown index returns null.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case is a braced block with its own locals, and each ends in a return or a throw, so
    // none falls through into the next. Because the check is expected.equals(tag), a null tag
    // fails the match and shows up as the text null in the message. Two bit patterns recur in the
    // keys. (k | C) & (~k | ~C) and ~C & k | ~k & C both equal k XOR C; for 4-bit k 1100 and C
    // 1010, 1110 & 0111 gives 0110. Also, (a & b) + (a | b) equals a + b.
    switch (layoutId) {
      case 51: {
        // Two key() results feed the tag decoder's two shorts. The expression on the next line
        // reduces to key1 XOR 0x439d (17309 is 0x439d) and key2 XOR 0x5fea (24554 is 0x5fea), each
        // then cut to 16 bits by the short cast.
        int key1 = KeyRing.key();
        int key2 = KeyRing.key();
        if (!AlphaTagDecoder.decode("",
            (short) ((key1 | 0x439d) & (~key1 | ~17309)), (short) (~24554 & key2 | ~key2 & 0x5fea)).equals(tag)) {
          // The message is whatever the paired AlphaMessageDecoder returns for its key, followed
          // by the tag. String concatenation calls String.valueOf on the tag, so a null tag
          // appends null instead of throwing.
          int key3 = KeyBox.key();
          String message = AlphaMessageDecoder.decode("",
              (short) (~24761 & key3 | ~key3 & 0x60b9)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout51Binding(bindingComponent, view);
      }
      case 52: {
        // The short cast keeps only the low 16 bits, so XOR with 0xffff9cb8 gives the same short
        // as XOR with 0x9cb8; the high ffff half has no effect on the value passed on.
        short key1 = (short) (KeyVault.key() ^ 0xffff9cb8);
        int key2 = KeyVault.key();
        // ~-18143 is 18142, which is 0x46de, so the second argument is (0x46de & key2) | (~key2 &
        // ~0x46de). That is the bitwise complement of key2 XOR 0x46de, not the plain XOR used
        // elsewhere.
        if (!BetaTagDecoder.decode("", key1,
            (short) (~-18143 & key2 | ~key2 & ~0x46de)).equals(tag)) {
          int key3 = KeyPool.key();
          String message = BetaMessageDecoder.decode("",
              (short) (~17031 & key3 | ~key3 & 0x4287)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout52Binding(bindingComponent, view);
      }
      case 53: {
        // A single key feeds the Gamma tag decoder here, while the message key comes straight from
        // KeyBank.key() inside the argument list, after the comparison has already failed.
        int key1 = KeyBox.key();
        if (!GammaTagDecoder.decode("",
            (short) (~27887 & key1 | ~key1 & 0x6cef)).equals(tag)) {
          String message = GammaMessageDecoder.decode("",
              (short) (KeyBank.key() ^ 0x4fa8)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout53Binding(bindingComponent, view);
      }
      case 54: {
        int key1 = KeyVault.key();
        // -32385 as an int is 0xffff817f, so the argument is key1 XOR 0xffff817f; after the short
        // cast only the low half, 0x817f, matters.
        if (!DeltaTagDecoder.decode("",
            (short) ((key1 | 0xffff817f) & (~key1 | ~-32385))).equals(tag)) {
          int key2 = KeyBox.key();
          String message = DeltaMessageDecoder.decode("",
              (short) (~31311 & key2 | ~key2 & 0x7a4f)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout54Binding(bindingComponent, view);
      }
      case 55: {
        // Epsilon pairs a one-argument tag decoder with a two-argument message decoder. Both
        // message keys come from KeySeed, read in declaration order before the call.
        int key1 = KeyBank.key();
        if (!EpsilonTagDecoder.decode("",
            (short) ((key1 | 0x2f86) & (~key1 | ~12166))).equals(tag)) {
          int key2 = KeySeed.key();
          int key3 = KeySeed.key();
          String message = EpsilonMessageDecoder.decode("",
              (short) (~1477 & key2 | ~key2 & 0x5c5), (short) (~8251 & key3 | ~key3 & 0x203b)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout55Binding(bindingComponent, view);
      }
      case 56: {
        // key1 is cast to short at once, while key2 stays an int until its own masked expression
        // is cast. Both end up as 16-bit arguments to ZetaTagDecoder.
        short key1 = (short) (KeyPool.key() ^ 0x20b5);
        int key2 = KeyPool.key();
        if (!ZetaTagDecoder.decode("", key1,
            (short) ((key2 | 0x183f) & (~key2 | ~6207))).equals(tag)) {
          int key3 = KeyCache.key();
          String message = ZetaMessageDecoder.decode("",
              (short) ((key3 | 0x6690) & (~key3 | ~26256))) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout56Binding(bindingComponent, view);
      }
      case 57: {
        // Java evaluates arguments left to right, so the first KeyHolder.key() call feeds the
        // first short and the second call feeds the second. Moving these calls into locals keeps
        // the same values only if they are declared in that order.
        if (!EtaTagDecoder.decode("",
            (short) (KeyHolder.key() ^ 0x360c), (short) (KeyHolder.key() ^ 0x2b1)).equals(tag)) {
          // key1 is derived before key2 from successive KeyBox.key() calls; EtaMessageDecoder
          // takes them in that order.
          short key1 = (short) (KeyBox.key() ^ 0x74ea);
          int key2 = KeyBox.key();
          String message = EtaMessageDecoder.decode("",
              key1, (short) (~26473 & key2 | ~key2 & 0x6769)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout57Binding(bindingComponent, view);
      }
      case 58: {
        // Same two-key shape as case 51, here with XOR masks 0x5ab3 and 0x4bed on successive
        // KeyHolder.key() results.
        int key1 = KeyHolder.key();
        int key2 = KeyHolder.key();
        if (!ThetaTagDecoder.decode("",
            (short) ((key1 | 0x5ab3) & (~key1 | ~23219)), (short) ((key2 | 0x4bed) & (~key2 | ~19437)))
            .equals(tag)) {
          int key3 = KeyBox.key();
          String message = ThetaMessageDecoder.decode("",
              (short) ((key3 | 0x61d3) & (~key3 | ~25043))) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout58Binding(bindingComponent, view);
      }
      case 59: {
        // The message here needs two shorts: key2 XOR 0x6472 taken directly, and key3 XOR 0x1819
        // built from the following KeyRing.key() call.
        int key1 = KeyBank.key();
        if (!IotaTagDecoder.decode("",
            (short) ((key1 | 0x513c) & (~key1 | ~20796))).equals(tag)) {
          short key2 = (short) (KeyRing.key() ^ 0x6472);
          int key3 = KeyRing.key();
          String message = IotaMessageDecoder.decode("",
              key2, (short) ((key3 | 0x1819) & (~key3 | ~6169))) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout59Binding(bindingComponent, view);
      }
      case 60: {
        // Reuses the Alpha decoder pair from case 51 with different masks and key sources, so the
        // expected tag for layout 60 depends only on these two KeyPool results.
        if (!AlphaTagDecoder.decode("",
            (short) (KeyPool.key() ^ 0x39fb), (short) (KeyPool.key() ^ 0xfd4)).equals(tag)) {
          String message = AlphaMessageDecoder.decode("",
              (short) (KeyCache.key() ^ 0x4df5)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout60Binding(bindingComponent, view);
      }
      case 61: {
        int key1 = KeyVault.key();
        // The first argument is the complement of key1 XOR 0x50e9 (~-20714 is 20713, i.e. 0x50e9).
        // The second argument reads KeyVault again and XORs with 0xffffe568, whose high half the
        // short cast drops.
        if (!BetaTagDecoder.decode("",
            (short) (~-20714 & key1 | ~key1 & ~0x50e9), (short) (KeyVault.key() ^ 0xffffe568)).equals(tag)) {
          String message = BetaMessageDecoder.decode("",
              (short) (KeyRing.key() ^ 0x79a)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout61Binding(bindingComponent, view);
      }
      case 62: {
        int key1 = KeySeed.key();
        // The test is inverted compared with the earlier cases: a match returns at once, and the
        // code after the if runs only on a mismatch.
        if (GammaTagDecoder.decode("",
            (short) ((key1 | 0x30ba) & (~key1 | ~12474))).equals(tag)) {
          return new Layout62Binding(bindingComponent, view);
        }
        // The error text is assembled in place. codes is sized by the source string's length in
        // UTF-16 units and gets one entry per item the reader yields. new String(codes, 0, index)
        // then reads only the entries that were written.
        StringBuilder builder = new StringBuilder();
        int key2 = KeyCache.key();
        short base = (short) ((key2 | 0x1952) & (~key2 | ~6482));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          // CharMapper.forCodePoint picks a mapper per item. Its toValue gives the integer this
          // case adjusts, and its fromValue turns the result back into the int stored as a code
          // point.
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Each entry is the mapped value minus (base XOR index). With base 0x10 at index 3 the
          // subtraction is 0x13, i.e. 19.
          codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (base ^ index));
          // (index & 1) + (index | 1) equals index + 1: index 2 gives 0 + 3 and index 3 gives 1 +
          // 3. So after the loop, index equals the number of items read and serves as the count
          // for the String constructor.
          index = (index & 1) + (index | 1);
        }
        // new String(int[], int, int) throws IllegalArgumentException if any entry is not a valid
        // code point. A bad mapping therefore fails with the same exception type as a tag
        // mismatch.
        String message = builder.append(new String(codes, 0, index)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 63: {
        int key1 = KeyHolder.key();
        // base is key1 XOR 0x2ab1 (10929 is 0x2ab1), cut to 16 bits. A short is sign-extended when
        // used in int arithmetic, so a base with its top bit set enters the sums below as a
        // negative number.
        short base = (short) (~10929 & key1 | ~key1 & 0x2ab1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // ~index & base | ~base & index is index XOR base, added to the mapped value. With base
          // 5 at index 2 the offset is 7.
          codes[index] = mapper.fromValue((~index & base | ~base & index) + mapper.toValue(codePoint));
          index++;
        }
        // The expected tag is rebuilt on every call with nothing cached, so the loop cost is paid
        // each time a binding for layout 63 is requested.
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout63Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key2 = KeyRing.key();
        short messageBase = (short) (~23959 & key2 | ~key2 & 0x5d97);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // sum starts at twice messageBase, and the carry loop below adds messageBase once more,
          // giving three times messageBase. With messageBase 5: sum 10 and carry 5 give 10 XOR 5 =
          // 15 with no carry, so 15.
          int sum = messageBase + messageBase;
          int carry = messageBase;
          // XOR adds without carrying and the shifted AND moves carries one bit left. The loop
          // ends once no carry remains, within 32 rounds for an int, and wraps on overflow exactly
          // as + does. For sum 6 and carry 3: 6^3=5 carry 4, 5^4=1 carry 8, 1^8=9 carry 0, so 9.
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // total is 3 * messageBase + messageIndex, and the following loop adds the mapped value
          // to it by the same carry method.
          int total = sum + messageIndex;
          while (value != 0) {
            int partial = total ^ value;
            value = (total & value) << 1;
            total = partial;
          }
          messageCodes[messageIndex] = mapper.fromValue(total);
          messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 64: {
        short base = (short) (KeyPool.key() ^ 0x1315);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // (base & base) + (base | base) is base + base, so shift is three times base. With base
          // 2, shift is 6.
          int shift = (base & base) + (base | base) + base;
          // The subtraction is shift + index. With shift 6 at index 1 the mapped value drops by 7.
          codes[index] = mapper.fromValue(value - ((shift & index) + (shift | index)));
          index++;
        }
        // A mismatch is reported through EpsilonMessageDecoder rather than an inline loop, with
        // two shorts from successive KeyBox.key() calls.
        if (!new String(codes, 0, index).equals(tag)) {
          int key1 = KeyBox.key();
          String message = EpsilonMessageDecoder.decode("",
              (short) ((key1 | 0x6ef6) & (~key1 | ~28406)), (short) (KeyBox.key() ^ 0x335b)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout64Binding(bindingComponent, view);
      }
      case 65: {
        if (!ZetaTagDecoder.decode("",
            (short) (KeyBank.key() ^ 0x88f), (short) (KeyBank.key() ^ 0x31fe)).equals(tag)) {
          int key1 = KeyRing.key();
          String message = ZetaMessageDecoder.decode("",
              (short) (~8665 & key1 | ~key1 & 0x21d9)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout65Binding(bindingComponent, view);
      }
      case 66: {
        int key1 = KeyPool.key();
        short base = (short) ((key1 | 0x38fa) & (~key1 | ~14586));
        int key2 = KeyPool.key();
        // base and factor come from successive KeyPool.key() calls, XORed with 0x38fa and 0x530f
        // respectively, so swapping these two lines would swap their keys.
        short factor = (short) (~21263 & key2 | ~key2 & 0x530f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // Taking index modulo the table length cycles through MaskTable.masks for items beyond
          // its end. It also requires a non-empty table, since % by zero throws
          // ArithmeticException.
          short tableMask = MaskTable.masks[index % MaskTable.masks.length];
          // index * factor is int arithmetic, so it can exceed 16 bits and wraps on int overflow
          // rather than at 16 bits. shift then equals scaled + base.
          int scaled = index * factor;
          int shift = (scaled & base) + (scaled | base);
          // The subtrahend is tableMask XOR shift. With mask 3 and shift 5 the mapped value drops
          // by 6.
          codes[index] = mapper.fromValue(value - ((tableMask | shift) & (~tableMask | ~shift)));
          // Adds one to index by the carry method. From 3: 3^1=2 carry 2, 2^2=0 carry 4, 0^4=4
          // carry 0, so 4.
          int step = 1;
          while (step != 0) {
            int partial = index ^ step;
            step = (index & step) << 1;
            index = partial;
          }
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout66Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key3 = KeyBox.key();
        short messageBase = (short) (~14038 & key3 | ~key3 & 0x36d6);
        int key4 = KeyBox.key();
        short messageBias = (short) ((key4 | 0x224a) & (~key4 | ~8778));
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Subtracts messageBase + messageIndex, then the carry loop adds messageBias, so each
          // entry is value − base − index + bias.
          int sum = mapper.toValue(codePoint) - ((messageBase & messageIndex) + (messageBase | messageIndex));
          int carry = messageBias;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          messageCodes[messageIndex] = mapper.fromValue(sum);
          messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 67: {
        int key1 = KeyHolder.key();
        short base = (short) ((key1 | 0x6415) & (~key1 | ~25621));
        int key2 = KeyHolder.key();
        // base and factor are KeyHolder results XORed with 0x6415 and 0x2464; both are shorts, but
        // their product with index is computed as int.
        short factor = (short) ((key2 | 0x2464) & (~key2 | ~9316));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          int scaled = index * factor;
          // Adds (scaled XOR base) to the mapped value. With factor 3 and base 1 at index 2,
          // scaled is 6 and the offset is 7.
          codes[index] = mapper.fromValue(((scaled | base) & (~scaled | ~base)) + value);
          index = (index & 1) + (index | 1);
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout67Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        short messageBase = (short) (KeyBank.key() ^ 0x7a69);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // sum starts at messageBase and the carry loop adds messageIndex, so the next line
          // subtracts base + index from the value.
          int sum = messageBase;
          int carry = messageIndex;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          messageCodes[messageIndex] = mapper.fromValue(value - sum);
          messageIndex++;
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 68: {
        // Match returns layout 68's binding at once; only a mismatch reaches the inline message
        // loop.
        if (IotaTagDecoder.decode("",
            (short) (KeyBox.key() ^ 0x6033)).equals(tag)) {
          return new Layout68Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key1 = KeyHolder.key();
        short base = (short) (~22662 & key1 | ~key1 & 0x5886);
        int key2 = KeyHolder.key();
        short factor = (short) (~14535 & key2 | ~key2 & 0x38c7);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          short tableMask = MaskTable.masks[index % MaskTable.masks.length];
          // Adding base to itself by the carry loop leaves sum at twice base, the same for every
          // item, since neither input depends on index.
          int sum = base;
          int carry = base;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // + and * bind tighter than ^, so this is tableMask XOR (sum + index * factor). The loop
          // below then adds the mapped value. With mask 1, sum 4, index 2 and factor 1 the offset
          // is 1 XOR 6 = 7.
          int total = tableMask ^ sum + index * factor;
          while (value != 0) {
            int partial = total ^ value;
            value = (total & value) << 1;
            total = partial;
          }
          codes[index] = mapper.fromValue(total);
          index = (index & 1) + (index | 1);
        }
        String message = builder.append(new String(codes, 0, index)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 69: {
        int key1 = KeySeed.key();
        short base = (short) (~14058 & key1 | ~key1 & 0x36ea);
        int key2 = KeySeed.key();
        short bias = (short) (~29504 & key2 | ~key2 & 0x7340);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // The two carry loops add index and then the mapped value to base, so sum is base +
          // index + value before bias is added.
          int sum = base;
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          // (sum & bias) + (sum | bias) is sum + bias, so each entry is base + index + value +
          // bias.
          codes[index] = mapper.fromValue((sum & bias) + (sum | bias));
          index = (index & 1) + (index | 1);
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout69Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key3 = KeyCache.key();
        short messageBase = (short) ((key3 | 0x6e0f) & (~key3 | ~28175));
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          short tableMask = MaskTable.masks[messageIndex % MaskTable.masks.length];
          // sum becomes twice messageBase; shift then adds messageIndex, and mixed is tableMask
          // XOR that shift.
          int sum = messageBase;
          int carry = messageBase;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int shift = (sum & messageIndex) + (sum | messageIndex);
          int mixed = (tableMask | shift) & (~tableMask | ~shift);
          // The entry is mixed + value. With messageBase 2, index 1 and mask 4, shift is 5 and
          // mixed is 1.
          messageCodes[messageIndex] = mapper.fromValue((mixed & value) + (mixed | value));
          int step = 1;
          while (step != 0) {
            int partial = messageIndex ^ step;
            step = (messageIndex & step) << 1;
            messageIndex = partial;
          }
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 70: {
        short base = (short) (KeySeed.key() ^ 0x26ab);
        short bias = (short) (KeySeed.key() ^ 0x67df);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Subtracts base + index and then bias from the mapped value. With base 3, bias 1 at
          // index 2 the drop is 6.
          codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((base & index) + (base | index)) - bias);
          int step = 1;
          while (step != 0) {
            int partial = index ^ step;
            step = (index & step) << 1;
            index = partial;
          }
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout70Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        short messageBase = (short) (KeySeed.key() ^ 0x6368);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // The first two terms are messageBase + messageBase, so sum starts at 2 * messageBase +
          // messageIndex, and the loop adds the value.
          int sum = (messageBase & messageBase) + (messageBase | messageBase) + messageIndex;
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          messageCodes[messageIndex] = mapper.fromValue(sum);
          messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 71: {
        int key1 = KeyVault.key();
        // -27895 is 0xffff9309 as an int, so base is key1 XOR 0xffff9309, and the short cast keeps
        // 0x9309 of the mask.
        short base = (short) ((key1 | 0xffff9309) & (~key1 | ~-27895));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // Two carry loops add index and then the mapped value to base. The entry is base + index
          // + value, with no extra mask.
          int sum = base;
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          codes[index] = mapper.fromValue(sum);
          index++;
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout71Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key2 = KeyBank.key();
        short messageBase = (short) (~22675 & key2 | ~key2 & 0x5893);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Subtracts messageIndex XOR messageBase. With base 6 at index 3 that is 5.
          messageCodes[messageIndex] = mapper.fromValue(mapper.toValue(codePoint) - (~messageIndex & messageBase | ~messageBase & messageIndex));
          messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 72: {
        short base = (short) (KeyVault.key() ^ 0xffff8fb9);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Adds base XOR index to the mapped value; the base XOR 0xffff8fb9 above keeps only
          // 0x8fb9 after the short cast.
          codes[index] = mapper.fromValue(((base | index) & (~base | ~index)) + mapper.toValue(codePoint));
          index++;
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout72Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        short messageBase = (short) (KeyHolder.key() ^ 0x901);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // sum is 2 * messageBase and the carry loop adds messageBase again. Each entry is
          // therefore 3 * messageBase + messageIndex + value.
          int sum = (messageBase & messageBase) + (messageBase | messageBase);
          int carry = messageBase;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          messageCodes[messageIndex] = mapper.fromValue(sum + messageIndex + value);
          messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 73: {
        int key1 = KeyPool.key();
        // Epsilon's one-argument tag decoder. On a mismatch the message comes from an inline loop
        // using two KeySeed keys, read base first, then factor.
        if (EpsilonTagDecoder.decode("",
            (short) (~32268 & key1 | ~key1 & 0x7e0c)).equals(tag)) {
          return new Layout73Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        short base = (short) (KeySeed.key() ^ 0x78be);
        int key2 = KeySeed.key();
        short factor = (short) ((key2 | 0x4130) & (~key2 | ~16688));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          int scaled = index * factor;
          // Subtracts scaled XOR base, where scaled is index * factor. With factor 2, base 1 at
          // index 3 the drop is 7.
          codes[index] = mapper.fromValue(value - ((scaled | base) & (~scaled | ~base)));
          index++;
        }
        String message = builder.append(new String(codes, 0, index)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 74: {
        // Both tag arguments read KeyRing in argument order, the first XORed with 0x6750 and the
        // second with 0x76f.
        if (!ZetaTagDecoder.decode("",
            (short) (KeyRing.key() ^ 0x6750), (short) (KeyRing.key() ^ 0x76f)).equals(tag)) {
          int key1 = KeyCache.key();
          String message = ZetaMessageDecoder.decode("",
              (short) (~3924 & key1 | ~key1 & 0xf54)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout74Binding(bindingComponent, view);
      }
      case 75: {
        short base = (short) (KeyRing.key() ^ 0x3f4f);
        int key1 = KeyRing.key();
        short factor = (short) ((key1 | 0x7783) & (~key1 | ~30595));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          short tableMask = MaskTable.masks[index % MaskTable.masks.length];
          // shift is index * factor + base, before the mask is mixed in on the next line.
          int shift = index * factor + base;
          // The subtrahend is tableMask XOR shift. The table cycles by index modulo its length, as
          // in case 66.
          codes[index] = mapper.fromValue(value - ((tableMask | shift) & (~tableMask | ~shift)));
          int step = 1;
          while (step != 0) {
            int partial = index ^ step;
            step = (index & step) << 1;
            index = partial;
          }
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout75Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key2 = KeyRing.key();
        short messageBase = (short) (~6178 & key2 | ~key2 & 0x1822);
        short messageBias = (short) (KeyRing.key() ^ 0x898);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          int sum = messageBase;
          int carry = messageIndex;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // difference is value − (messageBase + messageIndex); the next line adds messageBias
          // through (a & b) + (a | b).
          int difference = value - sum;
          messageCodes[messageIndex] = mapper.fromValue((difference & messageBias) + (difference | messageBias));
          int step = 1;
          while (step != 0) {
            int partial = messageIndex ^ step;
            step = (messageIndex & step) << 1;
            messageIndex = partial;
          }
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 76: {
        int key1 = KeyBox.key();
        short base = (short) (~4176 & key1 | ~key1 & 0x1050);
        int key2 = KeyBox.key();
        short factor = (short) ((key2 | 0x70f1) & (~key2 | ~28913));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          int scaled = index * factor;
          // Same offset shape as case 67: (index * factor XOR base) added to the value, with base
          // and factor from KeyBox here.
          codes[index] = mapper.fromValue(((scaled | base) & (~scaled | ~base)) + value);
          int step = 1;
          while (step != 0) {
            int partial = index ^ step;
            step = (index & step) << 1;
            index = partial;
          }
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout76Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key3 = KeyRing.key();
        short messageBase = (short) ((key3 | 0x2569) & (~key3 | ~9577));
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Subtracts messageBase + messageIndex. With base 4 at index 2 the value drops by 6.
          messageCodes[messageIndex] = mapper.fromValue(mapper.toValue(codePoint) - ((messageBase & messageIndex) + (messageBase | messageIndex)));
          messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 77: {
        int key1 = KeySeed.key();
        // One KeySeed key feeds the Iota tag decoder; the two message shorts read KeyHolder in
        // argument order.
        if (!IotaTagDecoder.decode("",
            (short) (~29250 & key1 | ~key1 & 0x7242)).equals(tag)) {
          String message = IotaMessageDecoder.decode("",
              (short) (KeyHolder.key() ^ 0x533a), (short) (KeyHolder.key() ^ 0x6ea9)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout77Binding(bindingComponent, view);
      }
      case 78: {
        short base = (short) (KeyHolder.key() ^ 0x4a6);
        int key1 = KeyHolder.key();
        short bias = (short) (~17135 & key1 | ~key1 & 0x42ef);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // base + index + value is summed with ordinary +, then bias is added by the carry loop.
          // The entry is base + index + value + bias.
          int sum = base + index + mapper.toValue(codePoint);
          int carry = bias;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          codes[index] = mapper.fromValue(sum);
          int step = 1;
          while (step != 0) {
            int partial = index ^ step;
            step = (index & step) << 1;
            index = partial;
          }
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout78Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        short messageBase = (short) (KeyHolder.key() ^ 0x1754);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          short tableMask = MaskTable.masks[messageIndex % MaskTable.masks.length];
          // doubled is 2 * messageBase. Because + binds tighter than ^, the next line computes
          // tableMask XOR (doubled + messageIndex) and then adds value.
          int doubled = (messageBase & messageBase) + (messageBase | messageBase);
          messageCodes[messageIndex] = mapper.fromValue((tableMask ^ (doubled & messageIndex) + (doubled | messageIndex)) + value);
          messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 79: {
        int key1 = KeyPool.key();
        int key2 = KeyPool.key();
        // Two KeyPool keys, XORed with 0x47d8 and 0x497d, feed BetaTagDecoder; a mismatch reads
        // KeyCache for the message.
        if (!BetaTagDecoder.decode("",
            (short) (~18392 & key1 | ~key1 & 0x47d8), (short) (~18813 & key2 | ~key2 & 0x497d)).equals(tag)) {
          int key3 = KeyCache.key();
          String message = BetaMessageDecoder.decode("",
              (short) ((key3 | 0x4ed4) & (~key3 | ~20180))) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout79Binding(bindingComponent, view);
      }
      case 80: {
        short base = (short) (KeyHolder.key() ^ 0x2b3b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // shift is base + index, and the entry is shift + value. With base 5 at index 2 the
          // offset is 7.
          int shift = (base & index) + (base | index);
          codes[index] = mapper.fromValue((shift & value) + (shift | value));
          index = (index & 1) + (index | 1);
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout80Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        short messageBase = (short) (KeyBank.key() ^ 0x5d22);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Subtracts messageBase XOR messageIndex; the index then steps by the carry method.
          messageCodes[messageIndex] = mapper.fromValue(mapper.toValue(codePoint) - ((messageBase | messageIndex) & (~messageBase | ~messageIndex)));
          int step = 1;
          while (step != 0) {
            int partial = messageIndex ^ step;
            step = (messageIndex & step) << 1;
            messageIndex = partial;
          }
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 81: {
        int key1 = KeyPool.key();
        // A match returns layout 81's binding; the mismatch path keeps the key read from KeyVault
        // for its own base.
        if (DeltaTagDecoder.decode("",
            (short) (~19033 & key1 | ~key1 & 0x4a59)).equals(tag)) {
          return new Layout81Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key2 = KeyVault.key();
        // ~-9126 is 9125, i.e. 0x23a5, so base is the complement of key2 XOR 0x23a5.
        short base = (short) (~-9126 & key2 | ~key2 & ~0x23a5);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // sum is 2 * base, and the carry loop adds base once more. total then adds index, and
          // the last loop adds value, giving 3 * base + index + value.
          int sum = (base & base) + (base | base);
          int carry = base;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int total = (sum & index) + (sum | index);
          while (value != 0) {
            int partial = total ^ value;
            value = (total & value) << 1;
            total = partial;
          }
          codes[index] = mapper.fromValue(total);
          index++;
        }
        String message = builder.append(new String(codes, 0, index)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 82: {
        int key1 = KeySeed.key();
        // Epsilon tag decoder with one KeySeed key. The two message shorts are complements of
        // KeyVault results XORed with 0x6eee and 0x4ec5 (~-28399 is 28398, ~-20166 is 20165).
        if (!EpsilonTagDecoder.decode("",
            (short) ((key1 | 0x34f0) & (~key1 | ~13552))).equals(tag)) {
          int key2 = KeyVault.key();
          int key3 = KeyVault.key();
          String message = EpsilonMessageDecoder.decode("",
              (short) (~-28399 & key2 | ~key2 & ~0x6eee), (short) (~-20166 & key3 | ~key3 & ~0x4ec5)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout82Binding(bindingComponent, view);
      }
      case 83: {
        int key1 = KeyBank.key();
        short base = (short) (~1580 & key1 | ~key1 & 0x62c);
        int key2 = KeyBank.key();
        short bias = (short) ((key2 | 0x702c) & (~key2 | ~28716));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // The entry is base + index + value − bias. With base 2, bias 1 at index 3 the offset is
          // +4.
          codes[index] = mapper.fromValue((base & index) + (base | index) + mapper.toValue(codePoint) - bias);
          index++;
        }
        // A mismatch throws with ZetaMessageDecoder's text; a match falls through to the return
        // below.
        if (!new String(codes, 0, index).equals(tag)) {
          String message = ZetaMessageDecoder.decode("",
              (short) (KeyHolder.key() ^ 0x3f7)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout83Binding(bindingComponent, view);
      }
      case 84: {
        int key1 = KeyRing.key();
        int key2 = KeyRing.key();
        // Two KeyRing keys feed the Eta tag decoder. The message reads KeyRing twice more, once
        // through key3 and once directly in the argument list.
        if (!EtaTagDecoder.decode("",
            (short) (~29428 & key1 | ~key1 & 0x72f4), (short) (~11691 & key2 | ~key2 & 0x2dab)).equals(tag)) {
          int key3 = KeyRing.key();
          String message = EtaMessageDecoder.decode("",
              (short) (~13067 & key3 | ~key3 & 0x330b), (short) (KeyRing.key() ^ 0x1788)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout84Binding(bindingComponent, view);
      }
      case 85: {
        int key1 = KeyBank.key();
        short base = (short) ((key1 | 0x1c8) & (~key1 | ~456));
        short factor = (short) (KeyBank.key() ^ 0x48ca);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          int scaled = index * factor;
          // sum starts as scaled XOR base, and the carry loop adds the mapped value, as in case
          // 67's expected tag.
          int sum = (scaled | base) & (~scaled | ~base);
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          codes[index] = mapper.fromValue(sum);
          // Increments index by the carry method; with index 0 a single round gives 1.
          int step = 1;
          while (step != 0) {
            int partial = index ^ step;
            step = (index & step) << 1;
            index = partial;
          }
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout85Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key2 = KeySeed.key();
        short messageBase = (short) (~5170 & key2 | ~key2 & 0x1432);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Subtracts messageBase + messageIndex from each mapped value.
          messageCodes[messageIndex] = mapper.fromValue(mapper.toValue(codePoint) - (messageBase + messageIndex));
          messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 86: {
        // One KeyPool key feeds the Iota tag decoder; the message takes two KeySeed keys masked
        // with 0x33a and 0x777e.
        if (!IotaTagDecoder.decode("",
            (short) (KeyPool.key() ^ 0xd69)).equals(tag)) {
          int key1 = KeySeed.key();
          int key2 = KeySeed.key();
          String message = IotaMessageDecoder.decode("",
              (short) ((key1 | 0x33a) & (~key1 | ~826)), (short) ((key2 | 0x777e) & (~key2 | ~30590))) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout86Binding(bindingComponent, view);
      }
      case 87: {
        int key1 = KeyCache.key();
        int key2 = KeyCache.key();
        // Alpha decoder pair again, now with two KeyCache keys masked with 0x54f7 and 0x1321.
        if (!AlphaTagDecoder.decode("",
            (short) ((key1 | 0x54f7) & (~key1 | ~21751)), (short) ((key2 | 0x1321) & (~key2 | ~4897))).equals(tag)) {
          int key3 = KeyHolder.key();
          String message = AlphaMessageDecoder.decode("",
              (short) (~6921 & key3 | ~key3 & 0x1b09)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout87Binding(bindingComponent, view);
      }
      case 88: {
        // key1 is cast to short at once, and key2 is masked before its cast. Both come from
        // successive KeySeed.key() calls.
        short key1 = (short) (KeySeed.key() ^ 0x5ca3);
        int key2 = KeySeed.key();
        if (BetaTagDecoder.decode("", key1,
            (short) ((key2 | 0x5c5f) & (~key2 | ~23647))).equals(tag)) {
          return new Layout88Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        short base = (short) (KeyVault.key() ^ 0xffffdc1e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // sum starts at 2 * base; the carry loops add index and then value, so each entry is 2 *
          // base + index + value.
          int sum = (base & base) + (base | base);
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          codes[index] = mapper.fromValue(sum);
          index = (index & 1) + (index | 1);
        }
        String message = builder.append(new String(codes, 0, index)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 89: {
        int key1 = KeyBox.key();
        // Gamma decoder pair, with one KeyBox key for the tag and one KeyRing key for the message.
        if (!GammaTagDecoder.decode("",
            (short) ((key1 | 0x45da) & (~key1 | ~17882))).equals(tag)) {
          int key2 = KeyRing.key();
          String message = GammaMessageDecoder.decode("",
              (short) ((key2 | 0x6d9d) & (~key2 | ~28061))) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout89Binding(bindingComponent, view);
      }
      case 90: {
        int key1 = KeyPool.key();
        // A match returns layout 90's binding; otherwise the message is built inline from a
        // KeySeed key.
        if (DeltaTagDecoder.decode("",
            (short) (~14740 & key1 | ~key1 & 0x3994)).equals(tag)) {
          return new Layout90Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key2 = KeySeed.key();
        short base = (short) (~16307 & key2 | ~key2 & 0x3fb3);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // Like case 81: 2 * base plus base from the loop, then index, then the value, giving 3 *
          // base + index + value.
          int sum = (base & base) + (base | base);
          int carry = base;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int total = sum + index;
          while (value != 0) {
            int partial = total ^ value;
            value = (total & value) << 1;
            total = partial;
          }
          codes[index] = mapper.fromValue(total);
          index++;
        }
        String message = builder.append(new String(codes, 0, index)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 91: {
        // A single KeyHolder result XOR 0x179e feeds the Epsilon tag decoder.
        if (EpsilonTagDecoder.decode("",
            (short) (KeyHolder.key() ^ 0x179e)).equals(tag)) {
          return new Layout91Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key1 = KeyPool.key();
        short base = (short) (~7636 & key1 | ~key1 & 0x1dd4);
        int key2 = KeyPool.key();
        short factor = (short) ((key2 | 0x34c3) & (~key2 | ~13507));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // * binds tighter than ^, so the subtrahend is (index * factor) XOR base. With factor 2,
          // base 1 at index 2 it is 5.
          codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * factor ^ base));
          index++;
        }
        String message = builder.append(new String(codes, 0, index)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 92: {
        int key1 = KeyBank.key();
        int key2 = KeyBank.key();
        // Two KeyBank keys masked with 0x3339 and 0x1533 feed the Zeta tag decoder; only a
        // mismatch reaches the loop.
        if (ZetaTagDecoder.decode("",
            (short) ((key1 | 0x3339) & (~key1 | ~13113)), (short) ((key2 | 0x1533) & (~key2 | ~5427))).equals(tag)) {
          return new Layout92Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key3 = KeyCache.key();
        short base = (short) ((key3 | 0x46e0) & (~key3 | ~18144));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // The first loop doubles base and the second adds index, so the entry is value − (2 *
          // base + index).
          int sum = base;
          int carry = base;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int indexCarry = index;
          while (indexCarry != 0) {
            int partial = sum ^ indexCarry;
            indexCarry = (sum & indexCarry) << 1;
            sum = partial;
          }
          codes[index] = mapper.fromValue(value - sum);
          index++;
        }
        String message = builder.append(new String(codes, 0, index)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 93: {
        short base = (short) (KeyCache.key() ^ 0x309a);
        int key1 = KeyCache.key();
        short factor = (short) (~8354 & key1 | ~key1 & 0x20a2);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          short tableMask = MaskTable.masks[index % MaskTable.masks.length];
          // sum is index * factor, and the carry loop adds base. The entry subtracts sum XOR
          // tableMask.
          int sum = index * factor;
          int carry = base;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          codes[index] = mapper.fromValue(value - (~sum & tableMask | ~tableMask & sum));
          index = (index & 1) + (index | 1);
        }
        // A mismatch is reported with EtaMessageDecoder text from two KeySeed keys, read in
        // declaration order.
        if (!new String(codes, 0, index).equals(tag)) {
          int key2 = KeySeed.key();
          int key3 = KeySeed.key();
          String message = EtaMessageDecoder.decode("",
              (short) ((key2 | 0x430a) & (~key2 | ~17162)), (short) (~11969 & key3 | ~key3 & 0x2ec1)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout93Binding(bindingComponent, view);
      }
      case 94: {
        int key1 = KeyBank.key();
        short base = (short) (~27390 & key1 | ~key1 & 0x6afe);
        int key2 = KeyBank.key();
        short factor = (short) ((key2 | 0x515b) & (~key2 | ~20827));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Adds (index * factor) XOR base to the value, the inverse arrangement of case 91's
          // subtraction.
          codes[index] = mapper.fromValue((index * factor ^ base) + mapper.toValue(codePoint));
          int step = 1;
          while (step != 0) {
            int partial = index ^ step;
            step = (index & step) << 1;
            index = partial;
          }
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout94Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        // The short cast keeps the low 16 bits, so XOR with 0xffff98cc acts as XOR with 0x98cc.
        short messageBase = (short) (KeyVault.key() ^ 0xffff98cc);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Subtracts messageBase + messageIndex from each mapped value.
          messageCodes[messageIndex] = mapper.fromValue(mapper.toValue(codePoint) - ((messageBase & messageIndex) + (messageBase | messageIndex)));
          messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 95: {
        int key1 = KeyPool.key();
        short base = (short) (~26507 & key1 | ~key1 & 0x678b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          short tableMask = MaskTable.masks[index % MaskTable.masks.length];
          // The carry loop makes sum base + index. The entry subtracts tableMask XOR sum.
          int sum = base;
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          codes[index] = mapper.fromValue(value - (tableMask ^ sum));
          index = (index & 1) + (index | 1);
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout95Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key2 = KeyCache.key();
        short messageBase = (short) ((key2 | 0x4aed) & (~key2 | ~19181));
        short messageFactor = (short) (KeyCache.key() ^ 0x25d);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          short tableMask = MaskTable.masks[messageIndex % MaskTable.masks.length];
          // doubled is 2 * messageBase. The next lines form tableMask XOR (doubled + messageIndex
          // * messageFactor), since + binds tighter than ^, and add the value.
          int doubled = (messageBase & messageBase) + (messageBase | messageBase);
          int scaled = messageIndex * messageFactor;
          int mixed = tableMask ^ (doubled & scaled) + (doubled | scaled);
          messageCodes[messageIndex] = mapper.fromValue((mixed & value) + (mixed | value));
          messageIndex++;
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 96: {
        int key1 = KeyCache.key();
        // key1 is read into a local before the call, so it precedes the second KeyCache.key() read
        // in the argument list.
        if (!AlphaTagDecoder.decode("",
            (short) (~11012 & key1 | ~key1 & 0x2b04), (short) (KeyCache.key() ^ 0x58f7)).equals(tag)) {
          String message = AlphaMessageDecoder.decode("",
              (short) (KeyBank.key() ^ 0x374d)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout96Binding(bindingComponent, view);
      }
      case 97: {
        short base = (short) (KeyCache.key() ^ 0x65ba);
        short bias = (short) (KeyCache.key() ^ 0x3ca6);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Subtracts base + index, then bias. With base 1, bias 2 at index 0 the drop is 3.
          codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (base + index) - bias);
          index++;
        }
        if (new String(codes, 0, index).equals(tag)) {
          return new Layout97Binding(bindingComponent, view);
        }
        StringBuilder builder = new StringBuilder();
        int key1 = KeyBox.key();
        short messageBase = (short) ((key1 | 0x16f5) & (~key1 | ~5877));
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // The first carry loop doubles messageBase, the second adds messageIndex, and the entry
          // adds the value: 2 * messageBase + messageIndex + value.
          int sum = messageBase;
          int carry = messageBase;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int indexCarry = messageIndex;
          while (indexCarry != 0) {
            int partial = sum ^ indexCarry;
            indexCarry = (sum & indexCarry) << 1;
            sum = partial;
          }
          messageCodes[messageIndex] = mapper.fromValue((sum & value) + (sum | value));
          int step = 1;
          while (step != 0) {
            int partial = messageIndex ^ step;
            step = (messageIndex & step) << 1;
            messageIndex = partial;
          }
        }
        String message = builder.append(new String(messageCodes, 0, messageIndex)).append(tag).toString();
        throw new IllegalArgumentException(message);
      }
      case 98: {
        int key1 = KeySeed.key();
        // Gamma decoder pair; the message key reads KeyHolder directly, only after a mismatch.
        if (!GammaTagDecoder.decode("",
            (short) (~22633 & key1 | ~key1 & 0x5869)).equals(tag)) {
          String message = GammaMessageDecoder.decode("",
              (short) (KeyHolder.key() ^ 0x6512)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout98Binding(bindingComponent, view);
      }
      case 99: {
        short base = (short) (KeyHolder.key() ^ 0x42a0);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          // Adds base XOR index to the value; base is KeyHolder XOR 0x42a0.
          codes[index] = mapper.fromValue(((base | index) & (~base | ~index)) + mapper.toValue(codePoint));
          index++;
        }
        // A mismatch throws with DeltaMessageDecoder text from one KeySeed key.
        if (!new String(codes, 0, index).equals(tag)) {
          int key1 = KeySeed.key();
          String message = DeltaMessageDecoder.decode("",
              (short) ((key1 | 0x57e3) & (~key1 | ~22499))) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout99Binding(bindingComponent, view);
      }
      case 100: {
        int key1 = KeyPool.key();
        short base = (short) (~4244 & key1 | ~key1 & 0x1094);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          int value = mapper.toValue(codePoint);
          // sum starts at 2 * base, and the carry loop adds base, so the entry is value − (3 *
          // base + index). With base 1 at index 2 the drop is 5.
          int sum = base + base;
          int carry = base;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          codes[index] = mapper.fromValue(value - (sum + index));
          index = (index & 1) + (index | 1);
        }
        // A mismatch throws with Epsilon message text from two KeyCache keys; a match returns the
        // binding below.
        if (!new String(codes, 0, index).equals(tag)) {
          int key2 = KeyCache.key();
          int key3 = KeyCache.key();
          String message = EpsilonMessageDecoder.decode("",
              (short) ((key2 | 0x53be) & (~key2 | ~21438)), (short) (~4609 & key3 | ~key3 & 0x1201)) + tag;
          throw new IllegalArgumentException(message);
        }
        return new Layout100Binding(bindingComponent, view);
      }
      // Any index outside 51 to 100 reaches this empty default and leaves the switch.
      default:
    }
    // Only reached for indexes with no case. Every case above either returns a binding or throws.
    return null;
  }
}
