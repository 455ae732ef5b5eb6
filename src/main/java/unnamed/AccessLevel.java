/*
 * A visibility such as public or protected; isPublicApi tells whether it is seen outside the module.
 */
package unnamed;

public abstract class AccessLevel {
    public final String name;
    public final boolean isPublicApi;

    protected AccessLevel(String name, boolean isPublicApi) {
        this.name = name;
        this.isPublicApi = isPublicApi;
    }
}
