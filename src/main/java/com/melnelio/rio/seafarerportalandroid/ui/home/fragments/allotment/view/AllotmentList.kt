/*
 * Shows allotments as a paged list and routes add, edit, deduction and delete actions to other
 * screens and to the view model. onViewCreated picks one of two request flows from a locally
 * stored feature row, marks allotment notifications read, and requests page 0 in pages of 20. It
 * also wires the filter sheet, the add button, the scroll listeners and the dialogs. getAllotment
 * or getAllotmentV1 then observes the results, gives each row a status and date, and appends it to
 * list and detlist, which the adapter shares. The count, oprtype and filtered fields carry paging
 * and filter state between these callbacks, and iclicked stores the delete request in model for
 * the confirmation dialog.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomRecyclerView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.AllotmentListFragmentBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.adapter.AllotmentAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.adapter.AllotmentDeductionAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AddAllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotment
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentDetail
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AllotmentReqModelV1
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Allotments
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.ControlEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.Deduction
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.viewmodel.AllotmentListViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.utils.DeleteFragment
import com.melnelio.rio.seafarerportalandroid.utils.EndlessScrollListener
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder
import java.io.Serializable

class AllotmentList : Fragment(),RvItemClicked {
    /**
     * Assigned in onCreateView. The view model is also stored on the binding, so layout
     * expressions and this fragment use one instance.
     */
    lateinit var mBinding: AllotmentListFragmentBinding
    /**
     * Same object as mBinding.viewmodel, cast once so the fragment can call it without going
     * through the binding.
     */
    private lateinit var viewModel: AllotmentListViewModel
    /**
     * Filter bottom sheet, created once per fragment instance and reused on every filter tap. Its
     * option callback is set in onViewCreated.
     */
    internal var sheetFragment = BottomSheetFragmentAllotment(false)
    /**
     * Delete confirmation dialog, reused for every delete. iclicked shows it, and its confirm
     * option sends model.
     */
    internal var deleteFragment = DeleteFragment()
    /**
     * Delete request for the row the user chose. It is lateinit and is assigned in iclicked just
     * before the confirmation dialog is shown.
     */
    lateinit var model: AddAllotmentReqModel
    lateinit var modelV1: AddAllotmentReqModel
    lateinit var mAdapter: AllotmentDeductionAdapter
    lateinit var linearLayout: LinearLayoutManager
    /**
     * Detail rows for each allotment in list, at the same position. An entry is null when the
     * response carried no detail list. Both lists grow and clear together.
     */
    val detlist = ArrayList<List<AllotmentDetail>?>()
    /**
     * Rows shown by the adapter, which holds this same instance. Appending here and notifying the
     * adapter updates the screen without a new adapter.
     */
    val list = ArrayList<Allotments>()
    /**
     * True after the first filter option and false after the second. It is passed to the sheet
     * before the sheet opens, and the filter icon mirrors it.
     */
    var filtered = false
    /**
     * Page index, sent as a string with a page size of 20. It is 0 for the first load and after
     * any reset, and it is incremented before each scroll-triggered load.
     */
    var count = 0
    /**
     * Operation type for the non-V1 request. It starts as "AFT", the filter sheet switches it
     * between "AFT" and "SEL", and every later page and refetch reuses it.
     */
    var oprtype = "AFT"
    /**
     * Read from shared preferences when the view is created. Only "ON" makes the add button
     * visible and lets the scroll listener hide and show it.
     */
    var stat = "OFF"
    /**
     * Chooses between AllotmentReqModelV1 requests (no operation type, no filter) and
     * AllotmentReqModel requests, for the first load and for every later page.
     */
    var isAllotmentV1 = false
    var deductionList=ArrayList<Deduction>()


    companion object {
        // Takes no arguments, so a list opened this way goes through the no-arguments path in
        // onViewCreated, which marks allotment notifications read.
        fun newInstance(): AllotmentList =
            AllotmentList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.allotment_list_fragment, container, false)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // is alive, including when its view is recreated.
        mBinding.viewmodel = ViewModelProviders.of(this).get(AllotmentListViewModel::class.java)
        viewModel = mBinding.viewmodel as AllotmentListViewModel
        // Ties LiveData in the layout to the view's lifecycle, so updates stop once the view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    /**
     * Order matters here. isAllotmentV1 must be settled before the showcase and the first fetch,
     * since both branch on it. The layout manager must also be set before the endless scroll
     * listener reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CustomTextView>(R.id.title_text)
            .setText(resources.getString(R.string.allotments))
        view.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }

        activity?.apply {
            // Kept in a field for the scroll listener below, which checks it on every scroll
            // event.
            stat = Utils.getvaluefromsp(this, this, "Status")
            if (stat == "ON") view.findViewById<FloatingActionButton>(R.id.addallotment).visibility =
                View.VISIBLE
        }
        // The V1 allotment flow is used when this feature entry is stored locally
        val box = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (box != null) {
            val list = box.query()
                .equal(FeatureEntity_.Code, "SF_BENEF_V2_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            // A single matching row is enough; only the result size is checked, not its content.
            if (list.size > 0) isAllotmentV1 = true
        }
        // The showcase points at the filter button, which is hidden in the V1 flow further down.
        if (!isAllotmentV1){
            initShowCase()
        }

        // There are three cases. Arguments with a non-empty "ref_id" open that allotment in
        // AddAllotment. Arguments with an empty "ref_id", and no arguments at all, mark allotment
        // notifications read. Arguments without "ref_id" do neither.
        arguments?.apply {
            if (this.containsKey("ref_id")) {
                // The default "" is also returned when the key is present but mapped to null, so
                // such a value takes the mark-read branch.
                val id = arguments?.getString("ref_id","")
                if (id != "") {
                   val bundle = Bundle()
                   // The allotment is passed by "id" with an empty "from", unlike a list tap,
                   // which passes the whole serialized row under "data".
                   bundle.putString("from", "")
                   bundle.putString("id", id)
                   val allotment = AddAllotment()
                   allotment.arguments = bundle
                    FragmentUtils.addFragment(
                        activity as AppCompatActivity,
                        allotment, R.id.homeframe, true
                    )
               }else{
                   activity?.apply {
                       // The read request carries the device id and employee id from shared
                       // preferences, an empty third field, and the message type "ALLOTMENT".
                       val notYet = viewModel.readNotification(
                           NotifReadReqModel(
                               Utils.getvaluefromsp(
                                   this,
                                   this, "devid"
                               ),
                               Utils.getvaluefromsp(
                                   this,
                                   this, "empid"
                               ), "",
                               "ALLOTMENT"
                           )
                       )
                       // The emitted value is not inspected. Any emission, including null, deletes
                       // every local notification row whose MSG_TYPE equals "ALLOTMENT", ignoring
                       // case.
                       notYet.observe(viewLifecycleOwner, Observer {
                           val listObj = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                               .query().equal(
                               IndividualNotificationEntity_.MSG_TYPE, "ALLOTMENT", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                               .build().find()
                           ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(listObj)
                       })
                   }
               }
            }
        }?:apply {
            activity?.apply {
                val notYet = viewModel.readNotification(
                    NotifReadReqModel(
                        Utils.getvaluefromsp(
                            this,
                            this, "devid"
                        ),
                        Utils.getvaluefromsp(
                            this,
                            this, "empid"
                        ), "",
                        "ALLOTMENT"
                    )
                )
                notYet.observe(viewLifecycleOwner, Observer {
                    val listObj = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
                        .query().equal(
                        IndividualNotificationEntity_.MSG_TYPE, "ALLOTMENT", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        .build().find()
                    ObjectBox.get().boxFor(IndividualNotificationEntity::class.java).remove(listObj)
                })
            }
        }

        // First page: count is still 0 here, so the request asks for page "0" of 20 rows.
        if (isAllotmentV1) {
            // Hidden because the V1 request has no operation type for the filter options to
            // change.
            requireView().findViewById<AppCompatImageView>(R.id.filter).visibility = View.GONE
            activity?.apply {
                getAllotmentV1(
                    AllotmentReqModelV1(
                        Utils.getvaluefromsp(
                            this,
                            this, "devid"
                        ),
                        Utils.getvaluefromsp(
                            this,
                            this, "empid"
                        ), count.toString(), "20"
                    )
                )
            }
        }else{
            activity?.apply {
                getAllotment(
                    AllotmentReqModel(
                        Utils.getvaluefromsp(
                            this,
                            this, "devid"
                        ),
                        Utils.getvaluefromsp(
                            this,
                            this, "empid"
                        ), count.toString(), "20", oprtype
                    )
                )
            }
        }

        // Registered once per view, so delete failures from either flow arrive through this one
        // observer.
        observe()

        view.findViewById<AppCompatImageView>(R.id.filter).setOnClickListener {
            // Handing over the current state lets the sheet reflect whether the "SEL" filter is
            // active.
            sheetFragment!!.filtered = filtered
            sheetFragment!!.show(childFragmentManager, "bottomsheetallotment")
        }
        // Option 1 switches to "SEL", option 2 switches back to "AFT", and option 3 only closes
        // the sheet. Both switching options reset count to 0 and empty list and detlist before the
        // new request. The next page therefore starts at row 0, and rows from the two modes are
        // never mixed. These options always send AllotmentReqModel, which matches the filter
        // button being hidden in the V1 flow.
        sheetFragment!!.setbuttonclickedlistner(object : BottomSheetFragmentAllotment.buttonclicked {
            override fun clickedbuttons(pos: Int) {
                when (pos) {
                    1 -> {
                        activity?.apply {
                            count = 0
                            list.clear()
                            detlist.clear()
                            // Called after clearing, so the adapter drops rows whose data is gone
                            // before any new rows arrive.
                            requireView().findViewById<CustomRecyclerView>(R.id.allotrv).adapter?.notifyDataSetChanged()

                            filtered = true
                            // This icon marks the filter as active; option 2 restores the default
                            // icon.
                            requireView().findViewById<AppCompatImageView>(R.id.filter)
                                .setImageResource(R.drawable.unread_chat_01)
                            oprtype = "SEL"
                            viewModel.getdata(
                                AllotmentReqModel(
                                    Utils.getvaluefromsp(
                                        this,
                                        this, "devid"
                                    ),
                                    Utils.getvaluefromsp(
                                        this,
                                        this, "empid"
                                    ), count.toString(), "20", oprtype
                                )
                            )
                        }
                        sheetFragment!!.dismiss()
                    }
                    2 -> {
                        activity?.apply {
                            count = 0
                            filtered = false
                            requireView().findViewById<AppCompatImageView>(R.id.filter)
                                .setImageResource(R.drawable.allot_filter_icon)
                            list.clear()
                            detlist.clear()
                            requireView().findViewById<CustomRecyclerView>(R.id.allotrv).adapter?.notifyDataSetChanged()
                            oprtype = "AFT"
                            viewModel.getdata(
                                AllotmentReqModel(
                                    Utils.getvaluefromsp(
                                        this,
                                        this, "devid"
                                    ),
                                    Utils.getvaluefromsp(
                                        this,
                                        this, "empid"
                                    ), count.toString(), "20", oprtype
                                )
                            )
                        }
                        sheetFragment!!.dismiss()
                    }
                    3 -> sheetFragment!!.dismiss()
                }
            }
        })
        // Opens AddAllotment with no arguments, as opposed to the "id" or "data" bundles used for
        // existing allotments.
        view.findViewById<FloatingActionButton>(R.id.addallotment).setOnClickListener {
            FragmentUtils.addFragment(
                activity as AppCompatActivity,
                AddAllotment(), R.id.homeframe, true
            )
        }
        // Must run before the EndlessScrollListener is created. That listener casts layoutManager
        // to LinearLayoutManager, and a null value would make the cast throw.
        view.findViewById<CustomRecyclerView>(R.id.allotrv).setLayoutManager(LinearLayoutManager(activity))
        view.findViewById<CustomRecyclerView>(R.id.allotrv).adapter =
            AllotmentAdapter(list, detlist, this, context)

        view.findViewById<CustomRecyclerView>(R.id.allotrv).addOnScrollListener(object : EndlessScrollListener(view.findViewById<CustomRecyclerView>(R.id.allotrv).layoutManager as LinearLayoutManager) {
            // page and totalItemsCount are not used; the fragment's own count is the page index.
            // count is incremented before sending, so after the first load of page 0 the next two
            // loads request "1" and "2". Each branch sends the request type that matches
            // isAllotmentV1. The non-V1 request carries the current oprtype, so paging continues
            // in the active filter mode.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                activity?.apply {
                    if (!filtered) {
                        if (!isAllotmentV1) {
                                count += 1
                                viewModel.getdata(
                                    AllotmentReqModel(
                                        Utils.getvaluefromsp(
                                            this@apply,
                                            this@apply, "devid"
                                        ),
                                        Utils.getvaluefromsp(
                                            this@apply,
                                            this@apply, "empid"
                                        ), count.toString(), "20", oprtype
                                    )
                                )
                        }else{
                            count+=1
                            viewModel.getDataAllotmentV1(AllotmentReqModelV1(Utils.getvaluefromsp(this@apply,this@apply, "devid"),
                                Utils.getvaluefromsp(this@apply,this@apply, "empid"), count.toString(),"20"))
                        }
                    } else {
                        if (!isAllotmentV1){
                            count += 1
                            viewModel.getdata(
                                AllotmentReqModel(
                                    Utils.getvaluefromsp(
                                        this@apply,
                                        this@apply, "devid"
                                    ),
                                    Utils.getvaluefromsp(
                                        this@apply,
                                        this@apply, "empid"
                                    ), count.toString(), "20", oprtype
                                )
                            )
                        }else {
                            count += 1
                            viewModel.getDataAllotmentV1(
                                AllotmentReqModelV1(
                                    Utils.getvaluefromsp(
                                        this@apply,
                                        this@apply, "devid"
                                    ),
                                    Utils.getvaluefromsp(
                                        this@apply,
                                        this@apply, "empid"
                                    ), count.toString(), "20"
                                )
                            )
                        }
                    }
                }
            }
        })
        view.findViewById<CustomRecyclerView>(R.id.allotrv).addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (stat == "ON") {
                    // && binds before ||, so any downward scroll (dy above 0) hides the button,
                    // while an upward scroll hides it only if it is showing. For example, dy 12
                    // always hides it, and dy -12 hides only a visible button.
                    if (dy > 0 || dy < 0 && requireView().findViewById<FloatingActionButton>(R.id.addallotment).isShown)
                        requireView().findViewById<FloatingActionButton>(R.id.addallotment).hide()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (stat == "ON") {
                    // The button reappears once scrolling stops, whichever direction it went.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        requireView().findViewById<FloatingActionButton>(R.id.addallotment).show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // Option 1 sends model, the request iclicked prepared for the chosen row. Options 0 and 2
        // only close the dialog, so nothing is deleted without confirmation.
        deleteFragment!!.setbuttonclickedlistner(object : DeleteFragment.buttonclicked {
            override fun clickedbuttons(pos: Int) {
                when (pos) {
                    0 -> deleteFragment!!.dismiss()
                    1 -> {
                        activity?.apply {
                            viewModel.deleteallotment(model)
                        }
                        deleteFragment!!.dismiss()
                    }
                    2 -> deleteFragment!!.dismiss()
                }
            }
        })
        // Null is ignored. The two known messages are replaced by localized strings, and any other
        // text is shown as it was received.
        viewModel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    "No Internet" -> {
                        val errorMsg = resources.getString(R.string.no_internet)
                        Utils.createdialog(errorMsg, activity!!)
                    }
                    "Please Try again" -> {
                        val errorMsg = resources.getString(R.string.please_try_again)
                        Utils.createdialog(errorMsg, activity!!)
                    }
                    else -> Utils.createdialog(it, activity!!)
                }
            }
        })
    }

    /**
     * Each emission is handled as one page. Every allotment gets its status and appdate from the
     * first detail row whose ALLOTMENT_ID equals its ID, and then the page is appended to list.
     * For example, a detail with MONTH "March" gives an appdate of "Mar-" followed by its YEAR. An
     * allotment with no matching detail gets "PEN" and a date built from FROM_PERIOD.
     */
    fun getAllotmentV1(modelAllotment: AllotmentReqModelV1) {
        viewModel.getDataAllotmentV1(modelAllotment).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                it.allotments?.forEach { item ->
                    val listOfDetails : List<AllotmentDetail>? = it.allotmentDetails?.filter { it.ALLOTMENT_ID == item.ID }
                    if (listOfDetails!=null && listOfDetails.isNotEmpty()) {
                        item.status = listOfDetails.first().STATUS
                        item.appdate =
                            listOfDetails.first().MONTH!!.substring(0, 3) + "-" + listOfDetails.first().YEAR
                    } else {
                        item.status = "PEN"
                        item.appdate = Utils.covertforallot(item.FROM_PERIOD)
                    }
                    // detlist gets one entry per allotment, null included, so its positions stay
                    // aligned with list.
                    if(listOfDetails!=null)
                        detlist.add(listOfDetails)
                    else
                        detlist.add(null)
                }
                // New rows are appended after the existing ones, and only the new range is
                // notified. For example, with 20 rows shown and a page of 20, start is 20 and rows
                // 20 to 39 are inserted.
                if (it.allotments!=null&& it.allotments!!.isNotEmpty()) {
                    val start = list.size
                    list.addAll(it.allotments!!)
                    requireView().findViewById<CustomRecyclerView>(R.id.allotrv).adapter?.notifyItemRangeInserted(
                        start,
                        list.size - start
                    )
                    Log.e("allotsize", list.size.toString())
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                        View.GONE
                } else {
                    // An empty page leaves earlier rows on screen; the no-data view appears only
                    // when nothing has been loaded.
                    if (list.size == 0) requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.VISIBLE
                }
            } else {
                // A null emission shows the no-data view whatever rows are already loaded.
                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                    View.VISIBLE
            }
        })

        // On "Y", the list is reset and the request object this method received is sent again.
        // onViewCreated passes one built while count was 0, so the refetch asks for page 0.
        viewModel.deletesuccess.observe(viewLifecycleOwner, Observer {
            if (it != null && it.transactionStatus == "Y") {
                val msg = resources.getString(R.string.del_allotment_msg)
                Utils.createdialogfragment("DEL", msg, childFragmentManager)
                list.clear()
                detlist.clear()
                requireView().findViewById<CustomRecyclerView>(R.id.allotrv).adapter?.notifyDataSetChanged()
                count = 0
                viewModel.getDataAllotmentV1(modelAllotment)
            }
        })
    }

    fun observe() {
        // Null is ignored; any other error text is shown in a dialog fragment of type "N".
        viewModel.deleteerror.observe(viewLifecycleOwner, Observer {
            if (it != null) Utils.createdialogfragment(
                "N",
                it,
                childFragmentManager
            )
        })
    }

    fun getAllotment(modelAllotment: AllotmentReqModel) {
        // Uses the same per-row derivation and appending as getAllotmentV1, for the
        // AllotmentReqModel flow. A change to how status, appdate or detlist are built needs to be
        // made in both methods.
        viewModel.getdata(modelAllotment).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                it.allotments?.forEach { item ->
                    val listOfDetails : List<AllotmentDetail>? = it.allotmentDetails?.filter { it.ALLOTMENT_ID == item.ID }
                    if (listOfDetails!=null && listOfDetails.isNotEmpty()) {
                        item.status = listOfDetails.first().STATUS
                        item.appdate =
                                listOfDetails.first().MONTH!!.substring(0, 3) + "-" + listOfDetails.first().YEAR
                    } else {
                        item.status = "PEN"
                        item.appdate = Utils.covertforallot(item.FROM_PERIOD)
                    }
                    if(listOfDetails!=null)
                        detlist.add(listOfDetails)
                    else
                        detlist.add(null)
                }
                if (it.allotments!=null&& it.allotments!!.isNotEmpty()) {
                    val start = list.size
                    list.addAll(it.allotments!!)
                    requireView().findViewById<CustomRecyclerView>(R.id.allotrv).adapter?.notifyItemRangeInserted(
                        start,
                        list.size - start
                    )
                    Log.e("allotsize", list.size.toString())
                    requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                        View.GONE
                } else {
                    if (list.size == 0) requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.nodata).visibility =
                    View.VISIBLE
            }
        })

        viewModel.deletesuccess.observe(viewLifecycleOwner, Observer {
            // On "Y" the list is reset and fetched again from page 0 with the current operation
            // type.
            if (it != null && it.transactionStatus == "Y") {
                val msg = resources.getString(R.string.del_allotment_msg)
                Utils.createdialogfragment("DEL", msg, childFragmentManager)
                list.clear()
                detlist.clear()
                requireView().findViewById<CustomRecyclerView>(R.id.allotrv).adapter?.notifyDataSetChanged()
                count = 0
                activity?.apply {
                    // A new request is built here instead of resending modelAllotment, which is
                    // what the V1 path does.
                    viewModel.getdata(
                        AllotmentReqModel(
                            Utils.getvaluefromsp(this, this, "devid"),
                            Utils.getvaluefromsp(this, this, "empid"), count.toString(), "20", oprtype
                        )
                    )
                }
            }
        })
    }

    /**
     * pos selects the action, and any is the tapped row, cast to Allotments. For pos 0 the tapped
     * view decides: tvDeduction opens DeductionFragment, and any other view opens AddAllotment.
     * Both receive the row under "data". For pos 1 no request is sent yet; only the confirmation
     * dialog opens. Other pos values do nothing.
     */
    override fun iclicked(pos: Int, view: View,any: Any) {
        when (pos) {
            0 -> {
                if (view.id==R.id.tvDeduction){
                    val data = any as Allotments
                    val bundle = Bundle()
                    // putSerializable accepts the row because Allotments is Serializable; the
                    // receiving fragment reads it from its arguments under "data".
                    bundle.putSerializable("data",data)
                    var deductionFragment=DeductionFragment()
                    deductionFragment.arguments=bundle
                    FragmentUtils.addFragment(activity as AppCompatActivity, deductionFragment, R.id.homeframe, true)
                }else {
                    val item = any as Allotments
                    val bundle = Bundle()
                    bundle.putSerializable("data", item)
                    val allotment = AddAllotment()
                    allotment.arguments = bundle
                    FragmentUtils.addFragment(
                        activity as AppCompatActivity,
                        allotment, R.id.homeframe, true
                    )
                }
            }
            1 -> {
                val item = any as Allotments
                // A fresh Allotment receives the row's beneficiary, type, amount, account,
                // currency, period and ID, with OPERATION_TYPE set to "DEL".
                val query =
                    Allotment()
                query.BENEFICIARY_NAME = item!!.BENEFICIARY_NAME
                query.ALLOTMENT_TYPE = item!!.ALLOTMENT_TYPE
                query.AMOUNT = item!!.AMOUNT
                query.BANK_ACCOUNT_ID = item!!.BANK_ACCOUNT_ID
                query.CURRENCY_ID = item!!.CURRENCY_ID
                query.FROM_PERIOD = item!!.FROM_PERIOD
                query.ID = item!!.ID
                query.TO_PERIOD = item!!.TO_PERIOD
                query.OPERATION_TYPE = "DEL"
                val allotments = listOf(query)
                // The control entry carries the device id and employee id from shared preferences,
                // and userId is filled with the employee id as well.
                val controlEntity = ControlEntity()
                controlEntity.deviceId = Utils.getvaluefromsp(activity!!, activity!!, "devid")
                controlEntity.empId = Utils.getvaluefromsp(activity!!, activity!!, "empid")
                controlEntity.userId = Utils.getvaluefromsp(activity!!, activity!!, "empid")
                controlEntity.OPR_TYPE = "DEL"
                val controlEntities = listOf(controlEntity)
                // Both parts are single-element lists. The request is stored in model so the
                // dialog's confirm option can send it later.
                model = AddAllotmentReqModel(allotments, controlEntities)
                // Shown only after model is assigned, so the lateinit field is set before the
                // confirm option can read it.
                deleteFragment!!.show(childFragmentManager, "deleteFragment")
            }
        }

    }

    private fun initDashIconShowCase() {
        // Highlights the filter button with the select_allotment title and an empty description.
        // cancelable lets a tap outside dismiss it.
        TapTargetView.showFor(activity,
                TapTarget.forView(requireView().findViewById(R.id.filter), resources.getString(R.string.select_allotment), "")
                        .outerCircleColor(R.color.colorAccent)
                        .outerCircleAlpha(0.9f)
                        .targetCircleColor(R.color.md_grey_200)
                        .titleTextSize(20)
                        .titleTextColor(R.color.md_white_1000)
                        .descriptionTextSize(10)
                        .descriptionTextColor(R.color.md_white_1000)
                        .textColor(R.color.md_white_1000)
                        .textTypeface(Typeface.SANS_SERIF)
                        .drawShadow(true)
                        .cancelable(true)
                        .tintTarget(false)
                        .transparentTarget(false)
                        .targetRadius(40),
                object : TapTargetView.Listener() {
                    // Only calls the base implementation, so dismissing adds no behavior of its
                    // own.
                    override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                        super.onTargetDismissed(view, userInitiated)
                    }
                })
    }

    private fun initShowCase() {
        // Shows the showcase only while the stored "showCaseFilter" value is empty. It writes
        // "true" before showing it, so later views of this list skip it.
        if (Utils.getvaluefromsp(context!!, context!!, "showCaseFilter") == "") {
            Utils.putvaluetosp(context!!, context!!, "showCaseFilter", "true")
            initDashIconShowCase()
        }
    }

}
