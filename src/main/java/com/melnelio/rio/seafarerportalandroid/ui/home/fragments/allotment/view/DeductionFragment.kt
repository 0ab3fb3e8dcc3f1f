/*
 * Shows the deductions for one allotment period. onCreate reads an Allotments object from the
 * "data" argument. onActivityCreated builds a DeductionReqModel from that period, the stored
 * device and employee ids and the "DED" code, then asks the view model to load it. Results arrive
 * through two LiveData streams observed in liveDataListners: the deduction list fills the
 * RecyclerView and sets the title, and dialog messages are shown as alerts. onCreate must receive
 * the argument before onActivityCreated runs, because mAllotment is lateinit.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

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

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentAllotmentDeductionBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.adapter.AllotmentDeductionAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotments
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.DeductionReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.AllotmentDeductionViewmodel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class DeductionFragment : BaseFragment(),View.OnClickListener {

    lateinit var mBinding : FragmentAllotmentDeductionBinding
    lateinit var mAdapter : AllotmentDeductionAdapter
    lateinit var layoutManager : LinearLayoutManager
    lateinit var mRecyclerView : RecyclerView
    lateinit var mViewmodel : AllotmentDeductionViewmodel
    /**
     * Starts empty and is replaced by the list that each non-empty emission delivers.
     */
    var deductionList = ArrayList<Deduction>()
    /**
     * Assigned only in onCreate; if the fragment has no arguments it stays uninitialised, and
     * onActivityCreated throws when it reads the periods.
     */
    lateinit var mAllotment : Allotments


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAllotment=it.getSerializable("data") as Allotments
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_allotment_deduction, container, false)
        // Lets LiveData bound in the layout update the views while this fragment is active.
        mBinding.lifecycleOwner = this
        val toolBar = mBinding.toolbar
        // Clicks are routed to onClick, which pops the back stack.
        toolBar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener (this)


        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.window?.setBackgroundDrawableResource(R.drawable.header_image)

        requireView().findViewById<CustomTextView>(R.id.title_text).text = resources.getString(R.string.deductions)

        // The view model is scoped to this fragment, so the request and its LiveData belong to
        // this screen.
        mViewmodel = ViewModelProviders.of(this).get(AllotmentDeductionViewmodel::class.java)
        mBinding.viewmodel = mViewmodel

        // Overwrites the resource title set above; the deductions observer later rewrites it
        // again.
        requireView().findViewById<CustomTextView>(R.id.title_text).text = "DEDUCTIONS"

        mRecyclerView = mBinding.recyclerDeduction
        layoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = layoutManager


        // Periods are sent to the service without dashes
        val mFromDate = mAllotment.FROM_PERIOD.replace("-","")
        val mToDate = mAllotment.TO_PERIOD.replace("-","")

        // activity!! throws if the fragment is not attached when these ids are read by key.
        val mDev = Utils.getvaluefromsp(activity!!,activity!!,"devid")
        val mEmp = Utils.getvaluefromsp(activity!!,activity!!,"empid")

        val mReq = DeductionReqModel(mDev,mEmp,"DED",mFromDate,mToDate,mAllotment.ID)
        mViewmodel.getDedutions(mReq)
        // LiveData hands an observer its latest value when it starts observing, so a result set
        // before this call is still received.
        liveDataListners()
    }

    private fun liveDataListners() {
        mViewmodel.deductions.observe(viewLifecycleOwner, Observer {
            if(it!=null && it.isNotEmpty())
            {
                // Clearing is skipped when the emission is the same instance, because clearing it
                // would empty the list about to be shown.
                if (deductionList !== it) deductionList.clear()
                deductionList = it as ArrayList<Deduction>
                // A new adapter and layout manager are built on every non-empty emission instead
                // of updating the existing ones.
                mAdapter = AllotmentDeductionAdapter(activity!!.applicationContext,deductionList)
                layoutManager = LinearLayoutManager(activity)
                requireView().findViewById<RecyclerView>(R.id.recyclerDeduction).layoutManager = layoutManager
                requireView().findViewById<RecyclerView>(R.id.recyclerDeduction).adapter = mAdapter
                // The list is non-empty in this branch, so index 0 exists; the first item's
                // currency stands for the whole list.
                requireView().findViewById<CustomTextView>(R.id.title_text).text = "DEDUCTIONS (" + deductionList[0].CURRENCY_CODE + ")"
            }
            else
            {
                // A null or empty result hides the list and shows the no-result view instead.
                mBinding.recyclerDeduction.visibility=View.GONE
                mBinding.noSearchResult.visibility=View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.title_text).text = "DEDUCTIONS"

            }
        })


        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Two fixed messages are replaced by localized string resources; any other text is
                // shown exactly as received.
                when(it){
                    "No Internet" -> {
                        val msg = resources.getString(R.string.no_internet)
                        Utils.createdialog(msg,activity!!)
                    }
                    "Please Try again" -> {
                        val msg = resources.getString(R.string.please_try_again)
                        Utils.createdialog(msg,activity!!)
                    }
                    else -> {
                        Utils.createdialog(it,activity!!)
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only a view with this id pops the back stack; clicks from any other view do nothing.
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> {
                activity?.supportFragmentManager?.popBackStack()
            }

        }
    }

}
