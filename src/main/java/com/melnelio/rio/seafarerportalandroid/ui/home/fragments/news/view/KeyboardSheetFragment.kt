/*
 * Shows a styled bottom sheet with a comment field, the user's profile picture and a send button,
 * and passes the typed text to a ClickEvent listener. Once the hosting activity exists,
 * onActivityCreated focuses the field, forces the soft keyboard open and loads the picture from a
 * stored value with Glide. Tapping send hands over the text and dismisses the sheet, and onDismiss
 * then closes the keyboard before the normal dismissal runs.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentKeyboardBinding
import com.melnelio.rio.seafarerportalandroid.utils.Utils

/**
 * A bottom sheet for typing a comment that hands the text to clickEnent when send is tapped.
 * clickEnent defaults to null so that the framework can recreate the sheet (after a rotation);
 * a recreated sheet has no listener.
 */
class KeyboardSheetFragment(val clickEnent: ClickEvent? = null) :
    BottomSheetDialogFragment(),
    View.OnClickListener {
    /**
     * Set in onCreateView and holds the inflated layout; reading it before then throws.
     */
    lateinit var mBinding: FragmentKeyboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for R.style.DialogStyle to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog, not the container, attaches the returned root.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_keyboard,
                container,
                false
            )

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<CustomEditText>(R.id.etComment).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.send).setOnClickListener(this)

        // Focus comes first so that the forced keyboard types into the comment field.
        requireView().findViewById<CustomEditText>(R.id.etComment).requestFocus()
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )
        // The stored "propic" value is the image source, and the placeholder is shown until it
        // loads.
        Glide.with(requireActivity())
            .load(activity?.let { Utils.getvaluefromsp(it, activity!!, "propic") }!!)
            .placeholder(R.drawable.profile_no_image_01)
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivProfile))
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.send -> {
                val etComment = requireView().findViewById<CustomEditText>(R.id.etComment)
                // The listener gets the text before dismiss, while the view still exists; a
                // recreated sheet with no listener just closes.
                clickEnent?.onSendClick(etComment.text.toString())
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The safe cast leaves imm null when the fragment has no activity, and view is null once
        // the view is gone, so either case skips hiding the keyboard.
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        view?.let { imm?.hideSoftInputFromWindow(it.windowToken, 0) }
        super.onDismiss(dialog)
    }

    interface ClickEvent {
        fun onSendClick(etText: String)
    }
}
