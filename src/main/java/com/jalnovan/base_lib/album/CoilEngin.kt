/*
 * Each picker callback becomes one Coil load into the given view. Album covers and grid cells
 * request a fixed square size and show the picker's placeholder until the image arrives.
 */
package com.jalnovan.base_lib.album

import android.content.Context
import android.widget.ImageView
import coil.load
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image loading done with Coil. Coil has no pause, so pause and resume do
 * nothing.
 */
class CoilEngin : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        imageView.load(url) {
            // Decodes to the caller's bounds rather than to the view's measured size.
            size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            size(180, 180)
            placeholder(R.drawable.ps_image_placeholder)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            // Grid cells decode at 200 by 200 pixels, a little larger than the 180 used for album
            // covers.
            size(200, 200)
            placeholder(R.drawable.ps_image_placeholder)
        }
    }

    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}
