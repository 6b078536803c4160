/*
 * A flow stage that maps a File to its last-modified value. apply forwards to dispatchOp, which
 * casts the argument to File and returns FileInfo.lastModified.
 */
package app.ui;

import java.io.File;

public final class LastModifiedFunction implements FlowStage {
   private Object dispatchOp(int opcode, Object... args) {
      switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 708:
         Object file = (Object) args[0];
         // An argument that is not a File fails here with ClassCastException.
         final File file2 = (File)file;
         return FileInfo.lastModified(file2);
      }
      return null;
   }

   @Override
   public final Object apply(Object t) {
      return this.dispatchOp(943650, t);
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.dispatchOp(opcode, args);
   }
}
