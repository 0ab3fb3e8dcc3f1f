/*
 * Lists travel documents and opens the selected one: a fixed E-Ticket row comes first, followed by
 * AdminStructure records of type ATTC read from ObjectBox, and a tap opens EtiicketMainFrag with
 * the whole list and an index. Once the view exists, the fragment fetches additional documents
 * through MytravelViewmodel and replaces the local ObjectBox copies of AdditionalDocDetail and
 * TravelAttachment. Each onResume requests DOWNLOADS data; that response drives calendar reminders
 * and, once, the E_ticket screen for a ref_id given in the arguments. An empty ref_id instead
 * marks DOWNLOADS notifications read and deletes them locally. The stored empid and devid must be
 * read before the additional-documents request is built.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view

import android.content.ContentValues
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentMytravelBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter.MytravelAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.AdditionalDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.MyTravelList
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.TravelAttachment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.MytravelViewmodel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure
import com.melnelio.rio.seafarerportalandroid.ui.login.model.AdminStructure_
import com.melnelio.rio.seafarerportalandroid.ui.training.model.CalenderEvents
import com.melnelio.rio.seafarerportalandroid.ui.training.model.CalenderEvents_
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Also the click target for MytravelAdapter, which calls iclicked with the position of the tapped
 * row.
 */
class My_travel : Fragment(),RvItemClicked {
    lateinit var mBinding: FragmentMytravelBinding
    var position = 0
    lateinit var viewModel: MytravelViewmodel
    val DOWNLOAD_FILE_CODE = 201
    /**
     * Cached e-ticket entities, read only when the DOWNLOADS response is null, to decide whether
     * the no-data view must show.
     */
    val box: Box<EticketEntity> = ObjectBox.get().boxFor(EticketEntity::class.java)
    /**
     * Document id taken from the "ref_id" argument; observe opens the matching E_ticket for it and
     * then clears it, so later resumes do not open it again.
     */
    var refId = ""
    /**
     * Filled in onViewCreated from stored values and read by
     * FetchMyTravelAdditionalDocumentsObserve, so that call must come after both assignments.
     */
    private lateinit var empId : String
    private lateinit var deviceId : String
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mytravel, container, false)
        mBinding.setLifecycleOwner(this)
        viewModel = ViewModelProviders.of(this).get(MytravelViewmodel::class.java)
        mBinding.setViewmodel(viewModel)
        // This second call replaces the owner set above, so the binding's LiveData follows the
        // view lifecycle rather than the fragment's.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.getRoot()
    }


    /**
     * Shared by the adapter, the ref_id branch and iclicked, so an adapter position and the
     * "Index" passed to EtiicketMainFrag refer to the same entry.
     */
    val list = ArrayList<MyTravelList>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomTextView>(R.id.title_text).setText(resources.getString(R.string.my_travel))
        // Both values are force-unwrapped, so a missing stored value throws here, before any
        // request is sent.
        empId = Utils.getvaluefromsp(activity!!,(this.context as AppCompatActivity)!!,"empid")!!
        deviceId = Utils.getvaluefromsp(activity!!,(this.context as AppCompatActivity)!!,"devid")!!
        FetchMyTravelAdditionalDocumentsObserve()
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<ConstraintLayout>(R.id.eticket).setOnClickListener {
            FragmentUtils.addFragment(
                activity as AppCompatActivity, E_ticket(),
                R.id.homeframe, true
            )
        }
        // Fixed entry at index 0, which puts every ATTC record from the query below at index 1 or
        // later.
        list.add(MyTravelList("1", "E-Ticket", R.drawable.e_ticket_img, "E-Ticket"))

        // Matches RECORD_TYPE against "ATTC" ignoring case; each hit becomes a row with its ID,
        // VALUE and CODE.
        val ticket = ObjectBox.get().boxFor(AdminStructure::class.java).query()
            ?.equal(AdminStructure_.RECORD_TYPE, "ATTC", QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.build()?.find()
        ticket?.forEach {
            list.add(MyTravelList(it.ID, it.VALUE, R.drawable.e_ticket_img, it.CODE))
        }

        if (list.size!=0){
            requireView().findViewById<CustomRecyclerView>(R.id.ticketrv).setLayoutManager(
                LinearLayoutManager(activity)
            )
            val myTravelAdapter = MytravelAdapter(list, this)
            requireView().findViewById<CustomRecyclerView>(R.id.ticketrv).setAdapter(myTravelAdapter)
            requireView().findViewById<ConstraintLayout>(R.id.nodata).setVisibility(View.GONE)
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.nodata).setVisibility(View.VISIBLE)
        }

        if (arguments != null) {
            if (arguments?.containsKey("ref_id")!!) {
                refId = arguments?.getString("ref_id", "")!!
                // An empty ref_id leads to no document: all DOWNLOADS notifications are reported
                // read to the server, and on the reply their local rows are deleted.
                if (refId == "") {
                    activity?.let {
                        val deviceId = Utils.getvaluefromsp(it, it, "devid")
                        val empId = Utils.getvaluefromsp(it, it, "empid")
                        val readreqModel = NotifReadReqModel(deviceId, empId, "", "DOWNLOADS")
                        viewModel.readNotification(readreqModel).observe(viewLifecycleOwner,
                            androidx.lifecycle.Observer {
                               // This local list holds notification entities and shadows the
                               // fragment's document list.
                               val list = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).query()
                                    .equal(IndividualNotificationEntity_.MSG_TYPE, "DOWNLOADS", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    ?.build()?.find()
                               list?.let { ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(it) }
                            }
                        )
                    }
                } else {
                    // TYPE "ETICKET" selects the fixed row at index 0; any other type shifts the
                    // given index past it, so "index" 2 becomes position 3.
                    if (arguments?.getString("TYPE") == "ETICKET") {
                        position = 0
                    } else {
                        position = arguments?.getInt("index")!!.plus(1)
                    }
                    // Same bundle shape as iclicked uses, so EtiicketMainFrag receives the full
                    // list and the starting index either way.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("data", list)
                    bundle.putInt("Index", position)
                    val ticketfrag = EtiicketMainFrag()
                    ticketfrag.setArguments(bundle)
                    FragmentUtils.addFragment(
                        activity as AppCompatActivity, ticketfrag,
                        R.id.homeframe, true
                    )
                }
            }
        }

        // Two known view-model messages are replaced with localized strings, and any other
        // non-null text is shown unchanged.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == "No Internet") {
                    val mgs = resources.getString(R.string.no_internet)
                    Utils.createdialog(mgs, activity!!)
                } else if (it == "Please Try again") {
                    val mgs = resources.getString(R.string.please_try_again)
                    Utils.createdialog(mgs, activity!!)
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }
        })
    }

    /**
     * Builds the request with the "ALL" filter; each emitted response rewrites the local document
     * tables through insertDB.
     */
    private fun FetchMyTravelAdditionalDocumentsObserve() {
        val model = AdditionalDocumentReqModel(empId,deviceId,"ALL")
        val observer = viewModel.FetchMyTravelAdditionalDocuments(model)
        observer.observe(viewLifecycleOwner, Observer{
            insertDB(it.additionalDocDetails)
        })
    }

    /**
     * Both boxes are emptied first, so the store holds exactly the latest response and documents
     * dropped by the server vanish locally.
     */
    private fun insertDB(additionalDocDetails: MutableList<AdditionalDocDetail>) {
        val additionalDocDetailsBox = ObjectBox.get().boxFor(AdditionalDocDetail::class.java)
        val additionalDocDetailsAttachmentBox = ObjectBox.get().boxFor(TravelAttachment::class.java)

        additionalDocDetailsBox.removeAll()
        additionalDocDetailsAttachmentBox.removeAll()

        additionalDocDetailsBox.put(additionalDocDetails)
        // Attachments are stored separately from their parent document, one batch per document.
        for(AdditionalDocs in additionalDocDetails){
            additionalDocDetailsAttachmentBox.put(AdditionalDocs.Attachments)
        }

    }

    /**
     * Runs on every resume; the response items are the downloadable e-ticket documents, each with
     * a docid and a date.
     */
    fun observe(model: PayslipRequestModel) {

        viewModel.getdata(model).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                if (it.size > 0) {
                    var check = Utils.getvaluefromsp(
                        activity!!,
                        activity!!,
                        "calendar_event_status"
                    )!!
                    // Reminders are added only when the stored "calendar_event_status" value is
                    // the string "true".
                    if (check == "true") {
                        for (i in it) {
                            // Failures inside this block, including a date that addReminder cannot
                            // parse, are caught below, so the loop moves on to the next item.
                            try {
                                val calenderevents: Box<CalenderEvents> =
                                    ObjectBox.get()!!.boxFor(CalenderEvents::class.java)
                                if (calenderevents != null) {
                                    // A CalenderEvents row whose Id matches docid (ignoring case)
                                    // means a reminder already exists, so each document gets at
                                    // most one event.
                                    val records: MutableList<CalenderEvents> = calenderevents.query()
                                        .equal(CalenderEvents_.Id, i.docid, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                        .build().find()
                                    if (records.size == 0) {
                                        addReminder(
                                            i.docid,
                                            Utils.covertDate24(i.date),
                                            "Eticket",
                                            "Eticket"
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                            }

                        }

                    }

                    // onResume follows onViewCreated, so a ref_id read from the arguments is
                    // already set when the first response arrives here.
                    if (refId != "") {
                        for (item in it) {
                            // Every item whose docid equals refId opens its own E_ticket screen,
                            // passing the item and an empty "from" value.
                            if (item.docid == refId) {
                                val bundle = Bundle()
                                bundle.putSerializable("from", "")
                                bundle.putSerializable("data", item)
                                val headerfrag = E_ticket()
                                headerfrag.setArguments(bundle)
                                FragmentUtils.addFragment(
                                    activity as AppCompatActivity, headerfrag,
                                    R.id.homeframe, true
                                )

                            }
                        }
                        refId = ""
                    }
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).setVisibility(View.VISIBLE)
                }
            } else {
                // With no response, the no-data view shows only when the cached e-ticket box is
                // also empty.
                val all = box.getAll()
                if (all != null) {
                    if (all.size <= 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.nodata).setVisibility(View.VISIBLE)
                    }
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).setVisibility(View.VISIBLE)
                }
            }
        })
    }

    /**
     * pos is the adapter position, which matches the index into list because the adapter was built
     * from that same list.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("data", list)
        bundle.putInt("Index", pos)
        val reportfrag = EtiicketMainFrag()
        reportfrag.setArguments(bundle)
        FragmentUtils.addFragment(
            activity as AppCompatActivity, reportfrag,
            R.id.homeframe, true
        )

    }

    override fun onResume() {
        super.onResume()
        // Reads the ids again from storage on each resume, so the request always uses the values
        // currently stored.
        activity?.let {
            val deviceId = Utils.getvaluefromsp(it, it, "devid")
            val empId = Utils.getvaluefromsp(it, it, "empid")
            val payslipRequestModel = PayslipRequestModel(deviceId,"DOWNLOADS",empId)
            observe(payslipRequestModel)
        }
    }

    // Adds a calendar event five days before the given date, with a reminder 5 minutes ahead
    @Throws(ParseException::class)
    fun addReminder(id: String, date: String, title: String, description: String) {
        // The date text must match dd-MMM-yyyy, or parse throws the ParseException declared above.
        val format1 = SimpleDateFormat("dd-MMM-yyyy")
        val newdate = format1.parse(date)
        val c = Calendar.getInstance()
        c.time = newdate
        // Calendar rolls month and year as needed, so five days before the 2nd of a month lands
        // near the end of the previous month.
        c.add(Calendar.DAY_OF_MONTH, -5)
        // Formatting and then parsing again drops the time of day, leaving midnight of the target
        // day.
        val newDate = format1.parse(format1.format(c.time))
        val calendarD: Calendar = Calendar.getInstance()
        calendarD.time = newDate
        val endD: Calendar = Calendar.getInstance()
        endD.time = newDate
        // The event starts at 17:16 local time on that day.
        calendarD.set(calendarD.get(Calendar.YEAR), calendarD.get(Calendar.MONTH), calendarD.get(
            Calendar.DAY_OF_MONTH), 17, 16, 0)
        // The end is built from calendarD's date fields and set to 17:20, so the event always
        // lasts four minutes.
        endD.set(calendarD.get(Calendar.YEAR), calendarD.get(Calendar.MONTH), calendarD.get(
            Calendar.DAY_OF_MONTH), 17, 20, 0)

        val startMillis: Long = calendarD.getTimeInMillis()
        val endMillis: Long = endD.getTimeInMillis()

        val values = ContentValues()
        // Calendar-provider rows need a calendar id and a time zone besides start and end;
        // HAS_ALARM marks that a reminder row follows.
        values.put(CalendarContract.Events.CALENDAR_ID, 1)
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID())
        values.put(CalendarContract.Events.DTSTART, startMillis)
        values.put(CalendarContract.Events.DTEND, endMillis)
        values.put(CalendarContract.Events.HAS_ALARM, 1)
        // The returned content URI ends in the new event's id, which the reminder row below uses
        // as its EVENT_ID.
        val uri = context?.contentResolver?.insert(CalendarContract.Events.CONTENT_URI, values)
        val values2 = ContentValues()
        values2.put(CalendarContract.Reminders.EVENT_ID, uri?.getLastPathSegment()?.toLong())
        values2.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        values2.put(CalendarContract.Reminders.MINUTES, 5)
        // METHOD_ALERT with 5 minutes makes the provider alert five minutes before the start.
        activity!!.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values2)
        // Records the document id with the event id taken from the URI, which is the lookup
        // observe uses to skip documents on later runs.
        val event = CalenderEvents(id, uri?.getLastPathSegment().toString(), title)
        ObjectBox.get()?.boxFor(CalenderEvents::class.java)?.put(event)
    }
}
