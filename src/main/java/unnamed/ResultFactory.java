package unnamed;

public interface ResultFactory<T> {
    Object create(ResultCollector collector, Continuation continuation);
}
