/*
 * Tests FinishActivity's two answers. Yes finishes the activity without starting anything. No
 * starts MainActivity and finishes.
 */
package com.syverix.makemeoldnew

import android.view.View
import com.syverix.makemeoldnew.activities.FinishActivity
import com.syverix.makemeoldnew.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FinishTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own freshly
     * set-up activity.
     */
    private val finish = Robolectric.buildActivity(FinishActivity::class.java).setup().get()

    @Test
    fun yesClosesTheApp() {
        finish.findViewById<View>(R.id.tvFinishYes).performClick()
        assertTrue(finish.isFinishing)
        assertNull(shadowOf(finish).nextStartedActivity)
    }

    @Test
    fun noGoesBackHome() {
        finish.findViewById<View>(R.id.tvFinishNo).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(finish).nextStartedActivity.component!!.className)
        assertTrue(finish.isFinishing)
    }
}
