/*
 * Implements the Compose Preview annotation by delegating to a wrapped Preview. Numeric and
 * boolean members come straight from the wrapped annotation, while the string members device,
 * group, locale and name are each re-encoded one code point at a time before they are returned.
 * Each accessor passes a fixed code into previewDispatch, and the case reached is that code modulo
 * a value mixed with RandomSource.nextInt3(). annotationType answers Preview.class directly
 * without dispatching.
 */
package app.ui;

import androidx.compose.ui.tooling.preview.Preview;

public class PreviewAnnotationWrapper implements Preview {
   /**
    * Public and not final, so reassigning it changes the result of every later accessor; if it is
    * null, any dispatched accessor throws NullPointerException.
    */
   public Preview wrapped;

   public PreviewAnnotationWrapper(Preview wrapped) {
      this.wrapped = wrapped;
   }

   private Object previewDispatch(int code, Object... args) {
      switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 679:
         return this.wrapped.apiLevel();
      case 821:
         return this.wrapped.backgroundColor();
      case 1654: {
         // Passes the device value through the string cipher.
         String device = this.wrapped.device();
         int seed = SeedHolder.seedKey();
         int mask = ~1367691622 & seed | ~seed & 0x51855166;
         int provider = SeedProviderB.seedValue();
         // The expression ~mask & provider | ~provider & mask is mask ^ provider, cut to 16 bits
         // to make the key.
         short key = (short)(~mask & provider | ~provider & mask);
         // The array is sized by UTF-16 length, which is never less than the number of code
         // points, so index stays in bounds; the String is built only from the first index
         // entries.
         int[] codePoints = new int[device.length()];
         CodePointReader reader = new CodePointReader(device);
         int index = 0;

         while(reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int position = codec.indexFor(codePoint);
            short keyPart = ParcelUtils.KEYS[index % ParcelUtils.KEYS.length];
            // (key & index) + (key | index) equals key + index; for example, key 5 and index 2
            // give 0 + 7 = 7.
            int offset = (key & index) + (key | index);
            // The (a | b) & (~a | ~b) form is a ^ b, so the codec position is lowered by
            // KEYS[index % length] ^ (key + index) and then re-encoded with the same codec that
            // decoded it.
            codePoints[index] = codec.encode(position - ((keyPart | offset) & (~keyPart | ~offset)));
            // This carry loop is a bitwise add that raises index by one.
            int carry = 1;
            while (carry != 0) {
               int sum = index ^ carry;
               carry = (index & carry) << 1;
               index = sum;
            }
         }

         return new String(codePoints, 0, index);
      }
      case 2161:
         return this.wrapped.fontScale();
      case 5313: {
         // Passes the group value through the string cipher.
         String group = this.wrapped.group();
         int groupSeed = SeedRandom.nextInt() ^ 0xed5ef1c1;
         int provider = SeedProviderB.seedValue();
         int stepMask = (provider | 0x4e4f7a57) & (~provider | ~1313831511);
         int hash = HashConstants.getHash();
         // Both this line and the step line are exclusive-ors of their two operands; getHash is
         // called twice, once for each.
         short key = (short)((hash | groupSeed) & (~hash | ~groupSeed));
         int stepHash = HashConstants.getHash();
         short step = (short)(~stepMask & stepHash | ~stepHash & stepMask);
         int[] codePoints = new int[group.length()];
         CodePointReader reader = new CodePointReader(group);
         int index = 0;

         while(reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int position = codec.indexFor(codePoint);
            // Because + binds tighter than ^, the key term is KEYS[i % length] ^ (2*key +
            // index*step), and it is added to the position; for example, key 3, index 2 and step 1
            // give an xor operand of 8.
            codePoints[index] = codec.encode((ParcelUtils.KEYS[index % ParcelUtils.KEYS.length] ^ key + key + index * step) + position);
            index++;
         }

         return new String(codePoints, 0, index);
      }
      case 5616:
         return this.wrapped.heightDp();
      case 6343: {
         // Passes the locale value through the string cipher.
         String locale = this.wrapped.locale();
         int baseMask = (0x40fb6d57 | 0x40fb7f31) & (~1090219351 | ~1090223921);
         int stepMask = (0x4d8a2926 | 0x4016afe4) & (~1300900134 | ~1075228644);
         int seed = SeededRandom2.nextSecureInt();
         // An exclusive-or of the per-call SeededRandom2 value with the constant-derived baseMask.
         short key = (short)((seed | baseMask) & (~seed | ~baseMask));
         short step = (short)(SeededRandom2.nextSecureInt() ^ (~228367343 & stepMask | ~stepMask & 0xd9c9bef));
         int[] codePoints = new int[locale.length()];
         CodePointReader reader = new CodePointReader(locale);
         int index = 0;

         while(reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int position = codec.indexFor(codePoint);
            // * binds before ^, so offset is (index * step) ^ key.
            int offset = index * step ^ key;
            // (offset & position) + (offset | position) equals offset + position.
            codePoints[index] = codec.encode((offset & position) + (offset | position));
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
         }

         return new String(codePoints, 0, index);
      }
      case 6592: {
         // Passes the name value through the string cipher.
         String name = this.wrapped.name();
         int nameSeed = SeedSource.value() ^ 0x387d3a62;
         // The key mixes SeedHolder.seedKey with SeedSource.value, each combined with a constant
         // by exclusive-or.
         short key = (short)(SeedHolder.seedKey() ^ nameSeed);
         int[] codePoints = new int[name.length()];
         CodePointReader reader = new CodePointReader(name);
         int index = 0;

         while(reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            int position = codec.indexFor(codePoint);
            // The inner carry loop adds index to key; for example, key 4 and index 3 give offset
            // 7, which is then taken from the position.
            int offset = key;
            int addend = index;
            while (addend != 0) {
               int sum = offset ^ addend;
               addend = (offset & addend) << 1;
               offset = sum;
            }
            codePoints[index] = codec.encode(position - offset);
            int carry = 1;
            while (carry != 0) {
               int sum = index ^ carry;
               carry = (index & carry) << 1;
               index = sum;
            }
         }

         return new String(codePoints, 0, index);
      }
      case 9241:
         return this.wrapped.showBackground();
      case 9251:
         return this.wrapped.showSystemUi();
      case 9671:
         return this.wrapped.uiMode();
      case 9913:
         return this.wrapped.wallpaper();
      case 9925:
         return this.wrapped.widthDp();
      default:
         return null;
      }
   }

   @Override
   public Class annotationType() {
      return Preview.class;
   }

   @Override
   public int apiLevel() {
      // The cast unboxes the dispatch result, so if the code matches no case the null that comes
      // back throws NullPointerException; this holds for every primitive accessor here.
      return (Integer)this.previewDispatch(735439);
   }

   @Override
   public long backgroundColor() {
      return (Long)this.previewDispatch(306971);
   }

   @Override
   public String device() {
      // String accessors return the re-encoded value, not the wrapped annotation's raw string.
      return (String)this.previewDispatch(295558);
   }

   @Override
   public float fontScale() {
      return (Float)this.previewDispatch(994087);
   }

   @Override
   public String group() {
      return (String)this.previewDispatch(813549);
   }

   @Override
   public int heightDp() {
      return (Integer)this.previewDispatch(201552);
   }

   @Override
   public String locale() {
      return (String)this.previewDispatch(961531);
   }

   @Override
   public String name() {
      return (String)this.previewDispatch(435202);
   }

   @Override
   public boolean showBackground() {
      return (Boolean)this.previewDispatch(45979);
   }

   @Override
   public boolean showSystemUi() {
      return (Boolean)this.previewDispatch(939947);
   }

   @Override
   public int uiMode() {
      return (Integer)this.previewDispatch(1148549);
   }

   @Override
   public int wallpaper() {
      return (Integer)this.previewDispatch(144619);
   }

   @Override
   public int widthDp() {
      return (Integer)this.previewDispatch(58909);
   }

   public Object dispatch(int code, Object... args) {
      return this.previewDispatch(code, args);
   }
}
