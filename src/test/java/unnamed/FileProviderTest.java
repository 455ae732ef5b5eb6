package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.net.Uri;
import androidx.core.content.FileProvider;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's file provider as the manifest declares it: only the opened-files folder is handed out. */
@RunWith(RobolectricTestRunner.class)
public class FileProviderTest {
    private static final String AUTHORITY = "com.draririo.app.draririo.files";

    @Test
    public void openedCopyIsReadableAndOtherPathsAreRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File opened = new File(context.getCacheDir(), "opened/123-report.pdf");
        opened.getParentFile().mkdirs();
        byte[] bytes = "%PDF-1.4".getBytes(StandardCharsets.UTF_8);
        Files.write(opened.toPath(), bytes);

        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, opened);
        assertEquals("content", uri.getScheme());
        assertEquals(AUTHORITY, uri.getAuthority());
        // The provider resolves the URI back to the copy: its name and size.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("123-report.pdf", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(bytes.length, cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }

        File secret = new File(context.getNoBackupFilesDir(), "draririo/own-photo.jpg");
        secret.getParentFile().mkdirs();
        Files.write(secret.toPath(), bytes);
        assertThrows(IllegalArgumentException.class, () -> FileProvider.getUriForFile(context, AUTHORITY, secret));
        File escaping = new File(context.getCacheDir(), "opened/../update/x.apk");
        assertThrows(IllegalArgumentException.class, () -> FileProvider.getUriForFile(context, AUTHORITY, escaping));
    }
}
