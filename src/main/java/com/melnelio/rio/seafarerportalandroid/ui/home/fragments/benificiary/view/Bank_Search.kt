/*
 * Shows a list of banks, first the favourites and then search results, and hands the tapped bank
 * back to the target fragment. Typing and the close button change the shared request model in
 * place and call observe(). observe() detaches from the previous list LiveData before it
 * subscribes to a new one, so only the latest request fills the RecyclerView. The model is
 * assigned inside activity?.let in onActivityCreated, before the first observe() and before the
 * listeners are attached.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.BankSearchFragmentBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.adapter.BanklistAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.model.BankRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.BankSearchViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import kotlinx.android.synthetic.main.bank__search_fragment.*
import kotlinx.android.synthetic.main.bank__search_fragment.view.*

import java.io.Serializable

class Bank_Search : Fragment(),RvItemClicked {

    /**
     * Called by the adapter with the tapped row. The row object is cast to Serializable and put
     * under "bsearch" with RESULT_OK. It is passed straight to the target fragment's
     * onActivityResult, which must be set, and then the back stack is popped so this screen
     * closes.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        targetFragment!!.onActivityResult(
            targetRequestCode, Activity.RESULT_OK,
            Intent().putExtra("bsearch", any as Serializable)
        )
        activity?.supportFragmentManager?.popBackStack()
    }

    lateinit var mBinding: BankSearchFragmentBinding
    /**
     * Shared by every load; the text watcher and the close button rewrite SUB_OPR_TYPE and SEARCH
     * before calling observe().
     */
    lateinit var model:BankRequestModel
    var list: List<BankDetail> = arrayListOf()
    /**
     * Built over the empty list, so notifyDataSetChanged() in observe() has an instance before any
     * non-empty result replaces it.
     */
    var banklistAdapter: BanklistAdapter = BanklistAdapter(list,this)

    private lateinit var viewModel: BankSearchViewModel
    /**
     * Keeps the last LiveData from getbanklist so the next observe() can remove its observers
     * first.
     */
    private var bankListData: LiveData<*>? = null

    companion object {
        fun newInstance() = Bank_Search()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bank__search_fragment,
            container,
            false
        )
        mBinding.lifecycleOwner = this

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        viewModel = ViewModelProviders.of(this).get(BankSearchViewModel::class.java)

        mBinding.viewmodel = viewModel

        requireView().brv.layoutManager = LinearLayoutManager(activity!!)

        activity?.let {
            val devid = Utils.getvaluefromsp(it, it, "devid")
            val empid = Utils.getvaluefromsp(it, it, "empid")
            // The first request uses "SELBANK" with sub-type "FAV" and an empty search.
            model = BankRequestModel(devid, empid, "SELBANK", "FAV", "")

        }
        observe()

        requireView().edsearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Searches from 3 characters on; an empty field shows the favourites again
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                if (!edsearch.text.isNullOrEmpty() && edsearch.text.toString().length >= 3) {

                    model.SUB_OPR_TYPE="LIST"
                    model.SEARCH=edsearch.text.toString()

                    observe()

                } else if (edsearch.text.toString().length < 3 && edsearch.text.toString().length > 0) {
                    // For one or two characters no request is sent; for example "ab" just clears
                    // the list and shows the no-data image.
                    requireView().brv.adapter = null
                    requireView().no_data_image.visibility = View.VISIBLE
                } else if (edsearch.text.toString().length == 0) {
                    model.SUB_OPR_TYPE="FAV"
                    model.SEARCH=""
                    observe()
                }


            }

        })

        requireView().close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Clearing the text also fires onTextChanged with empty text. The watcher's last
                // branch then resets SEARCH to "" and calls observe() again.
                edsearch.setText("")
                model.SUB_OPR_TYPE="FAV"

                observe()
            }

        })

    }

    fun observe(){

        // Without this, results from an earlier request could still arrive and overwrite the newer
        // list.
        bankListData?.removeObservers(viewLifecycleOwner)
        viewModel.getbanklist(model).also { bankListData = it }.observe(viewLifecycleOwner, object : Observer<List<BankDetail>> {
            override fun onChanged(t: List<BankDetail>?) {
                // A null or empty result clears the adapter and shows the no-data image. A
                // non-empty one gets a fresh adapter, and the close button is shown only while the
                // search text is not empty.
                if (t == null) {
                    requireView().brv.adapter = null
                    requireView().no_data_image.visibility = View.VISIBLE

                } else if (!t.isEmpty()) {

                    banklistAdapter = BanklistAdapter(t, this@Bank_Search)
                    requireView().brv.adapter = banklistAdapter

                    requireView().close.visibility =
                        if (requireView().edsearch.text.toString() == "") View.GONE else View.VISIBLE
                    requireView().no_data_image.visibility = View.GONE

                } else {
                    requireView().brv.adapter = null
                    requireView().no_data_image.visibility = View.VISIBLE
                }

                // After a null or empty result, this notifies whichever adapter was last stored in
                // the field, not the one on the RecyclerView.
                banklistAdapter.notifyDataSetChanged()

            }

        })

        viewModel.showdialog.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String) {
                Utils.createdialog(t, activity!!)

            }

        })

        // This drops every showdialog observer held by viewLifecycleOwner, including the one added
        // just above. After each observe() call, only the observer below remains.
        viewModel.showdialog.removeObservers(viewLifecycleOwner)
        viewModel.showdialog.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {

                if (t != null) {
                    // The two known messages are replaced by localized string resources, and any
                    // other text is shown as it is.
                    when (t) {
                        "No Internet" -> {
                            Utils.createdialog(
                                resources.getString(R.string.no_internet),
                                activity!!
                            )
                        }
                        "Please Try again" -> {
                            Utils.createdialog(
                                resources.getString(R.string.please_try_again),
                                activity!!
                            )
                        }
                        else -> {
                            Utils.createdialog(t, activity!!)

                        }
                    }

                }

            }

        })
    }

    fun search(key: String) {

        // Each call adds one more observer on the returned LiveData without removing earlier ones.
        // A null result throws at t!!.
        viewModel.searchBank(key).observe(viewLifecycleOwner, object : Observer<List<BankDetail>> {
            override fun onChanged(t: List<BankDetail>?) {

                requireView().brv.adapter = BanklistAdapter(t!!,this@Bank_Search)

                requireView().close.visibility =
                    if (edsearch.text.toString() == "") View.GONE else View.VISIBLE
            }

        })
    }

}
