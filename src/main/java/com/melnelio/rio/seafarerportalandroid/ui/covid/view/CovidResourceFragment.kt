/*
 * Shows a COVID-19 news screen with a toolbar and tabbed pages, and turns messages from its view
 * model into dialogs. onCreateView inflates the data-bound layout, onViewCreated attaches the view
 * model to it, and onActivityCreated wires the toolbar, tabs and dialog observer. The later steps
 * rely on the lateinit fields set by the earlier ones, so reading them before they are assigned
 * throws.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentCovidResourcesBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.covid.adapter.CovidNewsTabsAdapter
import com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.CovidResouceViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.adapters.FeaturedNewsAdapter
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class CovidResourceFragment : BaseFragment(), View.OnClickListener,
    RvItemClicked {

    lateinit var mBinding: FragmentCovidResourcesBinding
    lateinit var mViewmodel: CovidResouceViewModel
    lateinit var mAdapter : FeaturedNewsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_covid_resources,container,false)
        // Lets LiveData bound in the layout update the views while this fragment is active.
        mBinding.lifecycleOwner = this

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment's ViewModelStore lives.
        mViewmodel = ViewModelProviders.of(this).get(CovidResouceViewModel::class.java)
        mBinding.viewmodel = mViewmodel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val textView = mBinding.toolbar.findViewById<CustomTextView>(R.id.title_text)
        textView.text = resources.getString(R.string.covid19_news)
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)

        // Requires the fragment to be attached, since activity!! throws otherwise.
        val adapter = CovidNewsTabsAdapter(activity!!.applicationContext,childFragmentManager)
        mBinding.viewPager.adapter = adapter
        // Builds one tab per adapter page and keeps the tab selection and swipe position in sync.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. Null
        // messages are ignored.
        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer<String> {
            // The two fixed texts are swapped for localized string resources, and any other text
            // is shown unchanged.
            it?.let {  if (it == "No Internet") {
                var msg = resources.getString(R.string.no_internet)
                Utils.createdialog(msg,activity!!)
            } else if(it == "Please Try again"){
                var msg = resources.getString(R.string.please_try_again)
                Utils.createdialog(msg,activity!!)
            } else {
                var msg = it
                Utils.createdialog(msg,activity!!)
            } }
        })
    }

    override fun onClick(v: View?) {
        // Only the back button id is handled. Other views and a null view do nothing.
        when(v?.id){
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    override fun iclicked(pos: Int, view: View, any: Any) {

    }
}
