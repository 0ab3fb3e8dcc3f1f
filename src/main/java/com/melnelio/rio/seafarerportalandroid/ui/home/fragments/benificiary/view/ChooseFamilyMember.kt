/*
 * Shows a list of family members loaded through a view model, lets the user search it, and hands
 * the tapped member back to the fragment that opened this one. onActivityCreated builds the
 * request model from stored values, then calls observe, which loads the full list and sets up the
 * error-dialog observer. Searching swaps in an adapter with the matching results, and the close
 * button clears the query and reloads the full list. A tap delivers the item through the target
 * fragment's onActivityResult and then pops the back stack.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.ChooseFamilyMemberFragmentBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.adapter.FamilyMembersAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.benificiary.viewmodel.ChooseFamilyMemberViewModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberReqModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import kotlinx.android.synthetic.main.choose_family_member_fragment.*

import java.io.Serializable

class ChooseFamilyMember : Fragment(), RvItemClicked {

    lateinit var mBinding: ChooseFamilyMemberFragmentBinding

    private lateinit var viewModel: ChooseFamilyMemberViewModel
    /**
     * Assigned only inside the activity null check in onActivityCreated, and observe reads it, so
     * observe must not run before that assignment.
     */
    lateinit var model: FamilyMemberReqModel

    companion object {
        fun newInstance() = ChooseFamilyMember()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.choose_family_member_fragment, container, false)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ChooseFamilyMemberViewModel::class.java)
        mBinding.viewmodel = viewModel

        frv.layoutManager = LinearLayoutManager(activity!!)

         this.activity?.let {
             // The request carries the stored "empid" and "devid" values plus the fixed "SEL"
             // string.
             model = FamilyMemberReqModel(
                 Utils.getvaluefromsp(
                     it,
                     it,
                     "empid"
                 ), Utils.getvaluefromsp(it, it, "devid"), "SEL"
             )
         }


        observe()

        edsearch!!.setOnEditorActionListener{ textView, i, keyEvent ->
            var s = false
            // Only the done action is consumed (returns true); with empty text it is still
            // consumed but no search runs.
            if(i== EditorInfo.IME_ACTION_DONE)
            {
                s= true
                if (!edsearch.text.isNullOrEmpty()) {
                    search(edsearch.text.toString())
                }
            }
            s
        }

        close.setOnClickListener {
            edsearch.setText("")
            // Calls getFamilyMembers again and attaches another observer to what it returns.
            observe()
        }
    }

    fun observe() {

        this.viewModel.getFamilyMembers(model).observe(viewLifecycleOwner, Observer {
            frv.adapter = FamilyMembersAdapter(it, this@ChooseFamilyMember)
            // Hides the close button when the query is empty, for example right after close clears
            // it.
            close.visibility =if (edsearch.text.toString()=="") View.GONE else View.VISIBLE
        })


        // observe runs again on each close click, so this check keeps the dialog observer from
        // being added more than once.
        if (!viewModel.showdialog.hasObservers()) {
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The two known messages are swapped for localized strings; any other text is
                // shown as received.
                when (it) {
                    "No Internet" -> {
                        Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                    }
                    "Please Try again" -> {
                        Utils.createdialog(
                            resources.getString(R.string.please_try_again),
                            activity!!
                        )
                    }
                    else -> Utils.createdialog(it, activity!!)
                }
            }
        })
        }
    }


    fun search(key: String) {
        this.viewModel.searchmember(key).observe(viewLifecycleOwner, Observer {
            frv.adapter = FamilyMembersAdapter(it, this@ChooseFamilyMember)
            close.visibility = if (edsearch.text.toString()=="") View.GONE else View.VISIBLE

        })


    }

    override fun iclicked(pos: Int, view: View, any: Any) {
        // Throws if no target fragment was set or if the clicked item is not Serializable; the
        // item is sent under the "bdata" key.
        targetFragment!!.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra("bdata", any as Serializable)
        )
        activity?.supportFragmentManager?.popBackStack()
    }

}
