/*
 * Loads one value of type T from a file in an AssetManager and reports it through a callback. Each
 * public RemoteCall method forwards a fixed id to handleCall. The switch picks a branch from that
 * id reduced modulo a value built from RandomSource.nextInt3(). The load branch stores what load
 * returns in result before calling onSuccess, and the release branch later reads that same field,
 * so a release only has effect after a successful load. Subclasses supply load and unload; an
 * IOException from load goes to onError instead of being thrown.
 */
package app.ui;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Abstract base class for loading data from an asset source.
 * @param <T> The type of the data resource.
 */
public abstract class AssetLoader<T> implements RemoteCall<T> {
    public static final String TEXT;

    // Decodes the obfuscated string constant.
    static {
        int seedKey = PcgRandom.getSeedInt() ^ (0x6a8af343 | 0x52f7a84b) & (~1787491139 | ~1391962187);
        int stepSeed = MersenneTwister.nextInt();
        int stepMask = (0x77cbaca4 | 0x57c7e03e) & (~2009836708 | ~1472716862);
        // The and-not pair is a bitwise XOR written out, so stepKey equals stepMask ^ stepSeed;
        // the two shorts below use the same form and are then truncated to 16 bits.
        int stepKey = ~stepMask & stepSeed | ~stepSeed & stepMask;
        int offsetBase = RandomSource.nextInt3();
        short offset = (short) (~seedKey & offsetBase | ~offsetBase & seedKey);
        int stepBase = RandomSource.nextInt3();
        short step = (short) (~stepKey & stepBase | ~stepBase & stepKey);
        // The array is sized by the input length and count grows by one per code point read, so
        // new String copies just the filled prefix.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;

        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            // Multiplication binds before XOR, so the subtracted key is (count * step) ^ offset:
            // position 0 subtracts offset alone, and position 2 subtracts (2 * step) ^ offset.
            chars[count] = codec.decodeChar(codec.rawValue(codePoint) - (count * step ^ offset));
            count++;
        }

        TEXT = new String(chars, 0, count);
    }

    /**
     * Holds the last value load returned; it stays null until a load succeeds, and the release
     * branch skips unload while it is null.
     */
    public T result;
    public final AssetManager assetManager;
    public final String fileName;

    /**
     * Constructor for AssetLoader.
     * @param assetManager The AssetManager to use for loading the asset.
     * @param fileName The name of the asset file.
     */
    public AssetLoader(AssetManager assetManager, String fileName) {
        this.assetManager = assetManager;
        this.fileName = fileName;
    }

    /**
     * Routes every public call: one branch loads and reports through the callback in args, one
     * releases result, one answers DataSource4.LOCAL, one does nothing, and any other remainder
     * returns null.
     */
    private Object handleCall(int id, Object... args) {
        DataSource4 source = null;
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                break;
            case 11067: {
                LoadRequest request = (LoadRequest) args[0];
                Callback2 callback = (Callback2) args[1];

                try {
                    // The assignment runs before onSuccess, so result is already set when the
                    // callback sees the value; if load throws, result keeps its earlier value.
                    callback.onSuccess(this.result = this.load(this.assetManager, this.fileName));
                    break;
                } catch (IOException e) {
                    int tagSeed = MersenneTwister.nextInt();
                    short tagKey = (short) ((tagSeed | 0x3dc) & (~tagSeed | ~988));
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        int value = codec.rawValue(codePoint);
                        int key = tagKey ^ tagLength;
                        tagChars[tagLength] = codec.decodeChar(key + value);
                        tagLength++;
                    }

                    // Log level 3 is Log.DEBUG, so the inner block runs only when debug logging is
                    // enabled for the built tag.
                    if (Log.isLoggable(new String(tagChars, 0, tagLength), 3)) {
                        int messageSeed = KeySource.value();
                        short messageKey = (short) ((messageSeed | 0x33f0) & (~messageSeed | ~13296));
                        int[] messageChars = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.nextCodePoint();
                            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                            int value = codec.rawValue(codePoint);
                            int key = messageKey + messageKey + messageKey + messageLength;
                            messageChars[messageLength] = codec.decodeChar(key + value);
                            messageLength++;
                        }
                        new String(messageChars, 0, messageLength);
                    }

                    // The failure reaches onError after any logging, and the branch breaks, so the
                    // method returns null just as it does after a successful load.
                    callback.onError(e);
                    break;
                }
            }
            case 11529: {
                T loaded = this.result;
                // Nothing has been loaded yet, so there is nothing to release.
                if (loaded == null) {
                    break;
                }
                try {
                    this.unload(loaded);
                    break;
                } catch (IOException e) {
                    break;
                }
            }
            case 11890:
                // This is the only branch returning non-null, so dataSource receives
                // DataSource4.LOCAL only when its id reduces to this case.
                source = DataSource4.LOCAL;
                break;
            default:
                return null;
        }
        return source;
    }

    @Override
    public Object dispatch(int id, Object... args) throws IOException {
        return handleCall(id, args);
    }

    @Override
    public void cancel() {
        handleCall(196925);
    }

    /**
     * Subclasses read the asset here; the returned value becomes result and goes to onSuccess, and
     * an IOException becomes onError.
     */
    public abstract T load(AssetManager assetManager, String fileName) throws IOException;

    /**
     * Called with the stored result on the release path; any IOException thrown here is not
     * reported.
     */
    public abstract void unload(T data) throws IOException;

    @Override
    public void enqueue(@NonNull LoadRequest request, @NonNull Callback2<? super T> callback) {
        handleCall(819303, request, callback);
    }

    @Override
    public void refresh() {
        handleCall(819765);
    }

    @Override
    @NonNull
    public DataSource4 dataSource() {
        return (DataSource4) handleCall(391516);
    }
}
