/*
 * Shows the signed-in employee's family members and lets the user add, edit or delete them.
 * onCreateView inflates the data-bound layout and wires the add button. onActivityCreated then
 * creates the view model, requests the relation and nationality master lists and the member list
 * (using empid and devid read from shared preferences), and registers the delete dialog callback
 * before liveDataObserver subscribes to results. A delete click stores memberID for the dialog's
 * confirm branch, and a successful delete reloads the list with the same "SEL" request.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentFamilyBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.profile.adapter.FamilyMembersRecycleAdapter
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Master
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Master_
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.FamilyViewModel
import com.melnelio.rio.seafarerportalandroid.utils.DeleteFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.Serializable
import io.objectbox.query.QueryBuilder

class FamilyFragment : BaseFragment(), View.OnClickListener, RvItemClicked {

    lateinit var mBinding: FragmentFamilyBinding
    lateinit var mViewModel: FamilyViewModel
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter: FamilyMembersRecycleAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Created once per fragment and reused for every delete prompt; its arguments bundle is
     * replaced before each show.
     */
    internal var deleteFragment = DeleteFragment()
    /**
     * Carries the chosen member's id from iclicked to the dialog's confirm button; the delete
     * request sends whatever value it holds at that moment.
     */
    var memberID:String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_family,
            container,
            false
        )

        // Lets the binding observe LiveData bound in the layout, such as the view model assigned
        // below.
        mBinding.lifecycleOwner = this

        mBinding.fabAddFamily.setOnClickListener(this)

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // onActivityCreated runs after onCreateView, so mBinding already exists here; the view
        // model must be created before liveDataObserver subscribes to it.
        mViewModel = ViewModelProviders.of(this).get(FamilyViewModel::class.java)

        mViewModel.getRelationMaster(RelationRequestModel("RTL"))

        mViewModel.getNationalityList(RelationRequestModel("NAT"))

        // activity!! throws if the fragment is no longer attached.
        var empid: String = Utils.getvaluefromsp(activity!!, activity!!, "empid")
        var devid: String = Utils.getvaluefromsp(activity!!, activity!!, "devid")

        mViewModel.getFamilyMembers(FamilyMemberReqModel(empid, devid, "SEL"))


        mRecyclerView = mBinding.recyclerViewFamily
        layoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = layoutManager

        mBinding.viewmodel = mViewModel

       // Button codes: 0 and 2 only dismiss; 1 sends a "DEL" request built from devid, empid and
       // memberID (in that order), then dismisses.
       deleteFragment.setbuttonclickedlistner(object :DeleteFragment.buttonclicked{
           override fun clickedbuttons(pos: Int) {
               when(pos){

                   0->{
                       deleteFragment.dismiss()
                   }
                   1 ->{
                       var act =activity
                           // When the fragment is detached, no request is sent, but the dialog is
                           // still dismissed.
                           if (act!=null){

                               mViewModel.deleteFamilyMember(FamilyMemberDeleteReqModel(Utils.getvaluefromsp(act,act,"devid"),Utils.getvaluefromsp(act,act,"empid"),memberID,"DEL"))

                           }
                       deleteFragment.dismiss()
                   }
                   2 ->{

                      deleteFragment.dismiss()

                   }

               }
           }

       })

        liveDataObserver()

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.fabAddFamily -> {
                FragmentUtils.replaceFragment(context as AppCompatActivity,
                    AddFamilyMemberFragment(),
                    R.id.homeframe, true)
            }
        }


    }

    private fun liveDataObserver() {

        // Each relation-master emission looks up one fixed id in the local store; the result is
        // only logged and does not affect the list.
        mViewModel.mRelationMaster.observe(viewLifecycleOwner, Observer {
            getRelation("9970")
        })


        mViewModel.mMemberList.observe(viewLifecycleOwner, Observer {

            // A null or empty list shows the noSearchResult placeholder. A non-empty list builds a
            // new adapter on every emission, so a reload after delete replaces the rows wholesale.
            if (it != null && it.size > 0) {

                mBinding.recyclerViewFamily.visibility = View.VISIBLE
                mBinding.noSearchResult.visibility = View.GONE
                mAdapter = FamilyMembersRecycleAdapter(it,this)

                mRecyclerView.adapter = mAdapter

            } else {
                mBinding.recyclerViewFamily.visibility = View.GONE
                mBinding.noSearchResult.visibility = View.VISIBLE
            }

        })

        // for fab visibility

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // dy is positive while scrolling toward later items, which hides the button; any
                // other value, including 0, shows it.
                if (dy > 0) {
                    mBinding.fabAddFamily.hide()
                } else {
                    mBinding.fabAddFamily.show()
                }

            }
        })

        // The message must equal "Success" exactly. On success, members are fetched again, so the
        // deleted row disappears through the mMemberList observer; otherwise the server's message
        // is shown in an error dialog.
        mViewModel.deleteResponse.observe(viewLifecycleOwner, Observer { result->

                if (result.message == "Success"){
                    Utils.createdialogfragment("Y",resources.getString(R.string.family_member_deletion),childFragmentManager)
                    var empid: String = Utils.getvaluefromsp(activity!!, activity!!, "empid")
                    var devid: String = Utils.getvaluefromsp(activity!!, activity!!, "devid")
                    mViewModel.getFamilyMembers(FamilyMemberReqModel(empid, devid, "SEL"))
                }else{
                    Utils.createdialogfragment("N",result.message,childFragmentManager)
                }
        })

        // The two known strings map to localized dialogs, any other non-null message is shown in a
        // Snackbar, and null emissions are ignored.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let { message->
                when(message){
                    "No Internet" ->{
                        Utils.createdialog(resources.getString(R.string.no_internet),activity!!)
                    }
                    "Please Try again"->{
                        Utils.createdialog(resources.getString(R.string.please_try_again),activity!!)
                    }
                    else->{
                        Snackbar.make(mBinding.root,message,Snackbar.LENGTH_LONG).show()

                    }
                }

            }
        })



    }

    /**
     * Matches the Master Id case-insensitively in the ObjectBox Master box and returns nothing;
     * the only effect is logging the first match's Name.
     */
    fun getRelation(id: String) {

        //fetch local db relation

        var master = ObjectBox.get().boxFor(Master::class.java)

        if (master != null) {

            // Logs the first stored Master with this Id, if any.
            val query = master.query().equal(Master_.Id, id, QueryBuilder.StringOrder.CASE_INSENSITIVE).build()

            val data: List<Master> = query.find()

            if (data.isNotEmpty()) Log.e("data", data[0].Name)
        }
    }

    /**
     * The cast runs before the position check, so data must be a Beneficiary for every pos. pos 0
     * opens the editor and pos 1 starts deletion.
     */
    override fun iclicked(pos: Int, view: View, data: Any) {
        val datas: Beneficiary = data as Beneficiary
        when(pos){

            0->{
                val bundle = Bundle()
                // Passes the whole Beneficiary under key "data"; this is the same
                // AddFamilyMemberFragment the add button opens, differing only in these arguments.
                bundle.putSerializable("data",data as Serializable)
                val fragment = AddFamilyMemberFragment()

                fragment.arguments = bundle

                FragmentUtils.replaceFragment(context as AppCompatActivity,
                    fragment,
                    R.id.homeframe, true)

            }
            1->{
                memberID=datas.id
                val bundle = Bundle()
                bundle.putString("message",resources.getString(R.string.do_you_want_to_remove_member))
                deleteFragment.arguments=bundle
                // Shown on the child fragment manager; its button callback was registered in
                // onActivityCreated.
                deleteFragment.show(childFragmentManager,"deleteFragment")
            }
        }

    }



}
