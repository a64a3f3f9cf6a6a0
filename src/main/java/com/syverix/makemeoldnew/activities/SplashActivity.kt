/*
 * Startup screen that subscribes to a messaging topic and switches to full screen. After a 500 ms
 * delay it launches MainActivity and finishes itself.
 */
package com.syverix.makemeoldnew.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.messaging.FirebaseMessaging
import com.syverix.makemeoldnew.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        supportActionBar?.hide()
        // Runs on every creation of this screen, and the call returns without waiting for the
        // subscription to complete.
        FirebaseMessaging.getInstance().subscribeToTopic("com.make_me_old.face_changer")

        // go full screen
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // The 500 ms delay keeps the splash layout visible briefly, and finish() removes it so
        // back from MainActivity does not return here.
        Handler().postDelayed(Runnable{
            startActivity(Intent(this@SplashActivity,MainActivity::class.java))
            finish()
        },500)
    }
}
