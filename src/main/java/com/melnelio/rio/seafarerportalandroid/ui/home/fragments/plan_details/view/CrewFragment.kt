/*
 * Shows a vessel's crew list. The vessel id comes from the fragment's arguments and the employee
 * and device ids come from stored preferences; together they form a request, and the fragment
 * observes the crew list that the view model returns for it. A loader overlay covers the screen
 * until a list arrives, and a null list reveals the no-data view instead. A second observed string
 * drives error dialogs. The binding must be inflated in onCreateView before onActivityCreated
 * calls crewObserve, because every visibility change goes through it.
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
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCrewBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.adapter.CrewAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.CrewFullInfoEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselInfoReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.CrewViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.android.synthetic.main.fragment_crew.view.*

class CrewFragment : Fragment() {
    lateinit var mBinding: FragmentCrewBinding
    lateinit var mViewModel: CrewViewModel
    private lateinit var vesselObjId: String
    lateinit var empId: String
    lateinit var deviceId: String
    lateinit var mAdapter: CrewAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {


        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_crew,
                container,
                false
        )
        mBinding.lifecycleOwner = activity
        mViewModel = ViewModelProviders.of(this).get(CrewViewModel::class.java)
        mBinding.viewModel = mViewModel
        // The view lifecycle owner replaces the activity assigned above, so bound data stops
        // updating once this fragment's view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner


        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The arguments bundle must exist. A missing vessel id does not throw: valueOf turns it
        // into the text "null".
        vesselObjId = java.lang.String.valueOf(arguments!!.getString(Constants.VESSEL_OBJ_ID))!!


        // The lookup needs the view created in onCreateView, so this must run after that call.
        requireView().rcv_crew.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)

        crewObserve()


    }

    private fun crewObserve() {
        loaderVisibillity(true)

        // If the fragment is detached, activity is null and the !! throws before any request is
        // made.
        empId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity, Constants.EMP_ID) }!!
        deviceId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity, Constants.DEVICE_ID) }!!

        val obj = VesselInfoReqObj(deviceId, empId, "INF", vesselObjId)


        mViewModel.getCrew(obj).observe(
                viewLifecycleOwner,
                Observer<List<CrewFullInfoEntity>> { list ->
                    list?.run {
                        // Each non-null emission builds a new adapter and adds one more divider
                        // decoration to the same RecyclerView.
                        loaderVisibillity(false)
                        mAdapter = CrewAdapter(list)
                        requireView().rcv_crew.adapter = mAdapter
                        mBinding.viewModel = mViewModel

                        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
                        // When no context is available, the decoration keeps its default theme
                        // divider.
                        context?.resources?.getDrawable(R.drawable.rectangle)?.let { itemDecoration.setDrawable(it) }
                        requireView().rcv_crew.addItemDecoration(itemDecoration)
                    }
                    // A null emission skips the block above, so the no-data view is shown here and
                    // the spinner hidden, while whiteSpace keeps the visibility set by
                    // crewObserve.
                    if(list == null){
                                        mBinding.noData.visibility=View.VISIBLE
                                        mBinding.loader.visibility=View.GONE
                                    }
                })
        // The two known messages map to localized strings, and any other text is shown in the
        // dialog as received.
        mViewModel.getShowdialog().observe(viewLifecycleOwner, Observer {
            it?.run {
                when {
                    equals("No Internet") -> {
                        Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                    }
                    equals("Please Try again") -> {
                        Utils.createdialog(resources.getString(R.string.please_try_again),activity!!)
                    }
                    else->{
                        Utils.createdialog(this,activity!!)
                    }
                }
            }
        })

    }





    // Passing true shows the white cover and the spinner. Passing false hides both and also the
    // no-data view.
    fun loaderVisibillity(state: Boolean) {
        if (state) {
            mBinding.whiteSpace.visibility = View.VISIBLE
            mBinding.loader.visibility = View.VISIBLE

        } else {
            mBinding.whiteSpace.visibility = View.GONE
            mBinding.loader.visibility = View.GONE
            mBinding.noData.visibility=View.GONE

        }
    }
}
