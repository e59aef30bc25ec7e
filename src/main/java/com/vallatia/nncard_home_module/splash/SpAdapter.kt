/*
 * A RecyclerView adapter for SplashActivity's guide pages. setList swaps in the list of pages and
 * redraws them all, and each bound page shows its item in the guide image.
 */
package com.vallatia.nncard_home_module.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.vallatia.nncard_home_module.databinding.SplashGuidePageBinding

/**
 * The guide pages of SplashActivity: each item is a drawable resource id or an image URL, shown
 * full page in splash_guide_page.
 */
class SpAdapter(private val activity: SplashActivity) : RecyclerView.Adapter<SpAdapter.PageHolder>() {

    private var list: MutableList<Any> = mutableListOf()

    class PageHolder(val binding: SplashGuidePageBinding) : RecyclerView.ViewHolder(binding.root)

    fun setList(list: MutableList<Any>) {
        // Keeps the caller's list itself rather than a copy; notifyDataSetChanged rebinds every
        // page.
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(SplashGuidePageBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // An Int item is used as a drawable id. Any other item goes to Coil's load as its
        // toString, such as a URL string.
        when (val item = list[position]) {
            is Int -> holder.binding.imageGuide.setImageResource(item)
            else -> holder.binding.imageGuide.load(item.toString())
        }
    }
}
