/*
 * Shows the comments of one news item in a bottom sheet and lets the user post new comments and
 * move through reply threads. onCreate reads the news id from the arguments. onActivityCreated
 * then wires the clicks, sets up the list, requests the comments and starts observing the view
 * model's LiveData. Text typed in KeyboardSheetFragment comes back through onSendClick and is
 * posted, and the commentAdd result refills the list. Reply sheets are shown one at a time on the
 * parent fragment manager, and mReplyBackStack lets onBack reopen the earlier ones in reverse
 * order.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCommentBottomSheetBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.adapters.NewsCommentAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AddCommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.CommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentBottomSheetViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

/**
 * Bottom sheet listing the top-level comments of one news item and opening reply sheets for them;
 * API-call events from it and from its reply sheets go to apiListener, which defaults to null so
 * that the framework can recreate the sheet (after a rotation).
 */
class CommentBottomSheetFragment(var apiListener: ApiListener? = null) : BottomSheetDialogFragment(),
    RvItemClicked, View.OnClickListener, KeyboardSheetFragment.ClickEvent,
    ReplyBottomSheetFragment.OnClickListner, ReplyBottomSheetFragment.ApiListener{
    lateinit var mViewModel: CommentBottomSheetViewModel
    lateinit var mBinding: FragmentCommentBottomSheetBinding
    lateinit var layoutManager: LinearLayoutManager
    lateinit var mAdapter: NewsCommentAdapter
    /**
     * Cleared and refilled on each result rather than replaced, so the same list object stays the
     * one handed to NewsCommentAdapter.
     */
    var data = arrayListOf<Comment>()
    /**
     * Stays empty when no arguments were set, and is sent in every select and insert request made
     * here.
     */
    var mNewsId = ""
    /**
     * Comments whose reply sheets were left for a nested reply; the last element is the most
     * recent one and is reopened first.
     */
    var mReplyBackStack = arrayListOf<Comment>()

    /**
     * Reads the news id before any view exists, so onActivityCreated can use it in the first
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle1 = this.arguments
        if (bundle1 != null) {
            mNewsId = bundle1.getString("newsId", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_comment_bottom_sheet,
            container,
            false
        )
        // Scoped to this fragment, so the view model lives as long as the sheet, not as long as
        // the activity.
        mViewModel =
            ViewModelProviders.of(this)[CommentBottomSheetViewModel::class.java]

        mBinding.viewModel = mViewModel
        // Lets binding expressions in the layout follow LiveData changes while the view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tapping the message field opens a separate keyboard sheet instead of editing in place
        // (see onClick).
        requireView().findViewById<CustomEditText>(R.id.etMessage).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this)

        layoutManager = LinearLayoutManager(activity)
        // reverseLayout draws position 0 at the bottom of the list.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        // The values stored under "devid" and "empid" go into every request, here with the "SEL"
        // action for mNewsId.
        val devId = Utils.getvaluefromsp(requireContext(), requireActivity(), "devid")
        val empId = Utils.getvaluefromsp(requireContext(), requireActivity(), "empid")
        mViewModel.getComments(CommentReqModel(devId, empId, mNewsId, "SEL", ""))

        // The placeholder drawable is also the image loaded, so the profile icon is always this
        // default picture.
        Glide
            .with(requireActivity())
            .load(R.drawable.profile_no_image_01)
            .placeholder(R.drawable.profile_no_image_01)
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivProfile))

        // Observers are attached after getComments starts; LiveData hands an active observer its
        // latest value, so a result that arrived first is still shown.
        livDataObserver()
    }

    private fun livDataObserver() {
        // An empty result leaves the old list and count in place. A new adapter is built on each
        // result, and the count covers top-level comments only: five comments, two of them with a
        // parent_Id, show 3.
        mViewModel.mdata.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                data.clear()
                // only top-level comments are listed here
                data.addAll(
                    it.filter { comment -> comment.parent_Id == "" }
                )
                mAdapter = NewsCommentAdapter(data, this, requireContext())
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
                requireView().findViewById<CustomTextView>(R.id.tvCommentNo).text =
                    data.size.toString()
            }
        })

        // The input is cleared on every post result, even an empty one. An adapter is built here
        // only if the mdata observer never built one; otherwise the shared list is refilled and
        // the adapter notified.
        mViewModel.commentAdd.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<CustomEditText>(R.id.etMessage).text!!.clear()
            if (it.isNotEmpty()) {
                if (!::mAdapter.isInitialized) {
                    data.clear()
                    data.addAll(it)
                    mAdapter = NewsCommentAdapter(data, this, requireContext())
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
                    requireView().findViewById<CustomTextView>(R.id.tvCommentNo).text =
                        data.size.toString()
                } else {
                    data.clear()
                    data.addAll(it)
                    mAdapter.notifyDataSetChanged()
                    requireView().findViewById<CustomTextView>(R.id.tvCommentNo).text =
                        data.size.toString()
                }
            }
        })

        // Only true is forwarded; false and a null listener do nothing.
        mViewModel.mIsApiCall.observe(viewLifecycleOwner, Observer {
            if (it) {
                apiListener?.IsApiCalled()
            }
        })

        // The two known messages are swapped for string resources, any other text is shown as it
        // is, and null shows nothing.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), requireActivity())
                } else if (it == "Please Try again") {
                    Utils.createdialog(resources.getString(R.string.please_try_again), requireActivity())
                } else {
                    Utils.createdialog(it, requireActivity())
                }
            }
        })
    }

    /**
     * Called by KeyboardSheetFragment with the typed text; the "INS" result arrives through
     * commentAdd.
     */
    override fun onSendClick(text: String) {
        val devId = Utils.getvaluefromsp(requireContext(), requireActivity(), "devid")
        val empId = Utils.getvaluefromsp(requireContext(), requireActivity(), "empid")
        mViewModel.addComments(AddCommentReqModel(text, devId, empId, mNewsId, "INS", ""))
    }

    /**
     * The keyboard sheet goes on the parent fragment manager, so it is shown next to this sheet,
     * not inside it.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.etMessage -> {
                val keyboardSheetFragment = KeyboardSheetFragment(this)
                keyboardSheetFragment.show(parentFragmentManager, keyboardSheetFragment.tag)
            }
            com.oblelin.seafarerportal.hurtigruten.R.id.ivClose -> {
                dismiss()
            }
        }
    }

    /**
     * The item must be a Comment, or the cast throws. The reply sheet gets this fragment as both
     * its click and API listener, so its events come back here.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        val comment = any as Comment
        val replyBottomSheetFragment = ReplyBottomSheetFragment(this, this)
        val bundle = Bundle()
        bundle.putString("newsId", mNewsId)
        bundle.putSerializable("comment", any)
        replyBottomSheetFragment.arguments = bundle
        replyBottomSheetFragment.show(parentFragmentManager, replyBottomSheetFragment.tag)
    }

    /**
     * Closing from a sheet that reports here also dismisses this list sheet.
     */
    override fun onClose() {
        dismiss()
    }

    /**
     * The news id comes from newComment rather than mNewsId.
     */
    override fun onMutipleReply(newComment: Comment, oldComment: Comment) {
        mReplyBackStack.add(oldComment)
        val replyBottomSheetFragment = ReplyBottomSheetFragment(this, this)
        val bundle = Bundle()
        bundle.putString("newsId", newComment.news_Id)
        bundle.putSerializable("comment", newComment)
        replyBottomSheetFragment.arguments = bundle
        replyBottomSheetFragment.show(parentFragmentManager, replyBottomSheetFragment.tag)
    }
    /**
     * Example: opening replies A, then B, then C pushes A and B; back from C reopens B and pops
     * it, back from B reopens A, and back from A, with the stack empty, reloads only if
     * isDataChange. The reload goes through mdata, so the filtered list and count are rebuilt.
     */
    override fun onBack(isDataChange: Boolean) {
        if(mReplyBackStack.isNotEmpty()){
            val replyBottomSheetFragment = ReplyBottomSheetFragment(this, this)
            val bundle = Bundle()
            bundle.putString("newsId", mReplyBackStack[mReplyBackStack.size-1].news_Id)
            bundle.putSerializable("comment", mReplyBackStack[mReplyBackStack.size-1])
            replyBottomSheetFragment.arguments = bundle
            replyBottomSheetFragment.show(parentFragmentManager, replyBottomSheetFragment.tag)
            mReplyBackStack.removeAt(mReplyBackStack.size-1)

        }else{
            if(isDataChange){
                val devId = Utils.getvaluefromsp(requireContext(), requireActivity(), "devid")
                val empId = Utils.getvaluefromsp(requireContext(), requireActivity(), "empid")
                mViewModel.getComments(CommentReqModel(devId, empId, mNewsId, "SEL", ""))
            }

        }

    }
    /**
     * Implemented by whatever owns this sheet and wants to hear when a request was made here or in
     * a reply sheet.
     */
    interface ApiListener {
        fun IsApiCalled()
    }

    /**
     * Relays the reply sheets' API events to the same listener as this sheet's own.
     */
    override fun IsApiCalled() {
        apiListener?.IsApiCalled()
    }

}
