/*
 * Shows the schedule of one training reservation as a list of date headings, holiday rows and
 * session rows. The reservation arrives as the "data" argument in onCreate, and its trainingId is
 * sent to TrainingViewmodel from onActivityCreated once the binding, view model and observers are
 * in place. The view model's viewScheduleDetails result is flattened by mapResponseToRvModel into
 * rows that a new MainViewScheduleRecyclerAdapter displays. Its showdialog messages are shown
 * through Utils.createdialog. A null or empty result shows the no-data image and message instead.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentViewScheduleBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.training.adapter.MainViewScheduleRecyclerAdapter
import com.melnelio.rio.seafarerportalandroid.ui.training.model.RvTrainingScheduleModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingReservation
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingSchedule
import com.melnelio.rio.seafarerportalandroid.ui.training.model.TrainingViewType
import com.melnelio.rio.seafarerportalandroid.ui.training.viewmodel.TrainingViewmodel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class TrainingViewScheduleFragment : BaseFragment(), View.OnClickListener, RvItemClicked {

    lateinit var mViewmodel: TrainingViewmodel
    lateinit var mBinding: FragmentViewScheduleBinding
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: MainViewScheduleRecyclerAdapter
    lateinit var mRecyclerView: RecyclerView
    /**
     * Copied from trainingEntity in onCreate and later sent as the last field of the request.
     */
    lateinit var trainingId: String
    lateinit var trainingEntity: TrainingReservation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments must hold a TrainingReservation under "data", or this cast throws. If
            // there are no arguments at all, trainingId stays unset and reading it in
            // onActivityCreated throws.
            trainingEntity = it.getSerializable("data") as TrainingReservation
            trainingId = trainingEntity.trainingId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =  DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_view_schedule,
            container,
            false)
        // Lets data-binding expressions in the layout follow this fragment's lifecycle, so
        // LiveData they read updates the views.
        mBinding.lifecycleOwner = this
        val toolbar: View = mBinding.toolbar
        // The toolbar's back button is routed to onClick.
        toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.window?.setBackgroundDrawableResource(R.drawable.header_image)
        view!!.findViewById<CustomTextView>(R.id.title_text).text = resources.getString(R.string.schedule)
        // The view model has to be assigned before liveDataListners and the request, because both
        // read mViewmodel.
        mViewmodel = ViewModelProviders.of(this).get(TrainingViewmodel::class.java)
        mBinding.viewmodel = mViewmodel
        mRecyclerView = mBinding.recyclerViewSchedule
        layoutManager = LinearLayoutManager(activity)
        liveDataListners()
        // Builds the request from the stored "devid" and "empid" values plus the training id taken
        // in onCreate. The answer arrives later through viewScheduleDetails, not as a return
        // value.
        mViewmodel.getViewScheduleDetails(
                TrainingReqModel(
                        Utils.getvaluefromsp(this.activity!!, this.activity!!, "devid"),
                        Utils.getvaluefromsp(this.activity!!, this.activity!!, "empid"),
                        "",
                        "SEL",
                        trainingId
                )
        )
    }

    private fun liveDataListners() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // Each non-empty emission builds a fresh adapter instead of updating the existing one.
        mViewmodel.viewScheduleDetails.observe(viewLifecycleOwner, { trainingSchedules ->
            if (trainingSchedules != null && trainingSchedules.isNotEmpty()) {
                val list = mapResponseToRvModel(trainingSchedules)
                val adapter = MainViewScheduleRecyclerAdapter()
                adapter.setScheduleData(list)
                mRecyclerView.adapter=adapter
                view!!.findViewById<AppCompatImageView>(R.id.no_data_image).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.noDataMsg).visibility = View.GONE
            }else{
                // Null and empty lists both end up here. Any adapter set by an earlier emission
                // stays attached, so its rows remain under the no-data views.
                view!!.findViewById<AppCompatImageView>(R.id.no_data_image).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.noDataMsg).visibility = View.VISIBLE
            }
        })
        // A failed request posts its message here, as on the trainings list.
        mViewmodel.showdialog.observe(viewLifecycleOwner, { message ->
            if (message == "No Internet") {
                Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
            } else if (message == "Please Try again") {
                Utils.createdialog(resources.getString(R.string.please_try_again), activity!!)
            } else if (message != null) {
                Utils.createdialog(message, activity!!)
            }
        })
    }

    // Inserts a title row before the first schedule of each date
    private fun mapResponseToRvModel(trainingShedules: List<TrainingSchedule>): MutableList<RvTrainingScheduleModel> {
        // dateSet starts with every distinct date. The first row for a date emits the title and
        // removes that date, so later rows on the same date skip the title. For dates A, A, B the
        // output is TITLE A, A, A, TITLE B, B. Rows keep input order and are never regrouped: for
        // A, B, A the last A row follows B's rows with no new title.
        val rvScheduleList = mutableListOf<RvTrainingScheduleModel>()
        val dateSet = mutableSetOf<String>()
        trainingShedules.forEach { trainingSchedule ->
            dateSet.add(trainingSchedule.date)
        }

        trainingShedules.forEach { trainingSchedule ->
            if (dateSet.contains(trainingSchedule.date)) {
                rvScheduleList.add(
                    RvTrainingScheduleModel(
                        viewType = TrainingViewType.TITLE,
                        topic = trainingSchedule.date
                    )
                )
                dateSet.remove(trainingSchedule.date)
                addDataToRvScheduleList(trainingSchedule, rvScheduleList)
            } else {
                addDataToRvScheduleList(trainingSchedule, rvScheduleList)
            }
        }

        return rvScheduleList
    }

    private fun addDataToRvScheduleList(
            input: TrainingSchedule,
            rvScheduleList: MutableList<RvTrainingScheduleModel>
    ) {
        // Rows whose code is "HLY" become HOLIDAY rows that carry only the topic. Every other code
        // becomes a SCHEDULE row with trainer, date, times, topic, id, code and description copied
        // over.
        if(input.code.equals("HLY")){
            rvScheduleList.add(
                    RvTrainingScheduleModel(
                            viewType = TrainingViewType.HOLIDAY,
                            topic = input.topics
                    )
            )
        } else{
            rvScheduleList.add(
                    RvTrainingScheduleModel(
                            trainerName = input.trainerName,
                            date = input.date,
                            startTime = input.startTime,
                            endTime = input.endTime,
                            topic = input.topics,
                            id = input.id,
                            code = input.code,
                            description = input.description,
                            viewType = TrainingViewType.SCHEDULE
                    )
            )
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A click on the back button finishes the hosting activity rather than popping a back
            // stack.
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> activity?.finish()
        }
    }

    override fun iclicked(pos: Int, view: View, any: Any) {

    }
}
