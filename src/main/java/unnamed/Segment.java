/*
 * Fixed 8192-byte buffer node in a circular doubly linked list, with readable bytes between pos
 * and limit. owner allows writing into data. shared means another segment uses the same array, so
 * its bytes must not be moved.
 */
package unnamed;

public final class Segment {
    public Segment next;
    public Segment prev;
    public final byte[] data;
    public boolean owner;
    public boolean shared;
    public int pos;
    public int limit;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = true;
        this.owner = false;
    }


    public final Segment pop() {
        // A lone segment links to itself, so pop returns null for it.
        final Segment segment = this.next == this ? null : this.next;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment;
    }

    public final void push(Segment segment) {
        // Inserts segment directly after this one.
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }

    public final Segment sharedCopy() {
        // Both segments then see the same array, so neither may compact it.
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit);
    }

    public final void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalArgumentException();
        } else {
            if (sink.limit + byteCount > 8192) {
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }

                if (sink.limit + byteCount - sink.pos > 8192) {
                    throw new IllegalArgumentException();
                }

                // Compacts the readable bytes to index 0. With pos=5000, limit=8000 and 1000 bytes
                // to write, limit becomes 3000 before the write and 4000 after.
                System.arraycopy(sink.data, sink
                        .pos, sink.data, 0, sink.limit - sink.pos);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }

            System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
        }
    }
}
