/*
 * Builds the object for one AppComponent graph entry, chosen by kind. Kind 1 gives the HTTP
 * client, and every other valid kind gives a worker factory.
 */
package di;

// Provider for worker factories and the HTTP client
public final class ModuleProvider implements GraphProvider {
    public final AppComponent appComponent;
    public final int kind;

    public ModuleProvider(AppComponent appComponent, int kind) {
        this.appComponent = appComponent;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Passes itself so the factory can reach appComponent.startupProvider for the
                // client.
                return new AdMessagingWorkerFactory(this, 0);
            case 1:
                // Each get() with kind 1 creates a new Ktor client on the CIO engine configured by
                // HttpClientSetup(13).
                return io.ktor.client.HttpClientKt.HttpClient(io.ktor.client.engine.cio.CIO.INSTANCE, new network.HttpClientSetup(13));
            case 2:
                return new ChatWorkerFactory(0);
            case 3:
                return new ChatWorkerFactory(1);
            case 4:
                return new AdMessagingWorkerFactory(this, 1);
            case 5:
                return new ChatWorkerFactory(2);
            default:
                // Only kinds 0 to 5 are valid, exactly the six AppComponent creates.
                throw new AssertionError(kind);
        }
    }
}
