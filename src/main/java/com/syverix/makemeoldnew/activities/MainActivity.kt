/*
 * Home screen: it sets up ads unless the user is premium and puts an interstitial in front of the
 * camera, gallery and create buttons. It hands a picked or captured photo's uri to
 * FaceDetectionActivity. The camera path needs state across the round trip: photoUri is set before
 * the camera starts and is saved in onSaveInstanceState, so onActivityResult can still find the
 * file if the activity was recreated meanwhile. The popup menu covers rating, sharing, the privacy
 * policy and buying ad removal through the application's billing helper.
 */
package com.syverix.makemeoldnew.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.PopupMenu

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.google.android.gms.ads.MobileAds
import com.syverix.makemeoldnew.R
import com.syverix.makemeoldnew.advertisement.AudienceNetworkInitializeHelper
import com.syverix.makemeoldnew.advertisement.BillingUtilsIAP
import com.syverix.makemeoldnew.advertisement.InterstitialAdUpdated
import com.syverix.makemeoldnew.advertisement.MyApplication
import com.syverix.makemeoldnew.advertisement.showBanner
import com.syverix.makemeoldnew.databinding.ActivityMainBinding

import java.io.File

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * The file the camera writes into. The camera result is read from here, not from the returned
     * intent.
     */
    private var photoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Restores the camera uri when the activity was recreated while the camera was open; it is
        // null on a fresh start.
        photoUri = savedInstanceState?.getParcelable(PHOTO_URI)

        // isPremium reads a flag that the billing helper sets asynchronously. It is false until
        // Play has answered, so on an early launch ads may be set up for a buyer.
        if (!BillingUtilsIAP.isPremium()) {
            AudienceNetworkInitializeHelper.initialize(this)
            InterstitialAdUpdated.getInstance().loadInterstitialAd(this)
        }
        // The banner is requested only once the Mobile Ads SDK reports that initialisation is
        // done. Premium is checked again at that point, since the flag may have been set in the
        // meantime.
        MobileAds.initialize(this) {
            if (!BillingUtilsIAP.isPremium()) {
                showBanner(this, binding.include3.adViewContainer, binding.include3.layoutAdView, binding.ads)
            }
        }

        binding.cvCamera.setOnClickListener { afterAd { takePhoto() } }
        binding.cvGallery.setOnClickListener { afterAd { pickPhoto() } }
        binding.cvCreate.setOnClickListener {
            afterAd { startActivity(Intent(this, GalleryActivity::class.java)) }
        }
        binding.ivPopup.setOnClickListener { showPopup(it) }
    }

    /**
     * Shows the interstitial when one is loaded and runs work after it; else runs work at once.
     */
    private fun afterAd(work: () -> Unit) {
        val ads = InterstitialAdUpdated.getInstance()
        // A non-null getInter stands for a loaded ad. With no ad loaded, or for a premium user,
        // the work runs at once, so the button does not wait on ads.
        if (!BillingUtilsIAP.isPremium() && ads.getInter() != null) {
            ads.setListener(this, work)
            ads.showInterstitialAdNew(this)
        } else {
            work()
        }
    }

    private fun takePhoto() {
        // A fresh, timestamped file in the app's external Pictures folder. This app-specific
        // folder needs no storage permission.
        val photo = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg")
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // and that provider's paths must cover this folder, or getUriForFile throws.
        photoUri = FileProvider.getUriForFile(this, "$packageName.provider", photo)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // Lets the camera app write to this content uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, CAMERA_REQUEST)
    }

    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, GALLERY_REQUEST)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PHOTO_URI, photoUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or pick does nothing.
        if (resultCode != RESULT_OK) return
        // For the camera, the file set up in takePhoto is used; for the gallery, the uri in the
        // intent data is used. An unknown request code, or a null uri, ends here through the elvis
        // return.
        val uri = when (requestCode) {
            CAMERA_REQUEST -> photoUri
            GALLERY_REQUEST -> data?.data
            else -> null
        } ?: return
        val intent = Intent(this, FaceDetectionActivity::class.java)
        intent.putExtra("uri", uri.toString())
        startActivity(intent)
    }

    private fun showPopup(view: View) {
        val popup = PopupMenu(this, view)
        popup.menuInflater.inflate(R.menu.popup, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // The market scheme opens the Play Store app. When no app handles that scheme, the
                // web page is opened instead.
                R.id.rate_us -> try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + packageName)))
                }
                R.id.share_app -> {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    intent.putExtra(Intent.EXTRA_TEXT, "Make yourself old through this app : " + STORE_LINK + packageName)
                    startActivity(Intent.createChooser(intent, "Share Using"))
                }
                R.id.privacy_policy -> startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link)))
                )
                // Does nothing when the application holds no billing helper.
                R.id.removeAds -> MyApplication.billingHelper?.purchase(this)
            }
            // Every item click is reported as handled.
            true
        }
        popup.show()
    }

    /**
     * Back asks whether to leave the app, on the exit screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, FinishActivity::class.java))
        // Finishing keeps the home screen off the back stack behind the exit screen.
        finish()
    }

    companion object {
        /**
         * Request codes that tell the camera and gallery results apart in onActivityResult.
         */
        private const val CAMERA_REQUEST = 1
        private const val GALLERY_REQUEST = 2
        /**
         * Bundle key under which photoUri survives recreation.
         */
        private const val PHOTO_URI = "photoUri"
        /**
         * Web store page prefix; the package name is appended to it for the rating fallback and
         * for the share text.
         */
        private const val STORE_LINK = "https://play.google.com/store/apps/details?id="
    }
}
