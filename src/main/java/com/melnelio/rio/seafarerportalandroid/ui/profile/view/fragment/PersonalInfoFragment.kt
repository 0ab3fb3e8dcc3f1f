/*
 * Shows the profile for the employee and device ids kept under the keys empid and devid, through
 * data binding. onCreateView inflates the layout, and onActivityCreated then gets the view model,
 * sends the profile request and starts observing. The profile LiveData pushes its first entry into
 * the binding. The showdialog LiveData turns two known status strings into dialogs and shows any
 * other text in a Snackbar. mBinding has to be set before onActivityCreated runs, and the fragment
 * lifecycle ensures this.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPersonalInfoBinding
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.PersonalInfoViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class PersonalInfoFragment : BaseFragment() {
    lateinit var mBinding: FragmentPersonalInfoBinding
    lateinit var mViewModel: PersonalInfoViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false)
        // With a lifecycle owner set, LiveData bound in the layout updates the views without extra
        // code.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(PersonalInfoViewModel::class.java)
        mBinding.viewmodel = mViewModel
        // Both ids are read by key through Utils.getvaluefromsp and go unchanged into the request.
        var empid= Utils.getvaluefromsp(activity!!,activity!!,"empid")
        var devid= Utils.getvaluefromsp(activity!!,activity!!,"devid")
        mViewModel.getProfile(ProfileRequestModel(empid,devid))
        mBinding.executePendingBindings()

        // The observers are attached after the request is sent, but LiveData still delivers its
        // latest value once an observer becomes active.
        liveDataObserver()
    }

    private fun liveDataObserver() {
        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        mViewModel.mProfileResponse.observe(viewLifecycleOwner, object : Observer<List<ProfileEntity>> {
            override fun onChanged(t: List<ProfileEntity>?) {
                // Only the first entry is bound, so the list has to be non-null and non-empty or
                // this line throws.
                mBinding.profileEntity= t!!.get(0)
                mBinding.executePendingBindings()
            }
        })

        mViewModel.showdialog.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String?) {
                t?.let {
                    when {
                        // Matching is on the exact string, so a message with any other wording
                        // falls through to the Snackbar as raw text.
                        t == "No Internet" -> {
                            val status = resources.getString(R.string.no_internet)
                            Utils.createdialog(status,  activity!!)
                        }
                        t == "Please Try again" -> {
                            val status = resources.getString(R.string.please_try_again)
                            Utils.createdialog(status, activity!!)
                        }
                        else -> {
                            Snackbar.make(mBinding.root, t, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
        })
    }

}
