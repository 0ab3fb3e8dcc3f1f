/*
 * Shows the signed-in user's profile screen. Header text and pictures come from stored
 * preferences. The view model is then asked to load the profile and to mark profile notifications
 * as read, and observers fill the data-bound layout from its live data. onCreateView must create
 * the binding before onViewCreated uses it, and liveDataObserver runs only after mViewModel is
 * assigned. onActivityCreated chooses one of two tab adapters depending on a stored feature entry.
 * Clicks open the edit, settings or DoA screens or pop the back stack.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentProfileBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.profile.adapter.ProfileTabsAdapter
import com.melnelio.rio.seafarerportalandroid.ui.profile.adapter.ProfileTabsAdapterWithoutSeaService
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoAEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.ProfileFragmentViewModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder
import jp.wasabeef.glide.transformations.BlurTransformation

class ProfileFragment : BaseFragment(), View.OnClickListener {
    lateinit var mEditProfileReqModel: EditProfileReqModel
    lateinit var mBinding: FragmentProfileBinding
    lateinit var mViewModel: ProfileFragmentViewModel
    lateinit var tabs: TabLayout
    /**
     * Set from the first profile in each response and passed to the edit screen; it stays empty if
     * the edit icon is tapped before any response arrives.
     */
    var name: String = ""
    var rank: String = ""
    /**
     * Set from the stored "propic" preference, or empty when none is stored, and forwarded as
     * "imageUrl" to the edit screen.
     */
    var imageUrl: String = ""
    lateinit var mDoaReqModel: DoAEntity

    var userpic: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding=DataBindingUtil.inflate(inflater,R.layout.fragment_profile, container, false)

        // A lifecycle owner lets layout expressions bound to LiveData refresh on their own.
        mBinding.lifecycleOwner = this
        // Every clickable view shares this fragment as its listener, and onClick picks the action
        // by view id.
        mBinding.ivProfileEdit.setOnClickListener(this)
        mBinding.ivSetting.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)

        mBinding.linearLayout.setOnClickListener(this)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvName.text=context?.let { Utils.getvaluefromsp(it,activity!!,"uname") }
        mBinding.tvRank.text=context?.let { Utils.getvaluefromsp(it,activity!!,"rank") }
        val doa = context?.let { Utils.getvaluefromsp(it, activity!!, "doadate") }
        // A stored date is appended to the label text; a missing or empty value shows the prompt
        // to add one instead.
        if (doa?.isNotEmpty() == true) {
            mBinding.doa.text = resources!!.getString(R.string.doa) + doa
        } else {
            mBinding.doa.text = resources!!.getString(R.string.add_doa)
        }
        // Scoped to this fragment, so the same view model instance is reused across configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(ProfileFragmentViewModel::class.java)
        mBinding.viewmodel = mViewModel
        imageUrl = Utils.getvaluefromsp(activity!!, activity!!, "propic") ?: ""

        // The same stored picture is loaded twice: blurred as the header background, and unblurred
        // into the profile image.
        Glide.with(activity!!)
            .load(activity?.let { Utils.getvaluefromsp(it, activity!!, "propic") }!!)
            .placeholder(R.drawable.placeholder)
            .transform(BlurTransformation()).into(mBinding.ivTop);

        Glide.with(this)
            .load(activity?.let { Utils.getvaluefromsp(it, activity!!, "propic") }!!)
            .placeholder(R.drawable.profile_no_image_01)
            .into(mBinding.profile)

        // Both requests identify the user by the stored "empid" and "devid"; "PROFILE" tags the
        // read-status update to this screen.
        mViewModel.getProfile(ProfileRequestModel(Utils.getvaluefromsp(activity!!, activity!!, "empid"), Utils.getvaluefromsp(activity!!, activity!!, "devid")))

        mViewModel.notificationReadStatus(NotificationReadStatus(Utils.getvaluefromsp(activity!!, activity!!, "empid"), Utils.getvaluefromsp(activity!!, activity!!, "devid"),"","PROFILE"))

        // LiveData delivers its latest value to a new observer, so a response posted before this
        // call is still shown.
        liveDataObserver()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val nonSeaServiceTab=ObjectBox.get().boxFor(FeatureEntity::class.java)

        if(nonSeaServiceTab!=null) {
            // A stored "SF_SEASVC_TAB_DIS" feature hides the sea service tab
            val valuesList = nonSeaServiceTab.query().equal(FeatureEntity_.Code, "SF_SEASVC_TAB_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()!!.find()
            // Any match, whatever the count, selects the adapter without the sea service tab.
            if (valuesList.size > 0) {
                // The setup is posted with a 10 ms delay, so it runs after the current message;
                // any exception is logged and leaves the pager without an adapter.
                Handler().postDelayed(
                    {
                        try {
                            val viewPagerAdapter = ProfileTabsAdapterWithoutSeaService(activity!!.applicationContext, childFragmentManager)
                            mBinding.viewPager.adapter=viewPagerAdapter
                            // Keeps up to three pages on each side of the current one alive, so
                            // switching tabs does not rebuild them.
                            mBinding.viewPager.offscreenPageLimit=3
                            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
                        } catch (ex: Exception) {
                            Log.e("Exception", ex.toString())
                        }
                    }, 10
                )
            } else {
                Handler().postDelayed(
                    {
                        try {
                            val viewPagerAdapter = ProfileTabsAdapter(activity!!.applicationContext, childFragmentManager)
                            mBinding.viewPager.adapter=viewPagerAdapter
                            mBinding.viewPager.offscreenPageLimit=4
                            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
                        } catch (ex: Exception) {
                            Log.e("Exception", ex.toString())
                        }
                    }, 10
                )

            }

        }

    }

    private fun liveDataObserver() {
        mViewModel.mProfileResponse.observe(viewLifecycleOwner, Observer {

            // Only the first entry of the response list is used, so the list is expected to hold
            // at least one profile.
            mBinding.profileEntity = it[0]
            name = it[0].name
            rank = it[0].currentRankName

            // Applies the new binding values at once rather than on the next frame.
            mBinding.executePendingBindings()
        })

        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            // Null messages are ignored. The two known texts become localized dialogs, and any
            // other text appears as a long Snackbar.
            if (it != null) {
                if (it == "No Internet") {
                    Utils.createdialog(resources!!.getString(R.string.no_internet), activity!!)
                } else if (it == "Please Try again") {
                    Utils.createdialog(resources!!.getString(R.string.please_try_again), activity!!)
                } else {
                    Snackbar.make(mBinding.root, it, Snackbar.LENGTH_LONG).show()
                }
            }
        })


    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivProfileEdit -> {
                val bundle = Bundle()
                bundle.putString("name", name)
                bundle.putString("rank", rank)
                bundle.putString("imageUrl", imageUrl)
                val fragment = EditProfileFragment()
                fragment.arguments = bundle
                // The replaced screen goes on the back stack, so pressing back returns to this
                // profile.
                FragmentUtils.replaceFragment(context as AppCompatActivity, fragment, R.id.homeframe, true)
            }

            R.id.ivSetting->{
                // Settings is added on top rather than replacing, which keeps this fragment's view
                // in place beneath it.
                FragmentUtils.addFragment(context as AppCompatActivity,SettingFragment(), R.id.homeframe, true)
            }

            com.oblelin.seafarerportal.hurtigruten.R.id.ivBack -> {
                // Pops the activity's back stack, which returns to the screen shown before this
                // one.
                val fragment = activity?.supportFragmentManager
                fragment?.popBackStack()

            }

            R.id.linearLayout->{
                // Tapping the DoA row opens the date update screen, which replaces this one and
                // can be left with back.
                FragmentUtils.replaceFragment(context as AppCompatActivity,DoaUpdateFragment(), R.id.homeframe, true)
            }


        }
    }
}
