/*
 * Asks whether to leave the app: the yes view closes this activity and every activity below it in
 * the task, while the no view and the back key close this screen and open MainActivity.
 */
package com.syverix.makemeoldnew.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syverix.makemeoldnew.databinding.ActivityFinishBinding

class FinishActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFinishBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.tvFinishYes.setOnClickListener {
            finishAffinity()
        }
        binding.tvFinishNo.setOnClickListener {
            onBackPressed()
        }
    }
    /**
     * The default back handling finishes this screen first, then a new MainActivity is started.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
    }

}
