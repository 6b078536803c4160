/*
 * A fluent builder on top of BufferedStreamBuilder. It gathers a file source, callbacks, a delay,
 * two flags and an ExecutorService, then produces a TaskRunnable and submits it to the executor
 * unless submission is turned off. The constructor fills executor by resolving a factory class and
 * a static method by reflection and calling it with a BackgroundThreadFactory. Most setters go
 * through dispatch, and unmatched operations fall through to the superclass, so this class's cases
 * and the parent's share one code space.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.LinkOption;
import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class TaskBuilder extends BufferedStreamBuilder {
   /**
    * One second. It is the starting delay and also the value used when setDelayDuration receives
    * null.
    */
   public static final Duration DEFAULT_DELAY;
   public Duration delayDuration = DEFAULT_DELAY;
   public boolean repeating;
   public boolean flag;
   public ViewCallbacks2 callbacks;
   /**
    * This starts true, so created tasks are submitted until setSubmitEnabled(false) is called.
    */
   public boolean submitEnabled = true;
   public FileSource2 source;
   public ExecutorService executor;
   static {
      DEFAULT_DELAY = Duration.ofMillis(1000L);
   }

   // Obtains the default executor through a reflectively resolved factory method.
   public TaskBuilder() throws Throwable {
      // The thread factory is the only argument passed to the reflected method. Its parameter type
      // is resolved by name below.
      BackgroundThreadFactory threadFactory = new BackgroundThreadFactory();
      short classKey = (short)(SeedRandom.nextInt() ^ 0xffffa273);
      int[] classChars = new int["".length()];
      StringCursor classCursor = new StringCursor("");
      int classLength = 0;

      while(classCursor.hasNext()) {
         int codePoint = classCursor.nextCodePoint();
         FieldCodec codec = FieldCodec.of(codePoint);
         // (~a & b | ~b & a) is a ^ b, so each code point's offset is combined with the position
         // XORed with classKey before FieldCodec maps it.
         classChars[classLength] = codec.transform((~classLength & classKey | ~classKey & classLength) + codec.offset(codePoint));
         ++classLength;
      }

      // Class.forName throws ClassNotFoundException if the name matches no class. The constructor
      // declares throws Throwable, so this and any reflection failure propagate to the caller.
      Class<?> factoryClass = Class.forName(new String(classChars, 0, classLength));
      Class[] parameterTypes = new Class[1];
      int parameterSeed = SeededRandom2.nextSecureInt();
      parameterTypes[0] = Class.forName(StringDecoder.decode("", (short)(~14808 & parameterSeed | ~parameterSeed & 0x39d8)));
      Object[] arguments = new Object[]{threadFactory};
      int methodSeed = PcgRandom.getSeedInt();
      short methodKey = (short)((methodSeed | 0x5d24) & (~methodSeed | ~23844));
      int[] methodChars = new int["".length()];
      StringCursor methodCursor = new StringCursor("");
      int methodLength = 0;

      while(methodCursor.hasNext()) {
         int codePoint = methodCursor.nextCodePoint();
         FieldCodec codec = FieldCodec.of(codePoint);
         int offset = codec.offset(codePoint);
         int shifted = methodKey + methodLength;
         // (a & b) + (a | b) equals a + b, so each offset is added to methodKey plus the position.
         methodChars[methodLength] = codec.transform((shifted & offset) + (shifted | offset));
         ++methodLength;
      }

      // getDeclaredMethod only finds methods declared on factoryClass itself, so the name and the
      // single parameter type must match exactly.
      Method factoryMethod = factoryClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);

      Object result;
      try {
         // setAccessible lets a non-public method be called. Invoking with a null receiver works
         // only for a static method.
         factoryMethod.setAccessible(true);
         result = factoryMethod.invoke((Object)null, arguments);
      } catch (InvocationTargetException e) {
         // Rethrowing the cause passes on the factory's own exception rather than the reflection
         // wrapper.
         throw e.getCause();
      }

      // If the factory returns anything other than an ExecutorService, this cast throws
      // ClassCastException.
      this.executor = (ExecutorService)result;
   }

   public static Thread createDaemonThread(Runnable runnable) {
      return (Thread)dispatchStatic(563356, runnable);
   }

   // Selects the static operation by its code.
   public static Object dispatchStatic(int code, Object... args) {
      if(code % (0xbe4e639f ^ RandomSource.nextInt3()) == 40) {
         Runnable runnable = (Runnable)args[0];
         Thread thread = new Thread(runnable, NameDecoder.decode("", (short)(RandomSource.nextInt3() ^ 0x5dd)));
         // The thread is only configured, not started. Setting it as a daemon keeps it from
         // holding the JVM open at exit.
         thread.setDaemon(true);
         return thread;
      } else {
         return null;
      }
   }

   // Selects the operation by its code.
   private Object dispatch(int code, Object... args) {
      // Cases that never assign result return the builder itself, which is what lets the setters
      // chain.
      Object result = this;
      int operation = code % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(operation) {
      case 8: {
         ResourceHandle handle = (ResourceHandle)args[0];
         PathHandle path = new PathHandle(handle.getPath(), new LinkOption[0], null);
         int seed = MersenneTwister.nextInt();
         short key = (short)((seed | 0x44e8) & (~seed | ~17640));
         int[] chars = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int length = 0;

         while(cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.of(codePoint);
            // (key & key) + (key | key) equals 2 * key.
            chars[length] = codec.transform((key & key) + (key | key) + length + codec.offset(codePoint));
            ++length;
         }

         Objects.requireNonNull(path, new String(chars, 0, length));
         // Cases 8 and 28 differ only in how the null-check message is derived. Both store a
         // PathHandle for the handle's path as source and then return super.build with the
         // original handle.
         this.source = (FileSource2)path;
         result = (TaskBuilder)super.build(handle);
         break;
      }
      case 25: {
         // The current field values are passed in, so later setter calls do not change a task that
         // was already created. The label and key come from the superclass.
         TaskRunnable task = new TaskRunnable(this.source, this.label, this.callbacks, this.delayDuration, this.flag, this.repeating, this.key, null);
         if(this.submitEnabled) {
            // The Future returned by submit is dropped. When submission is disabled, the caller
            // gets an unsubmitted task and has to run it.
            this.executor.submit(task);
         }

         result = task;
         break;
      }
      case 27: {
         ExecutorService service = (ExecutorService)args[0];
         int firstSeed = SeedProviderB.nextInt();
         int secondSeed = SeedProviderB.nextInt();
         // A null executor throws NullPointerException here, and the field keeps its previous
         // value.
         Objects.requireNonNull(service, ActivityDetailHandler.decode("", (short)(~8205 & firstSeed | ~firstSeed & 0x200d), (short)((secondSeed | 0x26e9) & (~secondSeed | ~9961))));
         this.executor = (ExecutorService)service;
         break;
      }
      case 28: {
         ResourceHandle handle = (ResourceHandle)args[0];
         PathHandle path = new PathHandle(handle.getPath(), new LinkOption[0], null);
         int firstSeed = MersenneTwister.nextInt();
         short firstKey = (short)((firstSeed | 0x534a) & (~firstSeed | ~21322));
         int secondSeed = MersenneTwister.nextInt();
         short secondKey = (short)(~14616 & secondSeed | ~secondSeed & 0x3918);
         int[] chars = new int["".length()];
         StringCursor cursor = new StringCursor("");

         int length;
         // (length & 1) + (length | 1) equals length + 1, so this is an ordinary increment.
         for(length = 0; cursor.hasNext(); length = (length & 1) + (length | 1)) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.of(codePoint);
            int offset = codec.offset(codePoint);
            chars[length] = codec.transform(firstKey + length + offset + secondKey);
         }

         Objects.requireNonNull(path, new String(chars, 0, length));
         this.source = (FileSource2)path;
         result = (TaskBuilder)super.build(handle);
         break;
      }
      case 29:
         this.submitEnabled = (Boolean)args[0];
         break;
      case 30: {
         ViewCallbacks2 newCallbacks = (ViewCallbacks2)args[0];
         short key = (short)(SeededRandom2.nextSecureInt() ^ 0x37ac);
         int[] chars = new int["".length()];
         StringCursor cursor = new StringCursor("");
         int length = 0;

         while(cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.of(codePoint);
            int offset = codec.offset(codePoint);
            // ParcelUtils.KEYS is indexed cyclically, wrapping to its start once the position
            // reaches its length.
            short mask = ParcelUtils.KEYS[length % ParcelUtils.KEYS.length];
            int shifted = key + key + length;
            chars[length] = codec.transform((~shifted & mask | ~mask & shifted) + offset);
            ++length;
         }

         // Null callbacks throw NullPointerException before the field is changed.
         Objects.requireNonNull(newCallbacks, new String(chars, 0, length));
         this.callbacks = (ViewCallbacks2)newCallbacks;
         break;
      }
      case 2243:
         result = this.createTask();
         break;
      default:
         // Unmatched codes go to the superclass already reduced by the modulus, not as the
         // original code.
         return super.dispatchPublic(operation, args);
      }

      return result;
   }

   public TaskRunnable createTask() {
      return (TaskRunnable)this.dispatch(171469);
   }

   @Override
   public Object get() {
      return this.dispatch(1177859);
   }

   public TaskBuilder setDelayDuration(Duration duration) {
      Duration delay;
      // A null argument resets the delay to DEFAULT_DELAY instead of storing null, so a later
      // createTask never sees a null duration from this setter.
      if(duration == null) {
         delay = DEFAULT_DELAY;
      } else {
         delay = duration;
      }

      this.delayDuration = delay;
      return this;
   }

   public TaskBuilder setOrigin(ResourceHandle<?, ?> handle) {
      return (TaskBuilder)this.dispatch(1212382, handle);
   }

   @Override
   public SourceBuilder build(ResourceHandle handle) {
      return (SourceBuilder)this.dispatch(587816, handle);
   }

   @Override
   public Object dispatchPublic(int code, Object... args) {
      return this.dispatch(code, args);
   }

   public TaskBuilder setCallbacks(ViewCallbacks2 callbacks) {
      return (TaskBuilder)this.dispatch(220458, callbacks);
   }

   public TaskBuilder setSubmitEnabled(boolean enabled) {
      return (TaskBuilder)this.dispatch(1200137, enabled);
   }

   public TaskBuilder setExecutor(ExecutorService service) {
      return (TaskBuilder)this.dispatch(538851, service);
   }
}
