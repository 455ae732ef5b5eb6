/* A data source's failure with its reason code. */
package unnamed

import java.io.IOException

class DataSourceFailure(val reason: Int) : IOException("Data source failure $reason")
