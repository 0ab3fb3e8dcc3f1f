/*
 * Shows one scheduled temperature-log entry and lets the user submit a reading with a camera
 * photo, remarks, a confirmation tick and, when permitted, device coordinates. onCreate reads the
 * entry's arguments (Id, QuarantineHdId, CreatedDate) and loads its LogTime and
 * QurantineAlarmTable rows from ObjectBox. onActivityCreated then takes one of two paths. It
 * either checks the entry against stored quarantine data (getQuarantineDetails, tempExpiryCheck,
 * checkValidTime), or, when opened from a notification, fetches fresh settings, rebuilds the alarm
 * tables and re-arms AlarmManager alarms (fetchLogSettings, saveNewSettings, scheduleJob). Saving
 * runs saveData, an optional getCurrentLocation, then sendData and the view model's multipart
 * upload; on success rescheduleRemiders marks today's rows done and re-arms the pending ones.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.view

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentTempDetailBinding
import com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.TemperatureFragmentViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTimeSetting
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.LogTime_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QuarantineDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineAlarmTable_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingResModel
import com.melnelio.rio.seafarerportalandroid.utils.AlarmReceiver
import com.melnelio.rio.seafarerportalandroid.utils.CustomDialogFrag
import com.melnelio.rio.seafarerportalandroid.utils.DismissDialogFragment
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implements three listeners: View.OnClickListener for the toolbar back button and photo delete,
 * DismissDialogFragment.DismissClickEvent for closing the page after a server message, and
 * CustomDialogFrag.CustomDialogClickEvent for the location-permission note.
 */
class TemperatureDetailFragment : BaseFragment(), View.OnClickListener,
    DismissDialogFragment.DismissClickEvent, CustomDialogFrag.CustomDialogClickEvent {

    /**
     * Callback for the location-permission note; declining only records the refusal in
     * IsLocationDenied.
     */
    override fun cancelButtonCustomDialog() {
        IsLocationDenied = true
    }

    /**
     * Accepting the note also records IsLocationDenied, then opens the system app-details screen
     * for this package so location access can be granted there. The fragment gets no result back
     * from that screen.
     */
    override fun okButtonCustomDialog() {
        IsLocationDenied = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity!!.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Set in onCreateView; view lookups after that go through it or through requireView().
     */
    lateinit var mBinding: FragmentTempDetailBinding
    /**
     * Set in onViewCreated, so livDataObserver and anything else that touches the view model must
     * run after that, as onActivityCreated does.
     */
    lateinit var mViewmodel: TemperatureFragmentViewModel
    /**
     * Created in onActivityCreated, registered by getCurrentLocation and removed in onDestroy;
     * while registered it overwrites mLatitude and mLongitude on each fix.
     */
    lateinit var locationListener: LocationListener
    /**
     * Holds the image body built by the latest sendData call.
     */
    lateinit var surveyBody: RequestBody

    /**
     * Server modification stamp from the last settings fetch. onCreate reads it from shared
     * preferences and fetchLogSettings sends it back. saveNewSettings writes the new stamp to
     * preferences but does not update this field.
     */
    var lastTempSettingsFetchedTime = ""
    /**
     * OPEN_CAMERA_CODE tags both the storage-permission request and the camera result.
     * LOCATION_ACCESS_CODE tags the location permission, and REQUEST_CHECK_SETTINGS the
     * location-settings resolution routed to onActivityResult.
     */
    val OPEN_CAMERA_CODE: Int = 121
    /**
     * Absolute path of the saved photo; an empty value means no photo, which validateFields
     * rejects.
     */
    var mImagePath = ""
    val LOCATION_ACCESS_CODE: Int = 122
    val REQUEST_CHECK_SETTINGS: Int = 133
    /**
     * Mirrors the confirmation check box; sendData submits nothing while it is false.
     */
    var mConfirm = false
    var isLocationAvailable = false
    /**
     * Set by checkValidityWithNewSettings when the current time falls in a log window under
     * freshly fetched settings; nothing in this class sets it back to false.
     */
    var isValidWithNewSettings = false
    /**
     * Entry time in the Date.toString pattern EEE MMM dd HH:mm:ss zz yyyy. Most parsing in this
     * class assumes that pattern, and SimpleDateFormat.parse throws ParseException on any other
     * text.
     */
    var CreatedDate = ""
    /**
     * Log-time id of the entry. checkValidityWithNewSettings can replace it with the id of
     * whichever log time matches the current time.
     */
    var Id = ""
    /**
     * Quarantine header id sent with the reading. It comes from the matching alarm row in onCreate
     * or from the first QuarantineDetail in checkValidityWithNewSettings, and is sent empty if
     * neither sets it.
     */
    var QuarantineHdId = ""
    /**
     * UTC rendering, dd-MMM-yyyy HH:mm:ss, of CreatedDate; recomputed in both onActivityCreated
     * and sendData.
     */
    var formatTimme = ""
    /**
     * Both are captured once in onActivityCreated, so the created times sent by sendData are the
     * moment the page opened, not the moment Save was pressed. Example: 08:00:00 local in a +05:30
     * zone gives a UTC value ending in 02:30:00.
     */
    var mCurrentUTCDate = ""
    var mCurrentLocalDate = ""
    /**
     * Header id of the log-time group, used together with Id to find alarm rows. saveNewSettings
     * assigns a setting's list index as this value, so it is a small number in text form.
     */
    var mHdId = ""
    /**
     * The value "Notification" selects the settings-refresh path instead of local validation, both
     * in onActivityCreated and after the first-entry dialog.
     */
    var pageName = ""
    var mDeviceLocationDenied = false
    /**
     * Set by either button of the location-permission note.
     */
    var IsLocationDenied: Boolean = false
    /**
     * Filled only when arguments exist. checkValidTime reads element 0 of each, so it throws if
     * arguments were absent or either query found nothing.
     */
    lateinit var mLogtime: List<LogTime>
    lateinit var mLogInterval: List<QurantineAlarmTable>
    /**
     * Quarantine bounds and the entry's day. They hold the current time until getQuarantineDetails
     * sets them, and that method sets them to null when the quarantine data cannot be read.
     * tempExpiryCheck compares them with !!, so it depends on that order.
     */
    var mQuarantineStart: Calendar? = Calendar.getInstance()
    var mQuarantineEnd: Calendar? = Calendar.getInstance()
    var mQuarantineDay: Calendar? = Calendar.getInstance()
    /**
     * Day pattern used to read the LogTimeSetting activeFrom and activeTo fields in
     * checkValidityWithNewSettings.
     */
    val sdf1 = SimpleDateFormat("dd-MMM-yyyy")
    var LogTimeId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the arguments so that the crash-log line below records the stamp in force on
        // entry.
        lastTempSettingsFetchedTime = Utils.getvaluefromsp(
            activity!!,
            activity!!,
            "lastTempSettingsFetchedTime"
        )
        // Without arguments none of the lookups run, and mLogtime and mLogInterval stay
        // uninitialised.
        arguments?.let { localArgument ->
            CreatedDate = localArgument.getString("CreatedDate", "")
            pageName = localArgument.getString("Page", "")
            Id = localArgument.getString("Id", "")
            mHdId = localArgument.getString("QuarantineHdId", "")
            Utils.appendTempCrashLog("Navigated to temperature detail page from :" + pageName)
            Utils.appendTempCrashLog("LastTempSettingsFetchedTime on entering temperature detail:" + lastTempSettingsFetchedTime)
            Utils.appendTempCrashLog("CreatedDate :" + CreatedDate)
            Utils.appendTempCrashLog("Id :" + Id)
            Utils.appendTempCrashLog("mHdId :" + mHdId)
            // These calendars still hold the current time at this point; getQuarantineDetails sets
            // their real values later.
            Utils.appendTempCrashLog("mQuarantineDay :" + mQuarantineDay)
            Utils.appendTempCrashLog("mQuarantineStart :" + mQuarantineStart)
            Utils.appendTempCrashLog("mQuarantineEnd :" + mQuarantineEnd)
            // Finds the alarm row for this entry by alarm id, header id and the entry's day. The
            // day is CreatedDate converted by Utils.convertDate to dd-MMM-yyyy, and every match
            // ignores case.
            val mQurantineAlarm = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                .query()
                .equal(QurantineAlarmTable_.AlarmId, Id, QueryBuilder.StringOrder.CASE_INSENSITIVE).equal(
                    QurantineAlarmTable_.HdId,
                    mHdId, QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                .equal(
                    QurantineAlarmTable_.LogDate,
                    Utils.convertDate(
                        CreatedDate,
                        "EEE MMM dd HH:mm:ss zz yyyy",
                        "dd-MMM-yyyy"
                    ), QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                .build().find()
            // The first match supplies QuarantineHdId; with no match the field stays empty.
            if (!mQurantineAlarm.isEmpty()) {
                QuarantineHdId = mQurantineAlarm[0].qurantineHdId
            }

            // Every LogTime row with this Id; checkValidTime uses the first row's logTime as the
            // centre of the time window.
            val mLogTimes = ObjectBox.get().boxFor(LogTime::class.java)
                .query()
                .equal(LogTime_.Id, Id, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .find()
            mLogtime = mLogTimes
            // All alarm rows for this Id on any day; only element 0's logInterval is used, as the
            // window half-width in minutes.
            val mLogTimeIntervals = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                .query()
                .equal(QurantineAlarmTable_.AlarmId, Id, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .find()
            mLogInterval = mLogTimeIntervals
        }
    }

    /**
     * Shows the first-entry notice. OK stores isCovidFirstEntry as "false" so later visits skip
     * the notice, then takes the same branch onActivityCreated would have taken. The entry check
     * therefore waits until the user acknowledges the notice.
     */
    fun createdialogwithtitle(title: String, message: String,context: Context) {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPositiveButton("OK",
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                Utils.putvaluetosp(context,context, "isCovidFirstEntry","false")
                if (pageName.equals("Notification")) {
                    fetchLogSettings()
                } else
                    getQuarantineDetails()
            })
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the data-bound layout; setting this fragment as handler lets the layout's
        // bindings reach its public methods.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_temp_detail, container, false
        )
        // Lets LiveData used in the layout's binding expressions follow this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        mBinding.handler = this

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProviders scopes the model to this fragment, so it survives recreation of the
        // fragment's view.
        mViewmodel = ViewModelProviders.of(this).get(TemperatureFragmentViewModel::class.java)
        mBinding.viewmodel = mViewmodel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val inputDateStr = CreatedDate
        // Toolbar title parts: the entry's day as dd-MMM-yyyy and its time as hh:mm aa, so
        // 14:05:00 shows as 02:05 PM.
        val title = Utils.convertDate(
            inputDateStr,
            "EEE MMM dd HH:mm:ss zz yyyy",
            "dd-MMM-yyyy"
        )
        val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy")
        val outputFormat = SimpleDateFormat("hh:mm aa")
        val dateTime = inputFormat.parse(inputDateStr)
        val displayValue = outputFormat.format(dateTime);
        val dateFormatOut = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy")
        val dateFormatOut1 = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")
        // Only the output format is set to UTC, so the instant parsed in local time prints in UTC;
        // 08:00:00 local at +05:30 prints 02:30:00.
        dateFormatOut1.timeZone = TimeZone.getTimeZone("UTC")
        val ferrom =
            dateFormatOut1.format(
                dateFormatOut.parse(
                    inputDateStr
                )
            )
        formatTimme = ferrom
        // The current time is printed in the Date.toString pattern and parsed back, which drops
        // milliseconds. It is then rendered in UTC, and through Utils.convertDate with the local
        // dd-MMM-yyyy HH:mm:ss pattern.
        val currentDate = Calendar.getInstance()
        val currentDateOut = currentDate.time
        val k = inputFormat.format(currentDateOut)
        val curutc = dateFormatOut1.format(
            dateFormatOut.parse(
                k
            )
        )
        mCurrentUTCDate = curutc
        mCurrentLocalDate = Utils.convertDate(
            k,
            "EEE MMM dd HH:mm:ss zz yyyy",
            "dd-MMM-yyyy HH:mm:ss"
        )
        Utils.appendTempCrashLog("currentDate :" + currentDateOut)
        Utils.appendTempCrashLog("24 hour current date :" + k)
        Utils.appendTempCrashLog("mCurrentUTCDate :" + mCurrentUTCDate)
        Utils.appendTempCrashLog("mCurrentLocalDate :" + mCurrentLocalDate)

        mBinding.toolbar.findViewById<CustomTextView>(R.id.title_text).text = title + " (" + displayValue + ")"
        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        mBinding.ivDelete.setOnClickListener(this)
        // An empty stored value counts as a first entry: the notice dialog runs first and its OK
        // button starts the check. Otherwise the check starts at once.
        var isFirstEntry = Utils.getvaluefromsp(activity!!, activity!!, "isCovidFirstEntry")
        if (isFirstEntry.equals("")) {
            val title = resources.getString(R.string.privacy_policy)
            val message = context!!.resources.getString(R.string.covid_first_entry)
            createdialogwithtitle(title!!,message!!,activity!!)
        } else {
            // Opened from a notification, the settings are fetched and rebuilt before validating;
            // from any other page the stored quarantine data is checked directly.
            if (pageName.equals("Notification")) {
                fetchLogSettings()
            } else
                getQuarantineDetails()
        }


        // Keeps mConfirm in step with the check box, because validateFields reads the field rather
        // than the view.
        requireView().findViewById<CheckBox>(R.id.checkBox)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                mConfirm = isChecked
            }

        // The callbacks other than onLocationChanged are empty; only the coordinates are tracked.
        locationListener = object : LocationListener {
            override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {
            }

            override fun onProviderEnabled(p0: String) {
            }

            override fun onProviderDisabled(p0: String) {
            }

            override fun onLocationChanged(p0: Location) { // it will work every time the location changed

                mLatitude = p0.latitude
                mLongitude = p0.longitude
            }
        }

        // Caps remarks at 1000 characters as they are typed.
        val etRemarks = requireView().findViewById<CustomEditText>(R.id.etRemarks)
        etRemarks.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(1000)))

        // Observers are attached last, once mViewmodel exists from onViewCreated.
        livDataObserver()

    }

    /**
     * Reads the first stored QuarantineDetail, parses its from and to dates and the entry's day
     * with dd-MMM-yyyy, stores them as calendars and runs tempExpiryCheck. Any failure, such as an
     * empty box or an unparsable date, lands in the catch. The catch sets the three calendars to
     * null and calls checkValidTime on CreatedDate alone.
     */
    internal fun getQuarantineDetails() {
        try {
            var mQurantineDetails = ObjectBox.get().boxFor(QuarantineDetail::class.java)
            val mQurantineDetail = mQurantineDetails.all
            val format = SimpleDateFormat("dd-MMM-yyyy")
            val startDate = format.parse(mQurantineDetail[0].quarantineFromDate)
            val endDate = format.parse(mQurantineDetail[0].quarantineToDate)
            val dateNow = format.parse(
                Utils.convertDate(
                    CreatedDate,
                    "EEE MMM dd HH:mm:ss zz yyyy",
                    "dd-MMM-yyyy"
                )
            )
            // These three must be set before tempExpiryCheck, which compares them with !!.
            mQuarantineStart!!.time = startDate
            mQuarantineEnd!!.time = endDate
            mQuarantineDay!!.time = dateNow
            tempExpiryCheck()
            Log.e("dattattata", "$CreatedDate:::$Id::::$QuarantineHdId")
            Log.e(
                "dattaddttatass",
                "${mQurantineDetail[0].quarantineFromDate}:::${mQurantineDetail[0].quarantineToDate}"
            )

        } catch (e: Exception) {
            mQuarantineStart = null
            mQuarantineEnd = null
            mQuarantineDay = null
            checkValidTime(CreatedDate)
        }
    }

    private fun livDataObserver() {
        // apiRes carries the save response. Only transactionStatus "Y" together with message
        // "Success" counts as saved and leads to rescheduling. Anything else shows the message in
        // a DismissDialogFragment, whose dismissal closes the page through onDismiss.
        mViewmodel.apiRes.observe(viewLifecycleOwner, Observer {
            Utils.appendTempCrashLog("TransactionStatus " + it.transactionStatus)
            Utils.appendTempCrashLog("Message " + it.message)
            if (it.transactionStatus.equals("Y")
                && it.message.equals("Success")
            ) {
                rescheduleRemiders()
            } else {
                createdialogfragment(it.message, childFragmentManager)
            }

        })

        // Messages on showdialog are shown through Utils.createdialog on the hosting activity.
        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            Utils.createdialog(it, activity!!)
        })
    }


    /**
     * Runs after a successful save. It marks today's alarm rows for this Id and mHdId as done
     * (status "1"), cancels the alarm of every row in the table, then re-arms the rows still at
     * status "0". The loading flag set here is cleared by scheduleNewJob.
     */
    private fun rescheduleRemiders() {
        mViewmodel.isloading.value = true
        val mBox = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
        // Today's day string is built from Calendar.getInstance().time.toString(), the same
        // Date.toString pattern that CreatedDate uses.
        val mBoxQurantine = mBox
            .query()
            .equal(
                QurantineAlarmTable_.LogDate, Utils.convertDate(
                    Calendar.getInstance().time.toString(), "EEE MMM dd HH:mm:ss zz yyyy",
                    "dd-MMM-yyyy"
                ), QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
            .equal(QurantineAlarmTable_.AlarmId, Id, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(QurantineAlarmTable_.HdId, mHdId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .find()
        // Status "1" keeps these rows out of the status "0" query below, so their alarms are
        // cancelled and not re-armed.
        for (dat in mBoxQurantine) {
            dat.status = "1"
            mBox.put(dat)
        }
        // Both runnables go to the main looper with the same 10 ms delay, so they run in posting
        // order: cancel everything, then schedule. Cancelling uses each row's rowId as the request
        // code, the same code scheduling used.
        Handler().postDelayed({
            val mAlarmBox = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
            if (mAlarmBox != null) {
                val tableData = mAlarmBox.all
                if (!tableData.isEmpty()) {
                    try {
                        cancelExistingJobs(mAlarmBox.all)
                    } catch (e: Exception) {
                    }
                }
            }
        }, 10)


        Handler().postDelayed({
            val mBoxDatas =
                ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                    .query()
                    .equal(
                        QurantineAlarmTable_.Status,
                        "0", QueryBuilder.StringOrder.CASE_INSENSITIVE
                    ).build().find()
            // With nothing pending the page closes here; otherwise scheduleNewJob closes it after
            // arming the alarms.
            if (mBoxDatas.size > 0) {
                scheduleNewJob(mBoxDatas, "")
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }, 10)

    }

    override fun onClick(v: View?) {
        // Back closes the page. ivDelete clears the photo path and swaps the preview card for the
        // pick-image card, so validation will ask for a new photo.
        when (v?.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> {
                activity?.supportFragmentManager?.popBackStack()
            }
            R.id.ivDelete -> {

                mImagePath = ""
                requireView().findViewById<CardView>(R.id.cardImageView).visibility = View.GONE
                requireView().findViewById<CardView>(R.id.pickimage).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Launches the camera only when Utils.checkAndRequestPermissions reports the storage
     * permission as available. Without EXTRA_OUTPUT the camera returns a small bitmap in the
     * result extras under "data", which onActivityResult reads.
     */
    fun openCamera() {
        if (Utils.checkAndRequestPermissions(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                OPEN_CAMERA_CODE
            )
        ) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, OPEN_CAMERA_CODE);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == OPEN_CAMERA_CODE) {
            // A cancelled capture comes back with null data and is ignored; otherwise the
            // thumbnail is written to a file and previewed.
            if (data != null) {
                val photo = data.extras!!["data"] as Bitmap
                saveImage(photo)
            }
        } else if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                isLocationAvailable = true
                // Location settings are now on, but fine location is not granted. If the system
                // asks for a rationale a note dialog is shown; otherwise the permission is
                // requested under LOCATION_ACCESS_CODE.
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity!!,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        Utils.createCustomdialogfragment(
                            resources.getString(R.string.note),
                            resources.getString(R.string.seafarer_portal_needs_access),
                            this,
                            childFragmentManager
                        )
                    } else {
                        Utils.checkAndRequestPermissions(
                            activity!!,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            LOCATION_ACCESS_CODE
                        )
                    }
                }
            }


        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory. It then writes it to
     * Documents/<folder_name>/Covid/<epoch millis>.jpg on shared storage and asks the media
     * scanner to index it. Finally it records the path in mImagePath and shows it through Glide.
     * The millisecond name keeps successive captures from replacing each other. Returns the
     * absolute path; file errors throw to the caller.
     */
    fun saveImage(myBitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val wallpaperDirectory: File =
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                )
                    .toString() + "/" + resources.getString(R.string.folder_name) + "/Covid/"
            )
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }
        val f1 =
            File(wallpaperDirectory, "${Calendar.getInstance().timeInMillis}" + ".jpg")
        f1.createNewFile()
        val fo =
            FileOutputStream(
                f1
            )
        fo.write(bytes.toByteArray())
        MediaScannerConnection.scanFile(
            activity, arrayOf(f1.path),
            arrayOf("image/jpeg"), null
        )
        mImagePath = f1.absolutePath
        // mImagePath was just set from the file's absolute path, so this branch runs and the
        // preview replaces the pick-image card.
        if (mImagePath != "") {
            requireView().findViewById<CardView>(R.id.cardImageView).visibility =
                View.VISIBLE
            requireView().findViewById<CardView>(R.id.pickimage).visibility =
                View.GONE
            Glide.with(requireView().context).asBitmap().load(
                mImagePath
            ).placeholder(R.drawable.no_search_result)
                .into(requireView().findViewById<AppCompatImageView>(R.id.imageView))
        }
        fo.close()

        return f1.absolutePath
    }

    /**
     * Entry point for Save. With fine-location permission it reads the position first, and
     * getCurrentLocation then calls sendData. Without the permission, or if the check throws, it
     * sends without a fix, so the coordinates go out as empty strings.
     */
    fun saveData() {

        try {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getCurrentLocation()
            } else {
                sendData()
            }
        } catch (e: Exception) {
            sendData()
        }
    }

     /**
      * Last network-provider fix read by getCurrentLocation.
      */
     var mLocation:Location? = null

    /**
     * 0.0 stands for no fix; sendData turns a coordinate that prints as 0.0 into an empty string.
     */
    var mLatitude: Double = 0.0
    var mLongitude: Double = 0.0

    /**
     * For each enabled provider it registers locationListener with no minimum time or distance and
     * takes that provider's last known fix. The network fix is read after the GPS fix, so when
     * both exist the network one is kept. sendData runs straight after, so the upload carries
     * these last-known values, not fixes that reach the listener later. An exception before
     * sendData is printed and nothing is sent.
     */
    fun getCurrentLocation() {

        try {
            val lm: LocationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            if(lm.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER,0,0F,locationListener)
                val lastKnownLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if(lastKnownLocation != null) {
                    mLatitude = lastKnownLocation.latitude
                    mLongitude = lastKnownLocation.longitude
                    isLocationAvailable = true
                }
            }

            if(lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
                lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,0,0F,locationListener)
                mLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if(mLocation != null) {
                    mLatitude = mLocation!!.latitude
                    mLongitude = mLocation!!.longitude
                    isLocationAvailable = true
                }
            }
            sendData()
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }


    /**
     * Checks in a fixed order: temperature, photo, remarks, then the confirmation tick. It shows a
     * snackbar for the first failure only, so with temperature and photo both missing the user
     * sees just the temperature message.
     */
    fun validateFields(mTemp: String, mRemark: String, mImage: String, mConfirm: Boolean): Boolean {

        if (mTemp == "") {
            showSnakbar(
                resources.getString(R.string.current_body_temp),
                requireView().rootView
            )
            return false
        } else if (mImage == "") {
            showSnakbar(
                resources.getString(R.string.take_your_photo),
                requireView().rootView
            )
            return false
        } else if (mRemark == "") {
            showSnakbar(
                resources.getString(R.string.enter_your_remarks),
                requireView().rootView
            )
            return false
        } else if (!mConfirm) {
            showSnakbar(
                resources.getString(R.string.tick_check_box_countinue),
                requireView().rootView
            )
            return false
        } else {
            return true
        }
    }

    /**
     * Cancels the alarm of each row. AlarmManager matches a PendingIntent by request code and by
     * the intent's target, not its extras. rowId and AlarmReceiver are therefore what must equal
     * the values used when scheduling; the extras only repeat the scheduled ones. A non-numeric
     * alarmId makes toInt() throw, which stops the loop.
     */
    fun cancelExistingJobs(reminderModels: List<QurantineAlarmTable>) {
        for (i in reminderModels.indices) {
            val intent = Intent(activity, AlarmReceiver::class.java)
            intent.putExtra(
                "notification_id",
                reminderModels[i].alarmId.toInt()
            )
            intent.putExtra("msgTitle", "Temperature Reminder")
            intent.putExtra("msgType", "Covid_19")
            intent.putExtra("msgContent", reminderModels[i].logTime)
            intent.putExtra("DocType", "Covid_19")
            intent.putExtra("RefRowId", reminderModels[i].hdId)
            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = PendingIntent.getBroadcast(
                context, reminderModels[i].rowId, intent, 0
            )
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Builds the same intents as cancelExistingJobs. saveNewSettings calls this before wiping the
     * alarm table, because the stored rowIds needed to match the alarms are gone after removeAll.
     */
    fun cancelJob(reminderModels: List<QurantineAlarmTable>) {
        for (i in reminderModels.indices) {
            val intent = Intent(activity, AlarmReceiver::class.java)
            intent.putExtra("notification_id", reminderModels[i].alarmId.toInt())
            intent.putExtra("msgTitle", "Temperature Reminder")
            intent.putExtra("msgType", "Covid_19")
            intent.putExtra("msgContent", reminderModels[i].logTime)
            intent.putExtra("DocType", "Covid_19")
            intent.putExtra("RefRowId", reminderModels[i].hdId)
            val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = PendingIntent.getBroadcast(
                context, reminderModels[i].rowId, intent, 0
            )
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Arms one exact wake-up alarm per row, for at most the first 491 rows (indices 0 to 490).
     * Each logTime is parsed with the Date.toString pattern, and rows at or before now are
     * skipped, so past reminders are not fired late. rowId is the request code, so a later row
     * with the same rowId reuses that PendingIntent and moves its alarm.
     */
    fun scheduleJob(reminderModels: List<QurantineAlarmTable>, message: String) {
        for (i in reminderModels.indices) {
            if (i <= 490) {
                Log.e("iiii", reminderModels[i].logTime)
                val intent = Intent(activity, AlarmReceiver::class.java)
                intent.putExtra(
                    "notification_id",
                    reminderModels[i].alarmId.toInt()
                )
                intent.putExtra("msgTitle", "Temperature Reminder")
                intent.putExtra("msgType", "Covid_19")
                intent.putExtra("msgContent", reminderModels[i].logTime)
                intent.putExtra("DocType", "Covid_19")
                intent.putExtra("RefRowId", reminderModels[i].hdId)
                val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val calendar: Calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy")
                val convertedCurrentDate = sdf.parse(reminderModels[i].logTime)
                calendar.time = convertedCurrentDate
                if (calendar.after(Calendar.getInstance())) {
                    val pendingIntent = PendingIntent.getBroadcast(
                        context, reminderModels[i].rowId, intent, 0
                    )
                    // Below API 19 it uses set, from 19 to 22 setExact, and from 23
                    // setExactAndAllowWhileIdle so the alarm also fires in Doze. All three use
                    // RTC_WAKEUP, which means wall-clock time that wakes the device.
                    when {
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT -> {
                            alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] =
                                pendingIntent
                        }
                        Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                            alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                pendingIntent
                            )
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                            alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                pendingIntent
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same arming loop as scheduleJob, used after a save. It then clears the loading flag, shows
     * the saved message and closes the page. It touches the view, so it must run on the main
     * thread, as the Handler post in rescheduleRemiders does.
     */
    fun scheduleNewJob(reminderModels: List<QurantineAlarmTable>, message: String) {
        for (i in reminderModels.indices) {
            if (i <= 490) {
                Log.e("iiii", reminderModels[i].logTime)
                val intent = Intent(activity, AlarmReceiver::class.java)
                intent.putExtra(
                    "notification_id",
                    Integer.parseInt(reminderModels[i].alarmId)
                )
                intent.putExtra("msgTitle", "Temperature Reminder")
                intent.putExtra("msgType", "Covid_19")
                intent.putExtra("msgContent", reminderModels[i].logTime)
                intent.putExtra("DocType", "Covid_19")
                intent.putExtra("RefRowId", reminderModels[i].hdId)
                val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val calendar: Calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy")
                val convertedCurrentDate = sdf.parse(reminderModels[i].logTime)
                calendar.time = convertedCurrentDate
                if (calendar.after(Calendar.getInstance())) {
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        reminderModels[i].rowId,
                        intent,
                        0
                    )
                    when {
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT -> {
                            alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] =
                                pendingIntent
                        }
                        Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                            alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                pendingIntent
                            )
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                            alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                pendingIntent
                            )
                        }
                    }

                }
            }
        }
        mViewmodel.isloading.value = false
        showSnakbar(resources.getString(R.string.data_saved_succ), requireView().rootView)

        activity?.supportFragmentManager?.popBackStack()

    }


    /**
     * Returns true only when CreatedDate falls on today and the current HH:mm lies within
     * logInterval minutes either side of the first LogTime, ends included. Days are compared by
     * formatting and re-parsing as dd/MM/yyyy, which drops the time of day. Example: logTime 08:00
     * with interval 30 gives 07:30 to 08:30, so 08:30 is valid and 08:31 is not.
     */
    private fun checkValidTime(createdDate: String): Boolean {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val format = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy")
        val currentDate: String = sdf.format(Date())
        if (sdf.parse(sdf.format(format.parse(createdDate))) ==
            sdf.parse(sdf.format(Date()))
        ) {
            // Puts today's date in front of the stored HH:mm so getTimeBeforeTime and getTimeAfter
            // can parse dd/MM/yyyy HH:mm.
            val mCurrentTime = "$currentDate ${mLogtime[0].logTime}"
            val timeBefore =
                getTimeBeforeTime(mCurrentTime, mLogInterval[0].logInterval)
            val timeAfter =
                getTimeAfter(mCurrentTime, mLogInterval[0].logInterval)
            val simpateDate = SimpleDateFormat("HH:mm")
            val mFrom = simpateDate.parse(timeBefore)
            val mTo = simpateDate.parse(timeAfter)
            val format2 =
                SimpleDateFormat("HH:mm")
            // The current time is cut down to HH:mm so it compares on the same fixed day as mFrom
            // and mTo.
            val date2 = format2.parse(format2.format(Calendar.getInstance().time))

            if (date2 == mFrom || date2 == mTo || (date2.before(mTo) && date2.after(mFrom))) {
                Utils.appendTempCrashLog(resources.getString(R.string.time_is_valid))
                return true
            } else {
                Utils.appendTempCrashLog(resources.getString(R.string.time_is_not_valid))
                return false
            }
        } else {
            return false
        }
    }


    /**
     * Parses a dd/MM/yyyy HH:mm value, subtracts interval minutes and returns the result as HH:mm
     * in the default zone; 08:00 with interval "30" returns "07:30", and 00:10 returns "23:40". A
     * parse failure returns null, while a non-numeric interval throws NumberFormatException, which
     * this catch does not handle.
     */
    fun getTimeBeforeTime(currentDate: String?, interval: String): String? {

        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
        try {
            val interval_time_milli = Integer.parseInt(interval)
            val previousMinutes: Calendar = Calendar.getInstance()
            previousMinutes.time = sdf.parse(currentDate)
            previousMinutes.add(Calendar.MINUTE, -interval_time_milli)
            val mFormat = SimpleDateFormat("HH:mm")
            mFormat.timeZone = TimeZone.getDefault()
            return mFormat.format(previousMinutes.time)
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Mirror of getTimeBeforeTime that adds the minutes instead; 08:00 plus 30 returns "08:30",
     * and 23:50 returns "00:20".
     */
    fun getTimeAfter(currentDate: String?, interval: String): String? {

        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
        try {
            val interval_time_milli = Integer.parseInt(interval)
            val currentTime: Calendar = Calendar.getInstance()
            currentTime.time = sdf.parse(currentDate)
            currentTime.add(Calendar.MINUTE, +interval_time_milli)
            val mFormat = SimpleDateFormat("HH:mm")
            mFormat.timeZone = TimeZone.getDefault()

            return mFormat.format(currentTime.time)
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Shows the message in a DismissDialogFragment that reports back to this fragment, so closing
     * the dialog runs onDismiss.
     */
    fun createdialogfragment(message: String, manager: FragmentManager) {
        val dialogfragment = DismissDialogFragment(message,this)
        dialogfragment.show(manager, "dialogfragment")
    }

    /**
     * Any dismiss dialog shown from this fragment ends the page.
     */
    override fun onDismiss() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Reads the form and validates it; only if it is valid does it post a multipart save. The
     * photo file goes as part "image", alongside eleven text parts. On invalid input nothing is
     * sent, and the snackbar from validateFields is the only feedback.
     */
    fun sendData() {
        val mTemperature = mBinding.etTemperature.text.toString()
        val mRemark = mBinding.etRemarks.text.toString()
        if (validateFields(mTemperature, mRemark, mImagePath, mConfirm)) {

            // Coordinates that print as 0.0, their starting value, are sent as empty strings.
            val mLat = if (mLatitude.toString() != "0.0") mLatitude.toString() else ""
            val mLong = if (mLongitude.toString() != "0.0") mLongitude.toString() else ""

            // mImagePath is not empty here, because validateFields rejects an empty path.
            val file = File(mImagePath)
            surveyBody =
                RequestBody.create(MediaType.parse("image/jpeg"), file)
            val fileAbc: MultipartBody.Part =
                MultipartBody.Part.createFormData("image", file.name, surveyBody)
            val format = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy")
            val dateFormatOut = SimpleDateFormat("EEE MMM dd HH:mm:ss zz yyyy")
            val dateFormatOut1 = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")
            dateFormatOut1.timeZone = TimeZone.getTimeZone("UTC")
            // Recomputes the UTC form of CreatedDate and the current UTC time. k is only logged;
            // the payload carries mCurrentUTCDate from onActivityCreated.
            val ferrom = dateFormatOut1.format(dateFormatOut.parse(CreatedDate))
            formatTimme = ferrom
            val currentDate = Calendar.getInstance()
            val k = dateFormatOut1.format(dateFormatOut.parse(format.format(currentDate.time)))
            Utils.appendTempCrashLog("******SAVE TEMPERATURE********")
            Utils.appendTempCrashLog("From :$pageName")
            Utils.appendTempCrashLog("current UTC on save: $k")
            Utils.appendTempCrashLog("EmpId :" + Utils.getvaluefromsp(activity!!, activity!!, "empid"))
            Utils.appendTempCrashLog("DeviceId :" + Utils.getvaluefromsp(activity!!, activity!!, "devid"))
            Utils.appendTempCrashLog("OperationType :SAVE")
            Utils.appendTempCrashLog("CreatedDateTimeInUTC :$mCurrentUTCDate")
            Utils.appendTempCrashLog("Temperature :" + mBinding.etTemperature.text.toString())
            Utils.appendTempCrashLog("SeafarerRemarks :" + mBinding.etRemarks.text.toString())
            Utils.appendTempCrashLog("Latitude :" + mLat)
            Utils.appendTempCrashLog("Longitude :" + mLong)
            Utils.appendTempCrashLog("QuarantineHdId :" + QuarantineHdId)
            Utils.appendTempCrashLog("Id :" + Id)
            Utils.appendTempCrashLog("LocalCreatedDateTime :" + mCurrentLocalDate)

            // Argument order: employee id, device id, operation SAVE, created UTC time,
            // temperature, remarks, latitude, longitude, QuarantineHdId, Id, local created time,
            // then the image part. The response arrives on apiRes, observed in livDataObserver.
            mViewmodel.saveData(
                RequestBody.create(
                    MediaType.parse("text/plain"),
                    Utils.getvaluefromsp(activity!!, activity!!, "empid")
                ),
                RequestBody.create(
                    MediaType.parse("text/plain"),
                    Utils.getvaluefromsp(activity!!, activity!!, "devid")
                ),
                RequestBody.create(MediaType.parse("text/plain"), "SAVE"),
                RequestBody.create(
                    MediaType.parse("text/plain"),
                    mCurrentUTCDate
                ),
                RequestBody.create(
                    MediaType.parse("text/plain"),
                    mBinding.etTemperature.text.toString()
                ),
                RequestBody.create(
                    MediaType.parse("text/plain"),
                    mBinding.etRemarks.text.toString()
                ),
                RequestBody.create(MediaType.parse("text/plain"), mLat),
                RequestBody.create(MediaType.parse("text/plain"), mLong),
                RequestBody.create(MediaType.parse("text/plain"), QuarantineHdId),
                RequestBody.create(MediaType.parse("text/plain"), Id),
                RequestBody.create(MediaType.parse("text/plain"), mCurrentLocalDate),
                fileAbc
            )
        }

    }

    override fun onDestroy() {
        // The isInitialized check covers a fragment destroyed before onActivityCreated created the
        // listener.
        if (::locationListener.isInitialized) {
            (context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(locationListener)
        }
        super.onDestroy()
    }

    /**
     * Asks Play services whether a high-accuracy request (10 s interval, 5 s fastest) can be met,
     * and setAlwaysShow makes the enable dialog appear. When resolution is required, the dialog is
     * started on this fragment under REQUEST_CHECK_SETTINGS, so the answer reaches
     * onActivityResult. The client disconnects once the result arrives.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()

        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = (10000 / 2).toLong()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        val result =
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())

        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                val status: Status = result.status
                when (status.statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {
                        Log.i("0", resources.getString(R.string.location_settings_satis))
                    }

                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.i("test", resources.getString(R.string.setting_not_satisfied))
                        try {
                            this@TemperatureDetailFragment.startIntentSenderForResult(
                                status.resolution?.intentSender,
                                REQUEST_CHECK_SETTINGS,
                                null, 0, 0, 0, null
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            Log.i("1", "PendingIntent unable to execute request.")
                        }

                    }

                    // This status and SUCCESS only write to the log; the user sees no dialog for
                    // either.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.i(
                        "2",
                        "Location settings are inadequate, and cannot be fixed here. Dialog not created."
                    )
                }
                googleApiClient.disconnect()
            }
        })

    }

    /**
     * Requests settings of type SETT for this device and employee, sending
     * lastTempSettingsFetchedTime, and passes each value of mLogTimeTable to saveNewSettings. A
     * value posted before the observer is attached still arrives, because LiveData gives its
     * latest value to a newly active observer.
     */
    private fun fetchLogSettings() {
        val mQurantineResModel = QurantineSettingReqModel(
            activity?.let { Utils.getvaluefromsp(it, activity!!, "devid") }!!,
            activity?.let { Utils.getvaluefromsp(it, activity!!, "empid") }!!,
            lastTempSettingsFetchedTime,
            "SETT"
        )
        mViewmodel.getQurantineSettings(mQurantineResModel)
        mViewmodel.mLogTimeTable.observe(
            viewLifecycleOwner,
            Observer { saveNewSettings(it) }
        )
    }

    /**
     * Goes on only when both logTimeSettings and quarantineDetails are present. It stores the
     * first quarantine's modifiedOn as the next fetch stamp. Then, on the main looper after 10 ms,
     * it cancels the current alarms, empties the LogTimeSetting, LogTime, QuarantineDetail and
     * alarm boxes, stores the new data and builds new alarm rows. Last, it arms the pending rows
     * and rechecks the entry.
     */
    internal fun saveNewSettings(settingsRes: QurantineSettingResModel) {
        mViewmodel.isloading.value = true
        if (settingsRes.logTimeSettings != null && settingsRes.quarantineDetails != null) {
            val mLogTimeTable = settingsRes.logTimeSettings!!
            val mQuarantine = settingsRes.quarantineDetails!!

            // mQuarantine[0] is read without a size check, so an empty list throws here.
            Utils.putvaluetosp(
                context!!,
                context!!,
                "lastTempSettingsFetchedTime",
                mQuarantine[0].modifiedOn
            )
            // cancelJob must run before removeAll, because afterwards the rowIds needed to match
            // the existing alarms are gone.
            Handler().postDelayed({
                val mBox = ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                if (mBox != null) {
                    val tableData = mBox.all
                    if (!tableData.isEmpty()) {
                        try {
                            cancelJob(mBox.all)
                        } catch (e: Exception) {
                        }
                    }
                }
                var mBoxLogtimeSetting =
                    ObjectBox.get().boxFor(LogTimeSetting::class.java)
                var mBoxLogTime = ObjectBox.get().boxFor(LogTime::class.java)
                var mBoxQurantineDetail =
                    ObjectBox.get().boxFor(QuarantineDetail::class.java)
                var mBoxQurantineAlarm =
                    ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                mBoxLogtimeSetting.removeAll()
                mBoxLogTime.removeAll()
                mBoxQurantineDetail.removeAll()
                mBoxQurantineAlarm.removeAll()
                // Each setting gets its list index as hdId, and its LogTime children get the same
                // value. That shared value is how checkValidityWithNewSettings finds a setting's
                // log times through LogTime_.HdId.
                for (t in mLogTimeTable.indices) {
                    mLogTimeTable[t].hdId = t.toString()
                    mBoxLogtimeSetting.put(mLogTimeTable[t])
                    for (i in 0 until mLogTimeTable[t].logTimeList.size) {
                        mLogTimeTable[t].logTimeList[i].hdId = t.toString()
                        mBoxLogTime.put(mLogTimeTable[t].logTimeList[i])
                    }
                }
                for (i in 0 until mQuarantine.size) {
                    mBoxQurantineDetail.put(mQuarantine[i])
                }

                // Both period ends are parsed to midnight and mStartDate moves one day per pass,
                // so the loop below covers every day from temperatureFrom to temperatureTo, ends
                // included.
                val format = SimpleDateFormat("dd-MMM-yyyy")
                val startDate = format.parse(mQuarantine[0].temperatureFrom)
                val endDate = format.parse(mQuarantine[0].temperatureTo)
                val mStartDate = Calendar.getInstance()
                mStartDate.time = startDate
                val mEndDate = Calendar.getInstance()
                mEndDate.time = endDate
                // One alarm entry per notify step around each log time, for every day of the temperature period
                while (mStartDate.compareTo(mEndDate) <= 0) {

                    for (p in mLogTimeTable.indices) {
                        // notifyIntervalInMinutes is the half-width of the window around each log
                        // time; pushNotificationInterval is the spacing between reminders inside
                        // that window.
                        val mLogInterval = mLogTimeTable[p].notifyIntervalInMinutes
                        val mNotifyInterval =
                            Integer.parseInt(mLogTimeTable[p].pushNotificationInterval)
                        val mActiveFromDate = Calendar.getInstance()
                        val mActiveToDate = Calendar.getInstance()
                        mActiveFromDate.time = format.parse(mLogTimeTable[p].activeFrom)
                        mActiveToDate.time = format.parse(mLogTimeTable[p].activeTo)
                        for (m in mLogTimeTable[p].logTimeList.indices) {
                            val simpateDate = SimpleDateFormat("HH:mm")
                            val displayFormat = SimpleDateFormat("hh:mm aa")
                            // Builds a dd-MMM-yyyy hh:mm aa text for the day being walked at this
                            // log time; a stored 14:00 becomes 02:00 PM on that day.
                            val mCurrentTime = Utils.convertDate(
                                Utils.convertDate(
                                    mStartDate.time.toString(),
                                    "EEE MMM dd HH:mm:ss zz yyyy",
                                    "dd-MMM-yyyy"
                                ) + " " + displayFormat.format(
                                    simpateDate.parse(mLogTimeTable[p].logTimeList[m].logTime)
                                ),
                                "dd-MMM-yyyy hh:mm aa",
                                "dd-MMM-yyyy hh:mm aa"
                            )
                            val sdf =
                                SimpleDateFormat("dd-MMM-yyyy hh:mm aa")
                            val parseDate = sdf.parse(mCurrentTime)
                            val initialTime = Calendar.getInstance()
                            initialTime.time = parseDate
                            // Starts one step before the window because the inner loop adds the
                            // step before each use. With window 30 and step 10 it starts at minus
                            // 40, and totalAlarm = 60 / 10 = 6 gives reminders at -30, -20, -10,
                            // 0, +10 and +20 minutes. Integer division drops remainders: window 25
                            // with step 10 gives 5 reminders, from -25 to +15. A step of 0 throws
                            // ArithmeticException.
                            initialTime.add(Calendar.MINUTE, -(mLogInterval.toInt() + mNotifyInterval))
                            val totalAlarm =
                                (mLogInterval.toInt() * 2) / mNotifyInterval

                            // Rows are made only on days inside this setting's activeFrom to
                            // activeTo range, ends included.
                            if (mStartDate.compareTo(mActiveFromDate) >= 0 && mStartDate.compareTo(mActiveToDate) <= 0) {
                                for (l in 0 until totalAlarm) {
                                    initialTime.add(Calendar.MINUTE, mNotifyInterval)
                                    Unit.toString()
                                    val mReminderModel = QurantineAlarmTable()
                                    mReminderModel.activeFrom =
                                        mQuarantine[0].temperatureFrom
                                    mReminderModel.activeTo =
                                        mQuarantine[0].temperatureTo
                                    mReminderModel.alarmId =
                                        mLogTimeTable[p].logTimeList[m].id
                                    mReminderModel.hdId = mLogTimeTable[p].logTimeList[m].hdId
                                    mReminderModel.qurantineHdId =
                                        mQuarantine[0].id
                                    // logTime is stored as Date.toString text and logDate as its
                                    // dd-MMM-yyyy day. scheduleJob parses logTime back with the
                                    // same pattern, and the day queries match on logDate.
                                    mReminderModel.logTime =
                                        "${initialTime.time}"
                                    mReminderModel.logDate =
                                        Utils.convertDate(
                                            "${initialTime.time}",
                                            "EEE MMM dd HH:mm:ss zz yyyy",
                                            "dd-MMM-yyyy"
                                        )
                                    // Status "0" marks a pending reminder; the scheduling queries
                                    // select only these.
                                    mReminderModel.status = "0"
                                    mReminderModel.logInterval = mLogInterval
                                    // rowId is the alarm's own time in minutes, as Home gives
                                    // it. It becomes the PendingIntent request code, so a later
                                    // cancel needs this exact stored value.
                                    mReminderModel.rowId =
                                        (initialTime.timeInMillis / 60000).toInt()
                                    // Skips a reminder whose logTime text is already stored, so
                                    // two log times landing on the same minute produce one row,
                                    // the first one made.
                                    val mBoxDatas =
                                        ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                                            .query().equal(
                                                QurantineAlarmTable_.LogTime,
                                                mReminderModel.logTime, QueryBuilder.StringOrder.CASE_INSENSITIVE
                                            ).build().find()
                                    if (mBoxDatas.size <= 0) {
                                        mBoxQurantineAlarm.put(mReminderModel)
                                    }
                                }
                            }
                        }
                    }
                    mStartDate.add(Calendar.DATE, 1)
                }
                // Alarms are armed and the entry rechecked only when at least one pending row
                // exists. Scheduling errors are swallowed so that the recheck still runs.
                val mBoxAlarmRemainder =
                    ObjectBox.get().boxFor(QurantineAlarmTable::class.java)
                        .query()
                        .equal(
                            QurantineAlarmTable_.Status,
                            "0", QueryBuilder.StringOrder.CASE_INSENSITIVE
                        ).build().find()
                if (mBoxAlarmRemainder.size > 0) {
                    try {
                        scheduleJob(mBoxAlarmRemainder, settingsRes.commonEntity.message)
                    }catch (e:Exception){}

                    checkValidityWithNewSettings(settingsRes.commonEntity.message)

                }


            }, 10)
        }
    }


    /**
     * Looks for a setting whose active range includes today, then for one of its log times whose
     * window contains the current HH:mm; the window reaches notifyIntervalInMinutes either side. A
     * match replaces Id and mHdId and sets isValidWithNewSettings, so sendData then submits
     * against that log time. With no match, or with no stored quarantine, the server message is
     * shown in a dismiss dialog that closes the page.
     */
    private fun checkValidityWithNewSettings(message: String) {
        val logTimeSetting = ObjectBox.get().boxFor(LogTimeSetting::class.java)
        val logTime = ObjectBox.get().boxFor(LogTime::class.java)
        val quarantineDetails = ObjectBox.get().boxFor(QuarantineDetail::class.java)
        val mFormat = SimpleDateFormat("HH:mm")
        val date2 = Calendar.getInstance()
        val dateFormatOnly = SimpleDateFormat("dd/MM/yyyy")
        val currentDate: String = dateFormatOnly.format(Date())
        val currentDateTime =
            mFormat.parse(mFormat.format(date2.time))
        if (!quarantineDetails.isEmpty) {
            try {
                val mQuarantine = quarantineDetails.all
                // QuarantineHdId is taken from the first stored quarantine before any window
                // matching.
                QuarantineHdId = mQuarantine[0].id
                val mObjectBoxList = logTimeSetting.all
                for (i in mObjectBoxList.indices) {
                    val mInterval = mObjectBoxList[i].notifyIntervalInMinutes
                    val todaysDate =
                        dateFormatOnly.parse(dateFormatOnly.format(Date()))
                    val activeFrom =
                        dateFormatOnly.parse(dateFormatOnly.format(sdf1.parse(mObjectBoxList[i].activeFrom)))
                    val activeTo =
                        dateFormatOnly.parse(dateFormatOnly.format(sdf1.parse(mObjectBoxList[i].activeTo)))

                    // Day-level range check with both ends included: today counts if it lies
                    // strictly between them or equals either one.
                    if ((todaysDate.after(activeFrom) && todaysDate.before(activeTo)) ||
                        (todaysDate == activeFrom || todaysDate == activeTo)
                    ) {
                        mHdId = mObjectBoxList[i].hdId

                        val mLogTime = logTime.query()
                            .equal(
                                LogTime_.HdId,
                                mHdId, QueryBuilder.StringOrder.CASE_INSENSITIVE
                            )
                            .build().find()
                        for (b in mLogTime) {

                            val mCurrentTime = "$currentDate ${b.logTime}"
                            val timeBefore =
                                getTimeBeforeTime(mCurrentTime, mInterval)
                            val timeAfter =
                                getTimeAfter(mCurrentTime, mInterval)
                            val simpateDate = SimpleDateFormat("HH:mm")
                            val mFrom = simpateDate.parse(timeBefore)
                            val mTo = simpateDate.parse(timeAfter)

                            // Same inclusive HH:mm comparison as checkValidTime, but on each log
                            // time of the active setting.
                            if (currentDateTime.equals(mFrom) || currentDateTime.equals(mTo) ||
                                (currentDateTime.before(mTo) && currentDateTime.after(mFrom))
                            ) {
                                Id = b.id
                                mHdId = b.hdId
                                isValidWithNewSettings = true
                                // The break ends the scan of this setting's log times only; the
                                // outer loop goes on to the remaining settings.
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        } else {
            createdialogfragment(message, childFragmentManager)
        }
        // The loading flag set by saveNewSettings is cleared here, whether or not a window
        // matched.
        mViewmodel.isloading.value = false
        if (!isValidWithNewSettings)
            createdialogfragment(message, childFragmentManager)

    }

    /**
     * If the entry is inside its time window and its day lies within the quarantine period, ends
     * included, it checks the location providers and permission before the user saves. If the
     * time-window check fails, it shows the expiry message. A day outside the period with a valid
     * time shows nothing, and exceptions, including those from null calendars, are swallowed.
     */
    private fun tempExpiryCheck() {
        try {
            if (checkValidTime(CreatedDate)) {
                if (mQuarantineDay!!.compareTo(mQuarantineStart!!) >= 0 &&
                    mQuarantineDay!!.compareTo(mQuarantineEnd!!) <= 0
                ) {
                    val lm: LocationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val isGpsEnable: Boolean = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    val isNetEnable: Boolean = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    // With both providers off, the Play services settings dialog is offered; the
                    // answer comes back to onActivityResult under REQUEST_CHECK_SETTINGS.
                    if (!isGpsEnable && !isNetEnable) {
                        displayLocationSettingsRequest(requireActivity())
                    } else {
                        // isLocationAvailable records that at least one provider is on.
                        isLocationAvailable = true
                        if (ActivityCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            Utils.createCustomdialogfragment(
                                resources.getString(R.string.note),
                                resources.getString(R.string.needs_to_access_your),
                                this,
                                childFragmentManager
                            )
                        } else {
                            Utils.checkAndRequestPermissions(
                                activity!!,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                LOCATION_ACCESS_CODE
                            )
                        }


                    }
                }

            } else {
                createdialogfragment(
                    resources.getString(R.string.temp_expiry_message),
                    childFragmentManager
                )
            }
        } catch (e: Exception) {

        }
    }
}
