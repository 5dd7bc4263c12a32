/*
 * Builds a request identifier from the current time, a process-wide counter, the process id and a
 * device id, and exposes it through toString. The constructor packs ten bytes, hex-encodes them,
 * and formats slices of that hex with the first twelve characters of the device hex into an
 * uppercase string. The string is kept in a static field, so each new instance replaces the value
 * that every instance's toString returns.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestIdGenerator {
    public static String generatedId;
    /**
     * Shared by all instances; incrementAndGet gives each construction its own value, but only the
     * low 16 bits are stored.
     */
    public static final AtomicLong counter = new AtomicLong(0);

    public RequestIdGenerator(IdentitySource identitySource) {
        // 10 bytes: seconds (4), milliseconds (2), counter (2), process id (2).
        byte[] idBytes = new byte[10];
        Date date = new Date();
        long time = date.getTime();
        long seconds = time / 1000;
        // Example: a time of 1234567 ms gives seconds 1234 and millis 567.
        long millis = time % 1000;
        ByteBuffer secondsBuffer = ByteBuffer.allocate(4);
        // The seconds are cast to int, which keeps their low 32 bits.
        secondsBuffer.putInt((int) seconds);
        secondsBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) secondsBuffer).position(0);
        byte[] secondsBytes = secondsBuffer.array();
        idBytes[0] = secondsBytes[0];
        idBytes[1] = secondsBytes[1];
        idBytes[2] = secondsBytes[2];
        idBytes[3] = secondsBytes[3];
        byte[] millisBytes = toBytes(millis);
        idBytes[4] = millisBytes[0];
        idBytes[5] = millisBytes[1];
        byte[] counterBytes = toBytes(counter.incrementAndGet());
        idBytes[6] = counterBytes[0];
        idBytes[7] = counterBytes[1];
        byte[] pidBytes = toBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        idBytes[8] = pidBytes[0];
        idBytes[9] = pidBytes[1];
        String deviceHex = Encoders.encodeHex(identitySource.getDevice().getId());
        String idHex = Encoders.encodeBytes(idBytes);
        // Slices 0-12, 12-16 and 16-20 of idHex and the first 12 characters of deviceHex are
        // passed to the format; substring throws if either hex string is shorter than that.
        generatedId = String.format(Locale.US, "", idHex.substring(0, 12), idHex.substring(12, 16), idHex.subSequence(16, 20), deviceHex.substring(0, 12)).toUpperCase(Locale.US);
    }

    /**
     * Keeps only the low 16 bits of value, written big-endian; for example 70000 (0x11170) becomes
     * 0x1170, the bytes 0x11 and 0x70.
     */
    public static byte[] toBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override
    public final String toString() {
        return generatedId;
    }
}
