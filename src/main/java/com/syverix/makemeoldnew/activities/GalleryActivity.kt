/*
 * Shows the images saved in the app's picture folder as a two-column grid, and opens one full
 * screen when it is tapped. On create it asks for storage read and write access, and gives the
 * grid a SavedImagesAdapter over data only if hasPermissions passes; otherwise it shows a toast
 * and the grid stays empty. A tap starts ImageViewActivity with the item's URI string and list
 * index, which that screen matches against its own scan of the same folder. Back always opens
 * MainActivity and closes this screen.
 */
package com.syverix.makemeoldnew.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.os.Environment.getExternalStoragePublicDirectory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syverix.makemeoldnew.R
import com.syverix.makemeoldnew.databinding.ActivityGalleryBinding
import com.syverix.makemeoldnew.model.Model
import java.io.File

class GalleryActivity : AppCompatActivity() {
    private var rv: RecyclerView? = null
    private var PERMISSION_ALL = 1
    private var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private var onBack: ImageView? = null
    private lateinit var binding: ActivityGalleryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        onBack = binding.ivBack
        onBack?.setOnClickListener {
            onBackPressed()
        }
        // The request is answered asynchronously, so the check before setting the adapter sees
        // only what was granted when the screen opened; on a first launch with no grant the grid
        // stays empty even if the user then allows access.
        if (!hasPermissions(this, *PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
        }
        rv = findViewById(R.id.rvGallery)
        rv!!.layoutManager = GridLayoutManager(this, 2)
        rv!!.setHasFixedSize(true)
        if (hasPermissions(this, *PERMISSIONS)) {
            rv!!.adapter = SavedImagesAdapter(data)
        } else {
            Toast.makeText(
                this, "Storage Permission Denied!", Toast.LENGTH_SHORT
            ).show()
        }
        if (rv == null) {
            finish()
        }
    }

    companion object {
        /**
         * Returns false as soon as any name is null or not granted, and true with no checks below
         * Android M or with a null context, and true for an empty list. Example: read granted and
         * write denied gives false.
         */
        fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
            if (SDK_INT >= Build.VERSION_CODES.M && context != null) {
                for (permission in permissions) if (permission == null || ActivityCompat.checkSelfPermission(
                        context, permission
                    ) != PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }
    }

    private val data: ArrayList<Model>
        get() {
            val models = ArrayList<Model>()
            val root: File
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                root = getExternalStoragePublicDirectory(

                    "/Make Me Old2"

                )
                if (root.exists()) {
                    val files = root.listFiles() ?: arrayOf()
                    // Walks the listing backwards, so files a, b, c become c, b, a;
                    // ImageViewActivity walks the same way, so grid positions match its pager
                    // pages.
                    for (i in files.size - 1 downTo 0) {
                        val file = files[i]
                        val model = Model()
                        model.uri = Uri.fromFile(file)
                        models.add(model)
                    }
                } else {
                    try {
                        root.mkdir()
                        Toast.makeText(
                            applicationContext,
                            "Source Not Found",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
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
                        val file = files[i]
                        val model = Model()
                        model.uri = Uri.fromFile(file)
                        models.add(model)
                    }
                } else {
                    try {
                        root.mkdir()
                        Toast.makeText(
                            applicationContext,
                            "Source Not Found",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                    }
                }
            }
            return models
        }

    /**
     * Does not call the superclass: it starts MainActivity explicitly and finishes this screen
     * instead.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    inner class SavedImagesAdapter(var models: ArrayList<Model>) :
        RecyclerView.Adapter<SavedImagesAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = layoutInflater.inflate(R.layout.custom_gallery_view, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Glide sizes each image to 500 by 500 pixels and center-crops it into the cell,
            // rather than loading it at full size.
            Glide.with(holder.img.context).load(models[position].uri).override(500, 500).centerCrop()
                .into(holder.img)
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var img: ImageView

            init {
                img = itemView.findViewById(R.id.myImg)
                itemView.setOnClickListener {
                    // layoutPosition is read at click time, so it is the holder's current place in
                    // the list; it is sent as pos alongside the URI string under Uri.
                    val i = layoutPosition
                    val intent =
                        Intent(this@GalleryActivity, ImageViewActivity::class.java)
                    intent.putExtra("Uri", models[i].uri.toString())
                    intent.putExtra("pos", i)
                    startActivity(intent)
                }
            }
        }
    }
}
