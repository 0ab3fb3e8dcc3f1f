/*
 * Shows one news item and its attachments, and lets the user react to it and comment on it.
 * onCreateView inflates the binding and gets the view model. onViewCreated may hide the reaction,
 * comment and attachment views based on a locally stored feature flag, wires the click handlers,
 * reads the arguments and starts the requests. The "from" argument picks between two ways of
 * opening the screen; only the "from" path also marks the matching notification read and deletes
 * it locally. observe() subscribes to the view model's detail, attachment and API-call streams and
 * keeps the header file fields that the header image's tap handler reads later.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentNewsDetailBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.adapters.NewsAttachmentAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AdditionalAttachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedDetailsRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAttachmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsLikeUnLikeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedDetailsViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

/**
 * Shows one news item: header media, like and unlike reactions, a comment sheet and an attachment
 * list. API-call signals from the view model and the comment sheet are passed on to apiListener,
 * which defaults to null so that the framework can recreate the screen (after a rotation).
 */
class FeaturedDetails(apiListener: ApiListener? = null) : Fragment(), View.OnClickListener,
    RvItemClicked,
    CommentBottomSheetFragment.ApiListener {


    /**
     * Assigned in onCreateView. onViewCreated and observe use it, so both need onCreateView to
     * have run first, or the lateinit access throws.
     */
    private lateinit var viewModel: FeaturedDetailsViewModel

    /**
     * It can be reassigned after construction. Both forwarding paths call it with a safe call, so
     * while it is null the API-call signals are dropped.
     */
    var apiListener = apiListener

    var isLike = false
    var isUnlike = false
    /**
     * Set in onCreateView to the inflated layout's binding.
     */
    lateinit var mBinding: FragmentNewsDetailBinding
    /**
     * Both this field and linearLayout are rebuilt each time the attachment list emits, so they
     * always belong to the latest list.
     */
    lateinit var mAdapter: NewsAttachmentAdapter
    lateinit var linearLayout: LinearLayoutManager
    private var mViewModel: FeaturedViewModel? = null
    /**
     * Replaced by a fresh copy of each non-null attachment emission.
     */
    var newsAttachment = ArrayList<AdditionalAttachment>()
    /**
     * fileurl, filetype and filepath are filled from the detail response in observe and read by
     * the header image's tap handler. Until the response arrives, filetype is "", which matches no
     * branch there, so a tap does nothing.
     */
    var fileurl = ""
    var filetype = ""
    var filepath = ""
    var imgpath = ""
    /**
     * This news id is sent with the attachment, read and reaction requests and is passed to the
     * comment sheet. It stays "" if the "id" argument is missing.
     */
    var mNewsId = ""

    /**
     * Opens a viewer based on the attachment's MIME type. Only "image/jpeg" and "application/pdf"
     * are handled; any other type, for example "image/png", does nothing because the when has no
     * else branch. The cast throws if the adapter passes an item that is not an
     * AdditionalAttachment.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        val item = any as AdditionalAttachment
        when (item.contentType) {
            "image/jpeg" -> {
                val bundle = Bundle()
                bundle.putString("url", item.fileUrl)
                val frag = NewsImageView()
                frag.setArguments(bundle)
                // The viewer is added into the home container through the host activity, which
                // must be an AppCompatActivity for this cast to succeed.
                FragmentUtils.addFragment(activity as AppCompatActivity, frag, R.id.homeframe, true)

            }
            "application/pdf" -> {
                val bundle = Bundle()
                bundle.putString("url", item.fileUrl)
                val frag = NewsPdfView()
                frag.setArguments(bundle)
                FragmentUtils.addFragment(activity as AppCompatActivity, frag, R.id.homeframe, true)

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val itemBinding =
            DataBindingUtil.inflate<FragmentNewsDetailBinding>(
                inflater,
                R.layout.fragment_news_detail,
                container,
                false
            )
        mBinding = itemBinding


        // Scoped to this fragment, so the same view model instance is returned for a recreated
        // view while the fragment lives.
        viewModel =
            ViewModelProviders.of(this).get(FeaturedDetailsViewModel::class.java)

        // Tying the binding to the view lifecycle means LiveData used in layout expressions
        // updates only while the view exists.
        mBinding.setLifecycleOwner(viewLifecycleOwner)

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // When this feature code is present, reactions, comments and attachments are hidden
        val appflag = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (appflag != null) {
            // The match ignores case, and a single matching row is enough to hide the views.
            val code = appflag.query().equal(FeatureEntity_.Code, "SF_NEWS_LIKE_COMM_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            if (code.size > 0) {
                // A MotionLayout applies its constraint sets' visibility over a child's own
                // visibility. The views are therefore hidden in the start constraint set as well
                // as directly; setting only the view visibility could be undone by the layout.
                val cl = requireView().findViewById<MotionLayout>(R.id.mtnLayout)
                val cComment = cl.getConstraintSet(R.id.start)
                cComment.setVisibility(R.id.cvComment, View.GONE)
                val cVisibilityLike = cl.getConstraintSet(R.id.start)
                cVisibilityLike.setVisibility(R.id.cvLike, View.GONE)
                val cVisibilityUnlike = cl.getConstraintSet(R.id.start)
                cVisibilityUnlike.setVisibility(R.id.cvUnlike, View.GONE)
                requireView().findViewById<CardView>(R.id.cvComment).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.cvLike).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.cvUnlike).visibility = View.GONE
                requireView().findViewById<CustomRecyclerView>(R.id.recyclerAttachment).visibility =
                    View.GONE
            }
        }

        // All three cards route to onClick below.
        view.findViewById<CardView>(R.id.cvLike).setOnClickListener(this)
        view.findViewById<CardView>(R.id.cvUnlike).setOnClickListener(this)
        view.findViewById<CardView>(R.id.cvComment).setOnClickListener(this)
        if (getArguments() != null) {
            val args =
                arguments
            // Missing keys fall back to "".
            imgpath = args!!.getString("imgpath", "")
            // sub is assigned before the binding receives the view model on the next line.
            viewModel.sub =args!!.getString("sub", "")
        }
        mBinding.setViewmodel(viewModel)

        view.findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.news_and_announcement))
        // The back arrow defers to the activity's back handling. The null check skips this once
        // the fragment is detached.
        view.findViewById<AppCompatImageView>(R.id.appCompatImageView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (activity != null) {
                        activity!!.onBackPressed()
                    }
                }
            })
        if (getArguments() != null) {
            val args = arguments
            if(activity!=null && args != null){
                // A "from" key means the screen was opened from a notification. The details are
                // then fetched by "ref_id", while attachments, reads and reactions use "id". The
                // notification with the same ref_id is also marked read.
                if (args!!.containsKey("from")) {
                    mNewsId = args!!.getString("id", "")
                    if (activity != null) {
                        // The device and employee ids come from stored preferences and go into
                        // every request below.
                        val pref_dev_id =
                            Utils.getvaluefromsp(activity!!, activity!!, "devid")
                        val pref_emp_id =
                            Utils.getvaluefromsp(activity!!, activity!!, "empid")
                        observe(
                            FeaturedDetailsRequestModel(
                                pref_dev_id,
                                pref_emp_id,
                                args!!.getString("ref_id", "")
                            )
                        )
                        viewModel.getAdditionalAttachments(
                            NewsAttachmentReqModel(
                                Utils.getvaluefromsp(
                                    activity!!,
                                    activity!!,
                                    "devid"
                                ),
                                Utils.getvaluefromsp(
                                    activity!!,
                                    activity!!,
                                    "empid"
                                ),
                                mNewsId,
                                "ATTCH"
                            )
                        )
                        viewModel.readNotification(
                            NotifReadReqModel(
                                Utils.getvaluefromsp(
                                    activity!!,
                                    activity!!,
                                    "devid"
                                ),
                                Utils.getvaluefromsp(
                                    activity!!,
                                    activity!!,
                                    "empid"
                                ),
                                args.getString("ref_id", ""), "NEWS"
                            )
                        )
                            .observe(viewLifecycleOwner, object : Observer<String> {
                                // This runs on every emission whatever the value of t. It deletes
                                // each locally stored notification whose MSG_TYPE is "NEWS" and
                                // whose REF_ROW_ID equals ref_id, both compared ignoring case. An
                                // empty match removes nothing.
                                override fun onChanged(t: String?) {
                                    val box1 =
                                        ObjectBox.get()
                                            .boxFor(IndividualNotificationEntity::class.java)
                                    val notifications = box1.query()
                                        .equal(
                                            IndividualNotificationEntity_.MSG_TYPE,
                                            "NEWS",
                                            QueryBuilder.StringOrder.CASE_INSENSITIVE
                                        )
                                        .equal(
                                            IndividualNotificationEntity_.REF_ROW_ID,
                                            args.getString("ref_id", ""),
                                            QueryBuilder.StringOrder.CASE_INSENSITIVE
                                        )
                                        .build().find()
                                    box1.remove(notifications)
                                }
                            })
                    }
                } else {
                    // In the normal path "id" keys both the details and the attachments, and no
                    // notification is touched.
                    mNewsId = getArguments()!!.getString("id", "")
                    observe(
                        FeaturedDetailsRequestModel(
                            Utils.getvaluefromsp(
                                activity!!,
                                activity!!,
                                "devid"
                            ),
                            Utils.getvaluefromsp(
                                activity!!,
                                activity!!,
                                "empid"
                            ),
                            getArguments()!!.getString("id", "")
                        )
                    )
                    viewModel.getAdditionalAttachments(
                        NewsAttachmentReqModel(
                            Utils.getvaluefromsp(
                                activity!!,
                                activity!!,
                                "devid"
                            ),
                            Utils.getvaluefromsp(
                                activity!!,
                                activity!!,
                                "empid"
                            ),
                            mNewsId,
                            "ATTCH"
                        )
                    )
                }
            }

        }

        // Tapping the header media opens a viewer chosen by the content type from the detail
        // response. "Image" and "File" pass the file URL, "Video" passes the file path, and any
        // other value does nothing.
        view.findViewById<AppCompatImageView>(R.id.appCompatImageView4)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    when (filetype) {
                        "Image" -> {
                            val bundle = Bundle()
                            bundle.putString("url", fileurl)
                            val frag = NewsImageView()
                            frag.setArguments(bundle)
                            FragmentUtils.addFragment(
                                activity as AppCompatActivity,
                                frag,
                                R.id.homeframe,
                                true
                            )

                        }
                        "Video" -> {
                            val bundle = Bundle()
                            // The video player reads the key "imgpath", but the value here is
                            // filepath, not the imgpath field.
                            bundle.putString("imgpath", filepath)
                            val frag = VideoPlayFrag()
                            frag.setArguments(bundle)
                            FragmentUtils.addFragment(
                                activity as AppCompatActivity,
                                frag,
                                R.id.homeframe,
                                true
                            )

                        }
                        "File" -> {
                            val bundle = Bundle()
                            bundle.putString("url", fileurl)
                            val frag = NewsPdfView()
                            frag.setArguments(bundle)
                            FragmentUtils.addFragment(
                                activity as AppCompatActivity,
                                frag,
                                R.id.homeframe,
                                true
                            )

                        }

                    }
                }

            })

        // Two known server messages are replaced with localized strings, other text is shown as
        // is, and null is ignored.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.equals("No Internet")) {
                    val message = resources.getString(R.string.no_internet)
                    Utils.createdialog(message, activity!!)
                } else if (it.equals("Please Try again")) {
                    val message = resources.getString(R.string.please_try_again)
                    Utils.createdialog(message, activity!!)
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }

        })
    }

    /**
     * Each call adds observers tied to the view lifecycle, so they are removed when the view is
     * destroyed. In the shown code it is called once per onViewCreated, in either branch.
     */
    fun observe(model: FeaturedDetailsRequestModel) {
        viewModel.getdata(model).observe(viewLifecycleOwner, Observer {

            if (it != null) {
                // These are kept for the header tap handler in onViewCreated.
                fileurl = it.FileUrl
                filetype = it.CONTENT_TYPE
                filepath = it.filepath
                // "Video" and "File" get fixed icons. Any other value, including "Image", is
                // loaded with Glide from FileUrl, cropped to fill the view, with a placeholder
                // shown while it loads.
                if (it.CONTENT_TYPE.equals("Video")) {
                    requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView4)
                        .setImageResource(R.drawable.newsnovideo)

                } else if (it.CONTENT_TYPE.equals("File")) {
                    requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView4)
                        .setImageResource(R.drawable.newsnofile)
                } else {
                    Glide.with(activity!!)
                        .load(it.FileUrl).centerCrop()
                        .placeholder(R.drawable.news_no_image)
                        .into(
                            requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView4)
                        )
                }
                // Any IS_READ value other than "Y", including "" or null, sends a read report for
                // mNewsId.
                if (it.IS_READ != "Y") {
                    viewModel.newsRead(
                        NewsReadReqModel(
                            Utils.getvaluefromsp(
                                activity!!,
                                activity!!,
                                "devid"
                            ),
                            Utils.getvaluefromsp(
                                activity!!,
                                activity!!,
                                "empid"
                            ),
                            mNewsId, "READ"
                        )
                    )
                }
                // "" sets both icons to neutral, "Y" fills the like icon and "N" fills the unlike
                // icon. Any other value leaves both backgrounds as they are.
                when (it.IS_LIKE) {
                    "" -> {
                        requireView().findViewById<AppCompatImageView>(R.id.ivLike)
                            .setBackgroundResource(R.drawable.ic_thumbsup_black)
                        requireView().findViewById<AppCompatImageView>(R.id.ivUnlike)
                            .setBackgroundResource(R.drawable.ic_thumbsdown_black)
                    }
                    "Y" -> {
                        requireView().findViewById<AppCompatImageView>(R.id.ivLike)
                            .setBackgroundResource(R.drawable.thumbsup_blue_fill)
                    }
                    "N" -> {
                        requireView().findViewById<AppCompatImageView>(R.id.ivUnlike)
                            .setBackgroundResource(R.drawable.thumbsdown_blue_fill)
                    }
                }
            }

        })
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {

        })
        // A null emission keeps the previous list. Clearing before reassigning also empties the
        // old list instance, which the previous adapter still holds.
        viewModel.newsAttachment.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                newsAttachment.clear()
                newsAttachment = ArrayList<AdditionalAttachment>(it)
                mAdapter = NewsAttachmentAdapter(newsAttachment, this)
                linearLayout = LinearLayoutManager(activity)
                requireView().findViewById<CustomRecyclerView>(R.id.recyclerAttachment).layoutManager =
                    linearLayout
                requireView().findViewById<CustomRecyclerView>(R.id.recyclerAttachment).adapter =
                    mAdapter
            }

        })

        // Only true is forwarded; false emissions are ignored.
        viewModel.mIsApiCall.observe(viewLifecycleOwner, Observer {
            if (it) {
                apiListener?.IsApiCalled()
            }
        })

    }

    /**
     * Like and unlike send a reaction of "Y" or "N" for mNewsId. Both icons are switched right
     * after the request is issued, without checking its outcome, so a tap on like always shows
     * like filled and unlike neutral.
     */
    override fun onClick(view: View?) {
        // The view!! throws if called with a null view.
        when (view!!.id) {

            R.id.cvLike -> {
                viewModel.doLikeUnLike(
                    NewsLikeUnLikeReqModel(
                        Utils.getvaluefromsp(
                            activity!!,
                            activity!!,
                            "devid"
                        ),
                        Utils.getvaluefromsp(
                            activity!!,
                            activity!!,
                            "empid"
                        ),
                        "Y",
                        mNewsId, "REACTION"
                    )
                )
                requireView().findViewById<AppCompatImageView>(R.id.ivLike)
                    .setBackgroundResource(R.drawable.thumbsup_blue_fill)
                requireView().findViewById<AppCompatImageView>(R.id.ivUnlike)
                    .setBackgroundResource(R.drawable.ic_thumbsdown_black)
            }
            R.id.cvUnlike -> {
                viewModel.doLikeUnLike(
                    NewsLikeUnLikeReqModel(
                        Utils.getvaluefromsp(
                            activity!!,
                            activity!!,
                            "devid"
                        ),
                        Utils.getvaluefromsp(
                            activity!!,
                            activity!!,
                            "empid"
                        ),
                        "N",
                        mNewsId, "REACTION"
                    )
                )
                requireView().findViewById<AppCompatImageView>(R.id.ivUnlike)
                    .setBackgroundResource(R.drawable.thumbsdown_blue_fill)
                requireView().findViewById<AppCompatImageView>(R.id.ivLike)
                    .setBackgroundResource(R.drawable.ic_thumbsup_black)
            }
            R.id.cvComment -> {
                // The sheet gets this fragment as its listener, so its API signals reach
                // IsApiCalled below and are passed on.
                val bottomSheetFragment = CommentBottomSheetFragment(this)
                val bundle = Bundle()
                bundle.putString("newsId", mNewsId)
                bottomSheetFragment.setArguments(bundle)
                // The sheet is shown through the parent fragment manager, with the news id in its
                // arguments.
                bottomSheetFragment.show(
                    getParentFragmentManager(),
                    bottomSheetFragment.getTag()
                )
            }
        }

    }

    /**
     * Forwards the comment sheet's signal in the same way as the view model's mIsApiCall observer.
     */
    override fun IsApiCalled() {
        apiListener?.IsApiCalled()
    }

    /**
     * The host implements this to learn when this screen or its comment sheet has made an API
     * call.
     */
    interface ApiListener {

        fun IsApiCalled()
    }
}
