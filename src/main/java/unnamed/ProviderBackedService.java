/*
 * A service that reaches its dependency through a provider, so the dependency is made only once
 * it is needed.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderBackedService {
    public final Provider dependency;

    public ProviderBackedService(Provider dependency) {
        this.dependency = dependency;
    }
}
