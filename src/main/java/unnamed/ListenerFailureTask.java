/*
 * Task built with the format "OkHttp %s stream %d" and its arguments that passes the stream to b.b
 * on the parent's connection; on IOException it reports the failure through fc3.a.m with the
 * connection's d_3 value, then calls c(2, e) on the stream.
 */
package unnamed;

import java.io.IOException;

public final class ListenerFailureTask extends jv2 {

    public final yq1.f parent;
    public final jr1 stream;

    public ListenerFailureTask(yq1.f parent, Object[] formatArgs, jr1 stream) {
        super("OkHttp %s stream %d", formatArgs);
        this.parent = parent;
        this.stream = stream;
    }

    @Override
    public final void a() {
        try {
            this.parent.connection.b.b(this.stream);
        } catch (IOException e) {
            StringBuilder message = new StringBuilder("Http2Connection.Listener failure for ");
            message.append(this.parent.connection.d_3);
            fc3.a.m(4, message.toString(), e);
            try {
                // A second IOException from the stream is swallowed, so no IOException escapes
                // a().
                this.stream.c(2, e);
            } catch (IOException ignored) {
            }
        }
    }
}
