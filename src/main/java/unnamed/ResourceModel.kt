/* An image model that is an Android resource of the app, not a URL. */
package unnamed

class ResourceModel(val resourceId: Int)
