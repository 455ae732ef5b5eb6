/*
 * File provider that passes 0 to the BaseFileProvider constructor.
 */
package expo.modules.marmottest;

import unnamed.BaseFileProvider;

/** The app's file provider. */
public final class DraririoFileProvider extends BaseFileProvider {
    public DraririoFileProvider() {
        super(0);
    }
}
