/* The application lifecycle listeners, built once from the packages' callbacks. */
package unnamed;

import java.util.List;

public final class CallbackCache {
  public static List entries;

  private CallbackCache() {}
}
