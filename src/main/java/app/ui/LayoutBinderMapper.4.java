/*
 * Builds a new data-binding object for a layout id from 101 to 150, but only after the view's tag
 * equals a string computed for that id. Each case first derives one or two short keys by XOR-ing a
 * value from a static int source with constants. It then builds the expected string, either with a
 * static decoder helper or with an inline loop that shifts each code point of a literal by a
 * key-dependent amount. A match returns the id's binding class built from the component and view.
 * A mismatch throws IllegalArgumentException whose message is a second computed string followed by
 * the tag, and ids outside the range return null.
 */
package app.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Subclass of the data-binding library's DataBinderMapper whose only state is a static constant,
 * so every result depends only on the arguments and on what the static sources return during the
 * call.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  public static final int LAYOUT_GROUP = 3;

  // Creates the binding for layout ids 101 to 150 once the view's tag matches the expected
  // (encoded) tag. The xor/carry loops below add two ints without using '+'.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case compares with expected.equals(tag), so a null tag is a mismatch rather than a
    // NullPointerException. Keys use two XOR spellings: (x | C) & (~x | ~C) and ~C & x | ~x & C
    // both equal x ^ C. For x = 6 and C = 3, the first gives 7 & ~2 = 5, which is 6 ^ 3.
    switch (layoutId) {
      case 101: {
        // The key for the expected tag is read on every call for this id, while the two message
        // keys are only read when the tag mismatches.
        int i1 = SecureIntSource.nextSecureInt();
        // The cast to short keeps only the low 16 bits of the XOR, so results above 0x7FFF turn
        // negative; for example, 0x1ABCD truncates to 0xABCD, which reads as -21555 as a short.
        if (!TagTextDecoder.decode("",
            (short) ((i1 | 0x6b0) & (~i1 | ~1712))).equals(tag)) {
          int i2 = SeedSource.nextSeed();
          int i3 = SeedSource.nextSeed();
          // String concatenation applies String.valueOf to the tag, so any tag object's toString,
          // or the text "null", ends up after the computed prefix.
          String s = MessageDecoder.decode("",
              (short) ((i2 | 0x129d) & (~i2 | ~4765)), (short) (~31944 & i3 | ~i3 & 0x7cc8)) + tag;
          throw new IllegalArgumentException(s);
        }
        // Reached only when the tag matches; a fresh binding is constructed on each call, and
        // nothing is cached between calls.
        return new ItemGlucoseVsBinding(component, view);
      }
      case 102: {
        // The first key comes from this read and the second from another nextInt3 call inside the
        // argument list. Java evaluates arguments left to right, so the reads always feed the keys
        // in that order.
        int i1 = IntSource.nextInt3();
        if (!LabelDecoder.decode("",
            (short) (~18267 & i1 | ~i1 & 0x475b), (short) (IntSource.nextInt3() ^ 0x539)).equals(tag)) {
          // The high half of 0xffff82a1 is discarded by the short cast, so only its low 16 bits
          // change the single message key.
          String s = ErrorTextDecoder.decodeStringSingle("",
              (short) (MaskSource.mask() ^ 0xffff82a1)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new ItemInhandBindingBinding(component, view);
      }
      case 103: {
        int i1 = IntSource.nextInt3();
        int i2 = IntSource.nextInt3();
        // The two keys come from separate reads XOR-ed with different constants, so they differ
        // even when both reads return the same value.
        if (!NameDecoder.decode("",
            (short) (~26957 & i1 | ~i1 & 0x694d), (short) ((i2 | 0x5134) & (~i2 | ~20788))).equals(tag)) {
          int i3 = SeedIntSource.getSeedInt();
          // Only the first message key is held in a local; the second is computed inline from a
          // further SeedIntSource read after the first.
          String s = PhraseDecoder.decode("",
              (short) ((i3 | 0x4a2c) & (~i3 | ~18988)), (short) (SeedIntSource.getSeedInt() ^ 0x343b)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new NoGapBindingBinding(component, view);
      }
      case 104: {
        int i1 = HashSource.getHash();
        int i2 = HashSource.getHash();
        // Two HashSource reads, each with its own constant, give the two keys that
        // ResourceNameDecoder needs for this id.
        if (!ResourceNameDecoder.decode("",
            (short) (~22422 & i1 | ~i1 & 0x5796), (short) (~23240 & i2 | ~i2 & 0x5ac8)).equals(tag)) {
          int i3 = SeedIntSource.getSeedInt();
          String s = SymbolDecoder.decode("",
              (short) (~14248 & i3 | ~i3 & 0x37a8)) + tag;
          throw new IllegalArgumentException(s);
        }
        // Only when ResourceNameDecoder's output equals the tag is the binding for id 104 created;
        // every other tag ends in the exception above.
        return new InAppAlertSensorExpirationDialogBindingImpl(component, view);
      }
      case 105: {
        int i1 = SecureIntSource.nextSecureInt();
        // WordDecoder takes a single key here, from one SecureIntSource read.
        if (!WordDecoder.decode("",
            (short) (~20647 & i1 | ~i1 & 0x50a7)).equals(tag)) {
          int i2 = SeedKeySource.seedKey();
          String s = TokenDecoder.decode("",
              (short) ((i2 | 0x6016) & (~i2 | ~24598)), (short) (SeedKeySource.seedKey() ^ 0x7e74)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new InAppAlertSensorExpiringDialogBinding(component, view);
      }
      // This case has no braces, but its only local sits inside the if block, so no name leaks
      // into the scope of later cases.
      case 106:
        // Both keys are computed inline from two SecureIntSource reads; the read for the first key
        // happens before the read for the second.
        if (!KeyNameDecoder.decode("",
            (short) (SecureIntSource.nextSecureInt() ^ 0x5105), (short) (SecureIntSource.nextSecureInt() ^ 0x6c01)).equals(tag)) {
          int i1 = IntSource.nextInt3();
          String s = LineDecoder.decode("",
              (short) (~25676 & i1 | ~i1 & 0x644c)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new ADriveBinding(component, view);
      case 107: {
        int i1 = OffsetSource.offset();
        int i2 = OffsetSource.offset();
        // Both OffsetSource reads happen before the comparison, so the second read is not skipped
        // when the first key alone would decide the match.
        if (!TitleDecoder.decode("",
            (short) ((i1 | 0x113a) & (~i1 | ~4410)), (short) (~31689 & i2 | ~i2 & 0x7bc9)).equals(tag)) {
          int i3 = SeedIntSource.getSeedInt();
          String s = CaptionDecoder.decode("",
              (short) (~25840 & i3 | ~i3 & 0x64f0)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new HistoricSensorVHOBinding(component, view);
      }
      case 108:
        // HintDecoder is called with one key derived from a single HashSource read.
        if (!HintDecoder.decode("",
            (short) (HashSource.getHash() ^ 0x1c7)).equals(tag)) {
          int i1 = SeedSource.nextSeed();
          String s = NoticeDecoder.decode("",
              (short) ((i1 | 0x5c91) & (~i1 | ~23697))) + tag;
          throw new IllegalArgumentException(s);
        }
        return new InappalertBodyBinding(component, view);
      case 109:
        // PathDecoder builds the expected tag from one SeedSource-based key, and EntryDecoder
        // builds the message from one SeedIntSource-based key.
        if (!PathDecoder.decode("",
            (short) (SeedSource.nextSeed() ^ 0x7bff)).equals(tag)) {
          String s = EntryDecoder.decode("",
              (short) (SeedIntSource.getSeedInt() ^ 0x36f9)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new ComponentsBinding(component, view);
      case 110: {
        int i1 = SeedIntSource.getSeedInt();
        // TagTextDecoder also serves id 101; only the key constant and source differ, so one
        // helper yields a different expected tag per id.
        if (!TagTextDecoder.decode("",
            (short) (~15860 & i1 | ~i1 & 0x3df4)).equals(tag)) {
          int i2 = SecureIntSource.nextSecureInt();
          int i3 = SecureIntSource.nextSecureInt();
          String s = MessageDecoder.decode("",
              (short) (~24008 & i2 | ~i2 & 0x5dc8), (short) (~3041 & i3 | ~i3 & 0xbe1)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new FixedsensorimageviewBinding(component, view);
      }
      case 111: {
        int i1 = IntSource.nextInt3();
        int i2 = IntSource.nextInt3();
        // LabelDecoder receives two keys from consecutive IntSource reads, each XOR-ed with its
        // own constant.
        if (!LabelDecoder.decode("",
            (short) (~428 & i1 | ~i1 & 0x1ac), (short) (~15839 & i2 | ~i2 & 0x3ddf)).equals(tag)) {
          // On mismatch the message prefix depends on an OffsetSource read XOR-ed with 0x506.
          String s = ErrorTextDecoder.decodeStringSingle("",
              (short) (OffsetSource.offset() ^ 0x506)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new ComponentsBinding2(component, view);
      }
      case 112: {
        int i1 = IntSource.nextInt3();
        int i2 = IntSource.nextInt3();
        // NameDecoder's two keys both come from IntSource. The failure path reads IntSource twice
        // more for PhraseDecoder, so a mismatch costs four reads in total.
        if (!NameDecoder.decode("",
            (short) ((i1 | 0x1ef8) & (~i1 | ~7928)), (short) ((i2 | 0x1b12) & (~i2 | ~6930))).equals(tag)) {
          int i3 = IntSource.nextInt3();
          int i4 = IntSource.nextInt3();
          String s = PhraseDecoder.decode("",
              (short) ((i3 | 0x4098) & (~i3 | ~16536)), (short) (~19508 & i4 | ~i4 & 0x4c34)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new ConnectingbuttonBinding(component, view);
      }
      case 113: {
        int i1 = SeedSource.nextSeed();
        // The second key is computed inline after the first read, from a fresh SeedSource call
        // XOR-ed with 0x2d23.
        if (!ResourceNameDecoder.decode("",
            (short) ((i1 | 0x32ba) & (~i1 | ~12986)), (short) (SeedSource.nextSeed() ^ 0x2d23)).equals(tag)) {
          int i2 = SeedSource.nextSeed();
          // SymbolDecoder takes one key; it is read only after the comparison has already failed.
          String s = SymbolDecoder.decode("",
              (short) ((i2 | 0x7085) & (~i2 | ~28805))) + tag;
          throw new IllegalArgumentException(s);
        }
        return new ItemGlucoseBinding(component, view);
      }
      case 114: {
        int i1 = IntSource.nextInt3();
        // The base key for the inline loop stays fixed for every position of the literal.
        short s = (short) (~25301 & i1 | ~i1 & 0x62d5);
        // The buffer has one int slot per char of the literal. The counter i2 serves both as the
        // write index and as the final length given to the String constructor.
        int[] is = new int["".length()];
        // Each pass calls hasMore before next, so the reader is only advanced while it reports
        // more input.
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          // forChar picks a codec per input character, and that same codec turns the shifted value
          // back with toChar, so both conversions at a position use one codec.
          CharCodec codec = CharCodec.forChar(i3);
          int i4 = codec.toValue(i3);
          // The key table is cycled by position modulo its length; with four entries, position 5
          // would use KEYS[1].
          short s1 = KeyTable.KEYS[i2 % KeyTable.KEYS.length];
          int i5 = s;
          int i6 = i2;
          // This carry loop yields i5 = s + i2. For s = 5 and i2 = 3: 5^3 = 6 with carry 2, then 4
          // with carry 4, then 0 with carry 8, then 8 with carry 0. The loop ends because the
          // carry moves left every pass and is gone after at most 32 shifts.
          while (i6 != 0) {
            int i7 = i5 ^ i6;
            i6 = (i5 & i6) << 1;
            i5 = i7;
          }
          is[i2] = codec.toChar(i4 - ((s1 | i5) & (~s1 | ~i5)));
          // The stored value is the code value minus (table key XOR (s + position)); for key 7 and
          // s + position = 12, 7 ^ 12 = 11 is subtracted.
          i2++;
        }
        // new String(int[], offset, count) reads the ints as code points and uses only the first
        // i2 entries. A value outside the code point range would make this constructor throw
        // IllegalArgumentException before any comparison.
        if (new String(is, 0, i2).equals(tag)) {
          return new FragmentHistoricSensorBinding2(component, view);
        }
        // The failure path builds its message from a second literal with its own keys, then
        // appends the tag.
        StringBuilder builder = new StringBuilder();
        int i3 = OffsetSource.offset();
        short s1 = (short) ((i3 | 0x55e3) & (~i3 | ~21987));
        short s2 = (short) (OffsetSource.offset() ^ 0x1f9b);
        int[] is1 = new int[""
            .length()];
        CodePointReader reader2 = new CodePointReader("");
        int i4 = 0;
        while (reader2.hasMore()) {
          int i5 = reader2.next();
          CharCodec codec = CharCodec.forChar(i5);
          int i6 = codec.toValue(i5);
          short s3 = KeyTable.KEYS[i4 % KeyTable.KEYS.length];
          // i7 starts at 2 * s1, and the carry loop adds position * s2; for s1 = 3, s2 = 4 and
          // position 2, that is 6 + 8 = 14.
          int i7 = s1 + s1;
          int i8 = i4 * s2;
          while (i8 != 0) {
            int i9 = i7 ^ i8;
            i8 = (i7 & i8) << 1;
            i7 = i9;
          }
          // The sum is XOR-ed with the cycled table key, then the code value is added through (a &
          // b) + (a | b), which equals a + b; for 5 and 3 that is 1 + 7 = 8.
          int i9 = s3 ^ i7;
          is1[i4] = codec.toChar((i9 & i6) + (i9 | i6));
          // (i & 1) + (i | 1) equals i + 1: for even 4 it is 0 + 5, and for odd 5 it is 1 + 5.
          i4 = (i4 & 1) + (i4 | 1);
        }
        // StringBuilder.append(Object) writes "null" for a null tag, so the exception message is
        // still built when no tag is set.
        String s3 = builder.append(new String(is1, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s3);
      }
      case 115: {
        int i1 = SeedSource.nextSeed();
        // Two SeedSource reads supply the two keys: s for the per-position offset and s1 for a
        // constant added at every position.
        short s = (short) (~23573 & i1 | ~i1 & 0x5c15);
        int i2 = SeedSource.nextSeed();
        short s1 = (short) (~26469 & i2 | ~i2 & 0x6765);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          int i5 = codec.toValue(i4);
          // Starting from s, the carry loop adds the position, so each character is shifted by (s
          // + position) + value + s1.
          int i6 = s;
          int i7 = i3;
          while (i7 != 0) {
            int i8 = i6 ^ i7;
            i7 = (i6 & i7) << 1;
            i6 = i8;
          }
          is[i3] = codec.toChar((i6 & i5) + (i6 | i5) + s1);
          // This loop adds 1 to the counter with carries; from 3: 3^1 = 2 with carry 2, then 0
          // with carry 4, then 4 with carry 0.
          int i8 = 1;
          while (i8 != 0) {
            int i9 = i3 ^ i8;
            i8 = (i3 & i8) << 1;
            i3 = i9;
          }
        }
        // By this point the counter equals the number of entries written, so the String covers
        // exactly the filled part of the buffer.
        if (new String(is, 0, i3).equals(tag)) {
          return new GlucoseAlertDialogBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        // The message key XORs a MaskSource value with 0xffffe89b, and the short cast keeps the
        // low 16 bits.
        short s2 = (short) (MaskSource.mask() ^ 0xffffe89b);
        int[] is1 = new int[""
            .length()];
        CodePointReader reader2 = new CodePointReader("");
        int i4 = 0;
        while (reader2.hasMore()) {
          int i5 = reader2.next();
          CharCodec codec = CharCodec.forChar(i5);
          int i6 = codec.toValue(i5);
          short s3 = KeyTable.KEYS[i4 % KeyTable.KEYS.length];
          // i8 becomes 2 * s2 + position and i9 that XOR the table key; the carry loop then adds
          // the code value, so each character is ((2*s2 + position) ^ key) + value.
          int i7 = s2 + s2;
          int i8 = (i7 & i4) + (i7 | i4);
          int i9 = ~i8 & s3 | ~s3 & i8;
          while (i6 != 0) {
            int i10 = i9 ^ i6;
            i6 = (i9 & i6) << 1;
            i9 = i10;
          }
          is1[i4] = codec.toChar(i9);
          int i10 = 1;
          while (i10 != 0) {
            int i11 = i4 ^ i10;
            i10 = (i4 & i10) << 1;
            i4 = i11;
          }
        }
        String s3 = builder.append(new String(is1, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s3);
      }
      case 116: {
        int i1 = HashSource.getHash();
        int i2 = HashSource.getHash();
        // Here the success check comes first and returns early; everything after it runs only for
        // a mismatched tag.
        if (TitleDecoder.decode("",
            (short) (~29777 & i1 | ~i1 & 0x7451), (short) (~16634 & i2 | ~i2 & 0x40fa)).equals(tag)) {
          return new BannerBinding2(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i3 = MaskSource.mask();
        // 0xffff87f2 and -30734 are the same int, so this is i3 ^ -30734 cut to short.
        short s = (short) ((i3 | 0xffff87f2) & (~i3 | ~-30734));
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i4 = 0;
        while (reader.hasMore()) {
          int i5 = reader.next();
          CharCodec codec = CharCodec.forChar(i5);
          int i6 = codec.toValue(i5);
          // Starting from s, the carry loop adds s again, giving 2s; for s = 6: 6^6 = 0 with carry
          // 12, then 12 with carry 0.
          int i7 = s;
          int i8 = s;
          while (i8 != 0) {
            int i9 = i7 ^ i8;
            i8 = (i7 & i8) << 1;
            i7 = i9;
          }
          // The position is then added, and the code value after it, each through the (a & b) + (a
          // | b) sum form.
          int i9 = (i7 & i4) + (i7 | i4);
          is[i4] = codec.toChar((i9 & i6) + (i9 | i6));
          i4 = (i4 & 1) + (i4 | 1);
        }
        String s1 = builder.append(new String(is, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s1);
      }
      case 117: {
        int i1 = HashSource.getHash();
        short s = (short) ((i1 | 0x1d71) & (~i1 | ~7537));
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          int i4 = codec.toValue(i3);
          // The carry loop yields s + position, and the stored value adds the code value to that.
          int i5 = s;
          int i6 = i2;
          while (i6 != 0) {
            int i7 = i5 ^ i6;
            i6 = (i5 & i6) << 1;
            i5 = i7;
          }
          is[i2] = codec.toChar(i5 + i4);
          int i7 = 1;
          while (i7 != 0) {
            int i8 = i2 ^ i7;
            i7 = (i2 & i7) << 1;
            i2 = i8;
          }
        }
        // A mismatch reads one SeedKeySource value for the NoticeDecoder message key; a match
        // reads no further source.
        if (!new String(is, 0, i2).equals(tag)) {
          int i3 = SeedKeySource.seedKey();
          String s1 = NoticeDecoder.decode("",
              (short) ((i3 | 0x7b57) & (~i3 | ~31575))) + tag;
          throw new IllegalArgumentException(s1);
        }
        return new CarGlucoseBinding(component, view);
      }
      case 118: {
        int i1 = OffsetSource.offset();
        short s = (short) ((i1 | 0x47bf) & (~i1 | ~18367));
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          // Here the offset is s XOR position, not a sum; for s = 16 and position 3 it is 19, and
          // at position 16 it falls to 0.
          is[i2] = codec.toChar((s ^ i2) + codec.toValue(i3));
          int i4 = 1;
          while (i4 != 0) {
            int i5 = i2 ^ i4;
            i4 = (i2 & i4) << 1;
            i2 = i5;
          }
        }
        if (!new String(is, 0, i2).equals(tag)) {
          int i3 = OffsetSource.offset();
          String s1 = EntryDecoder.decode("",
              (short) ((i3 | 0x66b3) & (~i3 | ~26291))) + tag;
          throw new IllegalArgumentException(s1);
        }
        return new InsulinDetailsBinding2(component, view);
      }
      case 119: {
        int i1 = HashSource.getHash();
        // A match returns at once, so the OffsetSource reads for the message keys only happen on a
        // mismatch.
        if (TagTextDecoder.decode("",
            (short) ((i1 | 0xebe) & (~i1 | ~3774))).equals(tag)) {
          return new LayoutMeterStatusBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        short s = (short) (OffsetSource.offset() ^ 0x3014);
        short s1 = (short) (OffsetSource.offset() ^ 0x3226);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          int i4 = codec.toValue(i3);
          // i5 = position * s1, and each value loses (i5 ^ s); for s1 = 2, s = 5 and position 3, 6
          // ^ 5 = 3 is subtracted.
          int i5 = i2 * s1;
          is[i2] = codec.toChar(i4 - ((i5 | s) & (~i5 | ~s)));
          i2++;
        }
        String s2 = builder.append(new String(is, 0, i2)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 120: {
        // The first key is fixed before the second SeedKeySource read; both go to LabelDecoder in
        // that order.
        short s = (short) (SeedKeySource.seedKey() ^ 0x2938);
        int i1 = SeedKeySource.seedKey();
        if (!LabelDecoder.decode("", s,
            (short) ((i1 | 0x7a98) & (~i1 | ~31384))).equals(tag)) {
          int i2 = SecureIntSource.nextSecureInt();
          // ErrorTextDecoder takes a single key from one SecureIntSource read, used only on a
          // mismatch.
          String s1 = ErrorTextDecoder.decodeStringSingle("",
              (short) ((i2 | 0x514d) & (~i2 | ~20813))) + tag;
          throw new IllegalArgumentException(s1);
        }
        return new LayoutSuspendedWarningBinding(component, view);
      }
      case 121: {
        int i1 = SeedKeySource.seedKey();
        int i2 = SeedKeySource.seedKey();
        // Both SeedKeySource reads happen before NameDecoder runs, whatever the outcome.
        if (NameDecoder.decode("",
            (short) (~31886 & i1 | ~i1 & 0x7c8e), (short) (~7579 & i2 | ~i2 & 0x1d9b)).equals(tag)) {
          return new ReservewarningBinding2(component, view);
        }
        StringBuilder builder = new StringBuilder();
        // Only the low 16 bits of MaskSource ^ 0xfffff7e8 reach s after the cast.
        short s = (short) (MaskSource.mask() ^ 0xfffff7e8);
        int i3 = MaskSource.mask();
        // 0xffffceec and -12564 are the same int, so s1 is i3 ^ -12564 cut to short.
        short s1 = (short) ((i3 | 0xffffceec) & (~i3 | ~-12564));
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i4 = 0;
        while (reader.hasMore()) {
          int i5 = reader.next();
          CharCodec codec = CharCodec.forChar(i5);
          // Java evaluates left to right, so this is (value - (s + position)) + s1; for value 100,
          // s = 10, position 2 and s1 = 5, that is 93.
          is[i4] = codec.toChar(codec.toValue(i5) - (s + i4) + s1);
          int i6 = 1;
          while (i6 != 0) {
            int i7 = i4 ^ i6;
            i6 = (i4 & i6) << 1;
            i4 = i7;
          }
        }
        String s2 = builder.append(new String(is, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 122: {
        short s = (short) (HashSource.getHash() ^ 0x4abe);
        int i1 = HashSource.getHash();
        short s1 = (short) (~6075 & i1 | ~i1 & 0x17bb);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          // Multiplication binds tighter than ^, so the offset is (position * s1) ^ s; for
          // position 2, s1 = 3 and s = 1, 6 ^ 1 = 7 is added to the value.
          is[i2] = codec.toChar((i2 * s1 ^ s) + codec.toValue(i3));
          i2++;
        }
        if (new String(is, 0, i2).equals(tag)) {
          return new TopBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i3 = OffsetSource.offset();
        short s2 = (short) ((i3 | 0x4a56) & (~i3 | ~19030));
        int[] is1 = new int[""
            .length()];
        CodePointReader reader2 = new CodePointReader("");
        int i4 = 0;
        while (reader2.hasMore()) {
          int i5 = reader2.next();
          CharCodec codec = CharCodec.forChar(i5);
          // The message loop subtracts s2 + position, written as (s2 & i4) + (s2 | i4).
          is1[i4] = codec.toChar(codec.toValue(i5) - ((s2 & i4) + (s2 | i4)));
          int i6 = 1;
          while (i6 != 0) {
            int i7 = i4 ^ i6;
            i6 = (i4 & i6) << 1;
            i4 = i7;
          }
        }
        String s3 = builder.append(new String(is1, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s3);
      }
      case 123:
        // The key is one SeedSource read XOR-ed with 0x1f6f; the two message keys come from
        // SecureIntSource only on a mismatch.
        if (!WordDecoder.decode("",
            (short) (SeedSource.nextSeed() ^ 0x1f6f)).equals(tag)) {
          int i1 = SecureIntSource.nextSecureInt();
          int i2 = SecureIntSource.nextSecureInt();
          String s = TokenDecoder.decode("",
              (short) (~15945 & i1 | ~i1 & 0x3e49), (short) (~28773 & i2 | ~i2 & 0x7065)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new GlucoseCompassBinding2(component, view);
      case 124: {
        short s = (short) (MaskSource.mask() ^ 0xffffbde5);
        int i1 = MaskSource.mask();
        // ~-457 is 456 (0x1c8) and ~0x1c8 is -457, so the second key equals i1 ^ -457 cut to
        // short.
        if (KeyNameDecoder.decode("",
            s, (short) (~-457 & i1 | ~i1 & ~0x1c8)).equals(tag)) {
          return new InAppAlertFragmentBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i2 = HashSource.getHash();
        short s1 = (short) (~19493 & i2 | ~i2 & 0x4c25);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          int i5 = codec.toValue(i4);
          short s2 = KeyTable.KEYS[i3 % KeyTable.KEYS.length];
          // Starting from s1, the carry loop adds s1 again, giving 2 * s1; the position is added
          // after that.
          int i6 = s1;
          int i7 = s1;
          while (i7 != 0) {
            int i8 = i6 ^ i7;
            i7 = (i6 & i7) << 1;
            i6 = i8;
          }
          int i8 = (i6 & i3) + (i6 | i3);
          // Each message character is (table key XOR (2*s1 + position)) + value.
          is[i3] = codec.toChar(((s2 | i8) & (~s2 | ~i8)) + i5);
          int i9 = 1;
          while (i9 != 0) {
            int i10 = i3 ^ i9;
            i9 = (i3 & i9) << 1;
            i3 = i10;
          }
        }
        String s2 = builder.append(new String(is, 0, i3)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 125: {
        int i1 = SeedSource.nextSeed();
        short s = (short) (~17965 & i1 | ~i1 & 0x462d);
        int i2 = SeedSource.nextSeed();
        short s1 = (short) ((i2 | 0x27da) & (~i2 | ~10202));
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          // Subtracts (s + position) and then s1; with s = 4, s1 = 1 and position 0, a value of 10
          // becomes 5.
          is[i3] = codec.toChar(codec.toValue(i4) - (s + i3) - s1);
          i3++;
        }
        if (!new String(is, 0, i3).equals(tag)) {
          int i4 = SeedKeySource.seedKey();
          String s2 = CaptionDecoder.decode("",
              (short) (~14545 & i4 | ~i4 & 0x38d1)) + tag;
          throw new IllegalArgumentException(s2);
        }
        return new MeterHistoryHeaderBinding(component, view);
      }
      case 126: {
        int i1 = SeedIntSource.getSeedInt();
        short s = (short) (~4495 & i1 | ~i1 & 0x118f);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          int i4 = codec.toValue(i3);
          // The carry loop gives s + position, and that is added to the code value in (a & b) + (a
          // | b) form.
          int i5 = s;
          int i6 = i2;
          while (i6 != 0) {
            int i7 = i5 ^ i6;
            i6 = (i5 & i6) << 1;
            i5 = i7;
          }
          is[i2] = codec.toChar((i5 & i4) + (i5 | i4));
          i2++;
        }
        if (new String(is, 0, i2).equals(tag)) {
          return new SeeAllBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i3 = IntSource.nextInt3();
        short s1 = (short) ((i3 | 0x603f) & (~i3 | ~24639));
        int[] is1 = new int[""
            .length()];
        CodePointReader reader2 = new CodePointReader("");
        int i4 = 0;
        while (reader2.hasMore()) {
          int i5 = reader2.next();
          CharCodec codec = CharCodec.forChar(i5);
          // ~i4 & s1 | ~s1 & i4 equals i4 ^ s1, so the message subtracts position XOR s1.
          is1[i4] = codec.toChar(codec.toValue(i5) - (~i4 & s1 | ~s1 & i4));
          i4 = (i4 & 1) + (i4 | 1);
        }
        String s2 = builder.append(new String(is1, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 127:
        // PathDecoder's key is an OffsetSource read XOR-ed with 0x1cb8, computed inline inside the
        // call.
        if (!PathDecoder.decode("",
            (short) (OffsetSource.offset() ^ 0x1cb8)).equals(tag)) {
          int i1 = MaskSource.mask();
          // 0xffffec53 and -5037 are the same int, so the key is i1 ^ -5037 cut to short.
          String s = EntryDecoder.decode("",
              (short) ((i1 | 0xffffec53) & (~i1 | ~-5037))) + tag;
          throw new IllegalArgumentException(s);
        }
        return new LegalUpdateDialogBinding(component, view);
      case 128: {
        int i1 = MaskSource.mask();
        if (TagTextDecoder.decode("",
            (short) ((i1 | 0xffffc65e) & (~i1 | ~-14754))).equals(tag)) {
          return new TitleLayoutBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i2 = SeedKeySource.seedKey();
        short s = (short) ((i2 | 0xe99) & (~i2 | ~3737));
        int i3 = SeedKeySource.seedKey();
        short s1 = (short) ((i3 | 0x7f3f) & (~i3 | ~32575));
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i4 = 0;
        while (reader.hasMore()) {
          int i5 = reader.next();
          CharCodec codec = CharCodec.forChar(i5);
          int i6 = codec.toValue(i5);
          int i7 = i4 * s1;
          // Subtracts s XOR (position * s1), written as ~s & i7 | ~i7 & s.
          is[i4] = codec.toChar(i6 - (~s & i7 | ~i7 & s));
          i4++;
        }
        String s2 = builder.append(new String(is, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 129: {
        short s = (short) (OffsetSource.offset() ^ 0x6dd5);
        short s1 = (short) (OffsetSource.offset() ^ 0x6128);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i1 = 0;
        while (reader.hasMore()) {
          int i2 = reader.next();
          CharCodec codec = CharCodec.forChar(i2);
          int i3 = codec.toValue(i2);
          // i4 starts at s + position, and the carry loop then adds the code value.
          int i4 = (s & i1) + (s | i1);
          while (i3 != 0) {
            int i5 = i4 ^ i3;
            i3 = (i4 & i3) << 1;
            i4 = i5;
          }
          is[i1] = codec.toChar(i4 - s1);
          // s1 has already been subtracted from the stored value, and this loop moves the counter
          // on by one.
          int i5 = 1;
          while (i5 != 0) {
            int i6 = i1 ^ i5;
            i5 = (i1 & i5) << 1;
            i1 = i6;
          }
        }
        if (new String(is, 0, i1).equals(tag)) {
          return new LocationDisabledBindingImpl(component, view);
        }
        StringBuilder builder = new StringBuilder();
        short s2 = (short) (SeedSource.nextSeed() ^ 0x4343);
        int[] is1 = new int[""
            .length()];
        CodePointReader reader2 = new CodePointReader("");
        int i2 = 0;
        while (reader2.hasMore()) {
          int i3 = reader2.next();
          CharCodec codec = CharCodec.forChar(i3);
          // Subtracts 2 * s2 + position; Java adds left to right, so s2 + s2 is done first.
          is1[i2] = codec.toChar(codec.toValue(i3) - (s2 + s2 + i2));
          i2 = (i2 & 1) + (i2 | 1);
        }
        String s3 = builder.append(new String(is1, 0, i2)).append(tag).toString();
        throw new IllegalArgumentException(s3);
      }
      case 130: {
        short s = (short) (IntSource.nextInt3() ^ 0x5452);
        int i1 = IntSource.nextInt3();
        short s1 = (short) (~19014 & i1 | ~i1 & 0x4a46);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          int i4 = codec.toValue(i3);
          short s2 = KeyTable.KEYS[i2 % KeyTable.KEYS.length];
          // i6 = position * s1 + s, and each value loses (table key XOR i6).
          int i5 = i2 * s1;
          int i6 = (i5 & s) + (i5 | s);
          is[i2] = codec.toChar(i4 - ((s2 | i6) & (~s2 | ~i6)));
          // The counter grows through (i & 1) + (i | 1), which is i + 1.
          i2 = (i2 & 1) + (i2 | 1);
        }
        if (!new String(is, 0, i2).equals(tag)) {
          int i3 = IntSource.nextInt3();
          int i4 = IntSource.nextInt3();
          String s2 = PhraseDecoder.decode("",
              (short) (~30604 & i3 | ~i3 & 0x778c), (short) (~7063 & i4 | ~i4 & 0x1b97)) + tag;
          throw new IllegalArgumentException(s2);
        }
        return new PieChartViewBinding(component, view);
      }
      case 131: {
        int i1 = SeedKeySource.seedKey();
        int i2 = SeedKeySource.seedKey();
        // Both keys are read before ResourceNameDecoder runs, whatever the outcome.
        if (ResourceNameDecoder.decode("",
            (short) (~31367 & i1 | ~i1 & 0x7a87), (short) ((i2 | 0x3a1a) & (~i2 | ~14874))).equals(tag)) {
          return new TimeImageViewBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i3 = MaskSource.mask();
        // ~-19652 is 0x4cc3 and ~0x4cc3 is -19652, so s equals i3 ^ -19652 cut to short.
        short s = (short) (~-19652 & i3 | ~i3 & ~0x4cc3);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i4 = 0;
        while (reader.hasMore()) {
          int i5 = reader.next();
          CharCodec codec = CharCodec.forChar(i5);
          // Subtracts s + position from each value, so position 0 is shifted by s alone.
          is[i4] = codec.toChar(codec.toValue(i5) - (s + i4));
          i4++;
        }
        String s1 = builder.append(new String(is, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s1);
      }
      case 132: {
        // WordDecoder's key is computed inline from one SeedKeySource read.
        if (WordDecoder.decode("",
            (short) (SeedKeySource.seedKey() ^ 0x681d)).equals(tag)) {
          return new CalendarImageBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i1 = MaskSource.mask();
        // 0xffff83c5 and -31803 are the same int, so s is i1 ^ -31803.
        short s = (short) ((i1 | 0xffff83c5) & (~i1 | ~-31803));
        short s1 = (short) (MaskSource.mask() ^ 0xffffee95);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          int i4 = codec.toValue(i3);
          short s2 = KeyTable.KEYS[i2 % KeyTable.KEYS.length];
          // i5 starts at 2s, the carry loop adds position * s1, the result is XOR-ed with the
          // table key, and the value is added.
          int i5 = s + s;
          int i6 = i2 * s1;
          while (i6 != 0) {
            int i7 = i5 ^ i6;
            i6 = (i5 & i6) << 1;
            i5 = i7;
          }
          int i7 = s2 ^ i5;
          is[i2] = codec.toChar((i7 & i4) + (i7 | i4));
          int i8 = 1;
          while (i8 != 0) {
            int i9 = i2 ^ i8;
            i8 = (i2 & i8) << 1;
            i2 = i9;
          }
        }
        String s2 = builder.append(new String(is, 0, i2)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 133: {
        int i1 = SeedIntSource.getSeedInt();
        short s = (short) (~8385 & i1 | ~i1 & 0x20c1);
        short s1 = (short) (SeedIntSource.getSeedInt() ^ 0x6b8c);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          int i4 = codec.toValue(i3);
          // i5 starts at s + position. The first carry loop adds the value and the second adds s1,
          // so each character is s + position + value + s1.
          int i5 = s + i2;
          while (i4 != 0) {
            int i6 = i5 ^ i4;
            i4 = (i5 & i4) << 1;
            i5 = i6;
          }
          int i6 = s1;
          while (i6 != 0) {
            int i7 = i5 ^ i6;
            i6 = (i5 & i6) << 1;
            i5 = i7;
          }
          is[i2] = codec.toChar(i5);
          i2++;
        }
        if (new String(is, 0, i2).equals(tag)) {
          return new MissingInformationBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i3 = SecureIntSource.nextSecureInt();
        short s2 = (short) (~11370 & i3 | ~i3 & 0x2c6a);
        int[] is1 = new int[""
            .length()];
        CodePointReader reader2 = new CodePointReader("");
        int i4 = 0;
        while (reader2.hasMore()) {
          int i5 = reader2.next();
          CharCodec codec = CharCodec.forChar(i5);
          int i6 = codec.toValue(i5);
          short s3 = KeyTable.KEYS[i4 % KeyTable.KEYS.length];
          // i7 = 2 * s2 + position is XOR-ed with the table key, and the carry loop then adds the
          // value.
          int i7 = s2 + s2 + i4;
          int i8 = ~i7 & s3 | ~s3 & i7;
          while (i6 != 0) {
            int i9 = i8 ^ i6;
            i6 = (i8 & i6) << 1;
            i8 = i9;
          }
          is1[i4] = codec.toChar(i8);
          int i9 = 1;
          while (i9 != 0) {
            int i10 = i4 ^ i9;
            i9 = (i4 & i9) << 1;
            i4 = i10;
          }
        }
        String s3 = builder.append(new String(is1, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s3);
      }
      case 134: {
        int i1 = MaskSource.mask();
        if (TitleDecoder.decode("",
            (short) ((i1 | 0xffffc9ec) & (~i1 | ~-13844)), (short) (MaskSource.mask() ^ 0xfffffca1))
            .equals(tag)) {
          return new TimeInSelectionBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i2 = HashSource.getHash();
        short s = (short) (~31671 & i2 | ~i2 & 0x7bb7);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          // Adds 2s + position + value, all in int arithmetic, to the value passed to toChar.
          is[i3] = codec.toChar(s + s + i3 + codec.toValue(i4));
          int i5 = 1;
          while (i5 != 0) {
            int i6 = i3 ^ i5;
            i5 = (i3 & i5) << 1;
            i3 = i6;
          }
        }
        String s1 = builder.append(new String(is, 0, i3)).append(tag).toString();
        throw new IllegalArgumentException(s1);
      }
      case 135: {
        int i1 = SeedKeySource.seedKey();
        short s = (short) ((i1 | 0x2b8) & (~i1 | ~696));
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          // The shift is (s + position) + value; the counter grows by one through the (i & 1) + (i
          // | 1) form.
          is[i2] = codec.toChar((s & i2) + (s | i2) + codec.toValue(i3));
          i2 = (i2 & 1) + (i2 | 1);
        }
        if (new String(is, 0, i2).equals(tag)) {
          return new BackgroundTaskProgressDialogBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i3 = HashSource.getHash();
        short s1 = (short) ((i3 | 0x4366) & (~i3 | ~17254));
        int[] is1 = new int[""
            .length()];
        CodePointReader reader2 = new CodePointReader("");
        int i4 = 0;
        while (reader2.hasMore()) {
          int i5 = reader2.next();
          CharCodec codec = CharCodec.forChar(i5);
          // The message subtracts s1 XOR position.
          is1[i4] = codec.toChar(codec.toValue(i5) - ((s1 | i4) & (~s1 | ~i4)));
          i4++;
        }
        String s2 = builder.append(new String(is1, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 136: {
        int i1 = MaskSource.mask();
        // 0xffffa69a and -22886 are the same int, so the key is i1 ^ -22886.
        if (PathDecoder.decode("",
            (short) ((i1 | 0xffffa69a) & (~i1 | ~-22886))).equals(tag)) {
          return new RatFragmentBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        short s = (short) (SecureIntSource.nextSecureInt() ^ 0x4227);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          int i4 = codec.toValue(i3);
          // (s & s) + (s | s) is 2s because both operands equal s, and adding s gives 3s; for s =
          // 2: 2 + 2 + 2 = 6.
          int i5 = (s & s) + (s | s) + s;
          // The position is then added, and the value after it, so each character is shifted by 3s
          // + position.
          int i6 = (i5 & i2) + (i5 | i2);
          is[i2] = codec.toChar((i6 & i4) + (i6 | i4));
          i2 = (i2 & 1) + (i2 | 1);
        }
        String s1 = builder.append(new String(is, 0, i2)).append(tag).toString();
        throw new IllegalArgumentException(s1);
      }
      case 137: {
        int i1 = SeedIntSource.getSeedInt();
        short s = (short) ((i1 | 0x6810) & (~i1 | ~26640));
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i2 = 0;
        while (reader.hasMore()) {
          int i3 = reader.next();
          CharCodec codec = CharCodec.forChar(i3);
          int i4 = codec.toValue(i3);
          // i5 is 2s; the subtracted amount is i5 + s + position, that is 3s + position.
          int i5 = (s & s) + (s | s);
          is[i2] = codec.toChar(i4 - ((i5 & s) + (i5 | s) + i2));
          int i6 = 1;
          while (i6 != 0) {
            int i7 = i2 ^ i6;
            i6 = (i2 & i6) << 1;
            i2 = i7;
          }
        }
        if (new String(is, 0, i2).equals(tag)) {
          return new ActivityDetailBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        short s1 = (short) (SeedIntSource.getSeedInt() ^ 0x1a68);
        int i3 = SeedIntSource.getSeedInt();
        short s2 = (short) (~11987 & i3 | ~i3 & 0x2ed3);
        int[] is1 = new int[""
            .length()];
        CodePointReader reader2 = new CodePointReader("");
        int i4 = 0;
        while (reader2.hasMore()) {
          int i5 = reader2.next();
          CharCodec codec = CharCodec.forChar(i5);
          int i6 = codec.toValue(i5);
          int i7 = i4 * s2;
          // Subtracts s1 XOR (position * s2) in the ~a & b | ~b & a form.
          is1[i4] = codec.toChar(i6 - (~s1 & i7 | ~i7 & s1));
          i4++;
        }
        String s3 = builder.append(new String(is1, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s3);
      }
      case 138: {
        int i1 = SeedKeySource.seedKey();
        int i2 = SeedKeySource.seedKey();
        // Both keys come from SeedKeySource, and the message key from OffsetSource only when the
        // tag mismatches.
        if (!LabelDecoder.decode("",
            (short) (~25664 & i1 | ~i1 & 0x6440), (short) (~26751 & i2 | ~i2 & 0x687f)).equals(tag)) {
          String s = ErrorTextDecoder.decodeStringSingle("",
              (short) (OffsetSource.offset() ^ 0x5991)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new OnboardingEditPairingCodeDialogBinding(component, view);
      }
      case 139: {
        int i1 = MaskSource.mask();
        // 0xffffaba0 and -21600 are the same int, so s is i1 ^ -21600.
        short s = (short) ((i1 | 0xffffaba0) & (~i1 | ~-21600));
        int i2 = MaskSource.mask();
        // ~-22480 is 0x57cf and ~0x57cf is -22480, so s1 equals i2 ^ -22480 cut to short.
        short s1 = (short) (~-22480 & i2 | ~i2 & ~0x57cf);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          int i5 = codec.toValue(i4);
          short s2 = KeyTable.KEYS[i3 % KeyTable.KEYS.length];
          // i6 starts at position * s1, and the carry loop adds s; the value then loses (table key
          // XOR i6).
          int i6 = i3 * s1;
          int i7 = s;
          while (i7 != 0) {
            int i8 = i6 ^ i7;
            i7 = (i6 & i7) << 1;
            i6 = i8;
          }
          is[i3] = codec.toChar(i5 - (s2 ^ i6));
          i3 = (i3 & 1) + (i3 | 1);
        }
        if (!new String(is, 0, i3).equals(tag)) {
          // PhraseDecoder's two keys are computed inline from two SecureIntSource reads, in
          // argument order.
          String s2 = PhraseDecoder.decode("",
              (short) (SecureIntSource.nextSecureInt() ^ 0x3cf), (short) (SecureIntSource.nextSecureInt() ^ 0x14cf)) + tag;
          throw new IllegalArgumentException(s2);
        }
        return new PairingInvalidCodeBinding(component, view);
      }
      case 140: {
        // s is computed before the second OffsetSource read, so it takes the first value.
        short s = (short) (OffsetSource.offset() ^ 0x471d);
        int i1 = OffsetSource.offset();
        if (ResourceNameDecoder.decode("",
            s, (short) ((i1 | 0x3363) & (~i1 | ~13155))).equals(tag)) {
          return new PairingManualEntryBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i2 = MaskSource.mask();
        // 0xffff8503 and -31485 are the same int, so s1 is i2 ^ -31485.
        short s1 = (short) ((i2 | 0xffff8503) & (~i2 | ~-31485));
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          // Subtracts s1 + position from each value.
          is[i3] = codec.toChar(codec.toValue(i4) - (s1 + i3));
          int i5 = 1;
          while (i5 != 0) {
            int i6 = i3 ^ i5;
            i5 = (i3 & i5) << 1;
            i3 = i6;
          }
        }
        String s2 = builder.append(new String(is, 0, i3)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 141: {
        int i1 = OffsetSource.offset();
        if (WordDecoder.decode("",
            (short) ((i1 | 0x3f0d) & (~i1 | ~16141))).equals(tag)) {
          return new PairingPhotoPermissionsBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        short s = (short) (SeedIntSource.getSeedInt() ^ 0x627e);
        int i2 = SeedIntSource.getSeedInt();
        short s1 = (short) (~11737 & i2 | ~i2 & 0x2dd9);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          int i5 = codec.toValue(i4);
          short s2 = KeyTable.KEYS[i3 % KeyTable.KEYS.length];
          // i6 starts at 2s and the carry loop adds position * s1. The sum is XOR-ed with the
          // table key, and the second loop adds the value.
          int i6 = s + s;
          int i7 = i3 * s1;
          while (i7 != 0) {
            int i8 = i6 ^ i7;
            i7 = (i6 & i7) << 1;
            i6 = i8;
          }
          int i8 = ~i6 & s2 | ~s2 & i6;
          while (i5 != 0) {
            int i9 = i8 ^ i5;
            i5 = (i8 & i5) << 1;
            i8 = i9;
          }
          is[i3] = codec.toChar(i8);
          i3++;
        }
        String s2 = builder.append(new String(is, 0, i3)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 142: {
        int i1 = SeedIntSource.getSeedInt();
        short s = (short) (~12165 & i1 | ~i1 & 0x2f85);
        int i2 = SeedIntSource.getSeedInt();
        short s1 = (short) (~13667 & i2 | ~i2 & 0x3563);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          int i5 = codec.toValue(i4);
          // The first carry loop gives s + position and the second adds the value; s1 is added
          // when storing.
          int i6 = s;
          int i7 = i3;
          while (i7 != 0) {
            int i8 = i6 ^ i7;
            i7 = (i6 & i7) << 1;
            i6 = i8;
          }
          while (i5 != 0) {
            int i8 = i6 ^ i5;
            i5 = (i6 & i5) << 1;
            i6 = i8;
          }
          is[i3] = codec.toChar((i6 & s1) + (i6 | s1));
          int i8 = 1;
          while (i8 != 0) {
            int i9 = i3 ^ i8;
            i8 = (i3 & i8) << 1;
            i3 = i9;
          }
        }
        if (!new String(is, 0, i3).equals(tag)) {
          int i4 = SeedKeySource.seedKey();
          String s2 = LineDecoder.decode("",
              (short) (~6012 & i4 | ~i4 & 0x177c)) + tag;
          throw new IllegalArgumentException(s2);
        }
        return new PairingPhotoPermissionsRestrictedBinding(component, view);
      }
      case 143: {
        int i1 = IntSource.nextInt3();
        short s = (short) (~30060 & i1 | ~i1 & 0x756c);
        int i2 = IntSource.nextInt3();
        short s1 = (short) (~2982 & i2 | ~i2 & 0xba6);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          // Subtracts (s + position) and then s1, left to right.
          is[i3] = codec.toChar(codec.toValue(i4) - ((s & i3) + (s | i3)) - s1);
          int i5 = 1;
          while (i5 != 0) {
            int i6 = i3 ^ i5;
            i5 = (i3 & i5) << 1;
            i3 = i6;
          }
        }
        if (!new String(is, 0, i3).equals(tag)) {
          int i4 = SeedIntSource.getSeedInt();
          String s2 = CaptionDecoder.decode("",
              (short) (~17056 & i4 | ~i4 & 0x42a0)) + tag;
          throw new IllegalArgumentException(s2);
        }
        return new PairingSelectionBinding(component, view);
      }
      case 144: {
        short s = (short) (MaskSource.mask() ^ 0xffffaaed);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i1 = 0;
        while (reader.hasMore()) {
          int i2 = reader.next();
          CharCodec codec = CharCodec.forChar(i2);
          int i3 = codec.toValue(i2);
          // i4 = s + position, and the carry loop adds the value, so each character is shifted by
          // s + position.
          int i4 = (s & i1) + (s | i1);
          while (i3 != 0) {
            int i5 = i4 ^ i3;
            i3 = (i4 & i3) << 1;
            i4 = i5;
          }
          is[i1] = codec.toChar(i4);
          i1 = (i1 & 1) + (i1 | 1);
        }
        if (new String(is, 0, i1).equals(tag)) {
          return new PairingUnsuccessfulHelpBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        short s1 = (short) (SeedKeySource.seedKey() ^ 0x68b8);
        int[] is1 = new int[""
            .length()];
        CodePointReader reader2 = new CodePointReader("");
        int i2 = 0;
        while (reader2.hasMore()) {
          int i3 = reader2.next();
          CharCodec codec = CharCodec.forChar(i3);
          // The message subtracts position XOR s1.
          is1[i2] = codec.toChar(codec.toValue(i3) - (~i2 & s1 | ~s1 & i2));
          i2 = (i2 & 1) + (i2 | 1);
        }
        String s2 = builder.append(new String(is1, 0, i2)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 145: {
        int i1 = OffsetSource.offset();
        // The expected tag comes from PathDecoder with one OffsetSource-based key; the message key
        // is read from SeedKeySource only on a mismatch.
        if (!PathDecoder.decode("",
            (short) (~4105 & i1 | ~i1 & 0x1009)).equals(tag)) {
          String s = EntryDecoder.decode("",
              (short) (SeedKeySource.seedKey() ^ 0x2f4c)) + tag;
          throw new IllegalArgumentException(s);
        }
        return new SensorCardBinding(component, view);
      }
      case 146: {
        int i1 = SeedSource.nextSeed();
        if (TagTextDecoder.decode("",
            (short) ((i1 | 0x68c4) & (~i1 | ~26820))).equals(tag)) {
          return new PairingBirdBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i2 = SeedIntSource.getSeedInt();
        short s = (short) (~13309 & i2 | ~i2 & 0x33fd);
        int i3 = SeedIntSource.getSeedInt();
        short s1 = (short) ((i3 | 0x2391) & (~i3 | ~9105));
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i4 = 0;
        while (reader.hasMore()) {
          int i5 = reader.next();
          CharCodec codec = CharCodec.forChar(i5);
          int i6 = codec.toValue(i5);
          // i7 = position * s1, and each value loses i7 XOR s.
          int i7 = i4 * s1;
          is[i4] = codec.toChar(i6 - ((i7 | s) & (~i7 | ~s)));
          i4 = (i4 & 1) + (i4 | 1);
        }
        String s2 = builder.append(new String(is, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s2);
      }
      case 147: {
        int i1 = SeedKeySource.seedKey();
        short s = (short) (~3653 & i1 | ~i1 & 0xe45);
        int i2 = SeedKeySource.seedKey();
        short s1 = (short) (~20650 & i2 | ~i2 & 0x50aa);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          // Adds s + position, then the value, then subtracts s1, evaluated left to right.
          is[i3] = codec.toChar(s + i3 + codec.toValue(i4) - s1);
          int i5 = 1;
          while (i5 != 0) {
            int i6 = i3 ^ i5;
            i5 = (i3 & i5) << 1;
            i3 = i6;
          }
        }
        if (!new String(is, 0, i3).equals(tag)) {
          int i4 = OffsetSource.offset();
          String s2 = ErrorTextDecoder.decodeStringSingle("",
              (short) ((i4 | 0x1654) & (~i4 | ~5716))) + tag;
          throw new IllegalArgumentException(s2);
        }
        return new PhoneConflictFragmentBinding(component, view);
      }
      case 148: {
        short s = (short) (SeedSource.nextSeed() ^ 0x6d95);
        int i1 = SeedSource.nextSeed();
        // s takes the first SeedSource read and the inline key the second.
        if (NameDecoder.decode("",
            s, (short) ((i1 | 0x118c) & (~i1 | ~4492))).equals(tag)) {
          return new PhoneConflictStopBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i2 = SecureIntSource.nextSecureInt();
        short s1 = (short) ((i2 | 0x56c6) & (~i2 | ~22214));
        int i3 = SecureIntSource.nextSecureInt();
        short s2 = (short) (~32692 & i3 | ~i3 & 0x7fb4);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i4 = 0;
        while (reader.hasMore()) {
          int i5 = reader.next();
          CharCodec codec = CharCodec.forChar(i5);
          int i6 = codec.toValue(i5);
          // i7 = s1 + position and i9 = value - i7; the last carry loop adds s2, so each character
          // is value - s1 - position + s2.
          int i7 = s1;
          int i8 = i4;
          while (i8 != 0) {
            int i9 = i7 ^ i8;
            i8 = (i7 & i8) << 1;
            i7 = i9;
          }
          int i9 = i6 - i7;
          int i10 = s2;
          while (i10 != 0) {
            int i11 = i9 ^ i10;
            i10 = (i9 & i10) << 1;
            i9 = i11;
          }
          is[i4] = codec.toChar(i9);
          i4 = (i4 & 1) + (i4 | 1);
        }
        String s3 = builder.append(new String(is, 0, i4)).append(tag).toString();
        throw new IllegalArgumentException(s3);
      }
      case 149: {
        int i1 = SeedIntSource.getSeedInt();
        // The second key comes from a SeedIntSource read taken inline after the one held in i1.
        if (ResourceNameDecoder.decode("",
            (short) (~18958 & i1 | ~i1 & 0x4a0e), (short) (SeedIntSource.getSeedInt() ^ 0x563f)).equals(tag)) {
          return new ConnectionStateBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        int i2 = HashSource.getHash();
        short s = (short) ((i2 | 0x5bfc) & (~i2 | ~23548));
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i3 = 0;
        while (reader.hasMore()) {
          int i4 = reader.next();
          CharCodec codec = CharCodec.forChar(i4);
          // Subtracts s + position, written as (s & i3) + (s | i3).
          is[i3] = codec.toChar(codec.toValue(i4) - ((s & i3) + (s | i3)));
          i3 = (i3 & 1) + (i3 | 1);
        }
        String s1 = builder.append(new String(is, 0, i3)).append(tag).toString();
        throw new IllegalArgumentException(s1);
      }
      case 150: {
        short s = (short) (SecureIntSource.nextSecureInt() ^ 0x5aa7);
        int[] is = new int[""
            .length()];
        CodePointReader reader = new CodePointReader("");
        int i1 = 0;
        while (reader.hasMore()) {
          int i2 = reader.next();
          CharCodec codec = CharCodec.forChar(i2);
          // + binds tighter than ^, so the subtracted amount is table key XOR (s + position), not
          // (key ^ (s & i1)) + (s | i1).
          is[i1] = codec.toChar(codec.toValue(i2) - (KeyTable.KEYS[i1 % KeyTable.KEYS.length] ^ (s & i1) + (s | i1)));
          i1++;
        }
        if (new String(is, 0, i1).equals(tag)) {
          return new LogInsulinBinding(component, view);
        }
        StringBuilder builder = new StringBuilder();
        short s1 = (short) (SeedKeySource.seedKey() ^ 0x4334);
        int i2 = SeedKeySource.seedKey();
        short s2 = (short) (~18139 & i2 | ~i2 & 0x46db);
        int[] is1 = new int[""
            .length()];
        CodePointReader reader2 = new CodePointReader("");
        int i3 = 0;
        while (reader2.hasMore()) {
          int i4 = reader2.next();
          CharCodec codec = CharCodec.forChar(i4);
          int i5 = codec.toValue(i4);
          short s3 = KeyTable.KEYS[i3 % KeyTable.KEYS.length];
          // i8 = 2 * s1 + position * s2; each message character adds the value to (table key XOR
          // i8).
          int i6 = s1 + s1;
          int i7 = i3 * s2;
          int i8 = (i6 & i7) + (i6 | i7);
          is1[i3] = codec.toChar((~i8 & s3 | ~s3 & i8) + i5);
          i3 = (i3 & 1) + (i3 | 1);
        }
        String s3 = builder.append(new String(is1, 0, i3)).append(tag).toString();
        throw new IllegalArgumentException(s3);
      }
      // Ids outside 101 to 150 reach here and get null, not an exception.
      default:
        return null;
    }
  }
}
