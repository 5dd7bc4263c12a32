/*
 * Steps a channel state forward until the target lies strictly between current and end, or until
 * current and target are both zero. Each step calls moveUp on the sender when the newly reached
 * position is marked.
 */
package unnamed;

public final class BufferDrainer {
    public static final void drainUntil(ChannelState channelState, ChannelSender<Object> channelSender, int target) {
        while (true) {
            int current = channelState.current;
            boolean done = false;
            if (target > current && target < channelState.end) {
                done = true;
            } else if (current == 0 && target == 0) {
                done = true;
            }
            if (done) {
                return;
            }
            channelState.advance();
            if (channelState.isMarked(channelState.current)) {
                channelSender.moveUp();
            }
            channelState.finishStep();
        }
    }
}
