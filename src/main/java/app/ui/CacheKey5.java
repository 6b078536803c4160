/*
 * Identifies one decoded and transformed resource variant for caching by combining a source key, a
 * signature key, the target width and height, an optional transformation, the resource class and
 * the decode options. Every public method funnels into compute with an action code, which is
 * reduced by a modulus built from RandomSource and then selects digesting, equality, hashing or
 * text. The digest branch borrows an 8-byte array from arrayPool for the dimensions and hands it
 * back at the end. A static cache shared by all instances holds the name bytes of each resource
 * class so they are encoded only once.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CacheKey5 implements CacheKey2 {
  /**
   * Keyed by class and built with a size of 50, so every key with the same resource class reuses
   * one byte array.
   */
  public static final LruCache2<Class<?>, byte[]> classNameCache = new LruCache2<>(50L);

  /**
   * Supplies the scratch array for the dimension bytes and takes it back once the digest is done.
   */
  public final KeyValueStore2 arrayPool;
  /**
   * May be null; equality uses a null-aware comparison, and hashing and digesting skip it when it
   * is null.
   */
  public final ImageTransformer<?> transformation;
  public final Class<?> resourceClass;
  public final CacheKey2 signatureKey;
  public final CacheKey2 sourceKey;
  public final DecodeOptions options;
  public final int height;
  public final int width;

  public CacheKey5(
      KeyValueStore2 arrayPool1,
      CacheKey2 sourceKey1,
      CacheKey2 signatureKey1,
      int width1,
      int height1,
      ImageTransformer<?> transformation1,
      Class<?> resourceClass1,
      DecodeOptions options1) {
    arrayPool = arrayPool1;
    sourceKey = sourceKey1;
    signatureKey = signatureKey1;
    width = width1;
    height = height1;
    transformation = transformation1;
    resourceClass = resourceClass1;
    options = options1;
  }

  private Object compute(int action, Object... args) {
    Object value = null;
    switch (action % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 11680: {
        MessageDigest messageDigest = (MessageDigest) args[0];
        // Eight bytes hold two big-endian ints, width first; for example, width 100 and height 200
        // give 00 00 00 64 00 00 00 C8. The result of array() is ignored because wrap writes
        // straight into this array.
        byte[] dimensions = arrayPool.get(8, byte[].class);
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();

        // The digest is fed signature, source, dimensions, transformation, options and then the
        // class name; changing this order changes every disk key produced.
        signatureKey.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);

        if (transformation != null) {
          transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);

        byte[] resourceClassBytes = classNameCache.get(resourceClass);
        // On a cache miss the name is encoded once and stored for later keys of the same class.
        if (resourceClassBytes == null) {
          resourceClassBytes = resourceClass.getName().getBytes(CHARSET);
          classNameCache.put(resourceClass, resourceClassBytes);
        }
        messageDigest.update(resourceClassBytes);

        // The array goes back to the pool only after the digest has read it, and it must not be
        // used after this point.
        arrayPool.put(dimensions);
        break;
      }
      case 1930: {
        Object o = (Object) args[0];
        // Only another CacheKey5 can be equal, and the fields compared are the ones that feed the
        // hash, which keeps equals and hashCode consistent.
        if (o instanceof CacheKey5) {
          CacheKey5 other = (CacheKey5) o;
          value =
              height == other.height
                  && width == other.width
                  && CollectionUtils2.areEqual(transformation, other.transformation)
                  && resourceClass.equals(other.resourceClass)
                  && sourceKey.equals(other.sourceKey)
                  && signatureKey.equals(other.signatureKey)
                  && options.equals(other.options);
        } else {
          value = false;
        }
        break;
      }
      case 5601: {
        // Uses the usual multiply-by-31 chain; with source hash 1, signature hash 2, width 3 and
        // height 4 the steps are 1, 33, 1026 and 31810. A null transformation adds no step at all
        // rather than a zero term, and int overflow wraps silently.
        int result = sourceKey.hashCode();
        result = 31 * result + signatureKey.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        if (transformation != null) {
          result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + resourceClass.hashCode();
        result = 31 * result + options.hashCode();
        value = result;
        break;
      }
      case 9584: {
        // Builds a text form with a label fragment before each field; the fragments come from
        // decoders and loops whose shifts are taken from runtime source values.
        StringBuilder builder = new StringBuilder();
        int mask = MaskSource.value();
        builder.append(StringDecoder3.decodeText("", (short) (mask ^ 0x3c27))).append(sourceKey);

        // Separator texts are decoded code point by code point.
        short signatureShift = (short) (ShiftSource.value() ^ 0x75f5);
        int[] beforeSignature = new int["".length()];
        StringCursor signatureCursor = new StringCursor("");
        int signatureLength = 0;
        // Each code point is shifted down by three times the shift plus its index, so each
        // position gets its own offset.
        while (signatureCursor.hasNext()) {
          int ch = signatureCursor.next();
          CharCodec codec = CharCodec.forChar(ch);
          beforeSignature[signatureLength] =
              codec.fromCode(
                  codec.toCode(ch)
                      - (signatureShift + signatureShift + signatureShift + signatureLength));
          signatureLength++;
        }
        builder.append(new String(beforeSignature, 0, signatureLength)).append(signatureKey);

        int firstOffset = OffsetSource.value();
        int secondOffset = OffsetSource.value();
        builder
            .append(
                StringDecoder4.decodeText(
                    "", (short) (firstOffset ^ 0x615), (short) (secondOffset ^ 0x2e99)))
            .append(width);

        short heightShift = (short) (MaskSource.value() ^ 0x5500);
        int[] beforeHeight = new int["".length()];
        StringCursor heightCursor = new StringCursor("");
        int heightLength = 0;
        while (heightCursor.hasNext()) {
          int ch = heightCursor.next();
          CharCodec codec = CharCodec.forChar(ch);
          // Unlike the other loops, the index is XORed with the shift and not added to it.
          beforeHeight[heightLength] = codec.fromCode((heightLength ^ heightShift) + codec.toCode(ch));
          heightLength++;
        }
        builder.append(new String(beforeHeight, 0, heightLength)).append(height);

        int classMask = MaskSource.value();
        builder
            .append(StringDecoder0.decodeText("", (short) (classMask ^ 0x8f0)))
            .append(resourceClass);

        short transformationShift = (short) (MaskSource.value() ^ 0x5608);
        int[] beforeTransformation = new int["".length()];
        StringCursor transformationCursor = new StringCursor("");
        int transformationLength = 0;
        while (transformationCursor.hasNext()) {
          int ch = transformationCursor.next();
          CharCodec codec = CharCodec.forChar(ch);
          beforeTransformation[transformationLength] =
              codec.fromCode(transformationShift + transformationLength + codec.toCode(ch));
          transformationLength++;
        }
        builder
            .append(new String(beforeTransformation, 0, transformationLength))
            .append(transformation)
            .append('\'');

        int seed = RandomSource.nextInt3();
        value =
            builder
                .append(StringDecoder2.decodeText("", (short) (seed ^ 0x23b1)))
                .append(options)
                .append('}')
                .toString();
        break;
      }
    }
    return value;
  }

  @Override
  public boolean equals(Object o) {
    // The double cast unboxes the Boolean that the equality branch stores.
    return (boolean) (boolean) compute(283588, o);
  }

  @Override
  public int hashCode() {
    // Unboxes the Integer that the hash branch stores.
    return (int) (int) compute(434211);
  }

  @Override
  public String toString() {
    return (String) compute(781082);
  }

  /**
   * Lets callers pass an action code directly; reduced codes without a case return null.
   */
  @Override
  public Object dispatch(int action, Object... args) {
    return compute(action, args);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Writes into the caller's digest; the value that compute returns is ignored.
    compute(440290, messageDigest);
  }
}
