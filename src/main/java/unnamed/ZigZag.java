/*
 * Undoes ZigZag encoding: 0, 1, 2, 3 decode back to 0, -1, 1, -2.
 */
package unnamed;

public abstract class ZigZag
{

    public static int zigZagDecode32(int i)
    {
        // Example: 3 gives (0 - 1) ^ 1, which is -2; the unsigned shift keeps the sign bit from
        // leaking in.
        return (0 - (i & 1)) ^ i >>> 1;
    }

    public static long zigZagDecode64(long l)
    {
        return (0L - (l & 1L)) ^ l >>> 1;
    }
}
