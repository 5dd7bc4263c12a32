/*
 * Builds one ComposableLambdaHolder around the shared RowContent lambda when the class is
 * initialized.
 */
package unnamed;

public final class RowContentCache {
   public static ComposableLambdaHolder rowContent;

   static {
      RowContent content = RowContent.INSTANCE;
      RowContentCache.rowContent = new ComposableLambdaHolder(158496480, content, false);
   }
}
