/*
 * Robolectric tests that call the activity's cp.android.channel handler through the stub
 * messenger, then check what the stub SDKs leave behind: the window's FLAG_SECURE bit, log lines
 * under each SDK's tag, and the last permission request.
 */
package welnenex.com.flutter_ly_app

import android.view.WindowManager.LayoutParams.FLAG_SECURE
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun send(method: String) = activity.flutterEngine.dartExecutor.send("cp.android.channel", method)

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    // Polls for about five seconds (500 tries, 10 ms apart), then asserts once more so that a
    // timeout fails the test.
    private fun waitFor(done: () -> Boolean) {
        repeat(500) { if (!done()) Thread.sleep(10) }
        assertTrue(done())
    }

    @Test
    fun closeScreenSetsFlagSecureAndOpenScreenClearsIt() {
        send("closeScreen")
        assertEquals(FLAG_SECURE, activity.window.attributes.flags and FLAG_SECURE)
        send("openScreen")
        assertEquals(0, activity.window.attributes.flags and FLAG_SECURE)
    }

    @Test
    fun initMiPush() {
        send("initMiPush")
        assertEquals(listOf("${activity.packageName} YOUR_MI_APP_ID YOUR_MI_APP_KEY"), logs("MiPushClient"))
    }

    @Test
    fun oppoPush() {
        send("initOppoPush")
        send("requestNotificationPermissionByOppo")
        val asked = Shadows.shadowOf(activity).lastRequestedPermission.requestedPermissions
        assertArrayEquals(arrayOf("android.permission.POST_NOTIFICATIONS"), asked)
    }

    @Test
    fun hwPushHandsATokenToEMClientOnHuaweiOnly() {
        // The default manufacturer is not HUAWEI, so the stub token lookup throws, and the test
        // waits for the failure log.
        send("initHwPush")
        waitFor { "get token failed" in logs("hw").joinToString() }
        ShadowBuild.setManufacturer("HUAWEI")
        send("initHwPush")
        waitFor { logs("EMClient").isNotEmpty() }
        // The token handed to EMClient must match the one logged under tag hw.
        assertEquals("get token: " + logs("EMClient").single(), logs("hw").single { it.startsWith("get token:") })
    }
}
