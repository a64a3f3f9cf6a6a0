package com.syverix.makemeoldnew

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import host.MediaStoreProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the tests share: the host's media provider, storage permissions, photos, waiting. */
object TestSupport {
    fun registerMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    fun grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** A JPEG photo: a grey background with a skin-coloured oval in the middle. */
    fun writePhoto(file: File, width: Int = 400, height: Int = 500): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(90, 110, 130))
        for (y in height / 5 until height * 4 / 5) for (x in width / 4 until width * 3 / 4) {
            bitmap.setPixel(x, y, Color.rgb(230, 190, 160))
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }

    /** Runs the main looper until condition holds, letting background threads work meanwhile. */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
