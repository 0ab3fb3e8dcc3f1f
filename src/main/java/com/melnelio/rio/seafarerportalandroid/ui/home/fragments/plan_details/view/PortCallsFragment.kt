/*
 * Shows a vessel's port calls in a list, loaded through a view model. onCreateView inflates the
 * data-bound layout and creates the view model; onActivityCreated then reads the vessel id from
 * the arguments, sets up the list, and starts the request. The request combines stored employee
 * and device ids with the vessel id, and its observer either fills the list or shows the no-data
 * view. A second observer turns view-model messages into dialogs.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPortCallsBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.adapter.PortCallsAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PortCallsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.PortCallsViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class PortCallsFragment : Fragment() {

    lateinit var mBinding: FragmentPortCallsBinding

     lateinit var mViewModel: PortCallsViewModel

    /**
     * Assigned only when a non-null result arrives, and replaced on each later one.
     */
    lateinit var mAdapter: PortCallsAdapter

    lateinit var deviceId: String
    private lateinit var vesselObjId: String

    lateinit var empId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_port_calls, container, false)
        mBinding.setLifecycleOwner(activity)
        mViewModel = ViewModelProviders.of(this).get(PortCallsViewModel::class.java)
        mBinding.viewModel = mViewModel
        // This later call replaces the activity set as owner above, so bindings follow the
        // fragment's view lifecycle.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the argument is missing, toString on the null gives the text "null" rather than
        // throwing.
        vesselObjId = arguments!!.getString(Constants.VESSEL_OBJ_ID).toString()
        val rcv = view!!.findViewById<RecyclerView>(R.id.rcv_portCalls)
        rcv.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        vesselInfoObserve()
    }



    private fun vesselInfoObserve() {
        loaderVisibillity(true)
        // The !! throws if the fragment has no activity or the stored value comes back null.
        empId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity, Constants.EMP_ID) }!!
        deviceId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity, Constants.DEVICE_ID) }!!

        val reqObj = PortCallsReqModel(deviceId, empId, "3", vesselObjId)

        // Each non-null emission builds a new adapter. A null one shows the no-data view and hides
        // the loader but leaves the white space visible.
        mViewModel.getPotCalls(reqObj).observe(viewLifecycleOwner, Observer { it ->
            if (it != null) {
                loaderVisibillity(false)
                mAdapter = PortCallsAdapter(it)
                val rcv = view!!.findViewById<RecyclerView>(R.id.rcv_portCalls)
                rcv.adapter = mAdapter
                mBinding.viewModel = mViewModel

            }
            if (it == null) {
                mBinding.noData.visibility = View.VISIBLE
                mBinding.loader.visibility = View.GONE

            }

        })
        mViewModel.getShowdialog().observe(viewLifecycleOwner, Observer {
            if (it != null) {

                // Two known messages map to localized strings; any other non-null message is shown
                // as it is.
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)

                } else if (it == "Please Try again") {
                    Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)

                } else {
                    Utils.createdialog(it, activity!!)

                }
            }
        })
    }

    /**
     * The false branch also hides the no-data view, so only the null-result branch above ever
     * shows it.
     */
    fun loaderVisibillity(state: Boolean) {
        if (state) {

            mBinding.whiteSpace.visibility = View.VISIBLE
            mBinding.loader.visibility = View.VISIBLE
        } else {
            mBinding.whiteSpace.visibility = View.GONE
            mBinding.loader.visibility = View.GONE
            mBinding.noData.visibility = View.GONE
        }
    }
}
