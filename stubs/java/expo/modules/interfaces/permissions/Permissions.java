/*
 * Stand-in for Expo's Permissions interface: asks for Android permissions and reports, for each,
 * its response (granted or denied).
 */
package expo.modules.interfaces.permissions;

import java.util.Map;

public interface Permissions {
  interface ResponseListener {
    void onResult(Map<String, PermissionsResponse> result);
  }

  void askForPermissions(ResponseListener listener, String... permissions);

  boolean hasGrantedPermissions(String... permissions);
}
