/*
 * Stand-in for Expo's Permissions interface: asks for Android permissions and reports, for each,
 * whether it is granted.
 */
package expo.modules.interfaces.permissions;

import java.util.Map;

public interface Permissions {
  interface ResponseListener {
    void onResult(Map<String, Boolean> result);
  }

  void askForPermissions(ResponseListener listener, String... permissions);

  boolean hasGrantedPermissions(String... permissions);
}
