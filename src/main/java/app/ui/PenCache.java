/*
 * Keeps an in-memory map of pens keyed by system id, backed by a JSON file in a directory that a
 * reflective call on the Android context returns. The public methods forward to two switch
 * dispatchers, one for instances and one static. Their cases look up and store pens, save the map,
 * build the file path, create the shared instance, move pens from a serialized list into the JSON
 * file and delete an old file. getPens reads from disk only on its first call, while loadPens
 * parses the JSON array and merges each entry into pens. The map is a plain HashMap; the only
 * synchronized block guards creation of the shared instance.
 */
package app.ui;

import android.content.Context;

import com.pelbera.digitalhealth.novopen.sdk.NovoPen;
import com.pelbera.digitalhealth.novopen.sdk.nfc.NovoPenNfc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class PenCache {

// Runs the instance operation selected by op.
private Object dispatch(int op, Object... args) throws WrappedException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
  try {
    NovoPen pen = null;
    switch (op % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 1: {
        // args[0] must be a Long. loadPens runs before every lookup, so each lookup re-reads the
        // file and merges its entries into pens.
        Long systemId = (Long) args[0];
        loadPens();
        // Yields null when no pen has that system id.
        pen = this.pens.get(systemId);
        break;
      }
      case 4: {
        // Moves pens from the serialized file into the JSON file.
        Context context = this.context;
        int nameSeed = SeedRandom.nextInt();
        String dirName = TextDecoder.decode("", (short) (nameSeed ^ 0x7f62));
        int baseSeed = SeedSource.nextInt();
        short base = (short) (baseSeed ^ 0x279);
        int stepSeed = SeedSource.nextInt();
        short step = (short) (stepSeed ^ 0x3140);
        String targetClassName;
        {
          StringBuilder sb = new StringBuilder();
          StringCursor cursor = new StringCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int charCode = cursor.next();
            CharDecoder2 decoder = CharDecoder2.forCode(charCode);
            int code = decoder.codeOf(charCode);
            int k = KeyTable2.keys[index % KeyTable2.keys.length];
            // Each code point is shifted by (2*base + index*step) XOR a key taken from
            // KeyTable2.keys at index modulo the table length.
            sb.appendCodePoint(decoder.toChar(((base + base + index * step) ^ k) + code));
            index++;
          }
          targetClassName = sb.toString();
        }
        Class<?> targetClass = Class.forName(targetClassName);
        Class[] paramTypes = new Class[2];
        int paramSeed = SeedRandom.nextInt();
        paramTypes[0] = Class.forName(KeyDecoder.decode("",
            (short) (paramSeed ^ 0x3034), (short) (SeedRandom.nextInt() ^ 0x3091)));
        paramTypes[1] = int.class;
        Object[] callArgs = {dirName, 0};
        int methodSeed = SeedHolder.seedKey();
        Method method = targetClass.getMethod(NameDecoder.decode("", (short) (methodSeed ^ 0x1420)), paramTypes);
        Object result;
        try {
          // InvocationTargetException is unwrapped so the caller sees the exception the target
          // method threw; the outer catch passes it on through rethrow.
          method.setAccessible(true);
          result = method.invoke(context, callArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        // The cast assumes the invoked method returns a File; anything else raises
        // ClassCastException.
        File dir = (File) result;
        short fileKey = (short) (SeedRandom.nextInt() ^ 0x6b98);
        int fileSeed = SeedRandom.nextInt();
        String sourceName = PathDecoder.decode("", fileKey, (short) (fileSeed ^ 0x296e));
        File sourceFile = new File(dir, sourceName);
        // With no source file there is nothing to move, and the case returns a null pen.
        if (!sourceFile.exists()) {
          break;
        }
        try {
          FileInputStream stream = new FileInputStream(sourceFile);
          try (PenObjectInputStream in = new PenObjectInputStream(stream)) {
            Map map = new HashMap<>();
            // The stream must hold one object, an ArrayList of NovoPenNfc. Entries sharing a
            // system id overwrite earlier ones, so the last one wins.
            for (NovoPenNfc nfc : (ArrayList<NovoPenNfc>) in.readObject()) {
              map.put(nfc.getSystemId(), nfc);
            }
            // An empty list skips the write and leaves any existing JSON file as it is, but
            // loadNfcFile still runs.
            if (!map.isEmpty()) {
              save(this, map);
            }
            loadNfcFile();
          }
          break;
        } catch (Exception e) {
          short offset = (short) (SeedHash.getHash() ^ 0x3b8f);
          short shift = (short) (SeedHash.getHash() ^ 0x6f55);
          String message;
          {
            StringBuilder sb = new StringBuilder();
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int charCode = cursor.next();
              CharDecoder2 decoder = CharDecoder2.forCode(charCode);
              int code = decoder.codeOf(charCode);
              sb.appendCodePoint(decoder.toChar(code - (offset + index) + shift));
              index++;
            }
            message = sb.toString();
          }
          throw new WrappedException(message, e);
        }
      }
      case 5: {
        // args[0] must be a NovoPen.
        NovoPen newPen = (NovoPen) args[0];
        // A null pen, or one equal to the stored pen with the same id, is ignored, so the file is
        // rewritten only when the map actually changes.
        if (newPen == null || newPen.equals(this.pens.get(newPen.getSystemId()))) {
          break;
        }
        this.pens.put(newPen.getSystemId(), newPen);
        // The whole map is written again, not just the new pen, because save overwrites the file.
        save(this, this.pens);
        break;
      }
      case 9: {
        // Deletes the old serialized file and logs the outcome.
        int tagSeed = SeedHolder.seedKey();
        String tag = TagDecoder.decode("", (short) (tagSeed ^ 0x18f6));
        try {
          Context context = this.context;
          short nameBase = (short) (SeedHash.getHash() ^ 0x77a8);
          String dirName;
          {
            StringBuilder sb = new StringBuilder();
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int charCode = cursor.next();
              CharDecoder2 decoder = CharDecoder2.forCode(charCode);
              int code = decoder.codeOf(charCode);
              sb.appendCodePoint(decoder.toChar(code - (nameBase + nameBase + nameBase + index)));
              index++;
            }
            dirName = sb.toString();
          }
          int classSeed1 = SeedSource.nextInt();
          int classSeed2 = SeedSource.nextInt();
          String targetClassName = LabelDecoder.decode("",
              (short) (classSeed1 ^ 0x32a7), (short) (classSeed2 ^ 0x12b9));
          Class targetClass = Class.forName(targetClassName);
          Class[] paramTypes = new Class[2];
          short paramMask = (short) (SeedHash.getHash() ^ 0xc19);
          String paramClassName;
          {
            StringBuilder sb = new StringBuilder();
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int charCode = cursor.next();
              CharDecoder2 decoder = CharDecoder2.forCode(charCode);
              int code = decoder.codeOf(charCode);
              sb.appendCodePoint(decoder.toChar((index ^ paramMask) + code));
              index++;
            }
            paramClassName = sb.toString();
          }
          paramTypes[0] = Class.forName(paramClassName);
          paramTypes[1] = int.class;
          Object[] callArgs = new Object[]{dirName, 0};
          int methodSeed = SeedProvider.nextSeed();
          short methodBase = (short) ~(methodSeed ^ 0x328d);
          String methodName;
          {
            StringBuilder sb = new StringBuilder();
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int charCode = cursor.next();
              CharDecoder2 decoder = CharDecoder2.forCode(charCode);
              int code = decoder.codeOf(charCode);
              sb.appendCodePoint(decoder.toChar(methodBase + methodBase + methodBase + index + code));
              index++;
            }
            methodName = sb.toString();
          }
          Method method = targetClass.getMethod(methodName, paramTypes);
          Object result;
          try {
            method.setAccessible(true);
            result = method.invoke(context, callArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          File dir = (File) result;
          int fileSeed = SeedHolder.seedKey();
          String oldName = ValueDecoder.decode("", (short) (fileSeed ^ 0x643f));
          File oldFile = new File(dir, oldName);
          // If the old file is already gone, nothing is deleted or logged.
          if (!oldFile.exists()) {
            break;
          }
          // The result of delete is logged, not checked; a false result raises nothing.
          boolean deleted = oldFile.delete();
          StringBuilder builder = new StringBuilder();
          int prefixSeed = SeedProvider.nextSeed();
          short prefixMask = (short) ~(prefixSeed ^ 0x3b04);
          String prefix;
          {
            StringBuilder sb = new StringBuilder();
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int charCode = cursor.next();
              CharDecoder2 decoder = CharDecoder2.forCode(charCode);
              int code = decoder.codeOf(charCode);
              sb.appendCodePoint(decoder.toChar(code - (prefixMask ^ index)));
              index++;
            }
            prefix = sb.toString();
          }
          Logger.log(tag, builder.append(prefix).append(deleted).toString(), null);
          break;
        } catch (Exception e) {
          short offset = (short) (SeedRandom.nextInt() ^ 0x5ff0);
          int shiftSeed = SeedRandom.nextInt();
          short shift = (short) (shiftSeed ^ 0x176a);
          String message;
          {
            StringBuilder sb = new StringBuilder();
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int charCode = cursor.next();
              CharDecoder2 decoder = CharDecoder2.forCode(charCode);
              int code = decoder.codeOf(charCode);
              sb.appendCodePoint(decoder.toChar(code - (offset + index) - shift));
              index++;
            }
            message = sb.toString();
          }
          ErrorLogger.log(tag, message, null);
          break;
        }
      }
      // Any other remainder returns null without touching state.
      default:
        return null;
    }
    return pen;
  } catch (Throwable t) {
    throw rethrow(t);
  }
}

// Runs the static operation selected by op.
public static Object dispatchStatic(int op, Object... args) {
  try {
    Object result = null;
    // Case selection works as in dispatch: op modulo a divisor computed at call time.
    switch (op % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 8: {
        // args[0] must be a PenCache; the path hangs off the directory resolved from its context.
        Context context = ((PenCache) args[0]).context;
        int nameSeed1 = SeedStore.nextInt();
        int nameSeed2 = SeedStore.nextInt();
        String dirName = KeyDecoder.decode("", (short) (nameSeed1 ^ 0x53),
            (short) (nameSeed2 ^ 0x312b));
        int classSeed = SeedHash.getHash();
        Class<?> targetClass = Class.forName(NameDecoder.decode("",
            (short) (classSeed ^ 0x6eeb)));
        Class[] paramTypes = new Class[2];
        int paramSeed = SeedHash.getHash();
        paramTypes[0] = Class.forName(PathDecoder.decode("",
            (short) (paramSeed ^ 0x56ef), (short) (SeedHash.getHash() ^ 0x4ea2)));
        paramTypes[1] = int.class;
        Object[] callArgs = {dirName, 0};
        int methodSeed = SeedHolder.seedKey();
        Method method = targetClass.getMethod(TokenDecoder.decode("", (short) (methodSeed ^ 0xcb),
            (short) (SeedHolder.seedKey() ^ 0x742d)), paramTypes);
        Object invoked;
        try {
          method.setAccessible(true);
          invoked = method.invoke(context, callArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        File dir = (File) invoked;
        short offset = (short) (SeedGenerator.nextInt() ^ 0xd8a);
        int shiftSeed = SeedGenerator.nextInt();
        short shift = (short) (shiftSeed ^ 0x1c14);
        String fileName;
        {
          StringBuilder sb = new StringBuilder();
          StringCursor cursor = new StringCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int charCode = cursor.next();
            CharDecoder2 decoder = CharDecoder2.forCode(charCode);
            int code = decoder.codeOf(charCode);
            sb.appendCodePoint(decoder.toChar((offset + index) + code - shift));
            index++;
          }
          fileName = sb.toString();
        }
        // Only a File object is built here; nothing is created on disk.
        result = new File(dir, fileName);
        break;
      }
      case 10: {
        Context context = (Context) args[0];
        // Double-checked locking on the volatile field. The context from the first successful call
        // is kept, and later contexts are ignored.
        if (instance == null) {
          synchronized (PenCache.class) {
            if (instance == null) {
              instance = new PenCache(context);
            }
          }
        }
        result = instance;
        break;
      }
      case 11: {
        PenCache cache = (PenCache) args[0];
        // The map's values must be NovoPen instances, or the loop's cast fails and the error is
        // wrapped below.
        Map map = (Map) args[1];
        try {
          File file = getFile(cache);
          // FileWriter with append false truncates the file, so it ends up holding exactly one
          // JSON array of the current values.
          try (Writer writer = new FileWriter(file, false)) {
            JSONArray array = new JSONArray();
            for (NovoPen pen : (Collection<NovoPen>) map.values()) {
              array.put(PenJsonConverter.penToJson(pen));
            }
            writer.write(array.toString());
          }
          break;
        } catch (Exception e) {
          short base = (short) (SeedGenerator.nextInt() ^ 0x36ef);
          String message;
          {
            StringBuilder sb = new StringBuilder();
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int charCode = cursor.next();
              CharDecoder2 decoder = CharDecoder2.forCode(charCode);
              int code = decoder.codeOf(charCode);
              sb.appendCodePoint(decoder.toChar(base + base + index + code));
              index++;
            }
            message = sb.toString();
          }
          throw new WrappedException(message, e);
        }
      }
      default:
        return null;
    }
    return result;
  } catch (Throwable t) {
    throw rethrow(t);
  }
}

/**
 * Used as the target of the reflective directory lookup, and kept for the life of the cache.
 */
public final Context context;

/**
 * This and the two names below are computed once in the static initializer.
 */
public static final String penFileName;

public static final String nfcFileName;

public static final String saveFileName;

/**
 * Shared by lookup, store and load. Keys are system ids, so a pen with an existing id replaces the
 * entry.
 */
public final Map<Long, NovoPen> pens;

/**
 * Null until the first getPens. Only getPens sets it, so calling loadPens directly does not stop a
 * later getPens from reading again.
 */
public Date lastLoaded;

public PenCache(Context context) {
  
  this.context = context;
  this.pens = new HashMap<>();
  this.lastLoaded = (Date)null;
}

public static PenCache getInstance(Context context) {
  // Hands the context to the static dispatcher and casts what it returns to PenCache.
  return (PenCache)dispatchStatic(796000, (Object)context);
}

public List<NovoPen> getPens() {
  // Only the first call reads from disk; later calls return a snapshot of the map as it stands.
  if (this.lastLoaded == null) {
    this.loadPens();
    this.lastLoaded = new Date();
  }
  // A fresh list, so callers cannot change the map through it.
  return new ArrayList<>(this.pens.values());
}

public static File getFile(PenCache cache) {
  // Returns the File that the static dispatcher builds for this cache.
  return (File)dispatchStatic(293912, (Object)cache);
}

public static void save(PenCache cache, Map map) {
  // Forwards the cache and map to the static dispatcher; errors from the write come back as
  // WrappedException.
  dispatchStatic(1187873, (Object)cache, (Object)map);
}

/**
 * volatile makes the double-checked creation in the static dispatcher see a fully constructed
 * instance.
 */
public static volatile PenCache instance = null;

public void ensureFile() throws WrappedException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
  dispatch(930700);
}

/**
 * Lets callers run any instance operation by op value, with the same throws list as dispatch.
 */
public Object invokeOp(int op, Object... args) throws WrappedException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
  return dispatch(op, args);
}

private void loadNfcFile() throws WrappedException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
  dispatch(551079);
}

public void putPen(NovoPen pen) throws WrappedException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
  dispatch(722519, pen);
}

public NovoPen getPen(Long systemId) throws WrappedException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
  return (NovoPen)dispatch(600055, systemId);
}

public List<NovoPen> loadPens() {
  try {
    File file = getFile(this);
    // A missing file leads to ensureFile and an existing one to loadNfcFile; both go through the
    // instance dispatcher before the read.
    if (!file.exists()) {
      ensureFile();
    } else {
      loadNfcFile();
    }
    // If the file still does not exist after that step, an empty list is returned and pens stays
    // unchanged.
    if (!file.exists()) return new ArrayList<>();
    try {
      StringBuilder builder = new StringBuilder();
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
        String line;
        while ((line = reader.readLine()) != null) {
          builder.append(line);
          // A separator is built for every line and appended after each one, the last included,
          // before the whole text is parsed.
          int separatorSeed = SeedSource.nextInt();
          String separator = CodeDecoder.decode("", (short) (separatorSeed ^ 0x2b97),
              (short) (SeedSource.nextInt() ^ 0x986));
          builder.append(separator);
        }
      }
      String jsonStr = builder.toString();
      JSONArray array = new JSONArray(jsonStr);
      for (int i = 0; i < array.length(); i++) {
        NovoPenNfc pen = PenJsonConverter.jsonToPen(array.getJSONObject(i));
        // Merges into the map: file entries replace entries with the same id, and pens absent from
        // the file remain.
        this.pens.put(pen.getSystemId(), pen);
      }
    } catch (Exception e) {
      int messageSeed = SeedHash.getHash();
      String message = MessageDecoder.decode("", (short) (messageSeed ^ 0x5987));
      throw new WrappedException(message, e);
    }
    return new ArrayList<>(this.pens.values());
  } catch (Throwable t) {
    throw rethrow(t);
  }
}

static {
  {
    // Builds the three file names by per-character arithmetic over a cursor, each with its own
    // seed and key mixing.
    int seed = SeedRandom.nextInt();
    short base = (short) (seed ^ 0x2bc6);
    StringBuilder sb = new StringBuilder();
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int charCode = cursor.next();
      CharDecoder2 decoder = CharDecoder2.forCode(charCode);
      int code = decoder.codeOf(charCode);
      int k = KeyTable2.keys[index % KeyTable2.keys.length];
      // Shift is (2*base + index) XOR the cycled key, added to the character code.
      sb.appendCodePoint(decoder.toChar(((base + base + index) ^ k) + code));
      index++;
    }
    penFileName = sb.toString();
  }
  {
    int seed = RandomSource.nextInt();
    short base = (short) (seed ^ 0x6435);
    StringBuilder sb = new StringBuilder();
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int charCode = cursor.next();
      CharDecoder2 decoder = CharDecoder2.forCode(charCode);
      int code = decoder.codeOf(charCode);
      int k = KeyTable2.keys[index % KeyTable2.keys.length];
      // Here the cycled key is XORed with (base + index) and the result subtracted from the code.
      sb.appendCodePoint(decoder.toChar(code - (k ^ (base + index))));
      index++;
    }
    nfcFileName = sb.toString();
  }
  {
    int seed = SeedGenerator.nextInt();
    short base = (short) (seed ^ 0x4c17);
    short step = (short) (SeedGenerator.nextInt() ^ 0x272);
    StringBuilder sb = new StringBuilder();
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int charCode = cursor.next();
      CharDecoder2 decoder = CharDecoder2.forCode(charCode);
      int code = decoder.codeOf(charCode);
      int k = KeyTable2.keys[index % KeyTable2.keys.length];
      // Like the first name, but the index is scaled by step before the key XOR.
      sb.appendCodePoint(decoder.toChar((k ^ (base + base + index * step)) + code));
      index++;
    }
    saveFileName = sb.toString();
  }
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  // The cast to T is erased, so the throwable keeps its real type while callers need no throws
  // clause. The RuntimeException return type lets callers write throw rethrow(t) so the compiler
  // sees the path end.
  throw (T) thrown;
}

}
