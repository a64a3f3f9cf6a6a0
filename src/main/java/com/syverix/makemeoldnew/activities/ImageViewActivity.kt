/*
 * Shows the saved images one per page and lets the user delete the one on screen. It scans the
 * same folder as GalleryActivity in the same backwards order, opens at the pos extra, and tracks
 * the shown index in the shared currentPosition through a page listener. Non-premium users also
 * get Audience Network setup and a banner once MobileAds finishes initializing. Delete turns the
 * current item's URI into a File, asks for confirmation, deletes it, reopens GalleryActivity and
 * asks the media scanner to re-check the path.
 */
package com.syverix.makemeoldnew.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Environment.getExternalStoragePublicDirectory
import android.os.StrictMode
import android.os.StrictMode.VmPolicy.Builder
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.google.android.gms.ads.MobileAds
import com.syverix.makemeoldnew.R
import com.syverix.makemeoldnew.adapter.ImageAdapter
import com.syverix.makemeoldnew.advertisement.AudienceNetworkInitializeHelper
import com.syverix.makemeoldnew.advertisement.BillingUtilsIAP
import com.syverix.makemeoldnew.advertisement.showBanner
import com.syverix.makemeoldnew.databinding.ActivityImageViewBinding
import com.syverix.makemeoldnew.model.Model
import java.io.File
import java.net.URI
import java.net.URISyntaxException

class ImageViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImageViewBinding
    var list: ArrayList<Model>? = null
    private var delete: ImageView? = null
    private var fDelete: File? = null
    private var uri: String? = null
    private var rv: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        rv = findViewById(R.id.rvGallery)

        // Premium status is checked twice: here before initializing Audience Network, and again
        // inside the MobileAds callback, which runs later, before the banner is shown.
        if (!BillingUtilsIAP.isPremium()) {
            AudienceNetworkInitializeHelper.initialize(this)
        }

        MobileAds.initialize(this) {
            if (!BillingUtilsIAP.isPremium()) {
                val container = binding.root.findViewById<FrameLayout>(R.id.ad_view_container)
                val adview = binding.root.findViewById<FrameLayout>(R.id.layout_adView)
                val ad = binding.ads1
                showBanner(this, container, adview, ad)
            }
        }



        // currentPosition lives in the companion object, so it is shared by all instances and
        // outlives this activity. It starts from the "pos" extra, or 0 if that is absent.
        currentPosition = intent.getIntExtra("pos", 0)
        // Replace the VM policy with a default one, so file:// URIs are not flagged
        StrictMode.setVmPolicy(Builder().build())
        // list and the pager adapter come from two separate reads of data. The delete handler
        // indexes list with currentPosition, so both reads must give the same files in the same
        // order.
        list = data
        val pager = findViewById<ViewPager>(R.id.viewPager)
        pager.adapter = ImageAdapter(this@ImageViewActivity, data)
        pager.setCurrentItem(currentPosition, true)
        pager.addOnPageChangeListener(object : OnPageChangeListener {
            // currentPosition follows the page while scrolling, not only once a page settles; the
            // delete button reads currentPosition.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                currentPosition = position
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        delete = findViewById(R.id.delete)
        delete!!.setOnClickListener {
            // Requires list to hold an entry at currentPosition; the URI string is parsed back
            // into a java.net.URI so a File can be built from its path.
            uri = list!![currentPosition].uri.toString()
            val builder = AlertDialog.Builder(this@ImageViewActivity)
            try {
                fDelete = File(URI(uri))
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                Toast.makeText(this@ImageViewActivity, "" + e.message, Toast.LENGTH_SHORT).show()
            }
            builder.setCancelable(false).setMessage("Really want to delete?")
            builder.setPositiveButton("Yes") { dialog, id ->
                if (fDelete != null) {
                    if (fDelete!!.exists()) {
                        if (fDelete!!.delete()) {
                            // A new GalleryActivity is started so the grid is built again without
                            // the deleted file, and this screen is finished.
                            val intent = Intent(applicationContext, GalleryActivity::class.java)
                            startActivity(intent)
                            finish()
                            Toast.makeText(this@ImageViewActivity, "Image Deleted", Toast.LENGTH_SHORT).show()
                            refreshGallery(fDelete!!)
                        } else Toast.makeText(this@ImageViewActivity, "Image not deleted", Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }
            }
            builder.setNegativeButton("No") { dialog, id -> dialog.dismiss() }
            val dialog = builder.create()
            dialog.show()
        }
        // Only finishes this screen; no other activity is started.
        binding.back.setOnClickListener { finish() }


    }

    private fun refreshGallery(file: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = Uri.fromFile(file)
        sendBroadcast(mediaScanIntent)
    }

    /**
     * Same scan as GalleryActivity's data, in the same backwards order, but with no folder
     * creation or toast: a missing folder or a null listing gives an empty list. Example: a
     * listing of x, y gives y at index 0 and x at index 1.
     */
    private val data: ArrayList<Model>
        get() {
            val list = ArrayList<Model>()
            val root: File
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                root = getExternalStoragePublicDirectory(

                    "/Make Me Old2"
                )
                if (root.exists()) {
                    val files = root.listFiles() ?: arrayOf()
                    for (i in files.size - 1 downTo 0) {
                        val f = files[i]
                        val m = Model()
                        m.uri = Uri.fromFile(f)
                        list.add(m)
                    }
                }
            } else {
                root = getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES + File.separator +
                            "Make Me Old2"
                )
                if (root.exists()) {
                    val files = root.listFiles() ?: arrayOf()
                    for (i in files.size - 1 downTo 0) {
                        val f = files[i]
                        val m = Model()
                        m.uri = Uri.fromFile(f)
                        list.add(m)
                    }
                }
            }
            return list
        }

    companion object {
        /**
         * Written in onCreate and by the pager listener, and read by setCurrentItem and the delete
         * handler.
         */
        var currentPosition = 0
    }
}
