/*
 * Checked exception with an optional message; the no-argument form carries none.
 */
package unnamed;

import java.util.Locale;

public final class NormalizedException
  extends Exception
{
  public NormalizedException(String message)
  {
    super(message);
    if (message != null) {
      message.toLowerCase(Locale.US);
    }
  }
  
  public NormalizedException() {}
}
