/*
 * Builds observables for connection setup, with an injected transformer, subcomponent builder and
 * named scheduler. The instance path creates a PrimeDetectionTask from this provider and a
 * view-state holder and starts it through StartCardHost. The static path wraps a subcomponent in a
 * ValueCallable, checks it with Checks.requireValue and a message assembled by a code-point loop,
 * then wraps an ObservableSource3 of it with DateFormatter.wrap. Both paths run through keyed
 * dispatchers.
 */
package app.ui;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

public class ReactiveSourceProvider implements ObservableFactory2 {
   public final SubcomponentBuilder subcomponentBuilder;
   public final Scheduler2 scheduler;
   public final Transformer2 transformer;

   // the key modulo a runtime value selects the member to run
   private Object dispatchCreate(int key, Object... parameters) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 12050:
            ViewStateHolder viewStateHolder = (ViewStateHolder)parameters[0];
            // The task receives this provider, giving it access to the injected fields.
            return StartCardHost.start(new PrimeDetectionTask(this, viewStateHolder));
         default:
            return null;
      }
   }

   @Inject
   public ReactiveSourceProvider(Transformer2 transformer, SubcomponentBuilder subcomponentBuilder, @Named("") @MarkerAnnotation Scheduler2 scheduler) {
      this.transformer = transformer;
      this.subcomponentBuilder = subcomponentBuilder;
      this.scheduler = scheduler;
   }

   public static Observable4<BleConnection> createConnection(ConnectionSubcomponent subcomponent) {
      // Static, so it needs no provider instance.
      return (Observable4)dispatchConnection(918452, subcomponent);
   }

   @Override
   public Observable4<BleConnection> create(ViewStateHolder viewStateHolder) {
      return (Observable4)this.dispatchCreate(195740, viewStateHolder);
   }

   public static Object dispatchConnection(int key, Object... parameters) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 2:
            ConnectionSubcomponent subcomponent = (ConnectionSubcomponent)parameters[0];
            ValueCallable connectionCallable = new ValueCallable(subcomponent);
            // decode the message passed to the check below
            int seed = KeySource.nextInt();
            // (~a & s | ~s & a) is s XOR a, so base is the low 16 bits of seed XOR 10797; step
            // below is formed the same way with 24703.
            short base = (short)(~10797 & seed | ~seed & 0x2a2d);
            int stepSeed = KeySource.nextInt();
            short step = (short)(~24703 & stepSeed | ~stepSeed & 0x607f);
            // Sized by the text's char count, which is enough because each code point takes at
            // least one char.
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int value = codec.decode(codePoint);
               short keyPart = KeyTable.VALUES[index % KeyTable.VALUES.length];
               // (a & b) + (a | b) equals a + b, so this is 2 * base.
               int doubledBase = (base & base) + (base | base);
               int scaledIndex = index * step;
               // By the same identity, offset = 2 * base + index * step.
               int offset = (doubledBase & scaledIndex) + (doubledBase | scaledIndex);
               // XORs the offset with a key entry, cycling through KeyTable.VALUES by index.
               int mixed = ~offset & keyPart | ~keyPart & offset;
               // adds value to mixed bit by bit
               while (value != 0) {
                  int sum = mixed ^ value;
                  value = (mixed & value) << 1;
                  mixed = sum;
               }
               // The sum is turned back into a code point with the same codec chosen for the input
               // code point.
               decoded[index] = codec.encode(mixed);
               index++;
            }
            // Only the first index entries become the string, since index counts the code points
            // written.
            Checks.requireValue(connectionCallable, new String(decoded, 0, index));
            return DateFormatter.wrap(new ObservableSource3<>(connectionCallable));
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int key, Object... parameters) {
      // Reaches only dispatchCreate; dispatchConnection is called directly as a public static
      // method.
      return this.dispatchCreate(key, parameters);
   }
}
