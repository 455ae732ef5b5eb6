/*
 * Runs the app's full self-test scenario after loading the native library through MarmotLoader,
 * then reads the scenario's text log line by line. No line may contain FAIL, and each named step
 * must have a line that starts with PASS followed by the step text. The last line must report all
 * nine passes and no failures.
 */
package unnamed

import android.content.Context
import com.draririo.app.MainApplication
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The end-to-end self test as bridge kind 16 starts it, from the app's start, on the native core stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarmotScenarioTest {
    private val relay = "ws://127.0.0.1:7/" + UUID.randomUUID()

    @Test
    fun everyStepOfTheScenarioPasses() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        assertTrue(context is MainApplication)
        // The library is loaded here, before the scenario builds its runtimes.
        MarmotLoader.loader.load(context)
        // The same relay URL is passed for both relay arguments.
        val log = MarmotScenario(context, relay, relay, 2).run().lines()

        assertEquals(emptyList<String>(), log.filter { "FAIL" in it })
        val steps = listOf(
            "two separate Marmot runtimes start on Android",
            "two identities created",
            "bob receives and joins the encrypted group",
            "alice to bob while both online",
            "bob to alice while both online",
            "offline round 1: bob was offline",
            "offline round 2: alice was offline",
            "encrypted image arrives identical, both online",
            "encrypted image arrives identical after being offline",
        )
        for (step in steps) assertTrue(step, log.any { it.startsWith("PASS $step") })
        // With nine steps, the last line must start with "DONE passed=9 failed=0 ", trailing space
        // included, and anything after that is not checked.
        assertTrue(log.last(), log.last().startsWith("DONE passed=${steps.size} failed=0 "))
    }
}
