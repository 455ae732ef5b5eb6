/*
 * Tests two kinds of work selected by the integer passed to ResultDispatcher: codes 18 and 11 fold
 * coroutine context elements, and code 22 copies one file over another. Folding is checked through
 * both the resulting context and its text form, and copying through the target's content and a
 * missing source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResultDispatcherTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void foldsAnElementIntoAContextWithTheInterceptorLast() {
        CoroutineContext context = Dispatchers.getUnconfined().plus(new CoroutineName("a"));
        // Folding CoroutineName "b" into a context that already names "a" replaces the name; the
        // text check below shows the Unconfined dispatcher kept at the end.
        CoroutineContext folded = (CoroutineContext) new CoroutineName("b").fold(context, new ResultDispatcher(18));
        // Code 11 renders each element with toString and joins them with ", ", starting from the
        // empty string.
        String text = (String) folded.fold("", new ResultDispatcher(11));
        assertEquals("CoroutineName(b), Dispatchers.Unconfined", text);
        assertEquals(context.plus(new CoroutineName("b")), folded);
    }

    @Test
    public void copiesAFileOverAnother() throws Exception {
        File from = folder.newFile("from");
        File to = folder.newFile("to");
        Files.writeString(from.toPath(), "new");
        Files.writeString(to.toPath(), "old content");
        // The target starts longer than the source, so ending with exactly "new" shows its old
        // bytes are replaced rather than overwritten in place.
        new ResultDispatcher(22).invoke(new FileHandle(from), new FileHandle(to));
        assertEquals("new", Files.readString(to.toPath()));
        // A source that does not exist surfaces as NoSuchFileException itself, not wrapped in
        // another exception.
        assertThrows(NoSuchFileException.class,
                () -> new ResultDispatcher(22).invoke(new FileHandle(new File(folder.getRoot(), "missing")), new FileHandle(to)));
    }
}
