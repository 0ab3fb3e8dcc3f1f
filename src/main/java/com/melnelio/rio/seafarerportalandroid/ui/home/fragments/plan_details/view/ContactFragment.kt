/*
 * Shows a vessel's contact list. It takes the vessel id from the fragment arguments and the
 * employee and device ids from Utils.getvaluefromsp, builds a contact request, and observes the
 * list that ContactViewModel returns. A loader covers the screen while it waits. A non-null list
 * fills the RecyclerView through ContactAdapter, and a null list shows the no-data view. A second
 * observer turns view-model messages into dialogs, and the adapter calls back into mailIconClick
 * and makeACall to open an email app or the dialer.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.view

import android.content.Intent
import android.net.Uri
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
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentContactBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.adapter.ContactAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.ContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.VesselContactInfoEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.viewModel.ContactViewModel
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import kotlinx.android.synthetic.main.fragment_contact.view.*

/**
 * A simple [Fragment] subclass.
 */
class ContactFragment : Fragment(), ContactAdapter.ContactAdapterClickEvent {
    lateinit var mBinding: FragmentContactBinding
    lateinit var mViewModel: ContactViewModel
    private lateinit var mAdapter: ContactAdapter
    // Set in onActivityCreated before contactObserve reads it for the request.
    private lateinit var vesselObjId: String
    lateinit var empId: String
    lateinit var deviceId: String
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false)
        mBinding.lifecycleOwner = activity

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is reused
        // across configuration changes rather than recreated.
        mViewModel = ViewModelProviders.of(this).get(ContactViewModel::class.java)
        mBinding.viewModel = mViewModel
        // Replaces the activity owner set above, so binding updates follow the fragment view's
        // lifetime.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the argument is missing, toString turns the null into the text "null" rather than
        // throwing.
        vesselObjId = arguments!!.getString(Constants.VESSEL_OBJ_ID).toString()
        // Runs after onCreateView, so view is non-null here and rcv_crew can be found on it.
        view!!.rcv_crew.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        contactObserve()

    }

    private fun contactObserve() {

        // The loader stays up until the first non-null list arrives.
        loaderVisibillity(true)

        // The !! throws if the fragment has no activity at this point.
        empId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity, Constants.EMP_ID) }!!
        deviceId = activity?.let { Utils.getvaluefromsp(it, context as AppCompatActivity, Constants.DEVICE_ID) }!!

        val requestobj = ContactReqModel(deviceId, empId,"CON",vesselObjId)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        mViewModel.getContact(requestobj).observe(viewLifecycleOwner, object : Observer<List<VesselContactInfoEntity>> {
            override fun onChanged(t: List<VesselContactInfoEntity>?) {
                if(t != null)
                {
                    // Hiding the loader also hides noData, so a list that follows a null result
                    // clears the empty message.
                    loaderVisibillity(false)
                    mAdapter = ContactAdapter(t,this@ContactFragment)
                    view!!.rcv_crew.adapter = mAdapter
                    mBinding.viewModel = mViewModel

                    val dividerItemDecoration =
                        DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
                    // The default divider drawable is swapped for R.drawable.rectangle only when a
                    // context is available.
                    context?.resources?.getDrawable(R.drawable.rectangle)?.let { dividerItemDecoration.setDrawable(it) }
                    view!!.rcv_crew.addItemDecoration(dividerItemDecoration)
                }
                // For a null result only noData and loader change, and whiteSpace keeps its
                // current visibility.
                if(t== null)
                {
                    mBinding.noData.visibility   = View.VISIBLE
                    mBinding.loader.visibility = View.GONE
                }
            }
        })

        // The two known texts are shown as localized string resources, and any other non-null text
        // is shown as it comes.
        val showdialog: SingleLiveEvent<String> = mViewModel.getShowdialog()
        showdialog.observe(viewLifecycleOwner, object : Observer<String> {

            override fun onChanged(t: String?) {
                if (t != null) {
                    if(t.equals("No Internet")){
                        val MSG = resources.getString(R.string.no_internet)
                        Utils.createdialog(MSG,activity!!)
                    }
                    else if(t.equals("Please Try again")){
                        val MSG = resources.getString(R.string.please_try_again)
                        Utils.createdialog(MSG,activity!!)
                    }
                    else
                    {
                        Utils.createdialog(t,activity!!)
                    }
                }
            }

        })


    }

    // Passing true shows the whiteSpace cover and the loader. Passing false hides both and the
    // no-data view.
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

    override fun mailIconClick(mailId: String) {
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the address
        // goes in EXTRA_EMAIL as a one-item array.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailId))
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The chooser makes the user pick a client each time instead of using a default.
        context!!.startActivity(Intent.createChooser(emailIntent, "Choose Email Client..."))
    }

    override fun makeACall(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number and needs no permission.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }
}
