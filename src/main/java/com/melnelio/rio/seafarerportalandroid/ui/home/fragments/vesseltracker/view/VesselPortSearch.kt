/*
 * Implements a vessel and port search screen. While the query is empty it lists the recent picks
 * stored in an ObjectBox box. Once the query is longer than two characters it asks VesselPortVM
 * for matches and lists the recents followed by the results. Picking a row updates the stored
 * recents, hands the row to the optional listener and pops this screen. onViewCreated sets up the
 * box, the recents snapshot and the observers, and callAdapter relies on all of them, so it must
 * only run after the view exists.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentVesselPortSearchBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.adapter.VesselSearchAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselPortObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.SearchVesselReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselPortVM
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.Box

import kotlinx.android.synthetic.main.fragment_vessel_port_search.view.*

/**
 * vesselSearchListener defaults to null so that the framework can recreate the screen (after a
 * rotation); a recreated screen has no listener.
 */
class VesselPortSearch(val vesselSearchListener: VesselSearchListener? = null): BaseFragment() {
    lateinit var mBinding: FragmentVesselPortSearchBinding
    lateinit var viewModel: VesselPortVM
    // Snapshot of the stored recents in reversed box order, read once in onViewCreated; it stays
    // null when the box was empty.
    var vessleRecentObj : MutableList<SearchVesselPortObj>? = null
    // Box of recent picks, opened in onViewCreated and read again on every text change and click.
    var recentSearchPortObj: Box<SearchVesselPortObj>? = null
    lateinit var madapter: VesselSearchAdapter
    lateinit var manager: LinearLayoutManager
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vessel_port_search, container, false)
        // The ViewModel is scoped to this fragment, so it survives a rotation but not leaving the
        // screen.
        viewModel = ViewModelProviders.of(this).get(VesselPortVM::class.java)
        mBinding.viewmodel = viewModel
        // Binding to the view lifecycle stops LiveData updates to the layout once the view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manager = LinearLayoutManager(activity)
        requireView().searchRV.layoutManager = manager
        requireView().back_btn.setOnClickListener { activity?.onBackPressed() }
        requireView().search_icon.setOnClickListener { requireView().searchET.setText("") }
        recentSearchPortObj= ObjectBox.get().boxFor(SearchVesselPortObj::class.java)

        // Recents are shown only if any are stored; otherwise the layout's initial noData state
        // stays.
        if (recentSearchPortObj!!.all.size > 0) {
            vessleRecentObj = recentSearchPortObj!!.all.asReversed()
            callAdapter(vessleRecentObj!!)
            requireView().noData.visibility = View.GONE
        }

        requireView().searchET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override  fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Clearing the query hides the clear icon and shows the recents again, if there
                // are any.
                if (s!!.isEmpty()) {
                    requireView().search_icon.visibility = View.GONE

                    if (recentSearchPortObj!!.all.size > 0) {
                        callAdapter(vessleRecentObj!!)
                        requireView().noData.visibility = View.GONE
                    }
                } else if (s.length > 2) {
                    requireView().search_icon.visibility = View.VISIBLE
                    // Dropping the adapter empties the list while the request is pending.
                    requireView().searchRV.adapter = null
                    requireView().noData.visibility = View.GONE
                    activity?.let {
                        viewModel.getVesselPortList(SearchVesselReqObj(Utils.getvaluefromsp(it, it, "devid"), "SEL", Utils.getvaluefromsp(it, it, "empid"), s.toString()))
                    }
                } else {
                    requireView().search_icon.visibility = View.VISIBLE
                    requireView().noData.visibility = View.VISIBLE
                    requireView().searchRV.adapter = null
                }
            }
        })

        // Non-empty results are shown after the recents, so 2 recents and 5 results give 7 rows; a
        // null or empty result shows noData.
        viewModel.mdata.observe(viewLifecycleOwner, Observer { it ->
            if (it != null) {
                val totalList : MutableList<SearchVesselPortObj> = mutableListOf()
                if (it.isNotEmpty()) {
                    requireView().noData.visibility = View.GONE
                    if (vessleRecentObj != null) {
                        totalList.addAll(vessleRecentObj!!)
                    }
                    totalList.addAll(it)
                    callAdapter(totalList)
                } else {
                    requireView().searchRV.adapter = null
                    requireView().noData.visibility = View.VISIBLE
                }
            } else {
                requireView().searchRV.adapter = null
                requireView().noData.visibility = View.VISIBLE
            }
        })

        // Two known messages are swapped for string resources, and any other text is shown as it
        // came.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if(it == "No Internet")
                    Utils.createdialog(resources.getString(R.string.no_internet) , activity!!)
                else if (it == "Please Try again")
                    Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                else
                    Utils.createdialog(it , activity!!)
            }
        })
    }

    // Each call builds a new adapter and replaces the list's current one.
    fun callAdapter(searchList : List<SearchVesselPortObj>) {
        madapter= VesselSearchAdapter(searchList)
        madapter.setVesselListener(object : VesselSearchAdapter.VesselSearchListener {

            override fun onVesselClicked(mdl: SearchVesselPortObj) {
                // Look for a stored recent entry for the same vessel or port
                var objId = 0L
                // Vessels match by vesselObjectId and ports by portId; objId keeps the uid of the
                // stored match.
                val isPreAvail = if (mdl.vesselItem != null){
                    val objPos = recentSearchPortObj!!.all.find { it.vesselItem?.vesselObjectId == mdl.vesselItem?.vesselObjectId }
                    if (objPos != null) {
                        objId = objPos.uid!!
                    }
                    objPos != null
                }else if (mdl.portItem != null) {
                    val objPos = recentSearchPortObj!!.all.find { it.portItem?.portId == mdl.portItem?.portId }
                    if (objPos != null) {
                        objId = objPos.uid!!
                    }
                    objPos != null
                } else {
                    false
                }
                // With 3 entries already stored, the box is cleared, index 2 of the reversed
                // snapshot is dropped, the other two are stored again, and then the new pick is
                // added.
                if (!isPreAvail) {
                    if (recentSearchPortObj!!.all.size == 3) {

                        //Remove all data
                        recentSearchPortObj!!.removeAll()

                        //Remove the oldest entry
                        vessleRecentObj?.removeAt(2)

                        //Store the remaining entries again
                        recentSearchPortObj!!.put(vessleRecentObj ?: mutableListOf())
                    }
                    // Entries are tagged with itemType 3 before they are stored.
                    mdl.itemType = 3
                    recentSearchPortObj!!.put(mdl)
                } else {
                    // An already stored pick is replaced by the new object only when the box holds
                    // exactly 3 entries; with fewer, nothing changes.
                    if (recentSearchPortObj!!.all.size == 3) {
                        recentSearchPortObj!!.remove(objId)
                        mdl.itemType = 3
                        recentSearchPortObj!!.put(mdl)
                    }
                }

                // A screen created without a listener only closes here.
                vesselSearchListener?.onSearchClicked(mdl)
                FragmentUtils.popBackStack(activity as AppCompatActivity)
            }
        })

        requireView().searchRV.adapter = madapter
    }

    // Implemented by the host that receives the chosen vessel or port.
    interface VesselSearchListener {
        fun onSearchClicked(mdl: SearchVesselPortObj)
    }
}
