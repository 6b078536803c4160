/*
 * Exposes a shared instance and a Scheduler2 built by ScreenContent12.create from EventScreens3's
 * default module and a derived name string. Each public method passes an id to a dispatcher whose
 * remainder picks the branch. Unmatched remainders return null, so getDefault, getInstance and get
 * can each return null.
 */
package app.ui;

public final class SingletonSupplier3 implements TypedSource {
   /**
    * Created eagerly during class initialization, so branch 3 of dispatchStatic never returns an
    * uninitialized instance.
    */
   public static final SingletonSupplier3 INSTANCE = new SingletonSupplier3();

   public static Scheduler2 getDefault() {
      return (Scheduler2)dispatchStatic(685780);
   }

   public static SingletonSupplier3 getInstance() {
      return (SingletonSupplier3)dispatchStatic(563319);
   }

   private Object dispatchPrivate(int nativeFuncId, Object... args) {
      if (nativeFuncId % (0xbe4e639f ^ RandomSource.nextInt3()) == 2243) {
         // Each matching call builds a new Scheduler2; nothing here caches it.
         return (Scheduler2)ScreenContent12.create(EventScreens3.getDefaultModule(), ScaffoldHelpers.decode("", (short)(PcgRandom.getSeedInt() ^ 0x37d3)));
      } else {
         return null;
      }
   }

   public static Object dispatchStatic(int nativeFuncId, Object... args) {
      switch(nativeFuncId % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 3:
            return INSTANCE;
         case 4:
            Scheduler2 module = EventScreens3.getDefaultModule();
            // The key is derived per call from SeedRandom. The loop maps each code point through
            // its FieldCodec using the key xor the index plus the codec width, and s2chars is
            // sized by the source's char count, which bounds the number of code points.
            short s2key2 = (short)(SeedRandom.nextInt() ^ -3270);
            int[] s2chars = new int["".length()];
            StringCursor s2cursor = new StringCursor("");

            int s2index;
            for(s2index = 0; s2cursor.hasMore(); ++s2index) {
               int s2codePoint = s2cursor.nextCodePoint();
               FieldCodec s2codec = FieldCodec.forCodePoint(s2codePoint);
               int s2codePointIndex = s2codec.getWidth(s2codePoint);
               s2chars[s2index] = s2codec.mapValue((s2key2 ^ s2index) + s2codePointIndex);
            }

            String s2 = new String(s2chars, 0, s2index);
            // The derived string is passed as the second argument to ScreenContent12.create
            // together with the module.
            return (Scheduler2)ScreenContent12.create(module, s2);
         default:
            return null;
      }
   }

   @Override
   public Object get() {
      return this.dispatchPrivate(957431);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchPrivate(id, args);
   }
}
