/*
 * Shows and saves a seafarer's working gear choices: a coverall size picked from two horizontal
 * lists, a shoe category from a third list, a foot length from a drop-down narrowed to that
 * category, and free-text remarks. Once the activity exists, the fragment asks the view model for
 * the saved data with "SEL". An observer splits the response into the lists, marks the saved
 * choices by setting background to "true", and rebuilds the three adapters. Adapter click
 * callbacks update the selection ids held as fragment fields, which the observer also writes. The
 * save button sends these ids and the remarks with "UPD", and the result is shown in a dialog.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentWorkingGearBinding
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.adapter.WorkingGearAsianRecyclerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.adapter.WorkingGearEuropeRecyclerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.adapter.WorkingGearShoeRecyclerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.CoverallMainCategory
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.CoverallSize
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.FootLength
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.ShoeCategory
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.UpdateWorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.WorkingGearReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.WorkingGearResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.WorkingGearViewModel
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import com.oblelin.seafarerportal.hurtigruten.R

/**
 * Implements the three adapter click interfaces, so each adapter calls back here with the tapped
 * item, and handles the back, size chart and save buttons through onClick.
 */
class WorkingGearFragment : BaseFragment(),View.OnClickListener,
    WorkingGearEuropeRecyclerAdapter.onEuropeClickListner,
    WorkingGearAsianRecyclerAdapter.onAsianClickListner,
    WorkingGearShoeRecyclerAdapter.onShoeClickListner{
    lateinit var mBinding:FragmentWorkingGearBinding
    lateinit var mViewmodel: WorkingGearViewModel
    lateinit var mRecyclerAsian : RecyclerView
    lateinit var mRecyclerEurope : RecyclerView
    lateinit var mRecyclerShoe : RecyclerView
    lateinit var layoutManager1: LinearLayoutManager
    lateinit var layoutManager2: LinearLayoutManager
    lateinit var layoutManager3: LinearLayoutManager
    /**
     * These lists are rebuilt by the data observer and passed as the same instances to the
     * adapters, which the click callbacks then notify after changing background flags.
     */
    var mEuropeList = ArrayList<CoverallSize>()
    var mAsianList = ArrayList<CoverallSize>()
    var mFootLengthList = ArrayList<FootLength>()
    var mShoeCategory = ArrayList<ShoeCategory>()
    /**
     * Names shown in the foot length drop-down: at first every foot length, and after a shoe
     * category is chosen only those whose parentId equals that category's id.
     */
    var mFootName = ArrayList<String>()
    lateinit var mAsianAdapter: WorkingGearAsianRecyclerAdapter
    lateinit var mEuropeAdapter: WorkingGearEuropeRecyclerAdapter
    lateinit var mShoeAdapter: WorkingGearShoeRecyclerAdapter
    /**
     * The selected ids hold an empty string until something is chosen, and that value is sent as
     * is on save; mShoe is used only to filter foot lengths and is not part of the update request.
     */
    var mCoverAllSizeId : String = ""
    var FootLengthId : String = ""
    var mShoe : String = ""
    /**
     * Foot lengths of the current shoe category, kept in the same order as mFootName so a picked
     * name can be mapped back to its id.
     */
    var mFilterFootList = ArrayList<FootLength>()
    lateinit var mFootLengthAdapter: ArrayAdapter<String>
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_working_gear, container, false)
        // Lets LiveData bound in the layout update the views for as long as this fragment's
        // lifecycle is active.
        mBinding.setLifecycleOwner(this)
        return mBinding.root
    }

    /**
     * Steps run in order: wire the toolbar and buttons, give each recycler a horizontal layout
     * manager, create the view model, request the saved data, then attach observers and drop-down
     * listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val titleText = requireView().findViewById<CustomTextView>(R.id.title_text)
        titleText.text = resources.getString(R.string.working_gear)
        val backBtn = requireView().findViewById<AppCompatImageView>(R.id.back_btn)
        backBtn.setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener(this)

        mRecyclerAsian = mBinding.recycleeAsian
        mRecyclerEurope = mBinding.recyclerEurope
        mRecyclerShoe = mBinding.recyclerShoe
        layoutManager1 = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        layoutManager2 = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        layoutManager3 = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        mRecyclerAsian.layoutManager = layoutManager1
        mRecyclerEurope.layoutManager = layoutManager2
        requireView().findViewById<RecyclerView>(R.id.recyclerShoe).layoutManager = layoutManager3
        requireView().findViewById<CustomTextView>(R.id.tvSizeChart).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.tvSizeChart2).setOnClickListener(this)
        // Scoped to this fragment, so the same view model instance and its LiveData survive a
        // configuration change.
        mViewmodel = ViewModelProviders.of(this).get(WorkingGearViewModel::class.java)
        mBinding.setViewmodel(mViewmodel)
        // Device id and employee id are read through Utils.getvaluefromsp under the keys "devid"
        // and "empid", and the same pair is read again on save.
        var devId = Utils.getvaluefromsp(activity!!, activity!!, "devid")
        val empId = Utils.getvaluefromsp(activity!!, activity!!, "empid")
        // The request goes out before the observers are attached; LiveData hands its latest value
        // to an observer added later, so a response that arrives first is not lost.
        mViewmodel.getWokingGearDetails(WorkingGearReqModel(devId, empId, "SEL"))
        liveDataListners()
        spinnerItemChangeListner()

    }

    /**
     * All three observers use viewLifecycleOwner, so they are removed when the fragment's view is
     * destroyed and never touch a dead binding.
     */
    private fun liveDataListners() {
        mViewmodel.mWorkingGearData.observe(viewLifecycleOwner,object : Observer<WorkingGearResModel> {
            override fun onChanged(t: WorkingGearResModel?) {
                if (t != null) {
                    // Clearing first means a repeated emission replaces the lists instead of
                    // appending duplicates.
                    mAsianList.clear()
                    mEuropeList.clear()
                    mShoeCategory.clear()
                    mFootLengthList.clear()
                    mFootName.clear()
                    val mCoverAllMainCat = ArrayList<CoverallMainCategory>()
                    if(t.coverallMainCategory?.isNotEmpty() == true){
                        for (mCat in 0 until t.coverallMainCategory!!.size){
                            mCoverAllMainCat.add(t.coverallMainCategory!![mCat])
                        }
                    }
                    // Sizes under the first main category are Asian sizes, all others European
                    if(t.coverallSizeList?.isNotEmpty() == true){
                        for (mSize in 0 until  t.coverallSizeList!!.size){
                            // For example, with main categories [A, B], a size whose parentId is A
                            // goes to mAsianList and one whose parentId is B goes to mEuropeList.
                            if(mCoverAllMainCat[0].id == t.coverallSizeList!![mSize].parentId){
                                mAsianList.add(t.coverallSizeList!![mSize])
                            } else{
                                mEuropeList.add(t.coverallSizeList!![mSize])
                            }
                        }
                    }
                    if(t.shoeCategory?.isNotEmpty() == true){
                        for(mShoe in 0 until t.shoeCategory!!.size){
                            mShoeCategory.add(t.shoeCategory!![mShoe])
                        }
                    }
                    if(t.footLength?.isNotEmpty() == true){
                      for(mFoot in 0 until t.footLength!!.size){
                          mFootLengthList.add(t.footLength!![mFoot])
                          mFootName.add(t.footLength!![mFoot].sizeName)
                      }
                    }
                    // Only the first saved coverall entry is used, and a size must match both its
                    // parent id and its size id; the European loop runs second, so a match there
                    // decides mCoverAllSizeId.
                    if(t.userSelectedCoverallInfo!!.isNotEmpty()){
                        for (i in 0 until mAsianList.size){
                            if(mAsianList[i].parentId.equals(t.userSelectedCoverallInfo!![0].selectedParentId)
                                && mAsianList[i].id.equals(t.userSelectedCoverallInfo!![0].selectedSizeId)){
                                mCoverAllSizeId = mAsianList[i].id
                                mAsianList[i].background = "true"
                            }
                        }
                        for (j in 0 until mEuropeList.size){
                            if(mEuropeList[j].parentId.equals(t.userSelectedCoverallInfo!![0].selectedParentId)
                                && mEuropeList[j].id.equals(t.userSelectedCoverallInfo!![0].selectedSizeId)){
                                mCoverAllSizeId = mEuropeList[j].id
                                mEuropeList[j].background = "true"
                            }
                        }
                    }
                    if(t.userSelectedShoeInfo!!.isNotEmpty()){
                        // Restores the saved foot length by showing its name in the drop-down
                        // field and keeping its id for the next save.
                        for (k in 0 until mFootLengthList.size){
                            if(mFootLengthList[k].id.equals(t.userSelectedShoeInfo!![0].selectedFootId)){
                                FootLengthId  = mFootLengthList[k].id
                                mBinding.spFootLength.setText(mFootLengthList[k].sizeName)
                            }
                        }

                        // When the saved shoe category is found, it is marked and the drop-down is
                        // narrowed to its foot lengths in the same way that onShoeClick does it.
                        for (l in 0 until mShoeCategory.size){
                            if(mShoeCategory[l].id.equals(t.userSelectedShoeInfo!![0].selectedCatId)){
                                mShoe  = mShoeCategory[l].id
                                mShoeCategory[l].background = "true"
                                mFootName.clear()
                                mFilterFootList.clear()
                                mFilterFootList.addAll(mFootLengthList.filter { it.parentId == mShoe })
                               for (m in 0 until mFilterFootList.size){
                                   mFootName.add(mFilterFootList[m].sizeName)
                               }
                                // A new ArrayAdapter is built over mFootName each time, so the
                                // drop-down shows the freshly filtered names.
                                mFootLengthAdapter = ArrayAdapter(activity!!,R.layout.autotext_layout,mFootName)
                                mBinding.spFootLength.setAdapter(mFootLengthAdapter)
                            }
                        }

                    }
                    // Remarks are written only when the response has a non-empty value, so
                    // otherwise the field keeps its current text.
                    if(t.remarks != null && t.remarks!!.isNotEmpty()){
                        mBinding.remarks.setText(t.remarks)
                    }
                    // Adapters are created after the selection flags are set, so the first draw
                    // already shows the saved choices; every emission replaces all three adapters.
                    mAsianAdapter = WorkingGearAsianRecyclerAdapter(mAsianList,this@WorkingGearFragment)
                    mRecyclerAsian.adapter = mAsianAdapter
                    mEuropeAdapter = WorkingGearEuropeRecyclerAdapter(mEuropeList,this@WorkingGearFragment)
                    mRecyclerEurope.adapter = mEuropeAdapter
                    mShoeAdapter = WorkingGearShoeRecyclerAdapter(mShoeCategory,this@WorkingGearFragment)
                    mRecyclerShoe.adapter = mShoeAdapter
                }

            }

        })

        mViewmodel.mUpdateRes.observe(viewLifecycleOwner, object : Observer<CommonEntity>{
            override fun onChanged(t: CommonEntity?) {
                // The transaction status is passed on as "Y" or "N" together with the server
                // message, and Utils shows it as a dialog in the child fragment manager.
                if(t!!.transactionStatus.equals("Y")){
                    Utils.createdialogfragment("Y",t.message, childFragmentManager)
                } else{
                    Utils.createdialogfragment("N",t.message, childFragmentManager)
                }
            }

        })

        mViewmodel.showdialog.observe(viewLifecycleOwner, object : Observer<String>{
            override fun onChanged(t: String?) {
                if(t != null){
                    // The two known messages are replaced by localized string resources and shown
                    // in a dialog; any other text is shown unchanged in a long Snackbar.
                    if(t.equals("No Internet",false)){
                        val mNetwork = resources.getString(R.string.no_internet)
                        Utils.createdialog(mNetwork, activity!!)
                    } else  if(t.equals("Please Try again",false)){
                        val mNetwork = resources.getString(R.string.please_try_again)
                        Utils.createdialog(mNetwork, activity!!)
                    } else{
                      Snackbar.make(mBinding.root, t, Snackbar.LENGTH_LONG).show()
                    }
                }
            }

        })
    }

    /**
     * Dispatches on the id of the clicked view: back, the two size chart links, and save.
     */
    override fun onClick(p0: View?) {
        when(p0!!.id){
            R.id.back_btn -> {
                // Pops the top entry of the activity's back stack to return to the previous
                // screen.
                activity?.supportFragmentManager?.popBackStack()
            }
            R.id.tvSizeChart ->{
                // Opens the coverall size chart page in WorkingGearHtmlFragment, placed into
                // R.id.homeframe through FragmentUtils.
                val fragment = WorkingGearHtmlFragment("https://portal.crewapp.example/SFMobileServiceBridge/DataFiles/CoverAll.html")
                FragmentUtils.addFragment(context as AppCompatActivity, fragment, R.id.homeframe,true)
            }
            R.id.tvSizeChart2 ->{
                // Same as the coverall chart, but opens the shoe size chart page.
                val fragment = WorkingGearHtmlFragment("https://portal.crewapp.example/SFMobileServiceBridge/DataFiles/shoeSize.html")
                FragmentUtils.addFragment(context as AppCompatActivity, fragment, R.id.homeframe,true)
            }
            R.id.btnSave ->{
                var devId = Utils.getvaluefromsp(activity!!, activity!!, "devid")
                val empId = Utils.getvaluefromsp(activity!!, activity!!, "empid")
                // Sends whatever is currently selected, so a coverall size or foot length that was
                // never chosen goes out as an empty string, along with the remarks text.
                val updateReq = UpdateWorkingGearReqModel(mCoverAllSizeId,devId,empId,FootLengthId,"UPD",mBinding.remarks.text.toString())
                mViewmodel.updateWorkingGear(updateReq)
            }
        }
    }

    /**
     * Compares items with ==, which calls equals, across both coverall lists, so the tapped size
     * becomes the only one marked "true" in either list and any earlier choice in the other list
     * is cleared.
     */
    override fun onEuropeClick(adapterPosition: Int, it: View, mdata: CoverallSize) {
        mCoverAllSizeId = mdata.id
        for (i in 0 until mEuropeList.size){
           if(mEuropeList[i] == mdata){
               mEuropeList[i].background = "true"
           } else{
               mEuropeList[i].background = "false"
           }
        }

        for (i in 0 until mAsianList.size){
            if(mAsianList[i] == mdata){
                mAsianList[i].background = "true"
            } else{
                mAsianList[i].background = "false"
            }
        }
        // Both adapters are refreshed because a tap in one list can unmark an item in the other.
        mAsianAdapter.notifyDataSetChanged()
        mEuropeAdapter.notifyDataSetChanged()
    }

    /**
     * Works the same way as onEuropeClick, so coverall selection stays single across the Asian and
     * European lists.
     */
    override fun onAsianClick(adapterPosition: Int, it: View, mdata: CoverallSize) {
        mCoverAllSizeId = mdata.id
        for (i in 0 until mEuropeList.size){
            if(mEuropeList[i] == mdata){
                mEuropeList[i].background = "true"
            } else{
                mEuropeList[i].background = "false"
            }
        }
        for (i in 0 until mAsianList.size){
            if(mAsianList[i] == mdata){
                mAsianList[i].background = "true"
            } else{
                mAsianList[i].background = "false"
            }
        }
        mAsianAdapter.notifyDataSetChanged()
        mEuropeAdapter.notifyDataSetChanged()
    }

    /**
     * Changing the shoe category clears the chosen foot length and its text, since the old value
     * may belong to another category.
     */
    override fun onShoeClick(adapterPosition: Int, it: View, mdata: ShoeCategory) {
        FootLengthId = ""
        mBinding.spFootLength.setText("")
        mFootName.clear()
        mShoe = mdata.id
        // Marks only the tapped category as "true" so the shoe list shows a single selection.
        for (i in 0 until mShoeCategory.size){
            if(mShoeCategory[i] == mdata){
                mShoeCategory[i].background = "true"
            } else{
                mShoeCategory[i].background = "false"
            }
        }
        mShoeAdapter.notifyDataSetChanged()
        mFilterFootList.clear()
        // For example, tapping a category with id "2" keeps only foot lengths whose parentId is
        // "2", and their names in the same order fill mFootName.
        mFilterFootList.addAll(mFootLengthList.filter { it.parentId==mShoe })
        for(i in 0 until mFilterFootList.size){
            mFootName.add(mFilterFootList[i].sizeName)
        }
        // The drop-down gets a new adapter over the filtered names.
        mFootLengthAdapter = ArrayAdapter(activity!!,R.layout.autotext_layout,mFootName)
        mBinding.spFootLength.setAdapter(mFootLengthAdapter)
    }

    /**
     * spFootLength is used as a drop-down list: its list opens on focus change and on click, so
     * the user can pick a value without typing.
     */
    private fun spinnerItemChangeListner() {
        mBinding.spFootLength.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // Opens the list on every focus change, whatever the value of hasFocus.
                mBinding.spFootLength.showDropDown()
            }
        })
        mBinding.spFootLength.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                mBinding.spFootLength.showDropDown()
            }

        })
        mBinding.spFootLength.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes the adapter's current, possibly filtered items, so the
                // picked name is looked up in mFilterFootList to find its id.
                val name = parent?.getItemAtPosition(position) as? String
                // If no filtered foot length has the picked name, FootLengthId keeps its earlier
                // value.
                mFilterFootList.firstOrNull { it.sizeName == name }?.let { FootLengthId = it.id }
            }
        })
    }

}
