/*
 * Streams a video from a URL in a VideoView that has standard media controls. onCreate reads the
 * URL and the title from the arguments; the view setup in onActivityCreated then starts playback
 * and shows a progress bar until the player reports that it is prepared. The back button is routed
 * to onClick, which pops the fragment back stack.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentVideoStreamingBinding

class VideoStreamingFragment : BaseFragment(), View.OnClickListener {
    lateinit var mBinding: FragmentVideoStreamingBinding
    var url: String = ""
    var mVideoName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString with a default returns "" when the key is absent, so the !! does not throw
            // for a missing key.
            url = it.getString("url", "")!!
            mVideoName = it.getString("mVideoName", "")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_streaming, container, false)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).setText(mVideoName)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)

        val mediaController = MediaController(context)
        // Anchoring positions the playback controls relative to the video view.
        mediaController.setAnchorView(requireView().findViewById<VideoView>(R.id.videoView))
        requireView().findViewById<VideoView>(R.id.videoView).setMediaController(mediaController);

        // The path is set before start(), so playback begins once the source is prepared.
        requireView().findViewById<VideoView>(R.id.videoView).setVideoPath(url)
        requireView().findViewById<VideoView>(R.id.videoView).requestFocus()
        requireView().findViewById<VideoView>(R.id.videoView).start()
        // Places the video surface above the window's other content.
        requireView().findViewById<VideoView>(R.id.videoView).setZOrderOnTop(true)
        // Stays visible until the prepared listener below hides it.
        mBinding.progressBar.visibility= View.VISIBLE

        requireView().findViewById<VideoView>(R.id.videoView).setOnPreparedListener {
            mBinding.progressBar.visibility= View.GONE
        }

    }

    override fun onClick(v: View) {

        // Only the back button is handled; clicks from any other view fall through and do nothing.
        when (v.id) {
            R.id.back_btn -> {
                // Pops the top entry from the activity's fragment back stack, which returns to the
                // previous screen.
                activity?.supportFragmentManager?.popBackStack()

            }

        }
    }
}
