/*
 * Shows the crew member's query list and keeps it in step with the search box. onCreateView builds
 * the binding and a fragment-scoped QueriesFeedbackViewModel. onViewCreated then observes the list
 * and message LiveData. onResume and every search edit call fetchQueries, which sends the values
 * stored under devid and empid together with the current text. Each list result replaces the
 * adapter, and a tapped row opens QueriesFeedbackDetailActivity with that query.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentQueriesFeedbackListBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.adapter.QueriesFeedbackAdapter
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.activity.QueriesFeedbackDetailActivity
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

/**
 * The list of the crew member's queries to the office. A tap opens the query's thread; the search
 * text is sent with the request and highlighted in the last messages.
 */
class QueriesFeedbackFragment : BaseFragment(), RvItemClicked, View.OnClickListener {

    /**
     * Set in onCreateView; onViewCreated and fetchQueries use it, so neither may run before it.
     */
    lateinit var mBinding: FragmentQueriesFeedbackListBinding
    lateinit var mViewModel: QueriesFeedbackViewModel
    /**
     * Null until the first non-empty result, then replaced on each one.
     */
    var mAdapter: QueriesFeedbackAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_queries_feedback_list, container, false)
        mViewModel = ViewModelProviders.of(this).get(QueriesFeedbackViewModel::class.java)
        mBinding.viewModel = mViewModel
        // Uses the view's lifecycle, not the fragment's, so bindings stop updating once the view
        // is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.backBtn.setOnClickListener(this)
        mBinding.rvQueries.layoutManager = LinearLayoutManager(activity)

        mViewModel.mQueryHdData.observe(viewLifecycleOwner, Observer {
            // A null or empty list hides the list and shows the no-data image instead.
            if (it != null && it.isNotEmpty()) {
                mBinding.noDataImage.visibility = View.GONE
                mBinding.rvQueries.visibility = View.VISIBLE
                mAdapter = QueriesFeedbackAdapter(it, this, activity!!)
                // Applies the current search text to the fresh adapter, because each new result
                // replaces the adapter that held it.
                mAdapter!!.search(mBinding.etSearch.text)
                mBinding.rvQueries.adapter = mAdapter
            } else {
                mBinding.rvQueries.visibility = View.GONE
                mBinding.noDataImage.visibility = View.VISIBLE
            }
        })

        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Two fixed strings from the ViewModel are swapped for localized resource texts;
                // any other string is shown as it is.
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                } else if (it == "Please Try again") {
                    Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }
        })

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each change, including clearing the box, sends a new request with the whole text;
            // typing "ab" sends "a" and then "ab".
            override fun afterTextChanged(s: Editable?) {
                fetchQueries()
            }
        })
    }

    /**
     * Fetched on every return to the list, so a message sent in a thread shows as its last one.
     */
    override fun onResume() {
        super.onResume()
        fetchQueries()
    }

    private fun fetchQueries() {
        // Uses activity!!, so a call while the fragment is detached throws. The model takes the
        // device id, the employee id, the operation "SEL_HD" and the search text.
        mViewModel.getQueriesListData(
            QueriesFeedbackRequestModel(
                Utils.getvaluefromsp(activity!!, activity!!, "devid"),
                Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                "SEL_HD",
                mBinding.etSearch.text.toString()
            )
        )
    }

    override fun iclicked(pos: Int, view: View, any: Any) {
        val intent = Intent(activity, QueriesFeedbackDetailActivity::class.java)
        // The cast throws for any item that is not a QueryHdDetail; the query goes to the activity
        // under the key "data".
        intent.putExtra("data", any as QueryHdDetail)
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.back_btn) {
            // Pops the activity's fragment back stack, returning to the screen shown before this
            // list.
            activity!!.supportFragmentManager.popBackStack()
        }
    }
}
