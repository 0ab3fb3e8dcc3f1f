/*
 * Shows a searchable list of MDMDetails entries handed in through the constructor and narrows it
 * as the user types, using the adapter's filter. Entries already in
 * MTCFilterModelInst.inst.locationIds start out marked, and each selection toggle adds the id and
 * name to, or removes them from, that shared singleton. Results reach the target fragment through
 * onActivityResult, after which the fragment pops itself off the back stack. The Apply button
 * sends no data, so the target must read the singleton; a row click sends the clicked entry in the
 * Intent.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCourseInstitutionSearchBinding
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.adapter.CourseInstitutionSearchAdapter
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MDMDetails
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCFilterModelInst
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils


class CourseInstitutionSearch(val fromPage:String, val searchList: ArrayList<MDMDetails>,val hint : String) : BaseFragment(),
    CourseInstitutionSearchAdapter.selectionClick {
    lateinit var manager: LinearLayoutManager
    lateinit var madapter: CourseInstitutionSearchAdapter
    lateinit var mBinding: FragmentCourseInstitutionSearchBinding
    lateinit var viewModel: MTCCourseCalendarViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_institution_search, container, false)
        // The view model is scoped to this fragment, and its showdialog LiveData is observed in
        // onViewCreated to raise error dialogs.
        viewModel = ViewModelProviders.of(this@CourseInstitutionSearch).get(MTCCourseCalendarViewModel::class.java)
        mBinding.viewmodel = viewModel
        mBinding.lifecycleOwner = this@CourseInstitutionSearch.viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manager = LinearLayoutManager(activity)
        (requireView().findViewById(R.id.searchRV) as androidx.recyclerview.widget.RecyclerView).layoutManager=manager
        (requireView().findViewById(R.id.searchET) as CustomEditText).hint=hint
        // In "Course" mode there is no Apply step, so results come back only through
        // rowClicklistener.
        if(fromPage=="Course"){
            (requireView().findViewById(R.id.btnApply) as CustomButton).visibility=View.GONE
        }

        (requireView().findViewById(R.id.back_btn) as AppCompatImageView).setOnClickListener {
            activity?.onBackPressed()
        }
        (requireView().findViewById(R.id.search_icon) as AppCompatImageView).setOnClickListener {
            (requireView().findViewById(R.id.searchET) as CustomEditText).setText("")
        }
        (requireView().findViewById(R.id.btnApply) as CustomButton).setOnClickListener {
            // The result Intent is null because the chosen ids and names already sit in
            // MTCFilterModelInst.inst.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            activity?.supportFragmentManager?.popBackStack()
        }
        (requireView().findViewById(R.id.searchET) as CustomEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // madapter is set only when searchList is non-empty, so without this check, typing
                // over an empty list would throw UninitializedPropertyAccessException.
                if (::madapter.isInitialized) madapter.filter.filter(charSequence)
            }
        })
        setAdapter()
        viewModel.showdialog.observe(
            viewLifecycleOwner,
            Observer { message: String? ->
                if (message != null) {
                    // The two known messages are mapped to string resources, and any other text is
                    // shown as it is.
                    if (message == "No Internet") {
                        Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                    } else if (message == "Please Try again") {
                        Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                    } else {
                        Utils.createdialog(message, activity!!)
                    }
                }
            })
    }
    private fun setAdapter() {
        // With an empty list the noData image is shown and madapter stays uninitialised, which the
        // text watcher and selectionClickListener depend on.
        if (searchList.size == 0) {
            (requireView().findViewById(R.id.noData) as AppCompatImageView).visibility=View.VISIBLE
            (requireView().findViewById(R.id.searchRV) as CustomRecyclerView).visibility=View.GONE
        } else {
            (requireView().findViewById(R.id.noData) as AppCompatImageView).visibility=View.GONE
            (requireView().findViewById(R.id.searchRV) as CustomRecyclerView).visibility=View.VISIBLE
            // Mark the entries already chosen in the filter as selected
            val locationIds = MTCFilterModelInst.inst.locationIds
            // An entry is marked if its id appears anywhere in locationIds. For example, ids [A,
            // B] with locationIds [B] give A false and B true. If locationIds is empty the inner
            // loop never runs, and each entry keeps its existing flag.
            for(i in searchList.indices){
                for(j in locationIds.indices){
                    if(searchList[i].id==locationIds[j]){
                        searchList[i].isSelected=true
                        break
                    }else{
                        searchList[i].isSelected=false
                    }
                }
            }
            // The adapter gets this fragment as its click callback and the shared filter
            // singleton.
            madapter = CourseInstitutionSearchAdapter(fromPage,requireActivity(), this,searchList,MTCFilterModelInst.inst)
            (requireView().findViewById(R.id.searchRV) as CustomRecyclerView).adapter=madapter
        }
    }

    /**
     * Sends the clicked entry back under the "MDMDetails" extra, then closes this screen.
     */
    override fun rowClicklistener(mdata: MDMDetails) {
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("MDMDetails",mdata))
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Every lookup takes the first entry whose id matches, so first() needs the id to be present
     * in searchList. The flag is flipped before it is read to decide between adding and removing.
     */
    override fun selectionClickListener(id: String) {
        (searchList.filter { it.id==id }.first()).isSelected = !(searchList.filter { it.id==id }.first()).isSelected
        if(searchList.filter { it.id==id }.first().isSelected){
            // Ids and names are appended in step, so the same position in both lists refers to one
            // entry.
            MTCFilterModelInst.inst.locationIds.add(searchList.filter { it.id==id }.first().id)
            MTCFilterModelInst.inst.locationNames.add(searchList.filter { it.id == id }.first().name)
        }else{
            // remove drops only the first matching element from each list, and any exception
            // thrown here is swallowed.
            try {
                MTCFilterModelInst.inst.locationIds.remove(searchList.filter { it.id==id }.first().id)
                MTCFilterModelInst.inst.locationNames.remove(searchList.filter { it.id == id }.first().name)
            }catch (e:Exception){}
        }
        // Rebinds every row so the toggled checkbox state shows.
        madapter.notifyDataSetChanged()
    }
}
