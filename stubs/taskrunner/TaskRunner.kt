// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package taskrunner

import java.util.concurrent.Executor
import java.util.logging.Logger

class Task(val queue: Any?)

class TaskRunner(val backend: Backend) {
    class Backend(val executor: Executor)

    fun nextTask(): Task? = null

    companion object {
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)
        fun runTask(runner: TaskRunner, task: Task) {}
    }
}
