/*
 * Single-method handler turning a z43 and string values into a LookupList, possibly throwing
 * OptionException.
 */
package unnamed;

public interface RequestHandler
{
    LookupList handleRequest(z43 agr, String[] values) throws OptionException;
}
