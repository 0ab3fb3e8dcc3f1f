/*
 * Shows feedback categories as tabs over a swipeable pager, with tab and page selection kept in
 * step. onViewCreated reads the employee and device ids stored under "empid" and "devid" and
 * requests the admin structure for "SFT". It turns each returned entry into the shared list. Then,
 * in a fixed order, it reads the fragment arguments, builds the tabs, schedules the default tab
 * and attaches the pager. That order matters because getIntentValues sets index and refId, and
 * iniViewPager hands both to the adapter. Error strings from the view model are shown as dialogs.
 */
package com.melnelio.rio.seafarerportalandroid.ui.feedback.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FeedbackFragmentBinding
import com.melnelio.rio.seafarerportalandroid.ui.feedback.adapter.ViewPagerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.AdminStructureReqModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.AdminStructureRespModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.model.FeedbackTitleListModel
import com.melnelio.rio.seafarerportalandroid.ui.feedback.viewModel.FeedBackViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

class FeedBackMainFragment : Fragment(), View.OnClickListener {
    lateinit var mBinding: FeedbackFragmentBinding
    lateinit var mViewModel: FeedBackViewModel
    private lateinit var empId:String
    private lateinit var deviceId: String
    /**
     * Lives as long as the fragment instance, not its view, so it is cleared before each reload to
     * avoid duplicate tabs.
     */
    val list= ArrayList<FeedbackTitleListModel>()
    /**
     * Position of the selected tab. It is set from the arguments or by user selection, and passed
     * to the pager adapter.
     */
    private  var index:Int=0
    /**
     * Value of the "ref_id" argument. An empty value means no reference was given.
     */
    var refId:String=""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.feedback_fragment, container, false)
        mBinding.lifecycleOwner=this
        mViewModel= ViewModelProviders.of(this).get(FeedBackViewModel::class.java)
        mBinding.viewModel=mViewModel
        mBinding.lifecycleOwner= viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener (this)

        empId= Utils.getvaluefromsp( activity!!,context as AppCompatActivity,"empid")!!
        deviceId= Utils.getvaluefromsp( activity!!,context as AppCompatActivity,"devid")!!

        list.clear()
       val model= AdminStructureReqModel(empId,deviceId,"SFT")
        loaderVisibillity(true)
        // The loader is hidden on every emission, including null. Tabs are built only when at
        // least one structure arrived.
        mViewModel.getAdminStructureList(model).observe(viewLifecycleOwner,object:Observer<AdminStructureRespModel>{
            override fun onChanged(model:AdminStructureRespModel?) {
                if(model!=null){
                    for(structure in model.adminStructure){
                        list.add(FeedbackTitleListModel(structure.ID,structure.VALUE,structure.CODE))
                    }
                    if(list.size>0){
                        getIntentValues()
                        iniTab()
                        tabDefaultSelection()
                        iniViewPager()
                    }

                }
                loaderVisibillity(false)
            }
        })

        // Two known messages are swapped for localized resources, other text is shown as it is,
        // and null is ignored.
        val showdialog = mViewModel!!.showdialog
        showdialog.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                if (s != null) {
                    if (s.equals("No Internet")) {
                        val error = resources.getString(R.string.no_internet)
                        Utils.createdialog(error, activity!!)
                    } else if (s.equals("Please Try again")) {
                        val error = resources.getString(R.string.please_try_again)
                        Utils.createdialog(error, activity!!)
                    } else {
                        Utils.createdialog(s, activity!!)
                    }
                }
            }

        })

    }

    /**
     * Only acts when a "ref_id" argument exists. If it is empty, the notifications of the given
     * TYPE are marked read and their local copies deleted. Otherwise index becomes the position of
     * the list entry whose type equals TYPE.
     */
    private fun getIntentValues(){
        val arguments=arguments
        if(arguments!=null){
            val type=arguments.getString("TYPE")
            if (arguments.containsKey("ref_id")){
                refId=arguments.getString("ref_id","")
                if(refId==""){
                    if(activity!=null){
                        val deviceId= Utils.getvaluefromsp(activity!!,activity!!,"devid")
                        val empId= Utils.getvaluefromsp(activity!!,activity!!,"empid")
                        val reqModel= NotifReadReqModel(deviceId,empId,"",type!!)
                        mViewModel.readNotification(reqModel).observe(viewLifecycleOwner, object:Observer<String>{
                            override fun onChanged(t: String?) {
                                // The response value is not checked. On any emission, local
                                // notifications whose MSG_TYPE matches type, ignoring case, are
                                // removed.
                                val model= ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).query()
                                    .equal(IndividualNotificationEntity_.MSG_TYPE,type,QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                                ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(model)
                            }

                        })
                    }


                }else{
                    // Preselect the tab whose type matches the requested one
                    for (structure in list){
                        if(type==structure.type){
                            index=list.indexOf(structure)
                        }
                    }
                }

            }

        }
    }

    /**
     * Adds one tab per list entry, in list order, so tab positions match list indices.
     */
    private fun iniTab(){
        for (e in 0 until list.size ){
            mBinding.feedbackTab.addTab(mBinding.feedbackTab!!.newTab().setText(list[e].name))
        }
        mBinding.feedbackTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting a tab moves the pager to the same position, which keeps the two
                // aligned.
                index=tab!!.position
                mBinding.viewPager.currentItem=index
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

        })
    }

    /**
     * The 100 ms delay means the selection fires after iniViewPager has attached the adapter, even
     * though this runs first. The selection then drives the pager through the tab listener.
     */
    private fun tabDefaultSelection() {
        Handler().postDelayed({
            val tab = mBinding.feedbackTab!!.getTabAt(index)
            tab!!.select()
        }, 100)
    }

    private fun iniViewPager() {
        // The tab count equals the list size here, because iniTab added exactly one tab per entry.
        val adapter = ViewPagerAdapter(mBinding.feedbackTab!!.tabCount,childFragmentManager,index,list,refId)
        mBinding.viewPager!!.adapter = adapter
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // on swipe.
        mBinding.viewPager!!.offscreenPageLimit = 3
        if (mBinding.viewPager != null) {
            mBinding.viewPager!!.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                // Swiping selects the matching tab after a short delay. That selection sets
                // currentItem to the page already shown.
                override fun onPageSelected(position: Int) {
                    Handler().postDelayed({
                        val tab = mBinding.feedbackTab!!.getTabAt(position)
                        tab!!.select()
                    }, 100)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    /**
     * Sets the header title once the view exists, since requireView throws otherwise.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val textView =requireView().findViewById<CustomTextView>(R.id.title_text)
        textView.text = resources.getString(R.string.feedback)
    }

    /**
     * The back button pops the host activity's fragment back stack rather than this fragment's
     * child stack.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.back_btn->{
                activity!!.supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden loader takes no layout space.
     */
    fun loaderVisibillity(state:Boolean){
        if(state)
            mBinding.loader!!.visibility=View.VISIBLE
        else
            mBinding.loader!!.visibility=View.GONE
    }
}
