/*
 * Loads an object for a Uri using the given LoadContext, signalling failure with UriLoadException.
 */
package unnamed;

import android.net.Uri;

public interface UriLoader {
    Object load(Uri uri, LoadContext context) throws UriLoadException;
}
