/*
 * Shows the remark thread for one payslip and lets the user post new remarks to it. onCreate reads
 * the document, reference, month, year and name extras from the intent, asks the view model for
 * the thread and marks the matching notification as read, then liveDataListners binds three
 * LiveData streams to the UI. The chat list stream sets mHdId and payslipchatEntity, and
 * sendMessage depends on both. sendMessage uses them to choose between an insert and an update
 * request and to derive the next remark id.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.view

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentPayslipChatBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.IndividualNotificationEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.adapter.PayslipChatAdapter
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.DownloadEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatInsertReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipChatReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRemark
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.viewmodel.PayslipChatViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class PayslipChatFragment : AppCompatActivity(), View.OnClickListener {

    /**
     * Stays "0" until a non-empty chat list arrives, so sendMessage sends "INS" for a thread with
     * no remarks yet and "UPD" after that.
     */
    var mHdId: String = "0"
    lateinit var mViewmodel: PayslipChatViewModel
    lateinit var mBinding: FragmentPayslipChatBinding
    lateinit var mRecyclerView: RecyclerView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var mAdapter: PayslipChatAdapter
    var lastChatId = 0
    lateinit var paySlip: DownloadEntity
    var mDocId = ""
    var mRefId = ""
    var mMonth = ""
    var mYear = ""
    var mName = ""
    var mFromDate = ""
    /**
     * Replaced by the observed chat list and sorted by descending dtId, so index 0 holds the
     * highest id that sendMessage reads.
     */
    var payslipchatEntity = ArrayList<PayslipRemark>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_payslip_chat)
        mBinding.lifecycleOwner = this
        if (intent != null) {
            // A missing extra becomes the text "null" rather than a Kotlin null, because the
            // string template turns a null value into that word.
            mDocId = "${intent.getStringExtra("docId")}"
            mRefId = "${intent.getStringExtra("refId")}"
            mMonth = "${intent.getStringExtra("month")}"
            mYear = "${intent.getStringExtra("year")}"
            mName = "${intent.getStringExtra("name")}"
            // Passes the month with the patterns "MMMM" and "MMM". The result is only used to
            // build docvia in sendMessage.
            mFromDate = Utils.convertDate(mMonth, "MMMM", "MMM")
        }

        mBinding.toolbar.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        mBinding.send.setOnClickListener(this)

        findViewById<CustomTextView>(R.id.title_text).text = "${mMonth} ${mYear}"

        mViewmodel = ViewModelProviders.of(this).get(PayslipChatViewModel::class.java)
        // The device and employee ids come from Utils.getvaluefromsp. The "SEL" action asks for
        // the remarks of mDocId/mRefId, and the answer arrives through chatList.
        mViewmodel.fetchPaySlipChatList(
            PayslipChatReqModel(
                Utils.getvaluefromsp(this, this, "devid"), mDocId, Utils.getvaluefromsp(this, this, "empid"),
                mRefId,
                "SEL"
            )
        )
        // The "PAYSLIP REMARKS" message type must match the type string used in the local cleanup
        // in the readNotifSuccess observer.
        mViewmodel.readNotification(
            NotifReadReqModel(
                Utils.getvaluefromsp(this, this, "devid"),
                Utils.getvaluefromsp(this, this, "empid"),
                mRefId, "PAYSLIP REMARKS"
            )
        )
        mBinding.viewModel = mViewmodel
        mRecyclerView = mBinding.recyclerView
        liveDataListners()

    }

    private fun liveDataListners() {

        mViewmodel.chatList
            .observe(this@PayslipChatFragment, Observer { chatList ->
                if (chatList != null && chatList.size > 0) {
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.noSearchResult.visibility = View.GONE
                    mHdId = chatList[0].hdId
                    // Uses reverseLayout = true, so adapter position 0 (the highest dtId after
                    // sorting) is drawn at the bottom of the list.
                    mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
                    // Stores the list itself rather than a copy, so the sort below rearranges the
                    // list that the LiveData delivered.
                    payslipchatEntity = chatList as ArrayList<PayslipRemark>
                    if (payslipchatEntity != null) {

                        if (payslipchatEntity.size > 1) {
                            // dtId.toInt() throws on any non-numeric id. For example, ids 10000001
                            // and 10000003 become [10000003, 10000001].
                            payslipchatEntity.sortByDescending { it.dtId.toInt() }
                        }
                        mAdapter = PayslipChatAdapter(payslipchatEntity)
                        mRecyclerView.adapter = mAdapter
                    }
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.noSearchResult.visibility = View.VISIBLE
                }
            })
        // Runs only after the view model reports the read call succeeded. It then deletes every
        // locally stored notification whose type and reference id match, compared
        // case-insensitively, so the badge source clears for this payslip only.
        mViewmodel.readNotifSuccess.observe(this, Observer {
            val individualBox = ObjectBox.get().boxFor(IndividualNotificationEntity::class.java)
            individualBox.query().equal(IndividualNotificationEntity_.MSG_TYPE, "PAYSLIP REMARKS", QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .equal(IndividualNotificationEntity_.REF_ROW_ID, mRefId, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                .apply { individualBox.remove(this) }
        })

        mViewmodel.showdialog.observe(this, Observer {
            // Two known messages are swapped for localized strings, any other text is shown as it
            // is, and null emits no dialog.
            if (it != null){
                if (it == "No Internet") {
                    var desc = resources.getString(R.string.no_internet)
                    Utils.createdialog(desc, this@PayslipChatFragment)
                } else if (it == "Please Try again") {
                    var desc = resources.getString(R.string.please_try_again)
                    Utils.createdialog(desc, this@PayslipChatFragment)
                } else {
                    Utils.createdialog(it, this@PayslipChatFragment)
                }
            }

        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.back_btn -> {
                finish()
            }
            R.id.send -> {
                var str = findViewById<EditText>(R.id.message).getText()
                str.trim()
                // Only text that is non-empty after trimming is sent. The untrimmed Editable is
                // passed on so sendMessage can clear the field.
                if (findViewById<EditText>(R.id.message).getText().trim().length > 0) {
                    sendMessage(findViewById<EditText>(R.id.message).getText())
                }

            }
        }
    }

    private fun sendMessage(message: Editable) {

        val INSORUPD = if (mHdId.equals("0")) "INS" else "UPD"
        try {
            // Because the list is sorted descending, this is the highest dtId plus one: 10000003
            // yields 10000004. An empty list throws IndexOutOfBounds, and a non-numeric id throws
            // NumberFormatException. Either way the id falls back to 10000001.
            lastChatId = (payslipchatEntity.get(0).dtId).toInt() + 1
        } catch (e: Exception) {
            lastChatId = 10000001
        }
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
        val currentDateandTime: String = sdf.format(Date())
        val sdf1 = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        sdf1.timeZone = TimeZone.getTimeZone("UTC")
        val sdf2 = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        sdf2.timeZone = TimeZone.getTimeZone("UTC")
        // Formats the current time in UTC and parses it back in UTC. The result is the same
        // instant with its milliseconds dropped.
        val date: Date = sdf2.parse(sdf1.format(Date()))
        val deviceid: String = Utils.getvaluefromsp(this, this, "devid")
        val empid: String = Utils.getvaluefromsp(this, this, "empid")
        // Joins mFromDate and mYear with a hyphen, so an abbreviated month and a year give a value
        // like "Jan-2024".
        val docvia: String = mFromDate + "-" + mYear
        mViewmodel.insertPayslipChat(
            PayslipChatInsertReqModel(
                deviceid, mDocId, empid, mRefId, INSORUPD, docvia, message.toString(), mHdId
            )
        )
        PayslipRemark(
            printDifference(date, date), lastChatId.toString(), "",
            "", message.toString(), "Y"
        )
        // Runs right after the insert request is handed to the view model, so the text field is
        // emptied without waiting for the server reply.
        message.clear()

    }

    /**
     * Compares the calendar year, month and day of the two dates as separate numbers in the
     * default time zone. The time "HH:mm" is returned only when all three fields of startDate are
     * greater than or equal to those of endDate; with equal dates, as sendMessage passes, this
     * branch is taken. With the same year and month, a start day of 5 and an end day of 6 give
     * "Yesterday", while a start day of 3 and an end day of 6 give "dd-MMM-yyyy". Any smaller
     * month or year also gives the full date.
     */
    fun printDifference(startDate: Date, endDate: Date): String {
        // lateinit is enough here because every branch below assigns value before the return.
        lateinit var value: String
        val fivr = SimpleDateFormat("yyyy").format(startDate)

        var syr = fivr.toInt()
        val sivr = SimpleDateFormat("yyyy").format(endDate)
        val eyr = sivr.toInt()

        val fivm = SimpleDateFormat("MM").format(startDate)
        var smr = fivm.toInt()
        val sivm = SimpleDateFormat("MM").format(endDate)
        val emr = sivm.toInt()

        val fivd = SimpleDateFormat("dd").format(startDate)
        var sdr = fivd.toInt()
        val sivd = SimpleDateFormat("dd").format(endDate)
        val edr = sivd.toInt()
        if (syr >= eyr) {
            if (smr >= emr) {
                if (sdr >= edr) {
                    var fiv = SimpleDateFormat("HH:mm").format(startDate)
                    value = fiv
                } else {
                    val differenceDate = edr - sdr

                    if ((differenceDate == 1)) {
                        value = "Yesterday"
                    } else {
                        var fiv = SimpleDateFormat("dd-MMM-yyyy").format(startDate)
                        value = fiv
                    }
                }

            } else {
                var fiv = SimpleDateFormat("dd-MMM-yyyy").format(startDate)
                value = fiv
            }
        } else {

            var fiv = SimpleDateFormat("dd-MMM-yyyy").format(startDate)
            value = fiv
        }

        return value
    }
}
