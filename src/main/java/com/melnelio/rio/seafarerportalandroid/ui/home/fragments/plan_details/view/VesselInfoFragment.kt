/*
 * Fetches a vessel's information parameters and shows them in a vertical list, with a loading
 * overlay, a no-data message and error dialogs. onCreateView inflates the data-bound layout and
 * gets the view model. onActivityCreated reads the vessel id from the fragment arguments, sets up
 * the list's layout manager and then starts observing. The observe step reads the employee and
 * device ids from stored preferences, sends a request built with them, and watches two LiveData
 * streams from the view model: one fills the list and one reports errors.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentVesselInfoBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.adapter.VesselInfoAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.Parameter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselInfoReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.VesselInfoViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class VesselInfoFragment : Fragment() {

    lateinit var mViewModel: VesselInfoViewModel
    lateinit var mBinding: FragmentVesselInfoBinding
    lateinit var madapter: VesselInfoAdapter

    private lateinit var vesselObjId : String
    lateinit var empId : String
    lateinit var deviceId : String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vessel_info, container, false
        )
        mBinding.lifecycleOwner = activity
        mViewModel = ViewModelProviders.of(this).get(VesselInfoViewModel::class.java)
        mBinding.viewModel = mViewModel
        // Binding updates follow the fragment's view lifecycle, so they stop once the view is
        // destroyed even though the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Throws if the fragment was created without arguments; a missing key gives the text
        // "null" rather than a Kotlin null, because toString is called on a nullable String.
        vesselObjId = arguments!!.getString(Constants.VESSEL_OBJ_ID).toString()
        val rcv_vesselInfo = view!!.findViewById<RecyclerView>(R.id.rcv_vesselInfo)
        rcv_vesselInfo.layoutManager = LinearLayoutManager(activity!!,
            LinearLayoutManager.VERTICAL, false)

        vesselInfoObserve()
    }




    /**
     * Needs mBinding, mViewModel and vesselObjId to be set first, so it must run after
     * onCreateView and after the argument is read.
     */
    private fun vesselInfoObserve() {
        loaderVisibillity(true)
        // The double-bang throws if the fragment has no activity at this point; the context is
        // also cast to AppCompatActivity.
        empId = this.activity?.let {
            Utils.getvaluefromsp(
                it,
                this.context as AppCompatActivity,
                Constants.EMP_ID
            )
        }!!
        deviceId = this.activity?.let {
            Utils.getvaluefromsp(
                it,
                this.context as AppCompatActivity,
                Constants.DEVICE_ID
            )
        }!!

        // Vessel info is requested with the "INF" mode
        var vesselInfoReqObj = VesselInfoReqObj(deviceId,empId,"INF",vesselObjId)
        // Observed with the view's lifecycle, so updates arriving after the view is destroyed are
        // not delivered.
        mViewModel.getVesselInfo(vesselInfoReqObj).observe(viewLifecycleOwner,
            Observer<List<Parameter>> { list ->
                if (list != null) {
                    // A non-null list, even an empty one, hides the overlay, spinner and no-data
                    // view, then binds a fresh adapter over that list.
                    loaderVisibillity(false)
                    madapter = VesselInfoAdapter(list)
                    view!!.findViewById<RecyclerView>(R.id.rcv_vesselInfo).adapter=madapter
                    mBinding.viewModel = mViewModel

                    val itemDecoration= DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL)
                    // If the drawable can't be loaded, the decoration keeps its default divider.
                    context?.resources?.getDrawable(R.drawable.rectangle)?.let {
                        itemDecoration.setDrawable(it)
                    }

                    view!!.findViewById<RecyclerView>(R.id.rcv_vesselInfo).addItemDecoration(itemDecoration)
                }
                if (list == null) {
                    // A null result shows the no-data message and hides the spinner, but the white
                    // overlay keeps its current visibility.
                    mBinding.noData.visibility = View.VISIBLE
                    mBinding.loader.visibility = View.GONE
                }
            })



        // The two known error strings become localized messages; any other non-null text is shown
        // as-is, and a null emission shows nothing.
        mViewModel.getShowdialog().observe(viewLifecycleOwner, Observer<String?> { serror ->
            if (serror != null) {
                if (serror == "No Internet") {
                    val str = resources.getString(R.string.no_internet)
                    Utils.createdialog(str, activity!!)
                } else if (serror == "Please Try again") {
                    val str = resources.getString(R.string.please_try_again)
                    Utils.createdialog(str, activity!!)
                } else {
                    Utils.createdialog(serror, activity!!)
                }
            }
        })

    }



    /**
     * Passing true shows the overlay and spinner; passing false also hides the no-data view.
     */
    fun loaderVisibillity(loader: Boolean) {
        if (loader) {
            mBinding.whiteSpace.visibility = View.VISIBLE
            mBinding.loader.visibility = View.VISIBLE
        } else {
            mBinding.whiteSpace.visibility = View.GONE
            mBinding.loader.visibility = View.GONE
            mBinding.noData.visibility = View.GONE
        }
    }

}
