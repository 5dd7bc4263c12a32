/*
 * Stateless command whose apply step calls the buffer's e with 0, the value of d() and an empty
 * string; equality and hash depend only on the class.
 */
package unnamed;

public final class DeleteAllCommand implements ts0 {
   @Override
   public final void a(xs0 buffer) {
      buffer.e(0, buffer.d(), "");
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof DeleteAllCommand;
   }

   @Override
   public final int hashCode() {
      // The hash comes from the class token returned by tp3.a, which matches equals treating every
      // instance as equal.
      return tp3.a(DeleteAllCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteAllCommand()";
   }
}
