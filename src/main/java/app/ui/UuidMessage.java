/*
 * Defines a DecodeException that carries a UUID. Its message is a prefix string from
 * NoticeComposables.decodeWith followed by the UUID's text. getUuid reads the UUID back through an
 * id-keyed dispatcher.
 */
package app.ui;

import java.util.UUID;

public class UuidMessage extends DecodeException {
   public final UUID uuid;

   public UuidMessage(UUID uuidIn) {
      // prefix is static because the superclass constructor must run before any instance field is
      // set.
      super(prefix(uuidIn));
      this.uuid = uuidIn;
   }

   private static String prefix(UUID uuidIn) {
      int seed = PcgRandom.getSeedInt();
      // The short argument equals seed XOR 7052, since -7053 is ~7052 and (a|b)&(~a|~b) = a^b.
      return NoticeComposables.decodeWith("", (short)((seed | 7052) & (~seed | -7053))) + uuidIn;
   }

   // Operation is chosen by the id reduced modulo a runtime key.
   private Object dispatchImpl(int id, Object... args) {
      Object result;
      switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
         result = this.uuid;
         break;
      default:
         result = null;
      }

      return result;
   }

   public UUID getUuid() {
      return (UUID) this.dispatchImpl(1004173);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchImpl(id, args);
   }
}
