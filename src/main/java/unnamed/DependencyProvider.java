package unnamed;

/**
 * A provider handed to a members injector, such as SessionService_MembersInjector.
 */
public interface DependencyProvider<T> extends javax.inject.Provider<T> {
}
