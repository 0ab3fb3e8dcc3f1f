/*
 * Shows the replies to one comment on a news item in a bottom sheet and lets the user post a new
 * reply. onCreate reads the news id and parent comment from the arguments. onActivityCreated wires
 * the clicks, asks the view model for the replies with a "SEL" request, and subscribes to its
 * LiveData. Text entry goes through KeyboardSheetFragment, whose onSendClick sends an "INS"
 * request; the returned list is filtered down to this comment's replies and redrawn. Close, back
 * and reply taps are reported to the OnClickListner, and then the sheet dismisses itself.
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
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCommentReplyBottomSheetBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.adapters.NewsCommentReplyAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AddCommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.Comment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.CommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentReplyBottomSheetViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

/**
 * The listeners default to null so that the framework can recreate the sheet (after a rotation);
 * a recreated sheet has none.
 */
class ReplyBottomSheetFragment(val clickEvent: OnClickListner? = null, var apiListener: ApiListener? = null) :
    BottomSheetDialogFragment(), RvItemClicked, View.OnClickListener,
    KeyboardSheetFragment.ClickEvent {
    lateinit var mBinding: FragmentCommentReplyBottomSheetBinding
    lateinit var mViewModel: CommentReplyBottomSheetViewModel
    lateinit var mAdapter: NewsCommentReplyAdapter
    /**
     * The adapter holds this same list, and it is cleared and refilled in place, so
     * notifyDataSetChanged shows new contents without a new adapter.
     */
    var data: ArrayList<Comment> = arrayListOf()
    var mNewsId: String = ""
    /**
     * Set only from the "comment" argument, which must be present before onCreateView binds it.
     */
    lateinit var comment: Comment
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Becomes true once onSendClick posts a reply, and is handed to onBack so the caller can tell
     * that the thread changed.
     */
    var isDataChange=false;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "newsId" argument becomes an empty string.
            mNewsId = it.getString("newsId", "")
            comment = it.getSerializable("comment") as Comment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_comment_reply_bottom_sheet, container, false
        )
        // Scoped to this fragment, so the view model and its LiveData survive a configuration
        // change of the sheet.
        mViewModel = ViewModelProviders.of(this)[CommentReplyBottomSheetViewModel::class.java]
        mBinding.viewModel = mViewModel
        mBinding.model = comment
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        layoutManager = LinearLayoutManager(activity)
        // With reverseLayout, item 0 is drawn at the bottom and the list reads upward.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        // Tapping the field opens the keyboard sheet instead of editing inline.
        requireView().findViewById<CustomEditText>(R.id.etMessage).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivClos).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        // The device and employee ids come from shared preferences; activity!! throws if the
        // fragment is detached.
        val devid = Utils.getvaluefromsp(activity!!, activity!!, "devid")
        val empcode = Utils.getvaluefromsp(activity!!, activity!!, "empid")
        val newsId = mNewsId
        val parentId = comment.id
        // The parent id is comment.id, so the "SEL" request asks only for replies to this comment.
        mViewModel.getComments(
            CommentReqModel(
                devid,
                empcode,
                newsId,
                "SEL",
                parentId
            )
        )

        // Both avatars load the same bundled drawable, which is also their placeholder.
        Glide.with(requireActivity()).load(R.drawable.profile_no_image_01)
            .placeholder(R.drawable.profile_no_image_01)
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivUserImage))

        Glide.with(requireActivity()).load(R.drawable.profile_no_image_01)
            .placeholder(R.drawable.profile_no_image_01)
            .into(requireView().findViewById<AppCompatImageView>(R.id.ivProfile))
        // The observers are added after the request, but LiveData hands a new observer its latest
        // value, so a response that has already arrived still gets shown.
        livDataObserver()
    }

    private fun livDataObserver() {
        mViewModel.mdata.observe(viewLifecycleOwner, androidx.lifecycle.Observer { it ->
            if (it.isNotEmpty()) {
                data.clear()
                data.addAll(it)
                // A new adapter is built on every non-empty emission of mdata.
                mAdapter = NewsCommentReplyAdapter(data, this, context!!)
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
                requireView().findViewById<CustomTextView>(R.id.tvCommentNo).text =
                    it.size.toString()
            }
        })
        mViewModel.commentAdd.observe(viewLifecycleOwner, androidx.lifecycle.Observer { it ->
            requireView().findViewById<CustomEditText>(R.id.etMessage).text!!.clear()
            if (it.isNotEmpty()) {
                // only the replies to this comment are shown
                if (!::mAdapter.isInitialized) {
                    data.clear()
                    val updateData =
                        it.filter { update -> update.parent_Id == comment.id }
                    data.addAll(updateData)
                    mAdapter = NewsCommentReplyAdapter(data, this, context!!)
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
                    requireView().findViewById<CustomTextView>(R.id.tvCommentNo).text =
                        data.size.toString()
                } else {
                    data.clear()
                    val updateData =
                        it.filter { update -> update.parent_Id == comment.id }
                    data.addAll(updateData)
                    mAdapter.notifyDataSetChanged()
                    requireView().findViewById<CustomTextView>(R.id.tvCommentNo).text =
                        data.size.toString()
                }

            }
        })
        mViewModel.mIsApiCall.observe(viewLifecycleOwner, Observer {
            // False values are ignored; only true is forwarded to apiListener.
            if (it){
               apiListener?.IsApiCalled()
            }
        })

        mViewModel.showdialog.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                // The two fixed keys are mapped to localized strings, and any other message is
                // shown verbatim.
                when (it) {
                    "No Internet" -> Utils.createdialog(
                        resources.getString(R.string.no_internet),
                        activity!!
                    )
                    "Please Try again" -> Utils.createdialog(
                        resources.getString(R.string.please_try_again),
                        activity!!
                    )
                    else -> {
                        Utils.createdialog(it, activity!!)
                    }
                }
            }
        })

    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.etMessage -> {
                val selectEmojiSheet=KeyboardSheetFragment(this)
                // This sheet is the ClickEvent of the keyboard sheet, so the typed text comes back
                // through onSendClick.
                selectEmojiSheet.show(parentFragmentManager,selectEmojiSheet.tag)
            }
            R.id.ivClos -> {
                clickEvent?.onClose()
                dismiss()
            }
            R.id.ivBack -> {
                clickEvent?.onBack(isDataChange)
                dismiss()
            }
        }
    }

    override fun iclicked(pos: Int, view: View, any: Any) {
        // The tapped item is cast to Comment and passed along with the parent comment, then this
        // sheet closes.
        clickEvent?.onMutipleReply(any as Comment, comment)
        dismiss()
    }

    /**
     * Callbacks to the host; all three are followed by dismiss().
     */
    interface OnClickListner {
        fun onClose()
        fun onBack(isDataChange: Boolean)
        fun onMutipleReply(newComment: Comment, oldComment: Comment)

    }

    interface ApiListener{
        fun IsApiCalled()

    }

    /**
     * Called by the keyboard sheet; the flag is set before the request, so it is true even if the
     * post fails.
     */
    override fun onSendClick(msg: String) {
        isDataChange=true
        val devid = Utils.getvaluefromsp(activity!!, activity!!, "devid")
        val empcode = Utils.getvaluefromsp(activity!!, activity!!, "empid")
        val newsId = mNewsId
        val parentId = comment.id
        // "INS" with the same parent id; the updated list comes back through commentAdd.
        mViewModel.addComments(
            AddCommentReqModel(
                msg, devid, empcode, newsId, "INS", parentId
            )
        )
    }


}
