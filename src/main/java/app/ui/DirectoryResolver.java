/*
 * Resolves a directory by reflectively calling a no-argument method on the stored Context, whose
 * class and method names are rebuilt at runtime. It returns the File that call yields, or a child
 * of it named by subdirectory when one is set. resolve passes a fixed code to dispatchInternal.
 * Any Throwable raised, including the cause thrown by the invoked method, is rethrown unchecked
 * and unwrapped.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DirectoryResolver
      implements CacheFileProvider {

   public final Context context;
   public final String subdirectory;

   public DirectoryResolver(Context context, String subdirectory) {
      this.context = context;
      this.subdirectory = subdirectory;
   }

   private Object dispatchInternal(int command, Object... args) {
      try {
         switch (command % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 12176: {
               Context localContext = context;
               int seed = PcgRandom.getSeedInt();
               // The class name comes from BoundServiceConnection.transform with a key derived
               // from PcgRandom.getSeedInt().
               Class<?> localClass = Class.forName(BoundServiceConnection.transform("", (short) (seed ^ 0x4954)));
               Class[] arrayOfClass = new Class[0];
               Object[] arrayOfObject = new Object[0];
               int secureInt = SeededRandom2.nextSecureInt();
               short key = (short) (secureInt ^ 0x51FF);
               // 逐个码点还原字符串
               int[] codePoints = new int["".length()];
               CodePointIterator iterator = new CodePointIterator("");
               int count = 0;
               while (iterator.hasNext()) {
                  int codePoint = iterator.nextCodePoint();
                  CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                  int value = mapper.toValue(codePoint);
                  codePoints[count] = mapper.fromValue(value - (key + key + key + count));
                  count++;
               }

               // Looks up a public method with no parameters, then invokes it with an empty
               // argument array.
               Method localMethod = localClass.getMethod(new String(codePoints, 0, count), arrayOfClass);
               Object localObject1;
               try {
                  localMethod.setAccessible(true);
                  localObject1 = localMethod.invoke(localContext, arrayOfObject);
               } catch (InvocationTargetException localInvocationTargetException) {
                  // Unwraps the invoked method's own exception so callers see it rather than
                  // InvocationTargetException.
                  throw localInvocationTargetException.getCause();
               }
               File localFile = (File) localObject1;
               // A null result stays null; otherwise a non-null subdirectory is added as a child
               // path, and the directory is not created on disk.
               return localFile == null ? null : this.subdirectory != null ? new File(localFile, this.subdirectory) : localFile;
            }
            default:
               return null;
         }
      } catch (Throwable localThrowable) {
         throw rethrow(localThrowable);
      }
   }

   @Override
   public File resolve() {
      return (File) dispatchInternal(575492);
   }

   @Override
   public Object dispatch(int paramInt, Object... paramVarArgs) {
      return dispatchInternal(paramInt, paramVarArgs);
   }

   /**
    * Throws the given Throwable without a checked declaration through generic erasure; the
    * RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
