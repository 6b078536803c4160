/*
 * Holds an interval with its confidence level, checked once in the constructor, and renders it as
 * text. Each getter and toString goes through describe with a selector, whose cases either return
 * one field or assemble the text form.
 */
package app.ui;

public class ConfidenceInterval {
   public double lowerBound;
   public double upperBound;
   public double confidenceLevel;

   public ConfidenceInterval(double lowerBound, double upperBound, double confidenceLevel) {
      // The bounds must be strictly ordered, so equal bounds such as 2.0 and 2.0 are rejected.
      if (lowerBound >= upperBound) {
         throw new WrappedArgumentException(ErrorCode2.LOWER_BOUND_NOT_BELOW_UPPER_BOUND, lowerBound, upperBound);
      } else if (confidenceLevel <= (double)0.0F || confidenceLevel >= (double)1.0F) {
         throw new WrappedArgumentException(ErrorCode2.OUT_OF_BOUNDS_CONFIDENCE_LEVEL, confidenceLevel, 0, 1);
      } else {
         this.lowerBound = lowerBound;
         this.upperBound = upperBound;
         this.confidenceLevel = confidenceLevel;
      }
   }

   private Object describe(int selector, Object... args) {
      Object result;
      switch(selector % (0xbe4e639f ^ _u1ad8u1ad1_6.ࡳ())) {
      case 1:
         result = this.confidenceLevel;
         break;
      case 2:
         result = this.lowerBound;
         break;
      case 3:
         result = this.upperBound;
         break;
      // Builds the text by turning three short literals into label text through FieldCodec and
      // placing them between lowerBound, upperBound and confidenceLevel. It then appends a suffix
      // from ComposeHelpers.decryptString.
      case 9584:
         StringBuilder builder = new StringBuilder();
         short firstKey = (short)(u860u873.ࡳ() ^ 0x2a36);
         int[] firstCodes = new int["r".length()];
         StringCursor firstCursor = new StringCursor("r");
         int firstCount = 0;

         // Each character is mapped to a code by its FieldCodec, then shifted by a table entry
         // combined with the key plus the position. The form (m | o) & (~m | ~o) equals m ^ o. The
         // result is mapped back to a character.
         while(firstCursor.hasNext()) {
            int ch = firstCursor.next();
            FieldCodec codec = FieldCodec.lookup(ch);
            int code = codec.codeOf(ch);
            short mask = u872.ࡳ[firstCount % u872.ࡳ.length];
            int offset = firstKey + firstCount;
            firstCodes[firstCount] = codec.mapCode(code - ((mask | offset) & (~mask | ~offset)));
            // (c & 1) + (c | 1) equals c + 1; for c = 2 it gives 0 + 3 = 3.
            firstCount = (firstCount & 1) + (firstCount | 1);
         }

         StringBuilder withLower = builder.append(new String(firstCodes, 0, firstCount)).append(this.lowerBound);
         short secondKey = (short)(PcgRandom.getSeedInt() ^ 0x6747);
         int secondSeed = PcgRandom.getSeedInt();
         short secondStep = (short)((secondSeed | 0x6cf5) & (~secondSeed | ~27893));
         int[] secondCodes = new int["G".length()];
         StringCursor secondCursor = new StringCursor("G");
         int secondCount = 0;

         while(secondCursor.hasNext()) {
            int ch = secondCursor.next();
            FieldCodec codec = FieldCodec.lookup(ch);
            int code = codec.codeOf(ch);
            short mask = u872.ࡳ[secondCount % u872.ࡳ.length];
            int offset = (secondKey & secondKey) + (secondKey | secondKey) + secondCount * secondStep;
            int mixed = (mask | offset) & (~mask | ~offset);

            // Adds code to mixed without the + operator. XOR gives the sum without carries, AND
            // shifted left gives the carries, and the loop repeats until no carry remains.
            while(code != 0) {
               int sum = mixed ^ code;
               code = (mixed & code) << 1;
               mixed = sum;
            }

            secondCodes[secondCount] = codec.mapCode(mixed);
            int carry = 1;

            // Increments secondCount by one using the same carry loop.
            while(carry != 0) {
               int sum = secondCount ^ carry;
               carry = (secondCount & carry) << 1;
               secondCount = sum;
            }
         }

         StringBuilder withUpper = withLower.append(new String(secondCodes, 0, secondCount)).append(this.upperBound);
         short thirdKey = (short)(_u1ad8u1ad1_6.ࡳ() ^ 0x6caa);
         int thirdSeed = _u1ad8u1ad1_6.ࡳ();
         short thirdStep = (short)((thirdSeed | 0x3a7) & (~thirdSeed | ~935));
         int[] thirdCodes = new int["83g\u0019QDha\t=3]L:s&$Fy=".length()];
         StringCursor thirdCursor = new StringCursor("83g\u0019QDha\t=3]L:s&$Fy=");
         int thirdCount = 0;

         while(thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            FieldCodec codec = FieldCodec.lookup(ch);
            int code = codec.codeOf(ch);
            int product = thirdCount * thirdStep;
            int mixed = ~thirdKey & product | ~product & thirdKey;
            // (m & c) + (m | c) equals m + c, so this adds the position-based key to the character
            // code.
            thirdCodes[thirdCount] = codec.mapCode((mixed & code) + (mixed | code));
            int carry = 1;

            while(carry != 0) {
               int sum = thirdCount ^ carry;
               carry = (thirdCount & carry) << 1;
               thirdCount = sum;
            }
         }

         StringBuilder withConfidence = withUpper.append(new String(thirdCodes, 0, thirdCount)).append(this.confidenceLevel);
         int suffixSeed = _u1ad8u1ad1_6.ࡳ();
         // The suffix's key comes from a freshly read seed mixed with a constant, so the suffix is
         // built on every call.
         result = withConfidence.append(ComposeHelpers.decryptString("N", (short)((suffixSeed | 0x6892) & (~suffixSeed | ~26770)))).toString();
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public String toString() {
      return (String)this.describe(683114);
   }

   public double getLowerBound() {
      return (double)this.describe(195939);
   }

   public double getUpperBound() {
      return (double)this.describe(967435);
   }

   public Object dispatch(int selector, Object... args) {
      return this.describe(selector, args);
   }

   public double getConfidenceLevel() {
      return (double)this.describe(636794);
   }
}
