/* Marks the class that makes, joins and leaves Wi-Fi Direct networks. */
package unnamed

interface WifiDirectOperations
