/*
 * Asset loader typed to InputStream that routes its open and close operations through one keyed
 * dispatch method. A key is reduced modulo a seed-derived value. One case closes the given stream.
 * Another builds a class name, two parameter type names and a method name from encoded strings,
 * looks that method up by reflection and calls it statically with the asset manager and path. Any
 * other remainder goes to the superclass dispatch, and every throwable raised on the way is
 * rethrown as is, without wrapping.
 */
package app.ui;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AssetStreamLoader extends AssetLoader {
    public AssetStreamLoader(AssetManager manager, String path) {
        super(manager, path);
    }

    @Override
    @NonNull
    public Class<InputStream> getType() {
        // Callers that check the produced type expect openAsset to hand back an InputStream.
        return InputStream.class;
    }

    private Object dispatch(int i, Object... objArr) throws IOException {
        try {
            InputStream inputStream = null;
            // Only the remainder picks a branch, so two keys with the same remainder reach the
            // same case.
            int key = i % (0xbe4e639f ^ DispatchSeed.value());
            switch (key) {
                case 1:
                    ((InputStream) objArr[0]).close();
                    break;
                case 2: {
                    AssetManager manager = (AssetManager) objArr[0];
                    String path = (String) objArr[1];
                    // the opening method and its parameter types are resolved by reflection
                    short offset = (short) (PcgRandom.getSeedInt() ^ 0x297d);
                    int seed = PcgRandom.getSeedInt();
                    short step = (short) ((seed | 0x4038) & (~seed | ~16440));
                    int[] iArr = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int code = cursor.nextCode();
                        FieldCodec codec = FieldCodec.forCodePoint(code);
                        // Each character index is moved by its position times step, XORed with
                        // offset, and then re-encoded by the same codec that read it.
                        iArr[length] = codec.encodeChar((length * step ^ offset) + codec.decodeIndex(code));
                        length++;
                    }
                    Class<?> cls = Class.forName(new String(iArr, 0, length));
                    // The looked-up method must take exactly two parameters, matching the manager
                    // and path placed in args.
                    Class<?>[] clsArr = new Class<?>[2];
                    int hash = HashConstants.getHash();
                    clsArr[0] = Class.forName(ComposeHelpers.decryptString("",
                            (short) ((hash | 0x59c8) & (~hash | ~22984))));
                    int shiftSeed = ShiftSeed.value();
                    // (~a & s) | (~s & a) is s XOR a, so base is the shift seed XORed with a
                    // constant.
                    short base = (short) (~11334 & shiftSeed | ~shiftSeed & 0x2c46);
                    short multiplier = (short) (ShiftSeed.value() ^ 0x5379);
                    int[] iArr2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int length2 = 0;
                    while (cursor2.hasMore()) {
                        int code = cursor2.nextCode();
                        FieldCodec codec = FieldCodec.forCodePoint(code);
                        int decoded = codec.decodeIndex(code);
                        short shift = ShiftTable.VALUES[length2 % ShiftTable.VALUES.length];
                        int mask = length2 * multiplier + base;
                        // (x | y) & (~x | ~y) is x XOR y, so each index is lowered by the table
                        // shift XORed with a mask that grows with the position.
                        iArr2[length2] = codec.encodeChar(decoded - ((shift | mask) & (~shift | ~mask)));
                        length2++;
                    }
                    clsArr[1] = Class.forName(new String(iArr2, 0, length2));
                    Object[] args = {manager, path};
                    int seedA = SeedProviderB.getSeed();
                    int seedB = SeedProviderB.getSeed();
                    Method method = cls.getDeclaredMethod(TypographyComposables.decodeString("",
                            (short) ((seedA | 0x689e) & (~seedA | ~26782)), (short) (~1133 & seedB | ~seedB & 0x46d)), clsArr);
                    Object result;
                    try {
                        // setAccessible allows a non-public method to be called; the null receiver
                        // means the method must be static.
                        method.setAccessible(true);
                        result = method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so callers see the method's own
                        // exception, which the outer catch rethrows unchanged.
                        throw e.getCause();
                    }
                    inputStream = (InputStream) result;
                    break;
                }
                default:
                    // The superclass receives the already reduced key, not the original one.
                    return super.dispatch(key, objArr);
            }
            return inputStream;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables leave unchanged; rethrow never returns, and the
            // throw keyword only ends the branch.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) throws IOException {
        return dispatch(i, objArr);
    }

    @Override
    public void close(Object stream) throws IOException {
        dispatch(967435, stream);
    }

    @Override
    public Object openAsset(AssetManager manager, String path) throws IOException {
        return dispatch(624548, manager, path);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type.
        throw (T) thrown;
    }
}
