package com.jalnovan.base_lib.view

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.jalnovan.base_lib.R

/**
 * Shows one image (extra "url") on its own; a tap closes it.
 */
class ImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image)
        val image = findViewById<ImageView>(R.id.image)
        image.load(intent.getStringExtra("url"))
        image.setOnClickListener { finish() }
    }
}
