/*
 * Holds a shared default ScopeSet built with 0 and, when the class loads, constructs profile and
 * email Scope objects.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final ScopeSet defaultScopes = new ScopeSet(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
