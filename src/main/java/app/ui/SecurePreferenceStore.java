/*
 * Stores two byte arrays as one encrypted preference entry and reads each of them back. The
 * constructor checks the fixed AES-256 master key spec and creates that key in the key store if
 * its alias is absent. It then builds two Tink keysets wrapped by that master key and obtains the
 * plain SharedPreferences through a reflective call on the context. It wraps those preferences in
 * EncryptedSharedPreferences and writes both arrays, hex-encoded in one JSON object, under
 * prefKey. The getters route through dispatch, which reads that JSON back from the same prefs and
 * turns one field back into bytes, or returns null.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurePreferenceStore
{
    /**
     * Alias of the key store master key, copied from the spec once the key is known to exist; it
     * also forms the master key URI for both keysets.
     */
    public String keystoreAlias;
    /**
     * Encrypted view over the underlying preferences file, assigned at the end of the constructor
     * and read by both dispatch cases; a null value makes those cases return null.
     */
    public SharedPreferences prefs;
    /**
     * Name of the single preference entry that holds the JSON object with both hex-encoded arrays.
     */
    public final String prefKey;

    /**
     * Any call to the no-argument constructor fails with IllegalAccessException, so instances come
     * only from the four-argument constructor.
     */
    public SecurePreferenceStore() throws IllegalAccessException
    {
        throw new IllegalAccessException(RestartHelper.decodeString("", (short) (RandomSource.nextInt3() ^ 0x53e4), (short) (RandomSource.nextInt3() ^ 0x1d65)));
    }

    public SecurePreferenceStore(String prefKey, byte[] firstBytes, byte[] secondBytes, Context context)
    throws Throwable
    {
        this.prefKey = prefKey;
        // Every check below reads this one fixed spec, so a mismatch fails with
        // IllegalArgumentException before any key, keyset or file is touched.
        KeyGenParameterSpec spec = MasterKeys.AES256_GCM_SPEC;
        // The master key spec must match the expected AES-256 GCM configuration
        if (spec.getKeySize() != 256)
        {
            String sizePrefix = RestartHelper.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0x188), (short) (PcgRandom.getSeedInt() ^ 0x41a8));
            int keySize = spec.getKeySize();
            int sizeSeed = HashConstants.getHash();
            // The message is the decoded prefix, then the actual key size in bits, then a decoded
            // suffix.
            throw new IllegalArgumentException(sizePrefix + keySize + CountryOfResidenceScreen.decodeString("", (short) (~9246 & sizeSeed | ~sizeSeed & 0x241e), (short) (HashConstants.getHash() ^ 0x11f7)));
        }
        String[] blockModes = spec.getBlockModes();
        String[] expectedBlockModes = new String[1];
        int modeSeed = HashConstants.getHash();
        int modeMaskSeed = HashConstants.getHash();
        // Each mask here has the form (s | c) & (~s | ~c), which is s ^ c; for example s = 6, c =
        // 3 gives 7 & ~2 = 5, the same as 6 ^ 3.
        expectedBlockModes[0] = CountryOfResidenceScreen.decodeString("", (short) ((modeSeed | 0x3ebb) & (~modeSeed | ~16059)), (short) (~17881 & modeMaskSeed | ~modeMaskSeed & 0x45d9));
        // Arrays.equals needs exactly one block mode, equal to the decoded name, so a spec with
        // extra modes also fails.
        if (!Arrays.equals(blockModes, expectedBlockModes))
        {
            int modeMessageSeed = HashConstants.getHash();
            String message = OverviewScreenKt.decodeString("", (short) (~12581 & modeMessageSeed | ~modeMessageSeed & 0x3125)) + Arrays.toString(spec.getBlockModes());
            throw new IllegalArgumentException(message);
        }
        // Three is PURPOSE_ENCRYPT (1) combined with PURPOSE_DECRYPT (2); any other purpose set is
        // rejected with its numeric value appended.
        if (spec.getPurposes() != 3)
        {
            StringBuilder stringbuilder2 = new StringBuilder();
            short purposeKey = (short) (PcgRandom.getSeedInt() ^ 0x57f9);
            // The output array is sized to the source length, and each code point read by the
            // cursor fills one slot in order.
            int[] purposeCodePoints = new int["".length()];
            StringCursor purposeCursor = new StringCursor("");
            int purposeLength = 0;
            while (purposeCursor.hasMore())
            {
                int codePoint = purposeCursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int offset = codec.offsetOf(codePoint);
                short keyPart = CharKey.KEYS[purposeLength % CharKey.KEYS.length];
                int mask = purposeKey + purposeKey + purposeLength;
                // This yields the KEYS entry XOR (2 * purposeKey + index), and that value is added
                // to the code point offset.
                int mixed = (keyPart | mask) & (~keyPart | ~mask);
                // (a & b) + (a | b) equals a + b; for example a = 5, b = 3 gives 1 + 7 = 8.
                purposeCodePoints[purposeLength] = codec.toChar((mixed & offset) + (mixed | offset));
                purposeLength++;
            }
            throw new IllegalArgumentException(stringbuilder2.append(new String(purposeCodePoints, 0, purposeLength)).append(spec.getPurposes()).toString());
        }
        String[] encryptionPaddings = spec.getEncryptionPaddings();
        short paddingKey = (short) (HashConstants.getHash() ^ 0x5368);
        int[] paddingCodePoints = new int["".length()];
        StringCursor paddingCursor = new StringCursor("");
        int paddingLength = 0;
        while (paddingCursor.hasMore())
        {
            int codePoint = paddingCursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            // Each offset is reduced by purposeKey-style addition of paddingKey plus the index, so
            // position 2 with key 10 is lowered by 12.
            paddingCodePoints[paddingLength] = codec.toChar(codec.offsetOf(codePoint) - ((paddingKey & paddingLength) + (paddingKey | paddingLength)));
            int carry = 1;
            // This loop adds 1 without using +: for length 3 the steps give sum 2 with carry 2,
            // then sum 0 with carry 4, then sum 4 with carry 0, ending at 4.
            while (carry != 0)
            {
                int sum = paddingLength ^ carry;
                carry = (paddingLength & carry) << 1;
                paddingLength = sum;
            }
        }
        // The spec must list exactly one encryption padding, equal to the string just decoded.
        if (!Arrays.equals(encryptionPaddings, new String[] { new String(paddingCodePoints, 0, paddingLength) }))
        {
            StringBuilder stringbuilder3 = new StringBuilder();
            int paddingBaseSeed = MersenneTwister.nextInt();
            short paddingBase = (short) (~11731 & paddingBaseSeed | ~paddingBaseSeed & 0x2dd3);
            int paddingStepSeed = MersenneTwister.nextInt();
            short paddingStep = (short) ((paddingStepSeed | 0xcc1) & (~paddingStepSeed | ~3265));
            int[] messageCodePoints = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasMore())
            {
                int codePoint = messageCursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int offset = codec.offsetOf(codePoint);
                // The shift is paddingBase plus the index, the offset is added to it, and the
                // carry loop then adds paddingStep.
                int shift = (paddingBase & messageLength) + (paddingBase | messageLength);
                int total = (shift & offset) + (shift | offset);
                int carry = paddingStep;
                while (carry != 0)
                {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                messageCodePoints[messageLength] = codec.toChar(total);
                messageLength++;
            }
            throw new IllegalArgumentException(stringbuilder3.append(new String(messageCodePoints, 0, messageLength)).append(Arrays.toString(spec.getEncryptionPaddings())).toString());
        }
        // A spec that needs user authentication on every use (validity below one second) is
        // rejected, because the key is used later with no user prompt.
        if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1)
        {
            short authBase = (short) (HashConstants.getHash() ^ 0x4a38);
            int authStepSeed = HashConstants.getHash();
            short authStep = (short) ((authStepSeed | 0x68ac) & (~authStepSeed | ~26796));
            int[] authCodePoints = new int["".length()];
            StringCursor authCursor = new StringCursor("");
            int authLength = 0;
            while (authCursor.hasMore())
            {
                int codePoint = authCursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int offset = codec.offsetOf(codePoint);
                short keyPart = CharKey.KEYS[authLength % CharKey.KEYS.length];
                // The mask is index * authStep + authBase; it is XORed with the cycling KEYS entry
                // and subtracted from the offset.
                int mask = authLength * authStep + authBase;
                authCodePoints[authLength] = codec.toChar(offset - ((keyPart | mask) & (~keyPart | ~mask)));
                int carry = 1;
                while (carry != 0)
                {
                    int sum = authLength ^ carry;
                    carry = (authLength & carry) << 1;
                    authLength = sum;
                }
            }
            throw new IllegalArgumentException(new String(authCodePoints, 0, authLength));
        }
        else
        {
            String keystoreAlias = spec.getKeystoreAlias();
            int storeTypeSeed = HashConstants.getHash();
            int storeTypeMaskSeed = HashConstants.getHash();
            // The key store type comes from a decoded name, and load(null) must run before any
            // alias lookup on that store.
            KeyStore keyStore = KeyStore.getInstance(TypographyComposables.decodeString("", (short) ((storeTypeSeed | 0x2b47) & (~storeTypeSeed | ~11079)), (short) (~13062 & storeTypeMaskSeed | ~storeTypeMaskSeed & 0x3306)));
            keyStore.load(null);
            // Generate the master key when the key store does not hold the alias yet
            if (!keyStore.containsAlias(keystoreAlias))
            {
                int good = SeedHolder.seedKey();
                short algorithmBase = (short) (~17239 & good | ~good & 0x4357);
                short algorithmOffset = (short) (SeedHolder.seedKey() ^ 0x4bd1);
                int[] algorithmCodePoints = new int["".length()];
                StringCursor algorithmCursor = new StringCursor("");
                int algorithmLength = 0;
                while (algorithmCursor.hasMore())
                {
                    int codePoint = algorithmCursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    // Each code point becomes offset + algorithmBase + index - algorithmOffset.
                    int shift = (algorithmBase & algorithmLength) + (algorithmBase | algorithmLength);
                    algorithmCodePoints[algorithmLength] = codec.toChar((shift & offset) + (shift | offset) - algorithmOffset);
                    int carry = 1;
                    while (carry != 0)
                    {
                        int sum = algorithmLength ^ carry;
                        carry = (algorithmLength & carry) << 1;
                        algorithmLength = sum;
                    }
                }
                String algorithm = new String(algorithmCodePoints, 0, algorithmLength);
                short providerKey = (short) (SeededRandom2.nextSecureInt() ^ 0x6c3e);
                int[] providerCodePoints = new int["".length()];
                StringCursor providerCursor = new StringCursor("");
                int providerLength = 0;
                while (providerCursor.hasMore())
                {
                    int codePoint = providerCursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    // (k & k) + (k | k) is 2 * k, so each code point is lowered by twice
                    // providerKey plus its index.
                    providerCodePoints[providerLength] = codec.toChar(codec.offsetOf(codePoint) - ((providerKey & providerKey) + (providerKey | providerKey) + providerLength));
                    providerLength++;
                }

                // Both the algorithm and the provider name come from the decoded strings above;
                // init(spec) makes the new key carry the spec's alias, size, mode and purposes.
                KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm, new String(providerCodePoints, 0, providerLength));
                keyGenerator.init(spec);
                keyGenerator.generateKey();
            }
            this.keystoreAlias = spec.getKeystoreAlias();
            // The same file name holds both Tink keysets and is also the backing file wrapped by
            // EncryptedSharedPreferences below.
            String fileName = UuidValidator.getPrefix();
            String masterKeyAlias = this.keystoreAlias;

            EncryptedSharedPreferences.PrefKeyEncryptionScheme prefKeyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme prefValueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // Tink's primitives have to be registered before the keyset managers below build
            // handles or primitives.
            TinkConfig.register();
            AndroidKeysetManager.Builder keyKeysetBuilder = new AndroidKeysetManager.Builder()
                    .withKeyTemplate(prefKeyEncryptionScheme.getKeyTemplate());
            int keysetSeed = SeedRandom.nextInt();
            // The mask is XOR with 0xffff9e9b, and the cast keeps only its low 16 bits.
            short keysetKey = (short) ((keysetSeed | 0xffff9e9b) & (~keysetSeed | ~-24933));
            int[] keysetCodePoints = new int["".length()];
            StringCursor keysetCursor = new StringCursor("");
            int keysetLength = 0;
            while (keysetCursor.hasMore())
            {
                int codePoint = keysetCursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int offset = codec.offsetOf(codePoint);
                int doubled = keysetKey;
                int doubleCarry = keysetKey;
                // Adds keysetKey to itself with carries, so doubled ends as 2 * keysetKey; for key
                // 2 the loop gives 4.
                while (doubleCarry != 0)
                {
                    int sum = doubled ^ doubleCarry;
                    doubleCarry = (doubled & doubleCarry) << 1;
                    doubled = sum;
                }
                int shift = doubled + keysetKey;
                int indexCarry = keysetLength;
                // Adds the index, so the shift is 3 * keysetKey + index; key 2 at index 4 gives
                // 10, which is subtracted from the offset.
                while (indexCarry != 0)
                {
                    int sum = shift ^ indexCarry;
                    indexCarry = (shift & indexCarry) << 1;
                    shift = sum;
                }
                keysetCodePoints[keysetLength] = codec.toChar(offset - shift);
                keysetLength++;
            }
            // The key keyset is kept in the preferences file under the decoded entry name, and the
            // value keyset uses a different entry name in the same file.
            AndroidKeysetManager.Builder keyKeysetPrefBuilder = keyKeysetBuilder.withSharedPref(context, new String(keysetCodePoints, 0, keysetLength), fileName);
            int uriSeed = MersenneTwister.nextInt();
            String masterKeyUriPrefix = ArrowKey.decodeShort("", (short) (~20894 & uriSeed | ~uriSeed & 0x519e), (short) (MersenneTwister.nextInt() ^ 0x69fd));
            // The master key URI is the decoded prefix plus the alias checked above, so the key
            // store key wraps this keyset at rest.
            KeysetHandle studentHandle = keyKeysetPrefBuilder
                    .withMasterKeyUri(masterKeyUriPrefix + masterKeyAlias)
                    .build()
                    .getKeysetHandle();

            // The value keyset is built the same way, but from the AES256-GCM value template.
            KeysetHandle trainerHandle = new AndroidKeysetManager.Builder()
                    .withKeyTemplate(prefValueEncryptionScheme.getKeyTemplate())
                    .withSharedPref(context, PhotoPickerScreen.decodeString("", (short) (MersenneTwister.nextInt() ^ 0x3058)), fileName)
                    .withMasterKeyUri(masterKeyUriPrefix + masterKeyAlias)
                    .build()
                    .getKeysetHandle();

            // Names are encrypted deterministically so the same preference name always maps to the
            // same stored key, which lets lookups work, while values use randomized AEAD.
            DeterministicAead deterministicAead = studentHandle.getPrimitive(DeterministicAead.class);
            Aead aead = trainerHandle.getPrimitive(Aead.class);

            int classSeed = PcgRandom.getSeedInt();
            // The class, the first parameter type and the method name are all found by name at run
            // time, so getMethod fails with a reflection exception if any of them does not
            // resolve.
            Class<?> connectorUtil = Class.forName(ScaffoldHelpers.decodeString("", (short) (~17595 & classSeed | ~classSeed & 0x44bb)));
            Class<?>[] parameterTypes = new Class[2];
            int parameterSeed = PcgRandom.getSeedInt();
            short parameterKey = (short) ((parameterSeed | 0x354) & (~parameterSeed | ~852));
            int[] parameterCodePoints = new int["".length()];
            StringCursor parameterCursor = new StringCursor("");
            int parameterLength = 0;
            while (parameterCursor.hasMore())
            {
                int codePoint = parameterCursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int offset = codec.offsetOf(codePoint);
                int total = parameterKey;
                int indexCarry = parameterLength;
                while (indexCarry != 0)
                {
                    int sum = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = sum;
                }
                // Adds the code point offset with carries, giving parameterKey + index + offset
                // for each output code point.
                while (offset != 0)
                {
                    int sum = total ^ offset;
                    offset = (total & offset) << 1;
                    total = sum;
                }
                parameterCodePoints[parameterLength] = codec.toChar(total);
                // (n & 1) + (n | 1) equals n + 1; for n = 2 it gives 0 + 3 = 3.
                parameterLength = (parameterLength & 1) + (parameterLength | 1);
            }
            parameterTypes[0] = Class.forName(new String(parameterCodePoints, 0, parameterLength));
            parameterTypes[1] = int.class;

            // The arguments match the (resolved class, int) signature, passing the shared file
            // name and zero.
            Object[] args = new Object[]{
                    fileName,
                    0
            };

            short word5 = (short) (SeedProviderB.nextSeed() ^ 0x48e0);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;

            while (cursor.hasMore()) {

                int codePoint = cursor.nextCodePoint();
                FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                int charCode = codec.offsetOf(codePoint);

                // (~i & w | ~w & i) is i ^ w, so each offset is lowered by index XOR word5.
                chars[index] = codec.toChar(charCode - (~index & word5 | ~word5 & index));
                index++;
            }

            String nameX = new String(chars, 0, index);
            // getMethod finds only public methods, including inherited ones, whose parameters
            // match both types exactly.
            Method method = connectorUtil.getMethod(nameX, parameterTypes);

            Object invoked;
            try {
                method.setAccessible(true);
                // The call runs on the context, so the resolved method must apply to the context's
                // class or invoke throws IllegalArgumentException.
                invoked = method.invoke(context, args);
            } catch (InvocationTargetException ite) {
                // Unwrapping InvocationTargetException rethrows the method's own failure to the
                // caller, which the constructor's throws Throwable allows.
                throw ite.getCause();
            }

            // The reflective result must be a SharedPreferences, or this cast throws
            // ClassCastException.
            SharedPreferences original = (SharedPreferences) invoked;
            // The constructor takes the value AEAD before the deterministic one, matching the two
            // keysets built above.
            this.prefs = new EncryptedSharedPreferences(fileName, masterKeyAlias, original, aead, deterministicAead);

            this.prefs.edit();
            SharedPreferences.Editor editor = this.prefs.edit();
            // Both arrays go in as hex strings under two decoded field names in one JSON object,
            // so they are written and read together.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(
                    ActivityDetailHandler.decodeString("", (short) (SeedHolder.seedKey() ^ 0x1234), (short) (SeedHolder.seedKey() ^ 0x31a7)),
                    HexCodec3.toHex(firstBytes)
            );
            jsonObject.put(
                    NoticeComposables.decodeString("", (short) (HashConstants.getHash() ^ 0x1a2d)),
                    HexCodec3.toHex(secondBytes)
            );
            // This overwrites any earlier entry under prefKey, and apply() queues the write
            // without waiting for it to reach disk.
            editor.putString(prefKey, jsonObject.toString());
            editor.apply();
        }
    }

    /**
     * Takes the key modulo a value derived from RandomSource.nextInt3(); a result of 1 or 2 reads
     * one hex field from the stored JSON and returns it as bytes. Any other result, a null prefs,
     * a missing or empty entry, or a JSON failure ends at the final return null.
     */
    private Object dispatch(int key, Object... args0) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                int accessCode = MersenneTwister.nextInt();
                // The decoded name is the JSON field whose hex value this case turns into bytes.
                String name = ComposeHelpers.decryptString("", (short) ((accessCode | 0x771e) & (~accessCode | ~30494)));
                SharedPreferences preferences = this.prefs;
                short word0 = (short) (SeedProviderB.nextSeed() ^ 0x46a0);
                short word4 = (short) (SeedProviderB.nextSeed() ^ 0x682b);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;

                while (cursor.hasMore()) {

                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int charCode = codec.offsetOf(codePoint);
                    short wordFK = CharKey.KEYS[index % CharKey.KEYS.length];
                    int wordIdx = index * word4 + word0;
                    // Each offset is lowered by KEYS[index] XOR (index * word4 + word0).
                    chars[index] = codec.toChar(charCode - ((wordFK | wordIdx) & (~wordFK | ~wordIdx)));
                    index = (index & 1) + (index | 1);
                }
                new String(chars, 0, index);

                // With no preferences there is nothing to read, so this case breaks out and the
                // method returns null.
                if (preferences == null) {
                    int word1 = RandomSource.nextInt3();
                    short word7 = (short) ((word1 | 0x7c76) & (~word1 | ~31862));
                    short word9 = (short) (RandomSource.nextInt3() ^ 0x3510);
                    int[] chars3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int k3 = 0;
                    while (stringCursor3.hasMore()) {
                        int codePoint3 = stringCursor3.nextCodePoint();
                        FieldCodec effCodec3 = FieldCodec.forCodePoint(codePoint3);
                        // Each offset is lowered by word7 plus the index, and word9 is then added
                        // with the (a & b) + (a | b) sum.
                        int shifted = effCodec3.offsetOf(codePoint3) - (word7 + k3);
                        chars3[k3] = effCodec3.toChar((shifted & word9) + (shifted | word9));
                        k3 = (k3 & 1) + (k3 | 1);
                    }
                    new String(chars3, 0, k3);
                    break;
                }

                Object[] formatArgs = new Object[1];
                // An absent entry reads as the empty string, and the check below turns that into a
                // null result.
                String stored = preferences.getString(this.prefKey, "");
                formatArgs[0] = stored;
                int formatSeed = SeedProviderB.nextSeed();
                String.format(FormatText.decodeString("", (short) ((formatSeed | 0x1840) & (~formatSeed | ~6208)), (short) (SeedProviderB.nextSeed() ^ 0x33b4)), formatArgs);
                if (stored.isEmpty()) {
                    break;
                }
                try {
                    JSONObject jsonObject = new JSONObject(stored);
                    int word2 = RandomSource.nextInt3();
                    short word5 = (short) ((word2 | 0x6d17) & (~word2 | ~27927));
                    int[] chars1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int index1 = 0;

                    while (cursor1.hasMore()) {

                        int codePoint1 = cursor1.nextCodePoint();
                        FieldCodec codec1 = FieldCodec.forCodePoint(codePoint1);
                        int charCode1 = codec1.offsetOf(codePoint1);
                        int doubled = (word5 & word5) + (word5 | word5);
                        // The subtracted amount is 2 * word5 plus the index; for word5 = 3 at
                        // index 1 that is 7.
                        chars1[index1] = codec1.toChar(charCode1 - ((doubled & index1) + (doubled | index1)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index1 ^ carry;
                            carry = (index1 & carry) << 1;
                            index1 = sum;
                        }
                    }

                    String format = new String(chars1, 0, index1);

                    String.format(format, jsonObject.getString(name));
                    // getString throws JSONException when the field is missing, which sends
                    // control to the catch block below.
                    return HexCodec3.fromHex(jsonObject.getString(name));
                } catch (JSONException e) {
                    // A stored string that cannot be parsed, or that lacks the field, is deleted
                    // so later reads see an empty entry and return null.
                    e.printStackTrace();

                    SharedPreferences.Editor editor = this.prefs.edit();
                    editor.remove(this.prefKey);
                    editor.apply();
                }
                break;
            }

            // Follows the same steps as case 1 but reads the JSON field whose name is decoded
            // further below.
            case 2: {
                SharedPreferences preferences = this.prefs;
                int word13 = RandomSource.nextInt3();
                PlacesScreenKt.decodeString("", (short) (~12093 & word13 | ~word13 & 0x2f3d));
                if (preferences == null) {
                    int magic = SeedHolder.seedKey();
                    short base = (short) (~16071 & magic | ~magic & 0x3ec7);
                    short step = (short) (SeedHolder.seedKey() ^ 0x6dd);
                    int[] chars10 = new int["".length()];
                    StringCursor sc = new StringCursor("");
                    int i = 0;
                    while (sc.hasMore()) {
                        int cp = sc.nextCodePoint();
                        FieldCodec fc = FieldCodec.forCodePoint(cp);
                        // Java gives * a higher precedence than ^, so the subtracted amount is (i
                        // * step) XOR base.
                        chars10[i] = fc.toChar(fc.offsetOf(cp) - (i * step ^ base));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = i ^ carry;
                            carry = (i & carry) << 1;
                            i = sum;
                        }
                    }
                    new String(chars10, 0, i);
                    break;
                }

                String stored = preferences.getString(this.prefKey, "");
                int hash = HashConstants.getHash();
                short word12 = (short) (~24020 & hash | ~hash & 0x5dd4);
                int[] chars5 = new int["".length()];
                StringCursor stringCursor5 = new StringCursor("");
                int k5 = 0;
                while (stringCursor5.hasMore()) {
                    int codePoint5 = stringCursor5.nextCodePoint();
                    FieldCodec effCodec5 = FieldCodec.forCodePoint(codePoint5);
                    int cpIndex5 = effCodec5.offsetOf(codePoint5);
                    // Each offset is raised by word12 XOR the index.
                    chars5[k5] = effCodec5.toChar((word12 ^ k5) + cpIndex5);
                    k5 = (k5 & 1) + (k5 | 1);
                }

                String.format(new String(chars5, 0, k5), stored);
                if (stored.isEmpty()) {
                    break;
                }
                try {
                    JSONObject jsonObject1 = new JSONObject(stored);

                    short formatKey = (short) (SeededRandom2.nextSecureInt() ^ 0x395e);
                    int[] formatCodePoints = new int["".length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasMore()) {
                        int codePoint = formatCursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        int doubled = (formatKey & formatKey) + (formatKey | formatKey);
                        int tripled = (doubled & formatKey) + (doubled | formatKey);
                        // The shift is 3 * formatKey plus the index; for key 2 at index 1 it is 7,
                        // then added to the offset.
                        int shift = (tripled & formatLength) + (tripled | formatLength);
                        formatCodePoints[formatLength] = codec.toChar((shift & offset) + (shift | offset));
                        formatLength++;
                    }
                    String format = new String(formatCodePoints, 0, formatLength);

                    int seed2 = SeededRandom2.nextSecureInt();
                    short word16 = (short) ((seed2 | 0xac2) & (~seed2 | ~2754));
                    int[] chars7 = new int["".length()];
                    StringCursor stringCursor7 = new StringCursor("");
                    int k7 = 0;

                    while (stringCursor7.hasMore()) {
                        int codePoint7 = stringCursor7.nextCodePoint();
                        FieldCodec effCodec7 = FieldCodec.forCodePoint(codePoint7);
                        // Each offset is raised by word16 plus its index.
                        chars7[k7] = effCodec7.toChar(word16 + k7 + effCodec7.offsetOf(codePoint7));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = k7 ^ carry;
                            carry = (k7 & carry) << 1;
                            k7 = sum;
                        }
                    }

                    Object[] set = new Object[1];
                    String pe = new String(chars7, 0, k7);
                    // getString here throws JSONException if the decoded field is absent, even
                    // though only the later field is returned.
                    set[0] = jsonObject1.getString(pe);
                    String.format(format, set);

                    int good = SeedHolder.seedKey();
                    short valueKey = (short) (~26819 & good | ~good & 0x68c3);
                    int[] valueCodePoints = new int["".length()];
                    StringCursor valueCursor = new StringCursor("");
                    int valueLength = 0;
                    while (valueCursor.hasMore()) {
                        int codePoint = valueCursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        // Each offset is lowered by valueKey XOR the index, giving the name of the
                        // field returned as bytes.
                        valueCodePoints[valueLength] = codec.toChar(codec.offsetOf(codePoint) - (valueKey ^ valueLength));
                        valueLength++;
                    }

                    return HexCodec3.fromHex(jsonObject1.getString(new String(valueCodePoints, 0, valueLength)));
                } catch (JSONException e2) {
                    // A JSON failure is handled as in case 1: the entry under prefKey is removed
                    // and null is returned.
                    e2.printStackTrace();

                    SharedPreferences.Editor editor1 = this.prefs.edit();
                    editor1.remove(this.prefKey);
                    editor1.apply();
                }
                break;
            }
        }

        return null;
    }

    /**
     * Public entry point that passes any key straight to dispatch and returns its result
     * unchanged.
     */
    public Object invoke(int key, Object... args0) {
        return dispatch(key, args0);
    }

    public byte[] getFirstBytes()
    {
        // Returns the decoded bytes, or null when the entry is absent, empty or malformed, or when
        // the fixed key falls outside cases 1 and 2.
        return (byte[]) dispatch(1004173);
    }

    public byte[] getSecondBytes()
    {
        // Uses its own fixed key, so it may reach a different case than getFirstBytes, and it
        // returns null under the same conditions.
        return (byte[]) dispatch(489842);
    }
}
