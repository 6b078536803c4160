/*
 * Parses a response payload into a fixed run of integer fields, a code/value pair, a flag word and
 * a trailing byte string, then renders them all as text. The constructor passes the raw data to
 * the superclass and then reads the inherited bytes with one cursor, so each field depends on the
 * reads before it. All fields are final and set once. The getters return a subset of the parsed
 * fields as they are. toString builds each label when it is called, appends the matching field
 * after it, and ends with the superclass's own text.
 */
package app.ui;

public class FieldDescriptor extends ApduResponse {
   public final int count;
   public final HexCodePair pair;
   public final int width;
   public final int flags;
   public final int offset;
   public final int stride;
   public final int extra;
   public final int mode;
   public final int length;
   public final int lengthLimit;
   public final int order;
   public final int maximum;
   public final int padding;
   public final ByteString node;


   public FieldDescriptor(ByteString data) {
      // The superclass takes the data first; the parse below reads its inherited bytes field
      // rather than the constructor argument.
      super(data);

      ByteString source = bytes;
      // Each read advances the cursor, so the order of the assignments below is the layout of the
      // payload: moving or removing one read shifts every later field.
      FenwickCursor cursor = new FenwickCursor(source, 6);
      count = cursor.readInt();
      // Java evaluates arguments left to right, so the first int read becomes the HexCode and the
      // second becomes the pair's other value.
      pair = new HexCodePair(HexCode.fromCode(cursor.readInt()), cursor.readInt());
      width = cursor.readInt();
      // flags is read with readFlag rather than readInt, and it sits between width and offset in
      // the layout.
      flags = cursor.readFlag();
      offset = cursor.readInt();
      stride = cursor.readInt();
      extra = cursor.readInt();
      mode = cursor.readInt();
      length = cursor.readInt();
      lengthLimit = cursor.readInt();
      order = cursor.readInt();
      maximum = cursor.readInt();
      padding = cursor.readInt();
      // the rest of the buffer becomes the node; the cursor is moved to the end
      ByteString rest = cursor.data.sliceFrom(cursor.position);
      cursor.position = cursor.data.bytes.length;
      node = rest;
   }

   public int getFlags() {
      return flags;
   }

   public int getLengthLimit() {
      return lengthLimit;
   }

   public int getMode() {
      return mode;
   }

   public HexCodePair getPair() {
      return pair;
   }

   public int getMaximum() {
      return maximum;
   }

   public int getStride() {
      return stride;
   }

   public int getPadding() {
      return padding;
   }

   public int getLength() {
      return length;
   }

   public int getOffset() {
      return offset;
   }

   @Override public String toString() {
      // the labels are stored encoded and decoded character by character here
      StringBuilder builder = new StringBuilder();
      // Each label key comes from a seed source value mixed bitwise with a fixed constant; here
      // StringDecoder receives the label text and that key, and its result goes in front of count.
      int countSeed = SeedSource.value();
      builder.append(StringDecoder.decode("",
            (short) (~-17480 & countSeed | ~countSeed & ~0x4447))).append(count);

      short pairKey = (short) (MaskSource.value() ^ 0x643a);
      int pairSeed = MaskSource.value();
      // (s | c) & (~s | ~c) equals s ^ c, so pairShift is the seed exclusive-or'd with the
      // constant; the same pattern recurs in the keys below.
      short pairShift = (short) ((pairSeed | 0x4157) & (~pairSeed | ~16727));
      int[] pairCodes = new int["".length()];
      CodePointIterator pairChars = new CodePointIterator("");
      int pairLabelSize = 0;
      while (pairChars.hasNext()) {
         int codePoint = pairChars.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         // Each character becomes its code minus (pairKey + position) minus pairShift; e.g. key 3,
         // shift 1 and the character at index 2 with code 100 give 100 - 5 - 1 = 94.
         pairCodes[pairLabelSize] = mapper.charOf(mapper.codeOf(codePoint) - (pairKey + pairLabelSize) - pairShift);
         pairLabelSize++;
      }
      builder.append(new String(pairCodes, 0, pairLabelSize)).append(pair);

      int widthSeed = SeedSource.value();
      short widthKey = (short) (~-30861 & widthSeed | ~widthSeed & ~0x788c);
      int[] widthCodes = new int["".length()];
      CodePointIterator widthChars = new CodePointIterator("");
      int widthLabelSize = 0;
      while (widthChars.hasNext()) {
         int codePoint = widthChars.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         int code = mapper.codeOf(codePoint);
         // The carry loop adds widthLabelSize to twice widthKey using only XOR and AND: XOR adds
         // without carries and the shifted AND is the carry, repeated until no carry is left; e.g.
         // 5 + 3 passes through 6/2, 4/4 and 0/8, then ends at 8.
         int sum = widthKey + widthKey;
         int carry = widthLabelSize;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // (a & b) + (a | b) equals a + b, so the character is the code plus the sum from the
         // loop.
         widthCodes[widthLabelSize] = mapper.charOf((sum & code) + (sum | code));
         // (n & 1) + (n | 1) equals n + 1, so this increments the index; e.g. n = 2 gives 0 + 3 =
         // 3.
         widthLabelSize = (widthLabelSize & 1) + (widthLabelSize | 1);
      }
      builder.append(new String(widthCodes, 0, widthLabelSize)).append(width);

      short flagsKey = (short) (SaltSource.value() ^ 0x4b37);
      int flagsSeed = SaltSource.value();
      builder.append(TextDecoder.decode("", flagsKey,
            (short) (~10556 & flagsSeed | ~flagsSeed & 0x293c))).append(flags);

      short offsetKey = (short) (ShiftSource.value() ^ 0x1f34);
      int[] offsetCodes = new int["".length()];
      CodePointIterator offsetChars = new CodePointIterator("");
      int offsetLabelSize = 0;
      while (offsetChars.hasNext()) {
         int codePoint = offsetChars.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         int code = mapper.codeOf(codePoint);
         // Table keys are picked by position modulo the table length, so a label longer than the
         // table starts again from its first key.
         short tableKey = KeyTable.values[offsetLabelSize % KeyTable.values.length];
         int doubled = offsetKey + offsetKey;
         // + binds tighter than ^, so the table key is exclusive-or'd with doubled + index
         // (written as the AND/OR sum), and only then is the code added.
         offsetCodes[offsetLabelSize] = mapper.charOf((tableKey ^ (doubled & offsetLabelSize) + (doubled | offsetLabelSize)) + code);
         // This loop adds one to offsetLabelSize; e.g. 3 passes through 2/2 and 0/4, then ends at
         // 4.
         int carry = 1;
         while (carry != 0) {
            int partial = offsetLabelSize ^ carry;
            carry = (offsetLabelSize & carry) << 1;
            offsetLabelSize = partial;
         }
      }
      builder.append(new String(offsetCodes, 0, offsetLabelSize)).append(offset);

      int strideSeed = OffsetSource.value();
      builder.append(LabelDecoder.decode("",
            (short) ((strideSeed | 0x4053) & (~strideSeed | ~16467)))).append(stride);

      int extraFirstSeed = ShiftSource.value();
      int extraSecondSeed = ShiftSource.value();
      // NameDecoder takes two keys, each made from its own ShiftSource value mixed with a
      // different constant.
      builder.append(NameDecoder.decode("",
            (short) (~12877 & extraFirstSeed | ~extraFirstSeed & 0x324d),
            (short) ((extraSecondSeed | 0x2e3d) & (~extraSecondSeed | ~11837))))
            .append(extra);

      int modeFirstSeed = SeedSource.value();
      short modeKey = (short) (~-4223 & modeFirstSeed | ~modeFirstSeed & ~0x107e);
      int modeSecondSeed = SeedSource.value();
      // As with the other keys this is seed ^ constant, and the short cast keeps only the low 16
      // bits.
      short modeFactor = (short) ((modeSecondSeed | 0xffffa819) & (~modeSecondSeed | ~-22503));
      int[] modeCodes = new int["".length()];
      CodePointIterator modeChars = new CodePointIterator("");
      int modeLabelSize = 0;
      while (modeChars.hasNext()) {
         int codePoint = modeChars.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         int code = mapper.codeOf(codePoint);
         // Precedence makes this (index * modeFactor) ^ modeKey, and the loop below adds the code
         // to it; e.g. index 2, factor 3 and key 1 give 6 ^ 1 = 7 before the addition.
         int sum = modeLabelSize * modeFactor ^ modeKey;
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         modeCodes[modeLabelSize] = mapper.charOf(sum);
         modeLabelSize = (modeLabelSize & 1) + (modeLabelSize | 1);
      }
      builder.append(new String(modeCodes, 0, modeLabelSize)).append(mode);

      int lengthSeed = NonceSource.value();
      short lengthKey = (short) ((lengthSeed | 0x7a5e) & (~lengthSeed | ~31326));
      int[] lengthCodes = new int["".length()];
      CodePointIterator lengthChars = new CodePointIterator("");
      int lengthLabelSize = 0;
      while (lengthChars.hasNext()) {
         int codePoint = lengthChars.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         // Each character is shifted down by lengthKey plus its position, and the carry loop that
         // follows advances the position by one.
         lengthCodes[lengthLabelSize] = mapper.charOf(mapper.codeOf(codePoint) - (lengthKey + lengthLabelSize));
         int carry = 1;
         while (carry != 0) {
            int partial = lengthLabelSize ^ carry;
            carry = (lengthLabelSize & carry) << 1;
            lengthLabelSize = partial;
         }
      }
      builder.append(new String(lengthCodes, 0, lengthLabelSize)).append(length);

      short limitKey = (short) (SaltSource.value() ^ 0x5908);
      int limitSeed = SaltSource.value();
      // MessageDecoder gets two values: the first key from SaltSource, and a second made from a
      // separate SaltSource read.
      builder.append(MessageDecoder.decode("",
            limitKey, (short) (~10182 & limitSeed | ~limitSeed & 0x27c6))).append(lengthLimit);

      int orderSeed = PepperSource.value();
      builder.append(SymbolDecoder.decode("",
            (short) ((orderSeed | 0xf48) & (~orderSeed | ~3912)), (short) (PepperSource.value() ^ 0x78f3)))
            .append(order);

      int maximumFirstSeed = SeedSource.value();
      short maximumKey = (short) (~-6866 & maximumFirstSeed | ~maximumFirstSeed & ~0x1ad1);
      int maximumSecondSeed = SeedSource.value();
      short maximumShift = (short) (~-24884 & maximumSecondSeed | ~maximumSecondSeed & ~0x6133);
      int[] maximumCodes = new int["".length()];
      CodePointIterator maximumChars = new CodePointIterator("");
      int maximumLabelSize = 0;
      while (maximumChars.hasNext()) {
         int codePoint = maximumChars.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         int code = mapper.codeOf(codePoint);
         // The loop adds the code to maximumKey + index, and maximumShift is taken off afterwards;
         // e.g. key 10, index 1, code 50 and shift 4 give 61 - 4 = 57.
         int sum = maximumKey + maximumLabelSize;
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         maximumCodes[maximumLabelSize] = mapper.charOf(sum - maximumShift);
         maximumLabelSize++;
      }
      builder.append(new String(maximumCodes, 0, maximumLabelSize)).append(maximum);

      int paddingSeed = PepperSource.value();
      short paddingKey = (short) (~328 & paddingSeed | ~paddingSeed & 0x148);
      int[] paddingCodes = new int["".length()];
      CodePointIterator paddingChars = new CodePointIterator("");
      int paddingLabelSize = 0;
      while (paddingChars.hasNext()) {
         int codePoint = paddingChars.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         int code = mapper.codeOf(codePoint);
         // (k & k) + (k | k) is k + k, so the offset starts at twice paddingKey before the index
         // is added to it.
         int sum = (paddingKey & paddingKey) + (paddingKey | paddingKey);
         int carry = paddingLabelSize;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         paddingCodes[paddingLabelSize] = mapper.charOf(code - sum);
         paddingLabelSize = (paddingLabelSize & 1) + (paddingLabelSize | 1);
      }
      builder.append(new String(paddingCodes, 0, paddingLabelSize)).append(padding);

      int nodeSeed = ShiftSource.value();
      short nodeKey = (short) ((nodeSeed | 0x6e52) & (~nodeSeed | ~28242));
      int[] nodeCodes = new int["".length()];
      CodePointIterator nodeChars = new CodePointIterator("");
      int nodeLabelSize = 0;
      while (nodeChars.hasNext()) {
         int codePoint = nodeChars.next();
         CharMapper mapper = CharMapper.forCodePoint(codePoint);
         int code = mapper.codeOf(codePoint);
         // The first loop doubles nodeKey and the AND/OR sum then adds nodeKey once more, so each
         // character is its code minus 3 * nodeKey minus its index; e.g. key 2 and index 1 take
         // off 7.
         int doubled = nodeKey;
         int carry = nodeKey;
         while (carry != 0) {
            int partial = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = partial;
         }
         int sum = (doubled & nodeKey) + (doubled | nodeKey);
         int indexCarry = nodeLabelSize;
         while (indexCarry != 0) {
            int partial = sum ^ indexCarry;
            indexCarry = (sum & indexCarry) << 1;
            sum = partial;
         }
         nodeCodes[nodeLabelSize] = mapper.charOf(code - sum);
         nodeLabelSize++;
      }
      // The node bytes are shown through their text form, not as numbers.
      builder.append(new String(nodeCodes, 0, nodeLabelSize)).append(node.text());

      int tailFirstSeed = PepperSource.value();
      int tailSecondSeed = PepperSource.value();
      // The superclass description comes last, after the final label.
      return builder.append(PhraseDecoder.decode("", (short) (~19057 & tailFirstSeed | ~tailFirstSeed & 0x4a71),
            (short) ((tailSecondSeed | 0x334a) & (~tailSecondSeed | ~13130)))).append(super.toString()).toString();
   }
}
