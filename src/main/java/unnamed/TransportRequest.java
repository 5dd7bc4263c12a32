/*
 * Abstract value type whose implementation AutoValue generates. It bundles an event factory,
 * encoder, byte transformer, priority and backend name.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportRequest {
    public abstract EventFactory getEventFactory();

    public abstract Encoder<?> getEncoder();

    public abstract Transformer<?, byte[]> getTransformer();

    public abstract Priority getPriority();

    public abstract String getBackendName();
}
