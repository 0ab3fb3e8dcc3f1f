/*
 * Inflates the featured-details layout, sets the title and back button, and loads the image from
 * the "url" argument into newsImage with Glide. The load is tied to the view's context, and
 * news_no_image is set as the placeholder.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FeaturedDetailsFragmentBinding

/**
 * Shows a news image from the "url" argument over the whole screen; back returns to the news item.
 */
class NewsImageView : Fragment() {

    lateinit var mBinding: FeaturedDetailsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the featured details layout, so newsImage, title_text and back_btn must all exist
        // in it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.featured_details_fragment, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() returns the view passed in here, since onCreateView returned it.
        requireView().findViewById<CustomTextView>(R.id.title_text).text = resources.getString(R.string.news_image)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }
        // Without arguments the placeholder stays.
        arguments?.let {
            Glide.with(view.context)
                .load(it.getString("url", ""))
                .placeholder(R.drawable.news_no_image)
                .into(mBinding.newsImage)
        }
    }
}
