/*
 * Declares two byte-array operations taking input and associated data; each may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface an0 {

    byte[] a(byte[] input, byte[] associatedData) throws GeneralSecurityException;

    byte[] b(byte[] input, byte[] associatedData) throws GeneralSecurityException;

}
