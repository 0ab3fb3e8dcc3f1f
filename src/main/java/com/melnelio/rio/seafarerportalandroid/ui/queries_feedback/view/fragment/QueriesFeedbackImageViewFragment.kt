/*
 * Shows a single attachment full screen with a title and a back icon. Its constructor values give
 * the title (fileName) and the image source (fpath). onViewCreated wires the back icon, sets the
 * title and starts a Glide load of fpath into R.id.img. onClick then pops the activity's back
 * stack to leave the preview.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView

/**
 * Every parameter has a default, so a no-argument constructor exists; an instance built that way
 * has an empty title and path.
 */
class QueriesFeedbackImageViewFragment(
    val fileName: String="",
    val bitmap: Bitmap? = null,
    val uri: Uri?=null,
    var fpath:String=""
) : Fragment(), View.OnClickListener {

    var state=false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_document_imageview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.title_text).text = fileName

        // Glide loads the fpath string as a Bitmap and shows the placeholder drawable while the
        // load is pending.
        Glide.with(view.context)
            .asBitmap() // Try to decode as Bitmap if possible
            .load(fpath)
            .placeholder(R.drawable.no_search_result)
            .into(requireView().findViewById<AppCompatImageView>(R.id.img))
    }



    override fun onClick(v: View?) {
        // The !! throws on a null view; only the back icon's id leads to popBackStack.
        if (v!!.id == R.id.appCompatImageView) {
            activity?.supportFragmentManager?.popBackStack()
        }

    }
}
