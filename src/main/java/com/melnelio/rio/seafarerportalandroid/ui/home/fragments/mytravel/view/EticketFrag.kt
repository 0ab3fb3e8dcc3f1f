/*
 * Lists the user's travel e-tickets in a RecyclerView. Tickets cached in the ObjectBox database
 * appear at once, and the server's list replaces them when it arrives. onViewCreated reads the
 * employee and device ids from stored preferences before calling fetchDataFromDB, because the
 * server request built in fetchMyTravelDetails uses them. Each non-empty server reply redraws the
 * list and overwrites both the ticket and attachment boxes. Tapping a ticket looks up its cached
 * attachments by parent id. One attachment opens directly, several open a list screen, and none
 * shows an alert.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragETicketBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter.EticketlAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.Attachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.Attachment_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelReq
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelTicketDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.EticketFragViewModel
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder

class EticketFrag : Fragment(), EticketlAdapter.ETicketClickListener {
    lateinit var mViewModel: EticketFragViewModel
    lateinit var mBinding: FragETicketBinding
    /**
     * Set to 1 when the cache is empty and to 0 when cached tickets are already shown; it is
     * passed with every fetchMyTravelTickets call.
     */
    var flagLoader: Int = 0
    lateinit var layoutManager: LinearLayoutManager
    lateinit var mAdapter: EticketlAdapter
    lateinit var empId:String
    lateinit var deviceId:String


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_e_ticket, container, false)
        mBinding.lifecycleOwner = this
        mViewModel =
            ViewModelProviders.of(this).get(EticketFragViewModel::class.java)
        mBinding.viewModel = mViewModel
        // This replaces the owner set above, so binding updates follow the view's lifecycle rather
        // than the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are force-unwrapped, so a missing "empid" or "devid" entry throws here
        // before anything is loaded.
        empId =
            Utils.getvaluefromsp(activity!!, this.context as AppCompatActivity, "empid")!!
        deviceId =
            Utils.getvaluefromsp(activity!!, this.context as AppCompatActivity, "devid")!!

        fetchDataFromDB()

        // A null code is ignored, and the two known codes are mapped to localized strings. Any
        // other text is shown in the dialog as it was received.
        mViewModel.showdialog.observe(viewLifecycleOwner, Observer { code: String? ->
            when (code) {
                null -> {
                }
                "No Internet" -> {
                    val message: String = resources.getString(R.string.no_internet)
                    Utils.createdialog(message, activity!!)
                }
                "Please Try again" -> {
                    val message: String = resources.getString(R.string.please_try_again)
                    Utils.createdialog(message, activity!!)
                }
                else -> {
                    Utils.createdialog(code, activity!!)
                }
            }
        })

    }

    // Shows cached tickets first, then refreshes them from the server
    private fun fetchDataFromDB(){
        val myTravelData = ObjectBox.get().boxFor(TravelTicketDetail::class.java)
        val attachmentDetailData = ObjectBox.get().boxFor(Attachment::class.java)


        // With cached rows, the list is drawn at once and flagLoader is 0. With none, flagLoader
        // is 1 and the list stays empty until the reply arrives.
        if(myTravelData.all.size > 0){
            flagLoader = 0
            val travelTicketList:List<TravelTicketDetail> = myTravelData.all
            iniRecycleView(travelTicketList)

        }else{
            flagLoader = 1
        }

        // The server is asked in both cases, so the cache is only a first view and is never the
        // final data.
        fetchMyTravelDetails()

    }


    private fun fetchMyTravelDetails() {
        val myTravelReq = MyTravelReq(empId,deviceId,"TICKET")
        mViewModel.fetchMyTravelTickets(myTravelReq,flagLoader).observe(viewLifecycleOwner, Observer {
            // A null reply or null ticket list leaves the current list on screen. An empty list
            // clears the screen but keeps the cache, so the next visit shows the older tickets
            // again.
            if(it!=null){
                val travelTicketList = it.travelTicketDetails

                if (travelTicketList != null){
                    iniRecycleView(travelTicketList)
                    if(travelTicketList.isNotEmpty()){
                        insertDB(travelTicketList)
                    }
                }

            }

        })
    }

    private fun insertDB(travelTicketList: List<TravelTicketDetail>){
        val myTravelData = ObjectBox.get().boxFor(TravelTicketDetail::class.java)
        val attachmentDetailData = ObjectBox.get().boxFor(Attachment::class.java)

        // Both boxes are emptied before the put, so tickets and attachments from an earlier reply
        // cannot survive. Attachments are stored ticket by ticket from each ticket's Attachments.
        myTravelData.removeAll()
        attachmentDetailData.removeAll()
        myTravelData.put(travelTicketList)
        for (item in travelTicketList){
            attachmentDetailData.put(item.Attachments)
        }

    }

    private fun iniRecycleView(travelTicketList: List<TravelTicketDetail>) {
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.rcvEticket.layoutManager = layoutManager

        // Both branches build a fresh adapter over the given list and attach it. Only a later
        // call, after the server reply, also calls notifyDataSetChanged.
        if (!::mAdapter.isInitialized) {
            mAdapter = EticketlAdapter(travelTicketList, this)
            mBinding.rcvEticket.adapter = mAdapter
        } else {
            mAdapter = EticketlAdapter(travelTicketList, this)
            mBinding.rcvEticket.adapter = mAdapter
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun eTicketOnClick(travelId: String) {

        // The match ignores case, so travelId "ab1" finds attachments whose ParentId is "AB1".
        // Only attachments saved by insertDB can be found.
        val attchmntList =
            ObjectBox.get().boxFor(Attachment::class.java).query().equal(Attachment_.ParentId, travelId, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()


        // Exactly one attachment is passed as a parcelable to E_ticket. Zero shows an alert. Two
        // or more pass only travelId, and EticketAttachmentFrag finds the attachments from that
        // id.
        if(attchmntList.size == 1){
            val bundle = Bundle()
            bundle.putParcelable("attachment", attchmntList!![0])
            bundle.putString("NavigatedFrom", "Eticket")
            val e_ticket = E_ticket()
            e_ticket.arguments = bundle
            FragmentUtils.addFragment(
                    activity as AppCompatActivity,
                    e_ticket,
                    R.id.homeframe,
                    true
            )
        }else if(attchmntList.size == 0){
            alertMessage("No attachment found")
        }else{
            val bundle = Bundle()
            bundle.putString("travelId", travelId)
            bundle.putString("NavigatedFrom", "Eticket")
            val e_ticket_attachment_frag = EticketAttachmentFrag()
            e_ticket_attachment_frag.arguments = bundle
            FragmentUtils.addFragment(
                    activity as AppCompatActivity,
                    e_ticket_attachment_frag,
                    R.id.homeframe,
                    true
            )
        }



    }

    /**
     * The dialog cannot be cancelled by tapping outside it, so only the OK button closes it.
     */
    private fun alertMessage(message:String) {
        val builder = AlertDialog.Builder(this.context!!)
        builder.setTitle(R.string.app_name)
        builder.setMessage(message)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton(resources.getString(R.string.ok), DialogInterface.OnClickListener(function = { dialog, _ ->
            dialog.dismiss()
        }))

        val alert = builder.create()
        alert.setCancelable(false)
        alert.show()
    }



}
