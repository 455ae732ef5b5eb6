/* Keeps the plain files of the chat media folder. */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class ChatFileFilter implements Function1<File, Boolean> {
    public static final ChatFileFilter INSTANCE = new ChatFileFilter();

    @Override
    public Boolean invoke(File file) {
        return file.isFile();
    }
}
