/*
 * Displays one vessel's details in a bottom sheet dialog: it requests data for the vessel id
 * passed in the arguments and fills the views once the view model's LiveData emits. onCreateView
 * must run first, because it creates the binding and view model that onViewCreated uses to attach
 * listeners, observers and the network request. The observer copies name, type, IMO and image into
 * fields, and the click handlers later read those fields to build the model passed to the
 * listener. It shows the previous ("PRE") and next ("COM") port calls, and when both exist it
 * computes a day-based voyage progress for the seek bar.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.databinding.BottomSheetVesselBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.plan_details.model.PlanDtParcebleModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.PortCallsInfoEntityItem
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.model.VesselDetailsReqObj
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.vesseltracker.viewmodel.VesselBottomSheetVM
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import kotlinx.android.synthetic.main.bottom_sheet_vessel.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Bottom sheet showing one vessel's latest position and its previous and next port calls. It
 * reports close and vessel selection through the listener passed in, which defaults to null so
 * that the framework can recreate the sheet (after a rotation).
 */
class VesselBottomSheet(val vesselClickListener: VesselClickListener? = null) :
    BottomSheetDialogFragment() {

    lateinit var bottomSheetVesselBinding: BottomSheetVesselBinding
    lateinit var viewModel: VesselBottomSheetVM
    /**
     * Read from the arguments in onViewCreated, then sent both in the details request and in the
     * model handed to the listener.
     */
    var vesselObjId: String = ""
    /**
     * This field, vesselType, IMO and imgUrl stay empty strings until the first non-null response
     * arrives, so a click before then sends empty values.
     */
    var vesselName: String = ""
    var vesselType: String = ""
    var imoNumber: String = ""
    var imgUrl: String = ""
    /**
     * The format and the three dates are set only inside setPortCallView; any date whose parse
     * fails stays null.
     */
    var fmt: SimpleDateFormat? = null
    var current: Date? = null
    var etaDate: Date? = null
    var atsDate: Date? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, because the dialog attaches the returned root
        // itself.
        bottomSheetVesselBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.bottom_sheet_vessel,
                null, false
        )
        // The view model is scoped to this fragment, so it belongs to this sheet instance alone.
        viewModel = ViewModelProviders.of(this).get(VesselBottomSheetVM::class.java)
        bottomSheetVesselBinding.viewmodel = viewModel
        bottomSheetVesselBinding.lifecycleOwner = viewLifecycleOwner
        return bottomSheetVesselBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the key is missing, getString returns null and toString() turns it into the text
        // "null", which is then sent as the id.
        if (arguments != null) {
            val mBundle = arguments
            vesselObjId = mBundle?.getString(Constants.VESSEL_OBJ_ID).toString()
        }

        // Tells the listener first and then dismisses; dismiss() does not call onCancel, so
        // onClosed fires once on this path.
        bottomSheetVesselBinding.closeImage.setOnClickListener {
            vesselClickListener?.onClosed()
            dismiss()
        }

        // The name text and the locator icon below send the same model, built from the fields the
        // observer filled.
        bottomSheetVesselBinding.vesselTxt.setOnClickListener {
            vesselClickListener?.onVesselClicked(
                    PlanDtParcebleModel(
                            vesselType,
                            imgUrl,
                            vesselName,
                            imoNumber,
                            vesselObjId
                    )
            )
            dismiss()
        }

        bottomSheetVesselBinding.locator.setOnClickListener {
            vesselClickListener?.onVesselClicked(
                    PlanDtParcebleModel(
                            vesselType,
                            imgUrl,
                            vesselName,
                            imoNumber,
                            vesselObjId
                    )
            )
            dismiss()
        }

        // Only the first vesselPositionEntity is read, and the !! throws if that list is null; an
        // index error follows if it is empty.
        viewModel.mdata.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                loading_spinner.visibility=View.GONE
                vessel_txt.text = it.vesselPositionEntity!![0].vesselName
                vesselName = it.vesselPositionEntity!![0].vesselName
                vesselType = it.vesselPositionEntity!![0].vesselType
                vessel_particulars_txt.text = it.vesselPositionEntity!![0].vesselType
                imgUrl = it.imgUrl
                imoNumber = it.vesselPositionEntity!![0].imo
                lat_txt.text =
                        "Latitude : " + Utils.getLatInDegree(it.vesselPositionEntity!![0].latitude.toDouble())
                long_txt.text =
                        "Longitude : " + Utils.getLngInDegree(it.vesselPositionEntity!![0].longitude.toDouble())
                // Converts the position timestamp from the "yyyy-MM-dd'T'HH:mm:ss" pattern to
                // "dd-MMM-yyyy HH:mm" and labels it UTC.
                last_updated_date_txt.text = "Last updated : " + Utils.getFormattedDate(
                    it.vesselPositionEntity!![0].positionDate,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd-MMM-yyyy HH:mm"
                ) + " UTC"
                speed_txt.text = resources.getString(R.string.current_speed) + it.vesselPositionEntity!![0].speed+ " kn"
                avg_speed_txt.text = resources.getString(R.string.avg_speed)+ it.vesselPositionEntity!![0].avgSpeed+ " kn"
                val options = RequestOptions()
                options.placeholder(R.drawable.ic_vessel_no_image)
                // The placeholder shows while the image loads, and also when there is no image;
                // context!! assumes the fragment is still attached.
                Glide.with(context!!).setDefaultRequestOptions(options).load(it.imgUrl).into(vessel_image)
                // The first port call flagged "PRE" is the previous port and the first flagged
                // "COM" is the next one; when either is absent, its texts keep their layout
                // defaults.
                val previousPortEntity = it.portCallsInfoEntity?.firstOrNull { it.flag == "PRE" }
                var expectedPortEntity = it.portCallsInfoEntity?.firstOrNull { it.flag == "COM" }
                if (previousPortEntity != null) {
                    pre_port_txt.text =
                            previousPortEntity.port + " , " + previousPortEntity.portCountry
                    // A blank timestamp shows a dash instead of being passed to the formatter.
                    if (previousPortEntity.ataLocal.isNotBlank()) {
                        ata_local_date_txt.text = "ATA : " + Utils.getFormattedDate(
                                previousPortEntity.ataLocal,
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd-MMM-yyyy HH:mm"
                        ) + " (Local)"
                    } else {
                        ata_local_date_txt.text = "ATA : - "
                    }
                    if (previousPortEntity.ata.isNotBlank()) {
                        ata_txt.text =
                                Utils.getFormattedDate(
                                        previousPortEntity.ata,
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        "dd-MMM-yyyy HH:mm"
                                ) + " UTC"
                    } else {
                        ata_txt.text = " - "
                    }
                }
                if (expectedPortEntity != null)
                {
                    next_port_txt.text =
                            expectedPortEntity.port + " , " + expectedPortEntity.portCountry
                    if (expectedPortEntity.etaLocal.isNotBlank()) {
                        eta_local_date_txt.text = "ETA : " + Utils.getFormattedDate(
                                expectedPortEntity.etaLocal,
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd-MMM-yyyy HH:mm"
                        ) + " (Local)"
                    } else {
                        eta_local_date_txt.text = "ETA : - "
                    }
                    if (expectedPortEntity.eta.isNotBlank()) {
                        eta_txt.text =
                                Utils.getFormattedDate(
                                        expectedPortEntity.eta,
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        "dd-MMM-yyyy HH:mm"
                                ) + " UTC"
                    } else {
                        eta_txt.text = " - "
                    }
                }
                // Progress needs both ends of the voyage; with only one present, the seek bar and
                // port_call_rl are left as the layout defines them.
                if (previousPortEntity != null&& expectedPortEntity != null) {
                    setPortCallView(
                            expectedPortEntity,
                            previousPortEntity
                    )
                }
            }
        })
        // The request is sent only while an activity is attached, and the spinner stays visible
        // until a non-null response hides it. Device and employee ids come from stored
        // preferences; "1" and "POS" are passed through as they are.
        activity?.let {
            loading_spinner.visibility=View.VISIBLE
            viewModel.getVesselDetails(
                    VesselDetailsReqObj(
                            vesselObjId, "1", Utils.getvaluefromsp(
                                    it, it,
                                    "devid"
                            ), "POS", Utils.getvaluefromsp(
                            it, it,
                            "empid"
                    )
                    )
            )
        }
        // The two known message keys are swapped for localized strings, and any other message is
        // shown as received.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it) {
                    "No Internet" -> Utils.createdialog(
                            resources.getString(R.string.no_internet),
                            activity!!
                    )
                    "Please Try again" -> Utils.createdialog(
                            resources.getString(R.string.please_try_again),
                            activity!!
                    )
                    else -> Utils.createdialog(it, activity!!)
                }
            }
        })
    }

    /**
     * Works at whole-day precision. The departure (ats) and ETA strings are reformatted to
     * "dd-MMM-yyyy" and parsed back, which drops the time of day, and today is stripped the same
     * way. The days from departure to ETA and from departure to today feed
     * Utils.calculateProgressPercentage.
     */
    private fun setPortCallView(nextPortItem:PortCallsInfoEntityItem, prevPortItem:PortCallsInfoEntityItem  ) {
        var progress = 0
        val seekBar: SeekBar = view!!.findViewById(R.id.seek_bar)
        // The seek bar only displays voyage progress, so touches are swallowed
        seekBar.setOnTouchListener(View.OnTouchListener { _, _ -> true })
        // A fresh format on each call; the field keeps the last one used.
        fmt = SimpleDateFormat("dd-MMM-yyyy")
        // The two parses share one try, so if the first fails etaDate is not reassigned and keeps
        // its earlier value, which is null on the first call.
        try {
            atsDate =
                    fmt!!.parse(Utils.getFormattedDate(prevPortItem.ats)
                    )
            etaDate =
                fmt!!.parse(Utils.getFormattedDate(nextPortItem.eta ) )
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val totalNumberOfDays =
                Utils.getDaysDifference(atsDate, etaDate)
        // Today is formatted and parsed back so that it sits at midnight like the other dates,
        // which lets the equality test below match on the same day.
        val today = fmt!!.format(Calendar.getInstance().time)
        // If parsing today fails, the day count falls back to 0.
        val dayFromATD = try {
            current = SimpleDateFormat(
                    "dd-MMM-yyyy"
            ).parse(today)
            Utils.getDaysDifference(
                    atsDate,
                    current
            )
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }

        val params = port_call_rl.layoutParams
        // An empty previous-port country collapses the progress row to zero height instead of
        // showing it.
        if (!prevPortItem.portCountry.isNullOrEmpty()) {
            if (atsDate != null) {
                // Example: with departure on day 0 and ETA on day 10, today on day 10 or later
                // gives 100. On day 4 it gives calculateProgressPercentage(10, 4). A null ETA
                // gives 0.
                progress = if (etaDate != null && (current!!.after(etaDate) || current == etaDate)) {
                    100
                } else {
                    if (etaDate != null && current!!.before(etaDate)) {
                        Utils.calculateProgressPercentage(totalNumberOfDays, dayFromATD)
                    } else {
                        0
                    }
                }
            } else {
                progress = 0
            }
            seekBar.progress = progress
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        } else {
            params.height = 0
        }
        // The params are set again so that the height change takes effect on the view.
        port_call_rl.layoutParams = params
    }

    /**
     * Called when the user cancels the dialog, for example with back or a tap outside, so the
     * listener also hears about closes that bypass the close icon.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        vesselClickListener?.onClosed()
    }

    /**
     * Implemented by the host that opens the sheet; it may be absent, so every call on it is
     * null-safe.
     */
    interface VesselClickListener {
        fun onVesselClicked(planParcelmodel: PlanDtParcebleModel)
        fun onClosed()
    }
}
