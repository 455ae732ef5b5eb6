/* The service a ServiceHolder is made after. */
package unnamed

interface RequiredService
