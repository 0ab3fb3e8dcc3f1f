/*
 * Shows one document image in full screen and lets the user close it or share the image file.
 * onCreateView inflates the layout, and onViewCreated then sets the title from fpath, attaches the
 * click listeners and starts a Glide load of imgpath into the image view. The close icon reaches
 * onClick, which pops the back stack. The share icon calls shareFile with a File built from the
 * same imgpath, so that value must be a local file path that both Glide and FileProvider can use.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView

import java.io.File

/**
 * Inputs arrive as constructor values, not through a Bundle: imgpath is both the load source and
 * the shared file, and fpath is the visible title.
 */
class DocumentImageViewFragment(imgpath: String="",bitmap:Bitmap?=null, uri: Uri?=null,fpath:String="") : Fragment(),View.OnClickListener {
    val imgpath: String = imgpath
    val bitmap:Bitmap? = bitmap
    val uri:Uri? = uri
    var fpath:String = fpath
    var state: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_document_imageview, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.title_text).text=fpath
        // This is an exact, case-sensitive match, so a title of "Image" hides the share icon but
        // "image" leaves it visible.
        if(fpath.equals("Image")){
            requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3).visibility=View.GONE
        }
        if(imgpath != null) {


            // Glide decodes the image as a bitmap and shows no_search_result while the load is in
            // progress.
            Glide.with(view.context)
                .asBitmap()

                .load(imgpath )
                .placeholder(R.drawable.no_search_result)
                .into(requireView().findViewById<AppCompatImageView>(R.id.img))

                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3).setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                            shareFile(File(imgpath))

                    }
                })

        }

    }

    /**
     * Only the close icon is registered with this listener, and it returns to the previous back
     * stack entry.
     */
    override fun onClick(v: View?) {
        when (v!!.getId()) {
            com.oblelin.seafarerportal.hurtigruten.R.id.appCompatImageView -> {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }
    /**
     * getUriForFile turns the file into a content URI under the given provider authority. It
     * throws IllegalArgumentException if the file is outside the provider's configured paths, and
     * activity!! throws if the fragment is detached.
     */
    private fun shareFile(file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        Uri.parse(fpath)
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity!!,"com.oblelin.seafarerportal.hurtigruten.provider", file))
        // Without this flag, the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share File"))
    }

}
