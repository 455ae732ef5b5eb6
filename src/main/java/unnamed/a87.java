/*
 * A pending remote call that can be failed; c answers whether the failure ended a call still
 * waiting for its response.
 */
package unnamed;

import java.io.IOException;

public interface a87 {
    boolean c(IOException error);
}
