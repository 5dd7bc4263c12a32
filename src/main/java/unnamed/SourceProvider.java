/*
 * Exposes a GeneratedProtoMessage source and an enabled flag.
 */
package unnamed;

public interface SourceProvider {
   GeneratedProtoMessage getSource();

   boolean isEnabled();
}
