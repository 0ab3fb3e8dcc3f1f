/*
 * Lists the signed-in seafarer's appraisals and opens the detail screen for a tapped item.
 * onActivityCreated sets up the title, back button, view model, layout manager and a LiveData
 * observer. onResume, which the fragment lifecycle runs after it, resets the list and requests
 * appraisals using the device and employee ids stored in shared preferences. The observer then
 * either installs an adapter over the returned list or shows the no-result view.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentLastAppraisalBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.adapter.LastAppraisalRecycleAdapter
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalReqModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.activity.LastAppraisalDetailActivity
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.io.Serializable

class LastAppraisalFragment : BaseFragment(), View.OnClickListener ,RvItemClicked{

    lateinit var mViewmodel: LastAppraisalViewModel
    lateinit var mBinding: FragmentLastAppraisalBinding
    lateinit var mRecyclerView: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var mAdapter: LastAppraisalRecycleAdapter
    /**
     * This is the list behind the current adapter. It is cleared on every resume and then replaced
     * by the list the observer receives.
     */
    var appraisalList: ArrayList<LastAppraisals> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_last_appraisal,
            container,
            false
        )
        // Lets binding expressions observe LiveData, tied to this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).text =
            resources.getString(R.string.appraisal)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        // ViewModelProviders scopes the view model to this fragment, so it survives configuration
        // changes.
        mViewmodel = ViewModelProviders.of(this).get(LastAppraisalViewModel::class.java)
        mBinding.viewmodel = mViewmodel
        mRecyclerView = mBinding.recyclerView
        // These lateinit fields must be set here, because onResume uses mRecyclerView and
        // mViewmodel and would throw if they were still unset.
        layoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = layoutManager
        liveDataListners()
    }

    override fun onResume() {
        super.onResume()
        // Attaching an adapter over the emptied list leaves no rows showing until the observer
        // installs the new response.
        appraisalList.clear()
        mAdapter = LastAppraisalRecycleAdapter(appraisalList, this)
        mRecyclerView.adapter = mAdapter
        // Both ids come from shared preferences through Utils. The !! on activity throws if the
        // fragment is not attached.
        val devid: String = Utils.getvaluefromsp(activity!!, activity!!, "devid")
        val empid: String = Utils.getvaluefromsp(activity!!, activity!!, "empid")
        // The request carries the ids and the "SEL" value; its result arrives through
        // appraisalResponse.
        mViewmodel.getAppraisalDetails(LastAppraisalReqModel(devid, empid, "SEL"))
    }

    private fun liveDataListners() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // is not registered twice if the view is recreated.
        mViewmodel.appraisalResponse.observe(viewLifecycleOwner, Observer {
            // A null response and an empty one are handled the same way. For example, a response
            // of 0 items hides recyclerView and shows noSearchResult.
            if (it != null && it.size>0) {
                appraisalList = it as ArrayList<LastAppraisals>
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.noSearchResult.visibility = View.GONE
                // A new adapter is needed because appraisalList now points to the response list,
                // while the old adapter still holds the cleared list.
                mAdapter = LastAppraisalRecycleAdapter(appraisalList, this)
                mRecyclerView.adapter = mAdapter
            } else {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.noSearchResult.visibility = View.VISIBLE
            }
        })

    }

    override fun onClick(v: View?) {
        if (v!!.id == com.oblelin.seafarerportal.hurtigruten.R.id.back_btn) {
            // Going back removes this fragment from the activity's back stack.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * The tapped item is passed as a Serializable extra under "data", so the cast fails for any
     * item that is not a LastAppraisals.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        val data: LastAppraisals = any as LastAppraisals
        val intent = Intent(context, LastAppraisalDetailActivity::class.java)
        intent.putExtra("data", any)
        startActivity(intent)
    }


}
