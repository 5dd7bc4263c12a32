package unnamed;

/**
 * The instance of the network module that AppComponent is built with. It holds no state: every
 * provider that AppComponent's cases call (NetworkModule, OkHttpClientFactory, RetrofitFactory)
 * takes it as its first argument, as Dagger passes a module instance to its factories, and reads
 * the addresses from NetworkModule.
 */
public final class ModuleInstance {
}
