/*
 * File provider that passes 0 (no paths resource of its own) to the FileProvider constructor.
 */
package expo.modules.marmottest;

import androidx.core.content.FileProvider;

/** The app's file provider. */
public final class DraririoFileProvider extends FileProvider {
    public DraririoFileProvider() {
        super(0);
    }
}
