/* The outcome of a permission check: the permission's status, its app op's, and which applies (0 by default). */
package unnamed

class PermissionResult {
    var primary: Int = 0
    var secondary: Int = 0
    var selection: Int = 0
}
