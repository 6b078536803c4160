/*
 * Serves as a composite key whose equality and hash cover eight values: model, signature, width,
 * height, transformations, resource class, data class and options. The constructor passes each
 * reference through ComposeLayoutKt.wrapValue or EventsHistoryScreenKt.lookup before storing it.
 * equals, hashCode, toString and updateDigest all route through one private dispatch that picks a
 * branch from the remainder of the caller's id. The hash is computed lazily and cached in a
 * mutable field.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Map;

public class CacheKey4 implements CacheKey2 {
    public final Object model;
    public final CacheKey2 signature;
    public final int width;
    public final int height;
    public final Map<Class<?>, ImageTransformer<?>> transformations;
    public final Class<?> resourceClass;
    public final Class<?> dataClass;
    public final DecodeOptions options;
    /**
     * Cached hash, where 0 means not yet computed. A key whose true hash is 0 is therefore
     * recomputed on every hashCode call.
     */
    public int hash;

    /**
     * signature, resourceClass and dataClass are passed to a lookup together with a string built
     * at run time, and the other references go through wrapValue. width and height are stored as
     * given, with no range check.
     */
    public CacheKey4(Object model, CacheKey2 signature, int width, int height, Map<Class<?>, ImageTransformer<?>> transformations, Class<?> resourceClass, Class<?> dataClass, DecodeOptions options) {
        this.model = ComposeLayoutKt.wrapValue(model);
        // The signature lookup string is built code point by code point. Each value is shifted by
        // (index × step) XOR seed, and both shorts come from SeedProvider5.
        short signatureSeed = (short) (SeedProvider5.getSeedInt() ^ 0x1ecc);
        short signatureStep = (short) (SeedProvider5.getSeedInt() ^ 0x4008);
        int[] signatureText = new int["".length()];
        CodePointScanner signatureScanner = new CodePointScanner("");
        int signatureLength = 0;
        while (signatureScanner.hasMore()) {
            int codePoint = signatureScanner.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            signatureText[signatureLength] = mapper.fromValue(value + ((signatureLength * signatureStep) ^ signatureSeed));
            signatureLength++;
        }
        this.signature = (CacheKey2) EventsHistoryScreenKt.lookup(signature, new String(signatureText, 0, signatureLength));
        this.width = width;
        this.height = height;
        this.transformations = (Map) ComposeLayoutKt.wrapValue(transformations);
        this.resourceClass = (Class) EventsHistoryScreenKt.lookup(resourceClass, ComposeHelpers.decryptString("", (short) (SeedProvider5.getSeedInt() ^ 0x846)));
        short dataOffset = (short) (SeedProviderB.getSeedInt() ^ 0x6420);
        short dataStep = (short) (SeedProviderB.getSeedInt() ^ 0x7369);
        int[] dataText = new int["".length()];
        CodePointScanner dataScanner = new CodePointScanner("");
        int dataLength = 0;
        while (dataScanner.hasMore()) {
            int codePoint = dataScanner.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Each code point here is reduced by (index × step + offset) XOR a KeyTable entry, and
            // the table is cycled by index modulo its length.
            short key = KeyTable.values[dataLength % KeyTable.values.length];
            int mask = dataLength * dataStep + dataOffset;
            dataText[dataLength] = mapper.fromValue(value - (mask ^ key));
            dataLength++;
        }
        this.dataClass = (Class) EventsHistoryScreenKt.lookup(dataClass, new String(dataText, 0, dataLength));
        this.options = (DecodeOptions) ComposeLayoutKt.wrapValue(options);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(320326, o);
    }

    private Object dispatch(int id, Object... args) {
        Object obj;
        // The branch is chosen by id modulo a divisor derived from RandomSource.nextInt3(). An id
        // whose remainder matches no case returns null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 1930: {
            Object other = args[0];
            boolean same = false;
            // Only objects passing instanceof CacheKey4 can match, so null and other key types
            // give false.
            if (other instanceof CacheKey4) {
                CacheKey4 key = (CacheKey4) other;
                // All eight components must agree. width and height are compared by value and the
                // others with their own equals, matching the fields hashed below so that equal
                // keys hash alike.
                if (model.equals(key.model) && signature.equals(key.signature) && height == key.height
                        && width == key.width && transformations.equals(key.transformations)
                        && resourceClass.equals(key.resourceClass) && dataClass.equals(key.dataClass)
                        && options.equals(key.options)) {
                    same = true;
                }
            }
            obj = same;
            break;
        }
        case 5601:
            if (this.hash == 0) {
                // Uses the usual 31-multiplier fold, for example model hash 1, signature hash 2
                // and width 3 give 1, then 31·1+2=33, then 31·33+3=1026, continuing through the
                // remaining fields.
                int result = this.model.hashCode();
                result = 31 * result + this.signature.hashCode();
                result = 31 * result + width;
                result = 31 * result + height;
                result = 31 * result + transformations.hashCode();
                result = 31 * result + resourceClass.hashCode();
                result = 31 * result + dataClass.hashCode();
                // The stored value is reused until the object dies. The fields are final, but
                // mutation inside model or the map would not refresh it.
                this.hash = 31 * result + options.hashCode();
            }
            obj = (Integer) this.hash;
            break;
        case 9584: {
            // Builds the text in fixed order: model, width, height, resourceClass, dataClass,
            // signature, hash, transformations, options. Each value is preceded by a label that is
            // built at run time or fetched from a helper.
            StringBuilder sb = new StringBuilder();
            short modelOffset = (short) (SeedHolder.seedKey() ^ 0x17bb);
            short modelShift = (short) (SeedHolder.seedKey() ^ 0x7b38);
            int[] modelLabel = new int["".length()];
            CodePointScanner modelScanner = new CodePointScanner("");
            int modelLength = 0;
            while (modelScanner.hasMore()) {
                int codePoint = modelScanner.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                // This label's code points are each adjusted by a seed-derived shift minus an
                // offset plus the index.
                modelLabel[modelLength] = mapper.fromValue(mapper.toValue(codePoint) - (modelOffset + modelLength) + modelShift);
                modelLength++;
            }
            sb.append(new String(modelLabel, 0, modelLength));
            sb.append(model);
            short widthOffset = (short) (SeedHolder.seedKey() ^ 0x825);
            short widthShift = (short) (SeedHolder.seedKey() ^ 0x16ec);
            int[] widthLabel = new int["".length()];
            CodePointScanner widthScanner = new CodePointScanner("");
            int widthLength = 0;
            while (widthScanner.hasMore()) {
                int codePoint = widthScanner.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                widthLabel[widthLength] = mapper.fromValue(widthOffset + widthLength + value - widthShift);
                widthLength++;
            }
            sb.append(new String(widthLabel, 0, widthLength));
            sb.append(width);
            sb.append(BoundServiceConnection.lookup("", (short) (PcgRandom.getSeedInt() ^ 0x6191)));
            sb.append(height);
            short resourceOffset = (short) (SeedProviderB.getSeedInt() ^ 0x1fe1);
            int[] resourceClassLabel = new int["".length()];
            CodePointScanner resourceScanner = new CodePointScanner("");
            int resourceLength = 0;
            while (resourceScanner.hasMore()) {
                int codePoint = resourceScanner.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                resourceClassLabel[resourceLength] = mapper.fromValue(value - (resourceOffset + resourceOffset + resourceOffset + resourceLength));
                resourceLength++;
            }
            sb.append(new String(resourceClassLabel, 0, resourceLength));
            sb.append(resourceClass);
            short dataSeed = (short) (PcgRandom.getSeedInt() ^ 0x3275);
            short dataStep = (short) (PcgRandom.getSeedInt() ^ 0x4136);
            int[] dataClassLabel = new int["".length()];
            CodePointScanner dataScanner = new CodePointScanner("");
            int dataLength = 0;
            while (dataScanner.hasMore()) {
                int codePoint = dataScanner.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                dataClassLabel[dataLength] = mapper.fromValue(mapper.toValue(codePoint) - ((dataLength * dataStep) ^ dataSeed));
                dataLength++;
            }
            sb.append(new String(dataClassLabel, 0, dataLength));
            sb.append(dataClass);
            sb.append(LookupMessages.decryptString("", (short) (SeedProvider5.getSeedInt() ^ 0x30ea)));
            sb.append(signature);
            sb.append(InstallationIdResolver.decrypt("", (short) (PcgRandom.getSeedInt() ^ 0x79ac)));
            // Appends the cached field rather than calling hashCode(), so this prints 0 until
            // hashCode has run once.
            sb.append(hash);
            short transformationsOffset = (short) (SeedSource.getSeed() ^ 0x358b);
            int[] transformationsLabel = new int["".length()];
            CodePointScanner transformationsScanner = new CodePointScanner("");
            int transformationsLength = 0;
            while (transformationsScanner.hasMore()) {
                int codePoint = transformationsScanner.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                transformationsLabel[transformationsLength] = mapper.fromValue(transformationsOffset + transformationsLength + mapper.toValue(codePoint));
                transformationsLength++;
            }
            sb.append(new String(transformationsLabel, 0, transformationsLength));
            sb.append(transformations);
            sb.append(LoadRequest.decode("", (short) (RandomSource.nextInt3() ^ 0x5d32)));
            sb.append(options);
            // Character 125 is '}', which closes the text.
            sb.append((char) 125);
            obj = sb.toString();
            break;
        }
        case 11680: {
            MessageDigest digest = (MessageDigest) args[0];
            // The digest branch throws UnsupportedOperationException without writing anything to
            // the digest.
            throw new UnsupportedOperationException();
        }
        default:
            return null;
        }
        return obj;
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(899559);
    }

    @Override
    public String toString() {
        return (String) dispatch(230012);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest digest) {
        dispatch(868900, digest);
    }

    @Override
    public Object call(int n, Object... args) {
        // Lets code outside the class reach any dispatch branch by id, bypassing the typed
        // overrides.
        return dispatch(n, args);
    }
}
