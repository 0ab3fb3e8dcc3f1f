package com.melnelio.rio.seafarerportalandroid.ui.chat

import android.content.Intent
import android.view.View
import android.widget.EditText

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.chat.adapter.ChatAdapter
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ChatDetailsResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.InsertChatModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.viewModel.ChatDetailsViewModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.view.ChatDetailsActivity
import com.melnelio.rio.seafarerportalandroid.ui.chat.viewModel.ChatViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J07: the contact list and its filter, a message sent to a contact, and a blank message that the
 * conversation screen does not send, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val empId = "1001"
    private val deviceId = "test-device"

    @Before
    fun setUp() {
        StandIn.start()
    }

    private fun contacts(): List<ContactListResponse.Contact> {
        var contacts: List<ContactListResponse.Contact>? = null
        ChatViewModel().getContactList(ContactListReqModel(empId, deviceId, "USER")).observeForever { contacts = it }
        StandIn.await { contacts != null }
        return contacts!!
    }

    @Test
    fun filterNarrowsTheContactList() {
        val shown = ArrayList(contacts())
        val all = shown.size
        val adapter = ChatAdapter(shown, object : ChatAdapter.ChatAdapterClickEvent {
            override fun itemClickEvent(contact: ContactListResponse.Contact) {}
        })

        adapter.filter("OLS")
        assertEquals(listOf("Maria Olsen"), shown.map { it.NAME })
        assertEquals(1, adapter.itemCount)

        adapter.filter("")
        assertEquals(all, adapter.itemCount)
    }

    @Test
    fun sentMessageIsStoredAndShowsInTheConversation() {
        // As ChatFragment opens a conversation: chatId and toUserId are both the contact's ID.
        val contact = contacts().first { it.NAME == "Anna Berg" }
        val viewModel = ChatDetailsViewModel()
        val text = "Is my crew change in Bergen confirmed?"

        var state: String? = null
        viewModel.InsertChat(InsertChatModel(empId, text, deviceId, contact.ID)).observeForever { state = it }
        StandIn.await { state != null }
        assertEquals("Success", state)

        val stored = StandIn.server.store().where("ChatMessages", "Message", text)
        assertEquals(1, stored.size)
        assertEquals(empId, stored[0].get("EmpId").asString)
        assertEquals(contact.ID, stored[0].get("To_User_Id").asString)

        var details: ChatDetailsResponse? = null
        viewModel.getChatDetails(ChatDetailsReqModel(empId, "0", "20", deviceId, "MSG", contact.ID))
            .observeForever { details = it }
        StandIn.await { details != null }
        assertEquals(text, details!!.chatEntity[0].Message)
        assertEquals("Y", details!!.chatEntity[0].is_Mobile)
        assertEquals(contact.NAME, details!!.ChatUserDetails[0].username)
    }

    @Test
    fun blankMessageIsNotSent() {
        val context = RuntimeEnvironment.getApplication()
        Utils.putvaluetosp(context, context, "empid", empId)
        Utils.putvaluetosp(context, context, "devid", deviceId)
        // A contact without messages, so the screen inflates no message rows.
        val contact = contacts().first { it.NAME == "Sofia Lind" }
        val intent = Intent(context, ChatDetailsActivity::class.java)
            .putExtra("chatId", contact.ID)
            .putExtra("toUserName", contact.NAME)
            .putExtra("toUserId", contact.ID)
        val activity = Robolectric.buildActivity(ChatDetailsActivity::class.java, intent).setup().get()
        StandIn.await { activity.findViewById<View>(R.id.ChatWhiteSpace).visibility == View.GONE }

        activity.findViewById<EditText>(R.id.message).setText("   ")
        activity.findViewById<View>(R.id.send).performClick()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.ChatLoader).visibility)
        assertEquals(0, StandIn.server.store().where("ChatMessages", "ContactId", contact.ID).size)
    }
}
