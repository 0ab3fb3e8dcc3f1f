/*
 * Shows the signed-in seafarer's training reservations, or opens one of them directly when the
 * fragment is given a ref_id argument. onActivityCreated reads the SF_PROPOSE_DATE_ENABLE flag
 * from ObjectBox and registers the LiveData observers. onResume then asks TrainingViewmodel for
 * the list, choosing the propose or plain request from that flag. The trainingDetails observer
 * either launches TrainingActivity for the referenced training or fills the RecyclerView. When
 * calendar sync is enabled in preferences, it also writes one device calendar event per training
 * and records it in ObjectBox so the event is not written again.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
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
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTrainingReservationBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.ImageItemClicked
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.training.adapter.TrainingRecycleAdapter
import com.melnelio.rio.seafarerportalandroid.ui.training.model.CalenderEvents
import com.melnelio.rio.seafarerportalandroid.ui.training.model.CalenderEvents_
import com.melnelio.rio.seafarerportalandroid.ui.training.model.NotificationReadStatus
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation
import com.melnelio.rio.seafarerportalandroid.ui.training.view.activity.TrainingActivity
import com.melnelio.rio.seafarerportalandroid.ui.training.view.activity.ViewScheduleActivity
import com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingViewmodel
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import io.objectbox.query.QueryBuilder

class TrainingFragment(): BaseFragment(), View.OnClickListener,
    RvItemClicked, ImageItemClicked {
    lateinit var mBinding: FragmentTrainingReservationBinding
    lateinit var mViewmodel: TrainingViewmodel
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: TrainingRecycleAdapter
    lateinit var mRecyclerView: RecyclerView
    /**
     * Training id taken from the fragment arguments. It is reset to empty once the matching
     * training has been opened, so later list updates show the list instead of opening it again.
     */
    var ref_id:String = ""
    var trainingList = arrayListOf<TrainingReservation>()
    /**
     * True when any FeatureEntity row has the code SF_PROPOSE_DATE_ENABLE. It selects the request
     * sent in onResume and is passed on to TrainingActivity.
     */
    var isProposeDate: Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ref_id = it.getString("ref_id", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_training_reservation, container, false)

        // The binding needs a lifecycle owner so that LiveData bound in the layout can update the
        // views.
        mBinding.setLifecycleOwner(this)

        val toolbar = mBinding.toolbar
        toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.window?.setBackgroundDrawableResource(R.drawable.header_image)
        val titleText1 = view!!.findViewById<CustomTextView>(R.id.title_text)
        titleText1.text = resources.getString(R.string.training_reservation)
        // Everything from here on needs the fragment's view, so it runs in onActivityCreated
        // rather than in onCreate.
        mViewmodel = ViewModelProviders.of(this).get(TrainingViewmodel::class.java)
        mBinding.viewmodel = mViewmodel
        mRecyclerView = mBinding.recyclerView
        layoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = layoutManager
        // The observers are registered before the flag lookup below. This is safe because no data
        // is requested until onResume, which runs after isProposeDate has been set.
        liveDataListners()
        val object1 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (object1 != null) {
            // The flag counts as on when at least one row matches the code, compared
            // case-insensitively. The values stored in those rows are not read.
            val queryBuilder = object1?.query()?.equal(FeatureEntity_.Code, "SF_PROPOSE_DATE_ENABLE", QueryBuilder.StringOrder.CASE_INSENSITIVE)?.build()
            val totalprop : List<FeatureEntity>? = queryBuilder?.find()
            if (totalprop != null) {
                isProposeDate = totalprop.size>0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again on every resume, so changes made in TrainingActivity or
        // ViewScheduleActivity appear when the user comes back.
        trainingList.clear()
        if (isProposeDate)
        {
            // The device and employee ids are read from shared preferences, and both branches send
            // them in the same request model.
            val deviceId = Utils.getvaluefromsp(activity!!,activity!!,"devid")
            val userId = Utils.getvaluefromsp(activity!!,activity!!,"empid")
            mViewmodel.getTraingingDetailsPropose(TrainingReqModel(deviceId,userId,"","SEL",""))
        }
        else{
            val deviceId = Utils.getvaluefromsp(activity!!,activity!!,"devid")
            val userId = Utils.getvaluefromsp(activity!!,activity!!,"empid")
            mViewmodel.getTraingingDetails(TrainingReqModel(deviceId,userId,"","SEL",""))
        }
    }

    private fun liveDataListners() {
        // Count of SF_TRNREQ_CLK_DIS rows, read once when the observers are registered. Any row at
        // all turns off opening a training directly from ref_id.
        var objSize = 0
        val object1 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (object1 != null) {
            val queryBuilder = object1?.query()?.equal(FeatureEntity_.Code, "SF_TRNREQ_CLK_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE)?.build()
            val totalprop : List<FeatureEntity>? = queryBuilder?.find()
            if (totalprop != null) {
                objSize = totalprop.size
            }
        }
        mViewmodel.trainingDetails.observe(viewLifecycleOwner, Observer { it ->
            if (it!=null && it.size > 0)
            {
                // Open the training referenced by ref_id directly instead of showing the list
                if (ref_id!="" && objSize <= 0 && it.any { t -> t.trainingId == ref_id })
                {
                    // Each training whose id equals ref_id starts TrainingActivity. Because ref_id
                    // is cleared after the first match, later items no longer compare against the
                    // old id.
                    it.forEach {
                        if (it.trainingId == ref_id)
                        {
                            startActivity(Intent(context, TrainingActivity::class.java).putExtra("data",it).putExtra("ref_id",ref_id))
                            ref_id = ""
                        }
                    }
                }
                else{
                    // The previous list is cleared and then replaced by the newly emitted list. A
                    // fresh adapter is built on each emission rather than updating the existing
                    // one.
                    trainingList.clear()
                    trainingList = it as ArrayList<TrainingReservation>
                    adapter = TrainingRecycleAdapter(trainingList,this,this,activity!!)
                    mRecyclerView.adapter = adapter
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.noSearchResult.visibility = View.GONE
                    // Calendar events are written only when the stored calendar_event_status
                    // preference is exactly the string true.
                    if (Utils.getvaluefromsp(activity!!,activity!!,"calendar_event_status")=="true")
                    {
                        setCalenderEvents(it)
                    }
                    // Reports the training notifications as read, sending whatever ref_id
                    // currently holds.
                    mViewmodel.notificationReadStatus(NotificationReadStatus(Utils.getvaluefromsp(activity!!,activity!!,"empid"),Utils.getvaluefromsp(activity!!,activity!!,"devid"),ref_id,"TRAINING"))
                }
            }
            else
            {
                // A null or empty emission hides the list and shows the empty-result view.
                mBinding.recyclerView.visibility = View.GONE
                mBinding.noSearchResult.visibility = View.VISIBLE

            }

        })
        mViewmodel.showdialog.observe(viewLifecycleOwner, androidx.lifecycle.Observer { it ->
            it?.let {
                // The two known messages are replaced by their localized strings. Any other text
                // is shown as received.
                if (it=="No Internet"){
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                }
                else if (it=="Please Try again")
                {
                    Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
                }
                else{
                    Utils.createdialog(it,activity!!)
                }
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The only click handled is the toolbar back button, which pops the fragment back
            // stack.
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Tapping a row opens TrainingActivity with an empty ref_id, so the direct-open logic is not
     * triggered again. It also passes the propose flag along.
     */
    override fun iclicked(pos: Int, view: View, data: Any) {
        val model = data as TrainingReservation
        startActivity(Intent(context, TrainingActivity::class.java).putExtra("data",data).putExtra("ref_id","").putExtra("propose",isProposeDate))
    }

    /**
     * This overload opens the schedule screen for the chosen training. Neither position argument
     * is used.
     */
    override fun iclicked(pos: Int, posadapter: Int, view: View, any: Any) {
        val model = any as TrainingReservation
        startActivity(Intent(context, ViewScheduleActivity::class.java).putExtra("data",any).putExtra("ref_id",""))
    }

    // Adds a calendar event at 9:00 five days before each training not yet stored, with a reminder
    fun setCalenderEvents(list: List<TrainingReservation>)
    {
        for (training in list)
        {
            val object1 = ObjectBox.get().boxFor(CalenderEvents::class.java)
            if (object1 != null) {
                // A training already recorded in CalenderEvents, matched case-insensitively on its
                // id, is skipped. This keeps repeated list emissions from creating duplicate
                // device events.
                val queryBuilder = object1?.query()?.equal(CalenderEvents_.Id, training.trainingId, QueryBuilder.StringOrder.CASE_INSENSITIVE)?.build()
                val totalprop : List<CalenderEvents>? = queryBuilder?.find()
                if (totalprop != null && totalprop.size==0)
                {
                    val sdf =  SimpleDateFormat("dd-MMM-yyyy")
                    // fromDate must be in the form "dd-MMM-yyyy", with month names in the default
                    // locale. Any other form makes parse throw, and that training is skipped.
                    val date = try { sdf.parse(training.fromDate) } catch (e: ParseException) { null } ?: continue
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    // Calendar.add handles month rollover. For example, a training that starts on
                    // day 20 gets its event on day 15, and one that starts on day 3 gets it on the
                    // fourth-from-last day of the previous month.
                    calendar.add(Calendar.DATE, -5)
                    // Formatting and parsing again through the date-only pattern sets the time to
                    // midnight, so the hour set below starts from a clean day.
                    val sdf1 = sdf.parse(sdf.format(calendar.time))
                    val beginTime = Calendar.getInstance()
                    beginTime.time =sdf1
                    val endTime = Calendar.getInstance()
                    endTime.time = sdf1
                    // The event runs from 9:00:00 to 9:10:00 local time on the day worked out
                    // above.
                    beginTime.set(beginTime.get(Calendar.YEAR), beginTime.get(Calendar.MONTH), beginTime.get(Calendar.DAY_OF_MONTH), 9, 0, 0)
                    endTime.set(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), endTime.get(Calendar.DAY_OF_MONTH), 9, 10, 0)
                    val startMillis = beginTime.timeInMillis
                    val endMillis = endTime.timeInMillis
                    val values = ContentValues()
                    // Events are written to the calendar with id 1 and dated in the device's
                    // default time zone.
                    values.put(CalendarContract.Events.CALENDAR_ID, 1)
                    values.put(CalendarContract.Events.TITLE, "Training")
                    values.put(CalendarContract.Events.DESCRIPTION, training.description)
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    values.put(CalendarContract.Events.DTSTART, startMillis)
                    values.put(CalendarContract.Events.DTEND, endMillis)
                    values.put(CalendarContract.Events.HAS_ALARM, 1)
                    var uri: Uri? = context!!.contentResolver.insert(Uri.parse("content://com.android.calendar/events"), values)
                    // If the provider returns no URI, nothing is recorded for this training. It
                    // will be tried again on the next emission.
                    if (uri == null) continue
                    // The last path segment of the returned URI is the new event's row id, which
                    // the reminder below is attached to.
                    val calId = uri?.lastPathSegment?.toLong()
                    val values1 = ContentValues()
                    values1.put(CalendarContract.Reminders.EVENT_ID, calId)
                    values1.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                    // An alert reminder five minutes before the start, so the alert fires at 8:55.
                    values1.put(CalendarContract.Reminders.MINUTES, 5)
                    activity!!.contentResolver.insert(Uri.parse("content://com.android.calendar/reminders"), values1)
                    // Records the training id together with the calendar event id. This is the
                    // record the check at the start of the loop finds next time.
                    val events = CalenderEvents(training.trainingId,uri?.lastPathSegment.toString(),"Training")
                    ObjectBox.get().boxFor(CalenderEvents::class.java).put(events)
                }
            }
        } 
    }



}
