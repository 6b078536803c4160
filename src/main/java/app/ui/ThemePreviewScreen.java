/*
 * Gathers static helpers and a Compose preview entry point on a SessionCallbackBase subclass. The
 * main helper, readBlock, reads a fixed-size little-endian footer that ends at a file offset and
 * checks two magic longs and a size. It then reads the whole block before that offset and confirms
 * that the block's leading long repeats the size. Other helpers check an error-handler hook,
 * create builders and read a Boolean from Compose state. ThemePreview wraps the app theme around
 * preview content and registers itself for recomposition.
 */
package app.ui;

import android.util.Pair;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fendaria.appco.dexpolarisui.theme.ThemeKt;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ThemePreviewScreen extends SessionCallbackBase {

    /**
     * Public mutable seeds, fixed at load; any code may read or overwrite them.
     */
    public static long seedLow = -3029755663834015785L;
    public static long seedHigh = 1577321883966341961L;
    public static long seedMid = -1221965979403477668L;
    public static long seedOuter = -8241002408341274697L;
    public static double tolerance;
    public static int tick;
    public static long seedInner = -4592979584110982903L;
    public static long seedFinal = -4547113800637756442L;
    public final BundleHelper bundleHelper;

    static {
        // Only tolerance is set here; tick starts at zero by default.
        tolerance = 1.0E-9d;
    }

    public ThemePreviewScreen(BundleHelper bundle) {
        super();
        // Keeps the given helper; the static helpers in this class cannot reach it.
        this.bundleHelper = bundle;
    }

    public static boolean isTraceEnabled() {
        // Reads the hook once into a local, so a concurrent change cannot swap it between the null
        // check and the call.
        Dispatchable5 handler = RxHooks.errorHandler;
        if (handler == null) {
            return false;
        }
        try {
            return handler.check();
        } catch (Throwable e) {
            // Any failure from check, checked or not, is rethrown as whatever
            // ExceptionHelper2.wrap returns.
            throw ExceptionHelper2.wrap(e);
        }
    }

    public static MapBuilder2 create(int i) {
        // Returns a new raw-typed MapBuilder2 built with i.
        return new MapBuilder2<>(i);
    }

    public static SensorReadingBuilder toReadingBuilder(GlucoseReading2 glucoseReading) {
        // Delegates to the reading's own toBuilder, so a null reading throws NullPointerException.
        return glucoseReading.toBuilder();
    }

    public static final boolean readFlag(MutableState state) {
        // Unboxes the state's value, so a null value throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        return (Boolean)state.getValue();
    }

    /**
     * Reads the block that ends at the given offset, after checking the footer's magic and size fields.
     */
    public static Pair readBlock(RandomAccessFile randomAccessFile, long offset) throws ZipException2, IOException {
        // Offsets below a fixed threshold go straight to the exception at the end of the method,
        // whose message carries the offset.
        if (offset >= ((~1056498319544718012L & 0x695c4965d14f16a6L | ~7592023773491959462L & 0xea96f9fc24292bcL)
                ^ 0x67f526fa130d843aL)) {
            // The mask expression reduces to the XOR of two fixed ints, giving the footer length,
            // and the footer is read so it ends exactly at offset.
            ByteBuffer footer = ByteBuffer.allocate((0x5205f858 | 0x5205f840) & (~1376122968 | ~1376122944));
            // Little-endian order governs every getLong below, all of which use absolute indexes.
            footer.order(ByteOrder.LITTLE_ENDIAN);
            randomAccessFile.seek(offset - footer.capacity());
            randomAccessFile.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
            int seed = PcgRandom.getSeedInt();
            // The first magic long sits at an index taken from a PcgRandom value XORed with a
            // mask.
            long magicLow = footer.getLong(~947722802 & seed | ~seed & 0x387d1a32);
            long key = MersenneTwister.nextLong();
            long mask = (0x274aa35b292ca427L | 0x22011de296b8dbeL) & (~2831254927683920935L | ~153142033205923262L);
            // Both magic checks must pass; any mismatch falls through to the exception after this
            // block.
            if (magicLow == (~mask & key | ~key & mask) && footer.getLong((0x2a18fa08 | 0x2a18fa18) & (~706279944 | ~706279960))
                    == (~7257762707716073843L & 0x568ce0d1da110531L | ~6236606775912629553L & 0x64b8c0bab97e6973L)) {
                // The footer's first long is the block size, which must be at least the footer
                // length and at most a bound derived from MersenneTwister.
                long blockSize = footer.getLong(0);
                if (blockSize >= footer.capacity() && blockSize <= (MersenneTwister.nextLong() ^ (0x30a1a919ba48c93fL ^ 0x35ac72cfe5bb4f10L))) {
                    long base = ~3166906364297554225L & 0x67a33cdf48209708L | ~7467879536795883272L & 0x2bf31c8f30e12931L;
                    // total starts at a fixed constant before the block size is added, and the sum
                    // is then cut to an int, the byte count read before offset.
                    long total = (base | 0x4c50205078c1be31L) & (~base | ~5498930675014811185L);
                    // Adds the block size by carry propagation.
                    long addend = blockSize;
                    while (addend != 0L) {
                        long sum = total ^ addend;
                        addend = (total & addend) << 1;
                        total = sum;
                    }
                    int size = (int) total;
                    long blockOffset = offset - size;
                    // A block that would start before file position zero is rejected, with the
                    // negative start appended to the message.
                    if (blockOffset < 0L) {
                        String message = PairSensorScreens.decodeMessage("",
                                (short) (PcgRandom.getSeedInt()
                                ^ ((0x3503c8d9 | 0x1fea95fc) & (~889440473 | ~535467516) ^ 0x2ae92fd8))) + blockOffset;
                        throw new ZipException2(message);
                    }
                    ByteBuffer block = ByteBuffer.allocate(size);
                    block.order(ByteOrder.LITTLE_ENDIAN);
                    randomAccessFile.seek(blockOffset);
                    // Reads size bytes from blockOffset up to offset into a little-endian buffer
                    // whose position stays at zero.
                    randomAccessFile.readFully(block.array(), block.arrayOffset(), block.capacity());
                    long headerSize = block.getLong(0);
                    // The block's leading long must repeat the footer's size, and on success the
                    // pair holds the buffer and the block's file offset.
                    if (headerSize == blockSize) {
                        return Pair.create(block, blockOffset);
                    }
                    // On a mismatch the message places the header size and then the footer size
                    // after two text pieces decoded in place.
                    StringBuilder builder = new StringBuilder();
                    int prefixMask = ~371451402 & 0x16239754 | ~371431252 & 0x1623e60a;
                    int prefixSeed = SaltKey.value();
                    short prefixKey = (short) (~prefixMask & prefixSeed | ~prefixSeed & prefixMask);
                    int[] prefixUnits = new int[""
                            .length()];
                    Cursor prefixCursor = new Cursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        FieldCodec codec = FieldCodec.of(codePoint);
                        int unit = codec.unitAt(codePoint);
                        // Each prefix unit rises by 3 × prefixKey plus its position, with the
                        // position added by the carry loop.
                        int shift = prefixKey + prefixKey + prefixKey;
                        int carry = prefixLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        prefixUnits[prefixLength] = codec.toUnit((shift & unit) + (shift | unit));
                        prefixLength++;
                    }
                    StringBuilder prefixed = builder.append(new String(prefixUnits, 0, prefixLength)).append(headerSize);
                    int suffixBase = ~1530306891 & 0x53791331 | ~1400443697 & 0x5b36a14b;
                    int suffixMask = (suffixBase | 0x84fff43) & (~suffixBase | ~139460419);
                    int suffixSeed = CipherKey.value();
                    short suffixKey = (short) (~suffixMask & suffixSeed | ~suffixSeed & suffixMask);
                    int[] suffixUnits = new int["".length()];
                    Cursor suffixCursor = new Cursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        FieldCodec codec = FieldCodec.of(codePoint);
                        // Each suffix unit rises by suffixKey plus its position, using (a & b) +
                        // (a | b) = a + b.
                        suffixUnits[suffixLength] = codec.toUnit((suffixKey & suffixLength) + (suffixKey | suffixLength) + codec.unitAt(codePoint));
                        int step = 1;
                        while (step != 0) {
                            int sum = suffixLength ^ step;
                            step = (suffixLength & step) << 1;
                            suffixLength = sum;
                        }
                    }
                    String message = prefixed.append(new String(suffixUnits, 0, suffixLength)).append(blockSize).toString();
                    throw new ZipException2(message);
                }
                // Reached when the block size is out of range, and the message ends with that
                // size.
                int sizeBase = ~1455786285 & 0x548265f6 | ~1417831926 & 0x56c5892d;
                int sizeMask = (sizeBase | 0x247e733) & (~sizeBase | ~38266675);
                int sizeSalt = DecodeKeys.forKey() ^ 0x4e4f4f14;
                int leftKey = SeedHolder.seedKey();
                int rightKey = SeedHolder.seedKey();
                String message = MessageDecoder.decode("",
                        (short) ((leftKey | sizeMask) & (~leftKey | ~sizeMask)), (short) ((rightKey | sizeSalt) & (~rightKey | ~sizeSalt))) + blockSize;
                throw new ZipException2(message);
            }
            // Reached when either magic long mismatches; the message is decoded in place with 2 ×
            // magicKey plus the position added to each unit.
            int magicSalt = CipherKey.value() ^ 0xbe4e45ed;
            int magicSeed = MersenneTwister.nextInt();
            short magicKey = (short) ((magicSeed | magicSalt) & (~magicSeed | ~magicSalt));
            int[] magicUnits = new int[""
                    .length()];
            Cursor magicCursor = new Cursor("");
            int magicLength = 0;
            while (magicCursor.hasNext()) {
                int codePoint = magicCursor.next();
                FieldCodec codec = FieldCodec.of(codePoint);
                int unit = codec.unitAt(codePoint);
                int shift = magicKey + magicKey;
                int carry = magicLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                magicUnits[magicLength] = codec.toUnit((shift & unit) + (shift | unit));
                magicLength = (magicLength & 1) + (magicLength | 1);
            }
            String message = new String(magicUnits, 0, magicLength);
            throw new ZipException2(message);
        }
        // Reached for offsets under the threshold, and the message ends with the offset.
        int cipher = CipherKey.value();
        int offsetMask = ~1102152017 & cipher | ~cipher & 0x41b18151;
        int offsetSalt = 0x3224d35f ^ 0x49132bb4 ^ 0x84c815ec;
        int firstMaskKey = MaskKey.value();
        int secondMaskKey = MaskKey.value();
        String message = TextDecoder.decode("",
                (short) (~offsetMask & firstMaskKey | ~firstMaskKey & offsetMask), (short) ((secondMaskKey | offsetSalt) & (~secondMaskKey | ~offsetSalt))) + offset;
        throw new ZipException2(message);
    }

    /**
     * Takes the Composer and change flags directly, as Compose runtime functions do, and draws the
     * themed preview.
     */
    public static final void ThemePreview(
            Composer composer,
            final int changed
    ) {
        // Opens a restart group under a fixed key, so the runtime can rerun just this function.
        composer = composer.startRestartGroup(-56246650);
        // Does the work when change flags are set or the composer is not skipping; otherwise it
        // jumps to the group end.
        if (changed != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace name is decoded only while tracing, so normal runs skip this work.
                int keySeed = DecodeKeys.forKey();
                short traceKey = (short) (~14088 & keySeed | ~keySeed & 0x3708);
                int[] units = new int[""
                        .length()];
                Cursor cursor = new Cursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    FieldCodec codec = FieldCodec.of(codePoint);
                    int unit = codec.unitAt(codePoint);
                    short tableKey = ParcelUtils.KEYS[length % ParcelUtils.KEYS.length];
                    int shift = traceKey;
                    int carry = traceKey;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    int index = length;
                    while (index != 0) {
                        int sum = shift ^ index;
                        index = (shift & index) << 1;
                        shift = sum;
                    }
                    // Each unit adds 2 × traceKey plus its position, XORed with the
                    // ParcelUtils.KEYS entry chosen by position modulo the table length.
                    units[length] = codec.toUnit(((tableKey | shift) & (~tableKey | ~shift)) + unit);
                    int step = 1;
                    while (step != 0) {
                        int sum = length ^ step;
                        step = (length & step) << 1;
                        length = sum;
                    }
                }
                ComposerKt.traceEventStart(
                        -56246650,
                        changed,
                        -1,
                        new String(units, 0, length)
                );
            }
            // Wraps the content lambda from ComposableLambdas22 in the app theme, forwarding this
            // composer with fixed flag arguments.
            ThemeKt.DexPolarisUITheme(
                    null,
                    false,
                    false,
                    ComposableLambdas22.holder.getLambda(),
                    composer,
                    3072,
                    7
            );
            // Closes the trace event only if tracing is still running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may recompose this group, and ThemedPreview2 carries
        // changed so the group can be called again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedPreview2(changed));
        }
    }
}
