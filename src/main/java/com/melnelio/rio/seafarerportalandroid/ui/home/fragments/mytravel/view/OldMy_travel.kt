/*
 * Shows the user's e-tickets in a list. On every resume it loads them through MytravelViewmodel,
 * and falls back to the EticketEntity records stored in ObjectBox when the result is null or the
 * view model's nodata signal fires. onResume builds a PayslipRequestModel from the device and
 * employee ids in shared preferences and passes it to observe. observe renders the list, can write
 * calendar reminders through addReminder, and opens OldE_ticket for a ref_id taken from the
 * arguments. refId is set in onViewCreated and is used once by observe, which then clears it; a
 * tap on a list row reaches iclicked and opens OldE_ticket with that row's entity.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.view

import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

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
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.adapter.OldMytravelAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel.MytravelViewmodel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.CalenderEvents
import com.melnelio.rio.seafarerportalandroid.ui.training.model.CalenderEvents_
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class OldMy_travel : Fragment(), RvItemClicked
{


    val DOWNLOAD_FILE_CODE = 201;
    lateinit var mBinding: FragmentMytravelBinding
    lateinit var viewModel: MytravelViewmodel
    // An empty string means there is no ticket to open; observe opens the matching ticket once and
    // then resets this to "".
    var refId: String = ""
    // observe runs on every onResume, so this flag makes sure viewModel.nodata gets only one
    // observer; onViewCreated sets it back to false so that a recreated view registers again.
    private var nodataObserved = false
    // Local store of tickets, read by observe as the offline fallback when the network result is
    // null or nodata fires.
    val box=ObjectBox.get().boxFor(EticketEntity::class.java)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View?
    {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_mytravel,
                container,
                false
        )

        mBinding.setLifecycleOwner(this)
        // The view model is scoped to the fragment, so it outlives a recreated view while its
        // LiveData observers are bound to viewLifecycleOwner.
        viewModel = ViewModelProviders.of(this).get(MytravelViewmodel::class.java!!);
        mBinding.setViewmodel(viewModel);
        // This replaces the owner set above, so binding expressions stop updating when the view is
        // destroyed, not when the fragment is.
        mBinding.setLifecycleOwner(viewLifecycleOwner)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Allows the next observe call to register the nodata observer on this new view.
        nodataObserved = false
        requireView().findViewById<CustomTextView>(R.id.title_text).text =
                resources.getString(
                        R.string.my_travel
                )


        requireView().findViewById<AppCompatImageView>(R.id.back_btn)
                .setOnClickListener {
                    activity?.onBackPressed()
                }

        requireView().findViewById<ConstraintLayout>(R.id.eticket).setOnClickListener{

            // Opens OldE_ticket with no arguments, unlike iclicked and the ref_id path, which pass
            // the ticket under "data".
            FragmentUtils.addFragment(activity as AppCompatActivity, OldE_ticket(), R.id.homeframe, true)

        }

        // A ref_id that is present and non-empty is handled later in observe; a ref_id that is
        // present but empty instead marks the DOWNLOADS notifications as read.
        arguments?.let {

            if(it.containsKey("ref_id"))
            {
                refId=it.getString("ref_id","")



                if(refId=="") {
                    activity?.let { it1 ->

                        val devid = Utils.getvaluefromsp(it1, it1, "devid")
                        val empid = Utils.getvaluefromsp(it1, it1, "empid")
                        viewModel.readNotification(NotifReadReqModel(devid, empid, "", "DOWNLOADS"))
                                .observe(viewLifecycleOwner,
                                        Observer
                                        {

                                            // The case-insensitive match also removes entries
                                            // whose type differs only in case; this runs on every
                                            // emission, whatever value the server returns.
                                            val list=ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                                                    .query().equal(IndividualNotificationEntity_.MSG_TYPE,"DOWNLOADS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()

                                            // The matching entities are removed from the box.
                                            ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(list)



                                        })

                    }
                }



            }


        }



            // Two known messages are shown from localized resources, any other non-null text is
            // shown as it is, and null is ignored.
            viewModel.showdialog.observe(viewLifecycleOwner, {
                if (it != null) {
                    if(it=="No Internet")
                    {

                        var a = resources.getString(R.string.no_internet)
                        Utils.createdialog(a,activity!!)


                    }

                    else if(it=="Please Try again")
                    {
                        var a=resources.getString(R.string.please_try_again)
                        Utils.createdialog(a,activity!!)
                    }

                    else
                    {

                        Utils.createdialog(it,activity!!)
                    }





                }
            })


        }




    // Every call attaches an observer to the LiveData that getdata returns. A non-empty list is
    // rendered, an empty list shows the nodata view, and null is treated as a failure that falls
    // back to the local box.
    fun observe(model: PayslipRequestModel)
    {

        viewModel.getdata(model).observe(
                viewLifecycleOwner,
                Observer {

                    if(it!=null)
                    {
                        if(it.size>0)
                        {


                            val a=activity?.let { it1 -> Utils.getvaluefromsp(it1,it1,"calendar_event_status") }
                            // Reminders are written only when the stored preference
                            // calendar_event_status is exactly "true".
                            if(a!! == "true")
                            {
                                it.forEach {

                                    // Exceptions are swallowed for each ticket, so one bad date or
                                    // calendar failure does not stop reminders for the others.
                                    try {


                                        ObjectBox.get().boxFor(CalenderEvents::class.java)?.also { cbox ->



                                          val calendarEventsEntityList = cbox.query()
                                            .equal(CalenderEvents_.Id, it.docid, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()



                                            // Each CalenderEvents row is keyed by the ticket's
                                            // docid, so a ticket gets at most one reminder across
                                            // repeated resumes.
                                            if (calendarEventsEntityList.isEmpty()) {

                                                // The converted string must match the dd-MMM-yyyy
                                                // pattern that addReminder parses; otherwise parse
                                                // throws and the catch skips this ticket.
                                                val temp=Utils.covertDate24(it.date)
                                                addReminder(it.docid, temp, "Eticket", "Eticket")

                                            }

                                        }
                                    }catch (e:Exception){}
                                }
                            }


                            // Every ticket whose docid equals refId is opened. Clearing refId
                            // afterwards keeps later resumes from opening it again.
                            if(refId!="")
                            {
                              it.forEach {
                                  if(it.docid==refId)
                                  {

                                      val bundle = Bundle()
                                      bundle.putSerializable("from","")
                                      bundle.putSerializable("data",it)

                                      val frag=OldE_ticket()
                                      frag.arguments=bundle



                                      FragmentUtils.addFragment(activity as AppCompatActivity, frag, R.id.homeframe, true)

                                  }
                              }

                              refId=""

                            }




                            // The adapter is rebuilt on each emission with this fragment as the
                            // click listener, so row taps go to iclicked.
                            requireView().findViewById<CustomRecyclerView>(R.id.ticketrv)?.adapter=OldMytravelAdapter(it,this)

                            requireView().findViewById<CustomRecyclerView>(R.id.ticketrv)?.layoutManager=
                                    LinearLayoutManager(activity)



                            requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.GONE


                        }


                        else
                        {

                            requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.VISIBLE


                        }



                     }

                    else
                    {

                        // A null result falls back to stored tickets, with a toast saying offline
                        // data is shown; an empty box shows the nodata view.
                        var b=box.all

                        if(b!=null)
                        {
                            if(b.size>0)
                            {
                                Toast.makeText(activity!!,resources.getString(R.string.loading_offline_data),Toast.LENGTH_SHORT).show()

                                requireView().findViewById<CustomRecyclerView>(R.id.ticketrv)?.adapter=OldMytravelAdapter(b,this)

                                requireView().findViewById<CustomRecyclerView>(R.id.ticketrv)?.layoutManager=
                                        LinearLayoutManager(activity)



                                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.GONE

                            }

                            else
                            {
                                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.VISIBLE

                            }

                        }

                        else
                        {

                            requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.VISIBLE


                        }
                    }


                })

        // Without this guard, each resume would add another nodata observer, and every signal
        // would then render the list several times.
        if (!nodataObserved) {
        nodataObserved = true
        viewModel.nodata.observe(viewLifecycleOwner,Observer
        {

            // Same offline rendering as the null branch of observe, but without the toast.
            var b=box.all

            if(b!=null)
            {
                if(b.size>0)
                {

                    requireView().findViewById<CustomRecyclerView>(R.id.ticketrv)?.adapter=OldMytravelAdapter(b,this)

                    requireView().findViewById<CustomRecyclerView>(R.id.ticketrv)?.layoutManager=
                            LinearLayoutManager(activity)



                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.GONE

                }

                else
                {
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.VISIBLE

                }

            }

            else
            {

                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility=View.VISIBLE


            }



        })
        }


    }


    // The clicked item must be an EticketEntity; any other type makes the cast throw. pos and view
    // are not used here.
    override fun iclicked(pos: Int, view: View, any: Any)
{



    val bundle = Bundle()
    bundle.putSerializable("data",any as EticketEntity)

    var ticket= OldE_ticket()
    ticket.arguments=bundle

    FragmentUtils.addFragment(activity as AppCompatActivity, ticket, R.id.homeframe, true)




}

    // Reloads each time the fragment becomes visible, including after coming back from
    // OldE_ticket.
    override fun onResume() {
        super.onResume()

        activity?.let {
            val devid = Utils.getvaluefromsp(it, it, "devid")
            val empid = Utils.getvaluefromsp(it, it, "empid")
            observe(
                    PayslipRequestModel(
                            devid, "DOWNLOADS", empid

                    )
            )
        }

    }

    // Creates a calendar event five days before the given date, running from 17:16 to 17:20 in the
    // device time zone, with an alert five minutes before it starts. It then records the ticket id
    // and event id in CalenderEvents.
    fun addReminder(id: String, date: String, title: String, description: String)
    {


        // The pattern uses the default locale, so month abbreviations in the input must match the
        // device language or parse throws.
        val formatter = SimpleDateFormat("dd-MMM-yyyy")
        val eventDate = formatter.parse(date)

                val cal1 = Calendar.getInstance(); // creates calendar
                cal1.time = eventDate // sets calendar time/date
                // Calendar rolls the date across months, so the 3rd of a month moves to the 26th,
                // 27th, 28th or 29th of the month before, depending on that month's length.
                cal1.add(Calendar.DAY_OF_MONTH, -5); // five days before the travel date

                // Formatting and parsing again drops the time of day, so both calendars below
                // start from midnight with zero milliseconds.
                val date2=formatter.format(cal1.time)
                val date1 = formatter.parse(date2)

                val cal = Calendar.getInstance()
                cal.setTime(date1)


                val cal2=Calendar.getInstance()
                cal2.time=date1


                // With the end set below, the event lasts 17:16:00 to 17:20:00, which is 240,000
                // ms.
                cal.set(
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH),
                        17,
                        16,
                        0)



                cal2.set(
                        cal2.get(Calendar.YEAR),
                        cal2.get(Calendar.MONTH),
                        cal2.get(Calendar.DAY_OF_MONTH),
                        17,
                        20,
                        0)




                val startMillis = cal.getTimeInMillis()
                val endMillis = cal2.getTimeInMillis()

                val values = ContentValues()
                values.put(CalendarContract.Events.CALENDAR_ID, 1) // primary calendar
                values.put(CalendarContract.Events.TITLE, title)
                values.put(CalendarContract.Events.DESCRIPTION, description)


                // DTSTART and DTEND are absolute instants; the device zone ID is stored so the
                // event is labelled in the same zone that the wall-clock times above were built
                // in.
                val tz: TimeZone = TimeZone.getDefault()
                values.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID())

                values.put(CalendarContract.Events.DTSTART, startMillis)
                values.put(CalendarContract.Events.DTEND, endMillis)
                values.put(CalendarContract.Events.HAS_ALARM, 1) // 0 for false, 1 for true



                // Inserting needs calendar write permission; the returned Uri is null when the
                // insert fails.
                val uri: Uri? = context!!.contentResolver.insert(Uri.parse("content://com.android.calendar/events"), values)



                // get the event ID that is the last element in the Uri
                val values1 = ContentValues()

                // The last path segment of the new event's Uri is its numeric event id; if uri is
                // null, EVENT_ID is stored as null.
                val l = uri?.lastPathSegment?.toLong()
                values1.put(CalendarContract.Reminders.EVENT_ID, l)
                // MINUTES counts back from DTSTART.
                values1.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                // Five minutes before the 17:16 start, so the alert fires at 17:11 on the reminder
                // day.
                values1.put(CalendarContract.Reminders.MINUTES, 5)
                activity!!.contentResolver.insert(Uri.parse("content://com.android.calendar/reminders"), values1)



                // uri?.lastPathSegment.toString() gives the text "null" when the insert returned
                // no Uri.
                val calendarEvents = CalenderEvents(
                        id,
                       uri?.lastPathSegment.toString(),

                        title
                )




                // This row is what observe looks up by docid to avoid adding the same reminder
                // twice.
                ObjectBox.get().boxFor(CalenderEvents::class.java).put(calendarEvents)





            }




}
