/*
 * Builder that gathers a glucose value, its rate, a trend arrow and an acceleration, either one
 * setter at a time or copied from an existing reading, and turns them into a GlucoseReading6. Each
 * setter returns the builder for chaining, and build checks all four fields together, so a single
 * failure reports every part still unset.
 */
package app.ui;

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow;

public final class GlucoseTrendReading extends SensorReadingBuilder {

   /**
    * The fields are boxed Doubles so that null marks an unset value, which build can tell apart
    * from a real 0.0.
    */
   public Double value;
   public Double rate;
   public com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow trendArrow;
   public Double acceleration;

   public GlucoseTrendReading() {

   }

   /**
    * Copies all four values from an existing reading, so a caller can change some of them and
    * build again.
    */
   public GlucoseTrendReading(GlucoseReading2 resultTrend) {
      value = resultTrend.getValue();
      rate = resultTrend.getRate();
      trendArrow = resultTrend.getTrendArrow();
      acceleration = resultTrend.getAcceleration();
   }

   @Override
   public SensorReadingBuilder withValue(double value) {
      this.value = value;
      return this;
   }

   @Override
   public SensorReadingBuilder withRate(double rate) {
      this.rate = rate;
      return this;
   }

   @Override
   public SensorReadingBuilder withTrendArrow(TrendArrow trendArrow) {
      // A null arrow is rejected at once with a NullPointerException, rather than being left for
      // build to report.
      if (trendArrow == null) {
         // decodes the obfuscated exception message
         short base = (short) (BiasSeed.get() ^ 0x622a);
         int[] chars = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int n = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each character is shifted in its codec's offset space by three times the
            // seed-derived base plus its index.
            chars[n] = codec.fromOffset(base + base + base + n + codec.toOffset(codePoint));
            n++;
         }
         throw new NullPointerException(new String(chars, 0, n));
      }
      this.trendArrow = trendArrow;
      return this;
   }

   @Override
   public SensorReadingBuilder withAcceleration(double acceleration) {
      this.acceleration = acceleration;
      return this;
   }

   @Override
   public GlucoseReading2 build() {
      final StringBuilder errorMessage = new StringBuilder();
      if (value == null) {
         // decodes the obfuscated message part
         short base = (short) (ShiftSeed.get() ^ 0x432a);
         short shift = (short) (ShiftSeed.get() ^ 0x10f0);
         int[] chars = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int n = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            chars[n] = codec.fromOffset(base + n + codec.toOffset(codePoint) - shift);
            n++;
         }
         errorMessage.append(new String(chars, 0, n));
      }
      if (rate == null) {
         // The rate part comes from a shared cipher helper, keyed from ShiftSeed like the value
         // part above.
         errorMessage.append(StringCipher.decode("", (short) (ShiftSeed.get() ^ 0x5663)));
      }
      if (trendArrow == null) {
         // decodes the obfuscated message part
         short base = (short) (MaskSeed.get() ^ 0x19ec);
         int[] chars = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int n = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            chars[n] = codec.fromOffset(codec.toOffset(codePoint) - (base + base + base + n));
            n++;
         }
         errorMessage.append(new String(chars, 0, n));
      }
      if (acceleration == null) {
         // decodes the obfuscated message part
         short mask = (short) (MaskSeed.get() ^ 0x5fe7);
         short step = (short) (MaskSeed.get() ^ 0x2e52);
         int[] chars = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int n = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Here each character's shift is its index times step, XORed with mask, so it does not
            // grow evenly along the string.
            chars[n] = codec.fromOffset(codec.toOffset(codePoint) - ((n * step) ^ mask));
            n++;
         }
         errorMessage.append(new String(chars, 0, n));
      }

      String errors = errorMessage.toString();
      // Throws IllegalStateException when the collected text is non-empty, with a decoded prefix
      // ahead of it; the parts appear in field order, value then rate, arrow and acceleration.
      if (!errors.isEmpty()) {
         throw new IllegalStateException(MessageCipher.decode("", (short) (OffsetSeed.get() ^ 0x42e)) + errors);
      }

      // Reached only when no message text was gathered; the four fields are passed in constructor
      // order.
      return new GlucoseReading6(value, rate, trendArrow, acceleration);
   }
}
