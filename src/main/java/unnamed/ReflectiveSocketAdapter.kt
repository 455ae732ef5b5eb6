/* A socket adapter that reaches the features of a socket class by reflection. */
package unnamed

class ReflectiveSocketAdapter(val socketClass: Class<*>) : SocketAdapter
