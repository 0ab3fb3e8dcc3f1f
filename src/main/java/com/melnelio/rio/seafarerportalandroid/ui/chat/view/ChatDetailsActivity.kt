/*
 * Shows one chat conversation and lets the user send messages into it. onCreate reads the stored
 * employee and device ids and the intent's chat and recipient, then liveDataListener requests the
 * first page and readNotificationObserve marks the chat's notification as read. Each page response
 * is merged into the shared chatEntity list, kept sorted by descending numeric chat id, and shown
 * in a bottom-anchored list; a scroll listener added with the first page asks for further pages. A
 * sent message is added locally only after the insert call reports success.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.view

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.custom.CustomProgressBar
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium
import com.melnelio.rio.seafarerportalandroid.databinding.ActivityChatDetailsBinding
import com.melnelio.rio.seafarerportalandroid.ui.chat.adapter.ChatDetailsAdapter
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse.ChatEntity
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.viewModel.ChatDetailsViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.utils.EndlessScrollListener
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ChatDetailsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Page counter for load-more requests; it is incremented before each request and sent where
     * the first request sends "0".
     */
    var count = 0
    var chatId = ""
    var toUserName = ""
    lateinit var toUserId: String
    lateinit var deviceId: String
    lateinit var mBinding: ActivityChatDetailsBinding
    lateinit var mViewModel: ChatDetailsViewModel
    lateinit var empId: String
    /**
     * 0 until the first page response builds the list; 1 afterwards, so later pages only refresh
     * the existing adapter.
     */
    private var firstload = 0

    lateinit var mAdapter: ChatDetailsAdapter
    /**
     * Backing list handed to ChatDetailsAdapter; every change must be followed by
     * notifyDataSetChanged on mAdapter.
     */
    var chatEntity = ArrayList<ChatEntity>()
    lateinit var mChatEntity:ChatEntity
    var lastChatId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_details)
        mViewModel = ViewModelProviders.of(this).get(ChatDetailsViewModel::class.java)
        // The !! throws if no value is stored under the key, so the stored ids must exist before
        // this screen opens.
        empId = Utils.getvaluefromsp(this, this, "empid")!!
        deviceId = Utils.getvaluefromsp(this, this, "devid")!!


        findViewById<ImageView>(R.id.backArrow).setOnClickListener(this)
        findViewById<ImageView>(R.id.send).setOnClickListener(this)

        if (intent != null) {
            chatId = intent.getStringExtra(Constants.CHAT_ID).toString()
            toUserName = intent.getStringExtra(Constants.TO_USERNAME).toString()
            toUserId = intent.getStringExtra(Constants.TO_USERID).toString()
            // The title may come from the intent now; the first response's ChatUserDetails can
            // replace it, along with toUserId.
            if (toUserName != "")
                showTitile()
        }
        liveDataListener()
        readNotificationObserve()
    }

    fun showTitile() {
        findViewById<CustomTextViewMedium>(R.id.headerTitle).text = toUserName
    }

    fun liveDataListener() {
        // The overlay stays visible until the first response arrives, whether or not it carries
        // chat entries.
        loaderVisibillity(true)
        val chatDetailsReqModel = ChatDetailsReqModel(
            empId,
            "0", "20",
            deviceId,
            "MSG",
            chatId
        )

        mViewModel.getChatDetails(chatDetailsReqModel).observe(
            this,
            Observer<ChatDetailsResponse> { mChatDetailsResponce ->
                if (mChatDetailsResponce.chatEntity != null) {
                    initialRecycleView(mChatDetailsResponce)
                }
                if (mChatDetailsResponce.ChatUserDetails != null) {
                    // Only the first entry of ChatUserDetails is used.
                    toUserName = mChatDetailsResponce.ChatUserDetails!!.get(0).username
                    toUserId = mChatDetailsResponce.ChatUserDetails!!.get(0).to_User_Id
                    showTitile()
                }
                loaderVisibillity(false)
            })
        // The two known message keys map to localized strings; any other non-null text is shown to
        // the user as it is.
        mViewModel.getShowdialog().observe(this, Observer<String> { s ->
            if (s != null) {
                if (s == "No Internet")
                    Utils.createdialog(resources.getString(R.string.no_internet), this)
                else if (s == "Please Try again")
                    Utils.createdialog(
                        resources.getString(R.string.please_try_again),
                        this
                    )
                else
                    Utils.createdialog(s, this)

            }
        })
    }


    fun readNotificationObserve() {

        val readNotifReqModel =
            NotifReadReqModel(deviceId, empId, chatId, Constants.CHAT)
        mViewModel.readNotification(readNotifReqModel).observe(
            this,
            Observer<String> {
            })

    }

    /**
     * The white overlay and the progress bar are always shown or hidden together.
     */
    fun loaderVisibillity(state: Boolean) {
        if (state) {
            findViewById<RelativeLayout>(R.id.ChatWhiteSpace).visibility = View.VISIBLE
            findViewById<CustomProgressBar>(R.id.ChatLoader).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.ChatWhiteSpace).visibility = View.GONE
            findViewById<CustomProgressBar>(R.id.ChatLoader).visibility = View.GONE

        }
    }

    fun initialRecycleView(mChatEntity: ChatDetailsResponse) {

        // New pages are appended and then re-sorted, so the order the server returns does not
        // matter; ids must parse as Int or toInt throws.
        chatEntity.addAll(mChatEntity.chatEntity)
        // Newest message (highest chat id) first
        if (chatEntity.size > 1)
            chatEntity.sortByDescending { it.chat_Id.toInt() }

        if (firstload == 0) {
            // With reverseLayout set to true, index 0 (the highest id) is drawn at the bottom, so
            // ids 3, 2, 1 appear top to bottom as 1, 2, 3.
            findViewById<RecyclerView>(R.id.rcvChatDt).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
            mAdapter = ChatDetailsAdapter(chatEntity)
            findViewById<RecyclerView>(R.id.rcvChatDt).adapter = mAdapter

            firstload = 1
        } else {
            // Only the progress bar is hidden here; the white overlay was already hidden by the
            // first response.
            findViewById<CustomProgressBar>(R.id.ChatLoader).visibility = View.GONE
            mAdapter.notifyDataSetChanged()
            // The scroll listener below is added once, with the first page.
            return
        }


        findViewById<RecyclerView>(R.id.rcvChatDt).addOnScrollListener(
            object :
                EndlessScrollListener(findViewById<RecyclerView>(R.id.rcvChatDt).layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // For example, the first load-more sends "1" and the second sends "2", with
                    // the other fields the same as the first request.
                    count += 1
                    findViewById<CustomProgressBar>(R.id.ChatLoader).visibility = View.VISIBLE

                    val dashboardSearchReqModel = ChatDetailsReqModel(
                        empId,
                        count.toString(), "20",
                        deviceId,
                        "MSG",
                        chatId
                    )

                    mViewModel.getChatDetails(dashboardSearchReqModel)

                }
            })

    }

    private fun sendMessage(message: Editable) {
        findViewById<CustomProgressBar>(R.id.ChatLoader).visibility = View.VISIBLE
        // Local id for the new message; falls back to a fixed start value when the list is empty
        try {
            // Index 0 holds the highest id because the list is kept sorted descending, so a top id
            // of 57 gives 58; an empty list or an id that is not a number ends in the catch.
            lastChatId = (chatEntity.get(0).chat_Id.toInt())+1
        }catch (e: Exception){
            lastChatId = 10000001
        }
        var createDate = SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date())
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // Formatting and then parsing with the same UTC zone gives back the current instant with
        // its milliseconds dropped.
        val punchIn = sdf.parse(formatter.format(Date()))
        // Passing the same date twice makes printDifference take its same-day branch, so date is
        // the current time as HH:mm.
        val date = printDifference(punchIn, punchIn)


        val chatDetailsReqModel = InsertChatModel(
            empId,
            message.toString(),
            deviceId,
            toUserId
        )
        mChatEntity = ChatEntity(lastChatId.toString(), "", date, message.toString(), "", toUserId,
            "","Y","Y")


        mViewModel.InsertChat(chatDetailsReqModel).observe(
            this,
            Observer<String> { s ->
                if (s != null) {
                    findViewById<CustomProgressBar>(R.id.ChatLoader).visibility = View.GONE
                    // Any other non-null reply only hides the progress bar; the message stays in
                    // the input and nothing is added to the list.
                    if (s== "Success"){
                        chatEntity.add(mChatEntity)
                        // The adapter is missing when no first page with chat entries has arrived,
                        // so the first sent message has to build the list itself.
                        if (!::mAdapter.isInitialized){
                            findViewById<RecyclerView>(R.id.rcvChatDt).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
                            mAdapter = ChatDetailsAdapter(chatEntity)
                            findViewById<RecyclerView>(R.id.rcvChatDt).adapter = mAdapter
                        }
                        // Re-sorting moves the new entry, which has the highest id, to index 0,
                        // the bottom of the reversed list.
                        if (chatEntity.size > 1)
                            chatEntity.sortByDescending { it.chat_Id.toInt() }
                        mAdapter.notifyDataSetChanged()
                        // Clearing the Editable passed in from onClick empties the message field
                        // itself.
                        message.clear()

                    }


                }
            })


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backArrow -> finish()
            R.id.send -> {
                val temp=findViewById<EditText>(R.id.message).text.trim()
                // Text that is blank after trimming is ignored; the untrimmed Editable is what
                // gets sent.
                if (findViewById<EditText>(R.id.message).text.trim().isNotEmpty())
                    sendMessage(findViewById<EditText>(R.id.message).text)
            }

        }
    }


    /**
     * Compares the year, month and day numbers of the two dates to choose between a time,
     * "Yesterday" and a full date.
     */
    fun printDifference(startDate: Date, endDate: Date): String {
        val startYearEx = SimpleDateFormat("yyyy").format(startDate)
        val endYearEx = SimpleDateFormat("yyyy").format(endDate)
        val startYear = startYearEx.toInt()
        val endYear = endYearEx.toInt()

        val startMonthEx = SimpleDateFormat("MM").format(startDate)
        val endMonthEx = SimpleDateFormat("MM").format(endDate)
        val startMonth = startMonthEx.toInt()
        val endMonth = endMonthEx.toInt()

        val startDayEx = SimpleDateFormat("dd").format(startDate)
        val endDayEx = SimpleDateFormat("dd").format(endDate)
        val startDay = startDayEx.toInt()
        val endDay = endDayEx.toInt()

        // The same-day test only holds when the start's year and month are both at least the
        // end's. Within one month, start day 10 with end day 11 gives "Yesterday", and start day
        // 10 with end day 14 gives dd-MMM-yyyy.
        return if (startYear >= endYear && startMonth >= endMonth) {
            if (startDay >= endDay)
                SimpleDateFormat("HH:mm").format(startDate)

            else if (endDay - startDay < 2) {
                ("Yesterday")
            } else
                SimpleDateFormat("dd-MMM-yyyy").format(startDate)

        } else {
            SimpleDateFormat("dd-MMM-yyyy").format(startDate)
        }

    }

}
