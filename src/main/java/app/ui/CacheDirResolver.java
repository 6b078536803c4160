/*
 * Resolves a directory for the given Context, optionally nested under subPath, by calling a
 * Context method found through reflection. getDir and getCachedDir each send a fixed code into
 * dispatchLocal. One branch consults the cached directory first and reflects only when it is
 * missing, while the other always reflects. Any throwable raised along the way leaves through
 * rethrow unwrapped.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CacheDirResolver implements CacheFileProvider {

    /**
     * Receiver of the reflected no-argument call, so it must be an instance of the class the
     * branch looks up or invoke fails.
     */
    public final Context context;
    /**
     * Relative child appended to the resolved directory; null means the directory itself is
     * returned.
     */
    public final String subPath;

    public CacheDirResolver(Context context,String subPath) {
        this.context = context;
        this.subPath = subPath;
    }

    @Nullable
    private File getCachedDir() {
        return (File) dispatchLocal(379628);
    }

    private Object dispatchLocal(int machineA, Object... fieldB) {
        try {
            switch (machineA % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 12176: {
                    // The cached directory is reused only when it already exists on disk; a null
                    // or deleted cache drops through to the reflective lookup.
                    File _cacheDir = this.getCachedDir();
                    if (_cacheDir != null && _cacheDir.exists()) {
                        return _cacheDir;
                    }
                    // 还原类名
                    short _classKey = (short) (RandomSource.nextInt3() ^ 0x5f3c);
                    // The output array is sized to the encoded string, so each source code point
                    // yields exactly one rebuilt code point, shifted back by the key plus its
                    // position.
                    int[] _classCodes = new int["".length()];
                    CodePointReader _classReader = new CodePointReader("");
                    int _classLength = 0;
                    while (_classReader.hasNext()) {
                        int _codePoint = _classReader.next();
                        CharMapper _mapper = CharMapper.forCodePoint(_codePoint);
                        _classCodes[_classLength] = _mapper.fromIndex(_mapper.toIndex(_codePoint) - (_classKey + _classLength));
                        _classLength++;
                    }
                    Class<?> _class = Class.forName(new String(_classCodes, 0, _classLength));
                    // 还原方法名
                    short _methodBase = (short) (SeedHolder.seedKey() ^ 0x1f1a);
                    short _methodStep = (short) (SeedHolder.seedKey() ^ 0x52fc);
                    int[] _methodCodes = new int["".length()];
                    CodePointReader _methodReader = new CodePointReader("");
                    int _methodLength = 0;
                    while (_methodReader.hasNext()) {
                        int _codePoint = _methodReader.next();
                        CharMapper _mapper = CharMapper.forCodePoint(_codePoint);
                        int _code = _mapper.toIndex(_codePoint);
                        short _tableKey = KeyTable.values[_methodLength % KeyTable.values.length];
                        int _mask = _methodLength * _methodStep + _methodBase;
                        _methodCodes[_methodLength] = _mapper.fromIndex(_code - (_tableKey ^ _mask));
                        _methodLength++;
                    }
                    Method _method = _class.getMethod(new String(_methodCodes, 0, _methodLength));
                    Object _result;
                    try {
                        _method.setAccessible(true);
                        // The result is cast to File below, so a method returning another type
                        // ends in ClassCastException.
                        _result = _method.invoke(context);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflected method's own exception so callers see it instead
                        // of InvocationTargetException.
                        throw e.getCause();
                    }
                    File _dir = (File) _result;
                    // A reflected directory is used only if it is non-null and writable. Otherwise
                    // the cached value is returned as is, without subPath, and it may be null.
                    if (_dir != null && _dir.canWrite()) {
                        if (subPath != null) {
                            return new File(_dir, subPath);
                        }
                        return _dir;
                    }
                    return _cacheDir;
                }
                case 2: {
                    // 还原类名
                    short _classBase = (short) (SeededRandom2.nextSecureInt() ^ 0x7b52);
                    short _classStep = (short) (SeededRandom2.nextSecureInt() ^ 0x1653);
                    int[] _classCodes = new int["".length()];
                    CodePointReader _classReader = new CodePointReader("");
                    int _classLength = 0;
                    while (_classReader.hasNext()) {
                        int _codePoint = _classReader.next();
                        CharMapper _mapper = CharMapper.forCodePoint(_codePoint);
                        int _code = _mapper.toIndex(_codePoint);
                        short _tableKey = KeyTable.values[_classLength % KeyTable.values.length];
                        int _mask = _classBase + _classBase + _classLength * _classStep;
                        // Unlike the first branch, the table key and mask are added to the code
                        // point rather than subtracted.
                        _classCodes[_classLength] = _mapper.fromIndex((_tableKey ^ _mask) + _code);
                        _classLength++;
                    }
                    Class<?> _class = Class.forName(new String(_classCodes, 0, _classLength));
                    Method _method = _class.getMethod(PairKeyDecoder.decode("",
                            (short) (SeedRandom.nextInt() ^ -2715), (short) (SeedRandom.nextInt() ^ 0xffffe588)));
                    Object _result;
                    try {
                        _method.setAccessible(true);
                        _result = _method.invoke(context);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    File _dir = (File) _result;
                    // This branch does no writability check, and a null result stays null rather
                    // than falling back to a cached value.
                    if (_dir == null) {
                        return null;
                    }

                    if ((this.subPath != null)) {
                        _dir = new File(_dir, subPath);
                    }

                    return _dir;
                }
            }
            return null;
        }catch (Throwable t){throw rethrow(t);}}

    @Override
    public Object dispatch(int machineA, Object... fieldB) {
        return dispatchLocal(machineA, fieldB);
    }
    @Override
    public File getDir() {
        return (File) dispatchLocal(97898);
    }

    /**
     * Casting through the type variable T lets a checked throwable escape without a throws clause.
     * It never returns normally, so the throw written before its call is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
