/*
 * Shows an image whose URI string arrives in the launching intent's "uri" extra, and offers four
 * buttons that share it. onCreate inflates the binding, loads the image, and builds one
 * promotional text from the app name and package name. It then attaches a listener to each button.
 * Three listeners send an ACTION_SEND image intent limited to one fixed target package, and the
 * fourth leaves the target app open. Both the on-screen back button and system back start
 * MainActivity and finish this screen.
 */
package com.syverix.makemeoldnew.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.syverix.makemeoldnew.R
import com.syverix.makemeoldnew.databinding.ActivityResultBinding

class ResultActivity : AppCompatActivity() {

    private lateinit var binding: ActivityResultBinding

    /**
     * Raw URI string from the intent; every share listener parses it again on each click, so it
     * must be set in onCreate before any listener can fire.
     */
    private var imgUri: String? = null
    private var img: ImageView? = null
    private var facebook: ImageView? = null
    private var whatsapp: ImageView? = null
    private var instagram: ImageView? = null
    private var more: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // The action bar is hidden because the layout supplies its own back control, onBack.
        getSupportActionBar()?.hide();

        // Routes to the onBackPressed override so the on-screen and system back paths lead to the
        // same place.
        binding.onBack.setOnClickListener{
            onBackPressed()
        }

        imgUri = intent.getStringExtra("uri")

        img = findViewById(R.id.ivSave)
        img!!.setImageURI(Uri.parse(imgUri))

        facebook = binding.ivFacebook
        whatsapp = binding.ivWhatsApp
        instagram = binding.ivInstagram
        more = binding.ivMore


        // Built once and reused as EXTRA_TEXT by all four share listeners.
        val plainText = "Make yourself old through this app : " + resources.getString(R.string.app_name) +
                " : https://play.google.com/store/apps/details?id=" + packageName

        facebook?.setOnClickListener {
            val subject = resources.getString(R.string.app_name)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            val theUri = Uri.parse(imgUri)
            intent.type = "image/*"
            // setPackage restricts the intent to that single app before it is wrapped in a
            // chooser.
            intent.setPackage("com.facebook.katana")
            intent.putExtra(Intent.EXTRA_STREAM, theUri)
            intent.putExtra(Intent.EXTRA_TEXT, plainText)
            startActivity(Intent.createChooser(intent, "Share Using"))
        }
        whatsapp?.setOnClickListener {
            val subject = resources.getString(R.string.app_name)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            val theUri = Uri.parse(imgUri)
            intent.type = "image/*"
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_STREAM, theUri)
            intent.putExtra(Intent.EXTRA_TEXT, plainText)
            startActivity(Intent.createChooser(intent, "Share Using"))
        }
        instagram?.setOnClickListener {
            val subject = resources.getString(R.string.app_name)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            val theUri = Uri.parse(imgUri)
            intent.type = "image/*"
            intent.setPackage("com.instagram.android")
            intent.putExtra(Intent.EXTRA_TEXT, plainText)
            intent.putExtra(Intent.EXTRA_STREAM, theUri)
            startActivity(Intent.createChooser(intent, "Share Using"))
        }
        more?.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, plainText)
            intent.type = "text/plain"
            val theUri = Uri.parse(imgUri)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, theUri)
            startActivity(Intent.createChooser(intent, "Share Using"))
        }
    }

    /**
     * Rather than popping back to an earlier screen, this starts a new MainActivity and then
     * finishes this one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@ResultActivity, MainActivity::class.java))
        finish()
    }

}
