/*
 * A toolbar acting as the action bar: its options menu is filled by the window callback.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public class ToolbarMenuHost {
    public final Window.Callback windowCallback;
    private final Menu panelMenu;

    public ToolbarMenuHost(Window.Callback windowCallback, Menu panelMenu) {
        this.windowCallback = windowCallback;
        this.panelMenu = panelMenu;
    }

    public Menu getPanelMenu() {
        return panelMenu;
    }
}
