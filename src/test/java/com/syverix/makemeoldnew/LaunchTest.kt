/*
 * Checks that SplashActivity sets the fullscreen flag on its window and, once the main looper's
 * clock has moved 500 ms, starts MainActivity and finishes.
 */
package com.syverix.makemeoldnew

import android.os.Looper
import android.view.WindowManager
import com.syverix.makemeoldnew.activities.MainActivity
import com.syverix.makemeoldnew.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun splashGoesFullScreenThenOpensMainAfterHalfASecond() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        // idleFor advances the paused looper's clock, so the delayed launch runs without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
