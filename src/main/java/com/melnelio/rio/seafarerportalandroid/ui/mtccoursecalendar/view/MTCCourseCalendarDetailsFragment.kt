/*
 * Shows the details of one training course received as a serialized argument and lets the user
 * apply for it. onCreateView inflates the data-bound layout and reads the employee and device ids
 * from stored preferences. onActivityCreated then gets the view model, fills the fields through
 * loadData, wires the back and apply buttons and starts the observers. Applying sends a request
 * built from the stored ids and the course id. The observed response pops this fragment on
 * "Success" or shows its message in a dialog, while a separate dialog stream reports network and
 * other errors.
 */
package com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewRegular
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentMtcCourseCalendarDetailsBinding
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCApplyReqModel
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.model.MTCCourseList
import com.melnelio.rio.seafarerportalandroid.ui.mtccoursecalendar.viewmodel.MTCCourseCalendarViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class MTCCourseCalendarDetailsFragment : BaseFragment() {

    lateinit var viewModel: MTCCourseCalendarViewModel
    lateinit var mBinding: FragmentMtcCourseCalendarDetailsBinding
    private lateinit var empId: String
    private lateinit var deviceId: String
    lateinit var mtcCourseEntity: MTCCourseList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mtc_course_calendar_details, container, false)
        mBinding.setLifecycleOwner(this)
        // The !! throws if the fragment has no activity or the lookup yields null, so both stored
        // ids must exist before this screen opens.
        empId = activity?.let { Utils.getvaluefromsp(it, requireActivity(), "empid") }!!
        deviceId = activity?.let { Utils.getvaluefromsp(it, requireActivity(), "devid") }!!
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment and must be assigned here, before the apply
        // listener and liveDataObserver use it.
        viewModel=ViewModelProviders.of(this).get(MTCCourseCalendarViewModel::class.java)
        mBinding.viewmodel=viewModel
        val text = requireView().findViewById<CustomTextView>(R.id.title_text)
        text.setText(resources.getString(R.string.course_details))
        try{
            // When the argument is absent or of another type, the cast throws and the empty catch
            // swallows it. loadData is then skipped, the fields stay empty and mtcCourseEntity
            // stays unset.
            mtcCourseEntity= arguments?.getSerializable("MTCCourseEntity") as MTCCourseList
            loadData()
        }catch (e:Exception){ }
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        requireView().findViewById<Button>(R.id.btnAccept).setOnClickListener {
            // The request carries the ids read in onCreateView, the fixed action code "INS" and
            // the id of the course shown.
            var model= MTCApplyReqModel(
                empId,
                deviceId,
                "INS",
                mtcCourseEntity.id
            )
            viewModel.sendConfirmation(model)
        }

        val ivFilter = requireView().findViewById<AppCompatImageView>(R.id.ivFilter)
        ivFilter.visibility = View.GONE
        liveDataObserver()
    }

    private fun liveDataObserver() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed. Only the
        // exact text "Success" closes the screen; any other message, including an empty one, is
        // shown in a dialog with the "N" flag.
        viewModel.mtcCourseCalendarRespModel.observe(viewLifecycleOwner, Observer {confirmationResponseModel->
            if(confirmationResponseModel.commonEntity.message=="Success") {
                activity?.supportFragmentManager?.popBackStack()
            } else {
                val message = confirmationResponseModel.commonEntity.message
                Utils.createdialogfragment("N", message, childFragmentManager)
            }
        })

        // A null value is ignored. The two known texts are replaced by their localized strings,
        // and any other text is shown unchanged.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if(it!=null)
            {
                if(it=="No Internet")
                {
                    val nointernet = resources.getString(R.string.no_internet)
                    Utils.createdialog(nointernet, activity!!)
                }
                else if(it=="Please Try again")
                {
                    val pleasetryagain = resources.getString(R.string.please_try_again)
                    Utils.createdialog(pleasetryagain, activity!!)
                }
                else
                {
                    Utils.createdialog(it, activity!!)
                }
            }
        })
    }

    /**
     * Copies each course field into its text view, reading the view from requireView, so this may
     * only run once the view exists.
     */
    private fun loadData() {
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_Course)
            .setText(mtcCourseEntity.courseName)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_Desc)
            .setText(mtcCourseEntity.description)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_Institution)
            .setText(mtcCourseEntity.institutionName)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_Batch)
            .setText(mtcCourseEntity.batchName)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_Title).setText(mtcCourseEntity.title)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_Trainer)
            .setText(mtcCourseEntity.trainerName)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_FromDate)
            .setText(mtcCourseEntity.fromDate)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_ToDate)
            .setText(mtcCourseEntity.toDate)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_Seats)
            .setText(mtcCourseEntity.noOfSeat)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_Duration)
            .setText(mtcCourseEntity.duration)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_Fees)
            .setText(mtcCourseEntity.fees+" "+mtcCourseEntity.currency)
        requireView().findViewById<CustomTextViewRegular>(R.id.tv_TargetRank)
            .setText(mtcCourseEntity.targetRank)

        // The apply button is hidden only when isApplied is exactly "Y"; any other value shows it,
        // so the user can apply again.
        if(mtcCourseEntity.isApplied=="Y")
            requireView().findViewById<Button>(R.id.btnAccept).visibility=View.GONE
        else
            requireView().findViewById<Button>(R.id.btnAccept).visibility=View.VISIBLE
    }

}
