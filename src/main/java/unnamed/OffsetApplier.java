/*
 * Wraps another applier and shifts indices by a fixed offset, but only at the top level. depth
 * counts down calls not yet matched by up, and while it is above 0, indices pass through
 * unchanged. For example, with offset 3 at depth 0, insertTopDown(2, n) reaches the wrapped
 * applier as index 5, but after one down it stays 2. clear is rejected, and up without a matching
 * down throws.
 */
package unnamed;

public final class OffsetApplier<N> implements ChannelSender<N> {
    public final ChannelSender<N> applier;
    /**
     * Count of unmatched down calls; up checks it first, so it never goes negative.
     */
    public int depth;
    public final int offset;

    public OffsetApplier(ChannelSender<N> channelSender, int i8) {
        this.applier = channelSender;
        this.offset = i8;
    }

    @Override
    public final void move(int i8, int i10, int i11) {
        int i12;
        if (this.depth == 0) {
            i12 = this.offset;
        } else {
            i12 = 0;
        }
        ChannelSender<N> channelSender = this.applier;
        // Both the from and to indices are shifted; the count is not.
        channelSender.move(i8 + i12, i10 + i12, i11);
    }

    @Override
    public final void remove(int i8, int i10) {
        int i11;
        int i12;
        if (this.depth == 0) {
            i11 = this.offset;
        } else {
            i11 = 0;
        }
        ChannelSender<N> channelSender = this.applier;
        i12 = i8 + i11;
        // Only the start index is shifted; the count passes through.
        channelSender.remove(i12, i10);
    }

    @Override
    public final void insertTopDown(int i8, N node) {
        int i10;
        int i11;
        if (this.depth == 0) {
            i10 = this.offset;
        } else {
            i10 = 0;
        }
        ChannelSender<N> channelSender = this.applier;
        i11 = i8 + i10;
        channelSender.insertTopDown(i11, node);
    }

    @Override
    public final void clear() {
        ComposeErrors.runtimeError("Clear is not valid on OffsetApplier");
        throw null;
    }

    @Override
    public final void down(N node) {
        this.depth++;
        // depth is raised before delegating, so calls made inside the child use unshifted indices.
        this.applier.down(node);
    }

    @Override
    public final void up() {
        int i8;
        if (this.depth > 0) {
            i8 = 1;
        } else {
            i8 = 0;
        }
        if (i8 == 0) {
            ComposeErrors.runtimeError("OffsetApplier up called with no corresponding down");
            throw null;
        }
        this.depth--;
        this.applier.up();
    }

    @Override
    public final void insertBottomUp(int i8, N node) {
        int i10;
        int i11;
        if (this.depth == 0) {
            i10 = this.offset;
        } else {
            i10 = 0;
        }
        ChannelSender<N> channelSender = this.applier;
        i11 = i8 + i10;
        channelSender.insertBottomUp(i11, node);
    }

    @Override
    public final N getCurrent() {
        return this.applier.getCurrent();
    }
}
