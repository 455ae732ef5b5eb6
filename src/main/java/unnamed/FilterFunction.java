/*
 * Applies one stored string to an input whose type depends on an integer mode, chosen once at
 * construction. Depending on the mode, it resolves a child file, removes or adds a list element,
 * writes a Properties entry, matches or drops items by id, or tests a visible, clickable
 * TextView's text. The caller must pass the type the mode expects, or the cast fails with
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterFunction implements Function1 {

    public final int mode;
    public final String argument;

    /**
     * The order is swapped relative to the fields: the string becomes argument and the int selects
     * the mode.
     */
    public FilterFunction(String filterName, int arg) {
        mode = arg;
        argument = filterName;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (mode) {
                case 0:
                    File file = (File) input;
                    File res;
                    res = new File(file, argument);
                    res = res.getCanonicalFile();
                    // The pair keeps the original directory beside the canonical child, so "/a/b"
                    // with "../c" yields (/a/b, /a/c).
                    return new Pair<>(file, res);
                case 1:
                    return CollectionHelpers.minusElement((Iterable) input, argument);
                case 2:
                    List list = (List) input;
                    // An element is added only when absent, which avoids duplicates; if it is
                    // already present, the same list instance is returned.
                    if(!list.contains(argument)) list = CollectionHelpers.plusElement((Collection) list, argument);
                    return list;
                case 3:
                    Properties prop2 = ((Properties) input);
                    prop2.setProperty("whoCanMessage", argument);
                    return Unit.INSTANCE;
                case 4:
                    Properties prop3 = ((Properties) input);
                    // Each declined value gets its own key, "declined.<argument>", set to "1".
                    prop3.setProperty("declined." + argument, "1");
                    return Unit.INSTANCE;
                case 5:
                    Properties prop = ((Properties) input);
                    prop.setProperty("whoCanCall", argument);
                    return Unit.INSTANCE;
                case 6:
                    return ((Item) input).id.equals(argument);
                case 7:
                    List l = ((List) input);
                    ArrayList filtered = new ArrayList<>();
                    for (Object x : l) {
                        // Items whose id differs are kept in a new list, and the input list is
                        // left unchanged.
                        if (!((Item) x).id.equals(argument)) {
                            filtered.add(x);
                        }
                    }
                    return filtered;
                // This branch catches every mode outside 0 to 7, including negative values.
                default:
                    View v = (View) input;
                    if (!(v instanceof TextView))
                        return false;
                    TextView t = (TextView) v;
                    if (!(t.isShown() && t.isClickable()))
                        return false;
                    CharSequence text = t.getText();
                    if (text == null)
                        return false;
                    String s = text.toString();
                    if (s == null)
                        return false;
                    return StringChecks.matches(s, argument);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getCanonicalFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets checked throwables pass unchanged, and the return type lets
        // callers write throw.
        throw (T) thrown;
    }

}
