/*
 * Shows the pre-joining detail screen through a data-binding layout bound to
 * PreJoiningDetailViewModel. onCreateView inflates the binding. Then onActivityCreated wires the
 * title and back button, gets the view model, hands it to the binding and starts observing its
 * dialog messages.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.view.fragment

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
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPreJoiningDetailBinding
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel.PreJoiningDetailViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class PreJoiningDetailFragment  : BaseFragment() , View.OnClickListener {

    /**
     * Assigned in onCreateView; as a lateinit, it throws if read before that.
     */
    lateinit var mBinding: FragmentPreJoiningDetailBinding
    lateinit var mViewmodel: PreJoiningDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_pre_joining_detail, container, false)
        // LiveData used in binding expressions follows this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val titletext = requireView().findViewById<CustomTextView>(R.id.title_text)
        titletext.setText("")

        val backbtn = requireView().findViewById<AppCompatImageView>(R.id.back_btn)
        backbtn.setOnClickListener(this)

        // Scoped to this fragment, so the same instance survives configuration changes.
        mViewmodel =
            ViewModelProviders.of(this).get(PreJoiningDetailViewModel::class.java)
        mBinding.viewmodel = mViewmodel

        // Must run after mViewmodel is assigned above, because the observer reads it.
        liveDataListners()

    }

    private fun liveDataListners() {

        // Known error messages from the view model are shown with their localized text
        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            // Null values are ignored. Matching is exact and case-sensitive, and any other text,
            // such as "Server error", is shown as it is.
            it?.let {

                if (it.equals("No Internet")) {
                    Utils.createdialog(resources.getString(R.string.no_internet),activity!!)
                }
                else if (it.equals("Please Try again")) {
                    Utils.createdialog(resources.getString(R.string.please_try_again),activity!!)
                }
                else{
                    Utils.createdialog(it,activity!!)
                }
            }
        })
    }

    override fun onClick(v: View?) {

        // Only the back button id is handled.
        when (v!!.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> {
                activity?.apply {
                    getActivity()?.getSupportFragmentManager()?.apply {
                        // popBackStack does nothing on an empty stack, so unlike the activity's
                        // own back handling this never finishes the activity.
                        popBackStack()
                    }
                }
            }
        }
    }

}
