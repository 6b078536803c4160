/*
 * Keeps a set of the bitmaps currently registered and rejects unbalanced registration. The track
 * and untrack entry points each hand the bitmap, with their own selector, to one switch. One
 * branch adds a bitmap that is not yet in the set and throws IllegalStateException if it is
 * already there; another removes a bitmap and throws if it is absent.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BitmapTracker implements BitmapCallback {

  /**
   * Wrapped with Collections.synchronizedSet, so each single contains, add or remove call holds
   * the set's lock; membership follows the bitmap's equals and hashCode.
   */
  public final Set<Bitmap> bitmaps = Collections.synchronizedSet(new HashSet<>());

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11447: {
        Bitmap bitmap = (Bitmap) args[0];
        if (!bitmaps.contains(bitmap)) {
          bitmaps.add(bitmap);
          break;
        }
        // A repeat registration reaches this point. The message is built from decoded text pieces
        // together with the bitmap, its width and its height.
        StringBuilder builder = new StringBuilder();
        short key = (short) (MersenneTwister.nextInt() ^ 0x1b51);
        int a2 = MersenneTwister.nextInt();
        short magic = (short) (~7520 & a2 | ~a2 & 0x1d60);
        int[] ca = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasNext()) {
          int c = reader.next();
          CharMapper mapper = CharMapper.forChar(c);
          int code = mapper.toCode(c);
          // adds key and i without the + operator
          int sum = key;
          int carry = i;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // (sum & code) + (sum | code) equals sum + code, so each character code is raised by the
          // key plus its position, then lowered by magic.
          ca[i] = mapper.fromCode((sum & code) + (sum | code) - magic);
          i++;
        }
        StringBuilder append = builder.append(new String(ca, 0, i)).append(bitmap)
            .append(TextDecoder.decode("", (short) (RandomSource.nextInt3() ^ 0x4602)))
            .append(bitmap.getWidth());
        int a4 = RandomSource.nextInt3();
        short magic2 = (short) ((a4 | 0x6d50) & (~a4 | ~27984));
        int[] ca3 = new int["\f".length()];
        CharReader reader3 = new CharReader("\f");
        int i3 = 0;
        while (reader3.hasNext()) {
          int c3 = reader3.next();
          CharMapper mapper = CharMapper.forChar(c3);
          // (magic2 & magic2) + (magic2 | magic2) is twice magic2, so each code is lowered by
          // three times magic2 plus its position.
          ca3[i3] = mapper.fromCode(mapper.toCode(c3) - ((magic2 & magic2) + (magic2 | magic2) + magic2 + i3));
          i3++;
        }
        StringBuilder append3 = append.append(new String(ca3, 0, i3)).append(bitmap.getHeight());
        short key3 = (short) (SeedProviderB.nextSeed() ^ 0x2aa0);
        short a5 = (short) (SeedProviderB.nextSeed() ^ 0x4ced);
        int[] ca4 = new int["".length()];
        CharReader reader4 = new CharReader("");
        int i4 = 0;
        while (reader4.hasNext()) {
          int c4 = reader4.next();
          CharMapper mapper = CharMapper.forChar(c4);
          int code = mapper.toCode(c4);
          int step = i4 * a5;
          ca4[i4] = mapper.fromCode(code - (~key3 & step | ~step & key3));
          // (i4 & 1) + (i4 | 1) equals i4 + 1, so this advances the index by one.
          i4 = (i4 & 1) + (i4 | 1);
        }
        String m = append3.append(new String(ca4, 0, i4)).toString();
        throw new IllegalStateException(m);
      }
      case 11701: {
        Bitmap bitmap = (Bitmap) args[0];
        // Removing a bitmap that was never tracked, or was already removed, throws
        // IllegalStateException with a decoded message.
        if (!bitmaps.contains(bitmap)) {
          String m = StringDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0x722d));
          throw new IllegalStateException(m);
        }
        bitmaps.remove(bitmap);
        break;
      }
      default: {
        return null;
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }

  @Override
  public void track(Bitmap bitmap) {
    dispatchImpl(684977, bitmap);
  }

  @Override
  public void untrack(Bitmap bitmap) {
    dispatchImpl(1003627, bitmap);
  }
}
