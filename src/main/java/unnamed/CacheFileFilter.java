/* Keeps the plain files of the cache folder. */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class CacheFileFilter implements Function1<File, Boolean> {
    public static final CacheFileFilter INSTANCE = new CacheFileFilter();

    @Override
    public Boolean invoke(File file) {
        return file.isFile();
    }
}
