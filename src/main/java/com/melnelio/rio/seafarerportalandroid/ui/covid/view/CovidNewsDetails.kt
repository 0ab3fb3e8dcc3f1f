/*
 * Shows the details of one news item and lets the user open its attached image, video or file.
 * onViewCreated reads the fragment arguments and calls observe, which asks
 * FeaturedDetailsViewModel for the item's details. observe stores the file URL, content type and
 * path in fields and sets the preview image, and the preview's click handler later reads those
 * fields. When the arguments contain "from", the item is also marked read on the server and
 * matching local ObjectBox notification rows are deleted. Messages from the view model's
 * showdialog are shown as dialogs.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.CovidNewsDetailsFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedDetailsRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.NewsImageView
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.NewsPdfView
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.view.VideoPlayFrag
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedDetailsViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

class CovidNewsDetails : Fragment() {


    var isLike=false
    var isUnlike=false

    lateinit var mBinding: CovidNewsDetailsFragmentBinding

    private lateinit var viewModel: FeaturedDetailsViewModel

    /**
     * These three fields are filled only by observe once details arrive. Until then filetype is
     * empty, so tapping the preview does nothing.
     */
    var fileurl=""
    var filetype=""
    var filepath=""
    var imgpath=""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.covid_news_details_fragment, container, false)
        mBinding.setLifecycleOwner(this)
        // The view model must exist here because onViewCreated runs before onActivityCreated and
        // uses it at once.
        viewModel = ViewModelProviders.of(this).get(FeaturedDetailsViewModel::class.java)
        // This replaces the fragment owner set above, so bound LiveData follows the view's
        // lifecycle and stops updating after the view is destroyed.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders returns the instance already scoped to this fragment, so this
        // reassignment yields the same object created in onCreateView.
        viewModel = ViewModelProviders.of(this).get(FeaturedDetailsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle=arguments
        if (bundle!=null){
            imgpath = bundle.getString("imgpath","")
            // sub is set before the view model is handed to the binding below, so the first
            // binding pass already sees it.
            viewModel.sub = bundle.getString("sub", "")
        }
       mBinding.viewmodel=viewModel



        view.findViewById<CustomTextView>(R.id.title_text).text=resources.getString(R.string.news_and_announcement)
        view.findViewById<AppCompatImageView>(R.id.appCompatImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                activity?.onBackPressed()
            }
        })
        val bundle1=arguments
        if (bundle1!=null) {
            activity?.let { activity ->
                if (bundle1.containsKey("from")) {
                    activity?.let { context ->
                        val device = Utils.getvaluefromsp(context, context, "devid")
                        val empid = Utils.getvaluefromsp(context, context, "empid")
                        observe(
                                FeaturedDetailsRequestModel(device, empid,  bundle1.getString("ref_id",""))
                        )
                        // Local cleanup runs only after the read request's LiveData emits. It
                        // deletes every notification row whose MSG_TYPE is "NEWS" and whose
                        // REF_ROW_ID equals ref_id ignoring case, so a ref_id of "ab12" also
                        // removes a stored "AB12".
                        viewModel.readNotification(NotifReadReqModel(device, empid,  bundle1.getString("ref_id",""),"NEWS")).observe(viewLifecycleOwner, Observer {
                            val notifBox: Box<IndividualNotificationEntity> =
                                    ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                            val allIndNotif: MutableList<IndividualNotificationEntity>? = notifBox.query()
                                    .equal(IndividualNotificationEntity_.MSG_TYPE, "NEWS", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .equal(IndividualNotificationEntity_.REF_ROW_ID,  bundle1.getString("ref_id",""), QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                            allIndNotif?.let { notifBox.remove(it) }
                            // Emptying the fetched list after the box removal leaves no references
                            // to the deleted entities.
                            allIndNotif?.removeAll(allIndNotif)
                        })
                    }
                } else {
                    activity?.let { context ->
                        val device = Utils.getvaluefromsp(context, context, "devid")
                        val empid = Utils.getvaluefromsp(context, context, "empid")
                        observe(
                                FeaturedDetailsRequestModel(device, empid,  bundle1.getString("id",""))
                        )
                    }
                }
            }
        }

        view.findViewById<AppCompatImageView>(R.id.appCompatImageView4).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Image and File pass fileurl under "url", but Video passes filepath under
                // "imgpath". Any other type, including the initial empty string, opens nothing.
                when(filetype){
                    "Image"->{
                   val b=Bundle()
                        b.putString("url",fileurl)
                var frag=NewsImageView()
                        frag.arguments=b
                    // The cast throws if the host activity is not an AppCompatActivity.
                    FragmentUtils.addFragment(activity as AppCompatActivity, frag, R.id.homeframe, true)

                   }
                    "Video"->{
                        val b=Bundle()
                        b.putString("imgpath",filepath)
                        var frag=VideoPlayFrag()
                        frag.arguments=b
                        FragmentUtils.addFragment(activity as AppCompatActivity, frag, R.id.homeframe, true)

                    }
                    "File"->{
                        val b=Bundle()
                        b.putString("url",fileurl)
                        var frag=NewsPdfView()
                        frag.arguments=b
                        FragmentUtils.addFragment(activity as AppCompatActivity, frag, R.id.homeframe, true)
                    }

                }

            }

        })





        // Two fixed English messages are swapped for localized strings, and any other text is
        // shown unchanged. A null value is ignored, and activity!! throws if the fragment is
        // detached when a message arrives.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    "Please Try again" -> {
                        Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                    }
                    "No Internet" -> {
                        Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                    }
                    else -> {
                        Utils.createdialog(it, activity!!)
                    }

                }
            }
        })


    }


    /**
     * Each call registers a new observer on a fresh getdata LiveData, so calling it twice would
     * update the fields from both requests.
     */
    fun observe(model: FeaturedDetailsRequestModel){

        viewModel.getdata(model).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                fileurl=it.FileUrl
                filetype=it.CONTENT_TYPE
                filepath=it.filepath
                // Video and File show fixed placeholder drawables. Every other type, Image
                // included, loads FileUrl with Glide, cropped to fill the view, and shows
                // news_no_image while loading.
                if (it.CONTENT_TYPE == "Video"){
                    requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView4).setImageResource(R.drawable.newsnovideo)
                }
                else if (it.CONTENT_TYPE == "File"){
                    requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView4).setImageResource(R.drawable.newsnofile)
                }

               else {
                    Glide.with(activity!!).load(it.FileUrl).centerCrop().
                            placeholder(R.drawable.news_no_image).into(requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView4))
                }

            }
        })

        // Dialogs for these events are shown by the observer registered in onViewCreated
        viewModel.showdialog.observe(viewLifecycleOwner, Observer { })
    }



    companion object {
        /**
         * This creates the fragment with no arguments, so onViewCreated sees a null bundle and
         * fetches no details.
         */
        fun newInstance() = CovidNewsDetails()
    }
}
