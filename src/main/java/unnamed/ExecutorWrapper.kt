/* Holds the executor a component runs its work on. */
package unnamed

import java.util.concurrent.Executor

class ExecutorWrapper(val executor: Executor)
