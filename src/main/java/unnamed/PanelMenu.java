/*
 * A menu that can hold back its change notifications while it is rebuilt.
 */
package unnamed;

import android.view.Menu;

public interface PanelMenu extends Menu {
    void suspendUpdates();

    void resumeUpdates();
}
