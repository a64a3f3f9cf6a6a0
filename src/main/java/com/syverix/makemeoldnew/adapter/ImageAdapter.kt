/*
 * ViewPager adapter that builds one ImageView page per Model. Each page loads the model's uri with
 * Glide and gets a pinch-to-zoom touch handler. Pages are added to the container on creation and
 * removed on destroy. Each page created also overwrites the shared companion uri.
 */
package com.syverix.makemeoldnew.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.bumptech.glide.Glide
import com.syverix.makemeoldnew.model.Model

import java.util.ArrayList

class ImageAdapter(private val mContext: Context, var models: ArrayList<Model>) : PagerAdapter() {
    override fun getCount(): Int {
        return models.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(mContext)
        imageView.setOnTouchListener(ImageMatrixTouchHandler(mContext))
        Glide.with(mContext).load(models[position].uri).into(imageView)
        container.addView(imageView, 0)
        // uri is shared by all adapters through the companion. It holds the uri of the page
        // created most recently.
        uri = models[position].uri
        return imageView
    }

    /**
     * obj is the ImageView returned by instantiateItem, so the cast matches what was added.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ImageView)
    }

    /**
     * An identity check is enough because instantiateItem returns the page view itself as its key
     * object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    companion object {
        var uri: Uri? = null
    }

}
