/*
 * Gives the SDK a coroutine scope on the IO dispatcher with a supervisor job, so one failing child
 * does not cancel the others.
 */
package de.bravirel.agmasdk.android

import de.bravirel.agmasdk.android.utils.logger

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CoroutineManager : CoroutineScope {

    private val supervisorJob = SupervisorJob()

    // Supervisor to not cancel all other tasks
    override val coroutineContext: CoroutineContext
        get() = supervisorJob + Dispatchers.IO

    /**
     * Cancellation is ignored and other exceptions are only logged; thrown Errors are not caught.
     */
    fun launchIOSafe(block: suspend CoroutineScope.() -> Unit): Job {
        return  launch(context = Dispatchers.IO) {
            try {
                block()
            } catch (ex: CancellationException) {
                //ignored
            } catch (ex: Exception) {
                logger.w("Unhandled agma Exception", ex)
            }
        }
    }

    fun cleanup() {
        // Cancels every coroutine launched through this scope.
        supervisorJob.cancel()
    }

}
