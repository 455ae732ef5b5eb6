/*
 * A text field that receives content an input method commits.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class ReceiverView extends EditText {
    public ReceiverView(Context context) {
        super(context);
    }
}
