/*
 * Shows the user's chat contacts in a tabbed, filterable list and opens a chat screen for a tapped
 * contact. onCreateView binds the layout to a ChatViewModel. onViewCreated reads the stored
 * employee and device ids, then LiveDataListener requests the contact list and observes both the
 * list and dialog messages. When the list arrives, initialRecycleView splits it by IS_FPO, adds
 * one tab per non-empty group and installs the adapter; tab selection and the filter box then
 * replace or filter that adapter. The ids must be read before LiveDataListener runs, because its
 * request is built from them.
 */
package com.melnelio.rio.seafarerportalandroid.ui.chat.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.Constants
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentChatBinding
import com.melnelio.rio.seafarerportalandroid.ui.chat.adapter.ChatAdapter
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListReqModel
import com.melnelio.rio.seafarerportalandroid.ui.chat.model.ContactListResponse
import com.melnelio.rio.seafarerportalandroid.ui.chat.viewModel.ChatViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class ChatFragment : Fragment(), View.OnClickListener,
    ChatAdapter.ChatAdapterClickEvent {

    lateinit var empId: String
    lateinit var deviceId: String

    lateinit var mBinding: FragmentChatBinding
    lateinit var mViewModel: ChatViewModel

    lateinit var layoutManager: LinearLayoutManager
    lateinit var mAdapter: ChatAdapter
    /**
     * Set only while the scroll listener selects a tab, so that onTabSelected leaves the adapter
     * alone during that selection.
     */
    var isSrolling = false

    /**
     * Backing lists for the tabs: every contact, contacts with IS_FPO "Y", and contacts with
     * IS_FPO "N". They are filled in initialRecycleView and never cleared.
     */
    var mAllContacts: ArrayList<ContactListResponse.Contact> = ArrayList()
    var mContactList: ArrayList<ContactListResponse.Contact> = ArrayList()
    var mUserList: ArrayList<ContactListResponse.Contact> = ArrayList()

    var userListHeaderPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        mBinding.lifecycleOwner = this

        // The ViewModel is scoped to this fragment, so it is kept across configuration changes but
        // not shared with the activity.
        mViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)

        mBinding.viewModel = mViewModel

        // Replaces the owner set just above; the binding's LiveData updates therefore follow the
        // view's lifecycle rather than the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner

        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).visibility = View.INVISIBLE

        // The !! makes this throw if the stored value is missing, so a saved employee id and
        // device id are required before this screen opens.
        empId = Utils.getvaluefromsp(this.activity!!, context as AppCompatActivity, "empid")!!

        deviceId = Utils.getvaluefromsp(this.activity!!, context as AppCompatActivity, "devid")!!

        requireView().findViewById<CustomTextView>(R.id.title_text).text =
            resources.getString(R.string.chat)

        // Must come after empId and deviceId are assigned, because the contact request is built
        // from them.
        LiveDataListener()

        requireView().findViewById<EditText>(R.id.filterEditText).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {}


            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Any non-empty query hides the tabs, and clearing the box shows them again. Filtering
            // is passed to whichever adapter is current, so it applies to the list of the last
            // selected tab.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.isNotEmpty()) {
                    requireView().findViewById<TabLayout>(R.id.chatTab).visibility = View.GONE
                } else {
                    requireView().findViewById<TabLayout>(R.id.chatTab).visibility = View.VISIBLE
                }

                // The adapter exists only after the first contact list arrives, so text typed
                // before then changes the tab visibility but filters nothing.
                if (::mAdapter.isInitialized) {
                    mAdapter.filter(s.toString())
                }
            }
        })
    }


    fun LiveDataListener() {

        // The contact request is built from the two ids and the literal type "USER".
        val requestModel = ContactListReqModel(empId, deviceId, "USER")

        mViewModel.getContactList(requestModel).observe(viewLifecycleOwner, object:
            Observer<List<ContactListResponse.Contact>> {
            override fun onChanged(chatList: List<ContactListResponse.Contact>?) {

                // A null list shows the no-data image. A non-null but empty list hides that image
                // and builds an empty list with no tabs.
                if (chatList == null) {
                    requireView().findViewById<ImageView>(R.id.no_data_image).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.no_data_image).visibility =
                        View.GONE
                    initialRecycleView(chatList)
                }

            }

        })

        mViewModel.showdialog.observe(viewLifecycleOwner, object: Observer<String> {
            override fun onChanged(S: String?) {

                if (S != null) {
                    // These two exact messages are replaced by localized strings, and any other
                    // non-null message is shown to the user unchanged.
                    if (S == "No Internet") {
                        val txt = resources.getString(R.string.no_internet)
                        Utils.createdialog(txt, this@ChatFragment.activity!!)
                    } else if (S == "Please Try again") {
                        val txt = resources.getString(R.string.please_try_again)
                        Utils.createdialog(txt, this@ChatFragment.activity!!)
                    } else {
                        Utils.createdialog(S, this@ChatFragment.activity!!)
                    }
                }

            }

        })
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> {
                // Pops the top back-stack entry of the hosting activity; nothing happens if the
                // fragment is detached.
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }


    private fun initialRecycleView(chatList: List<ContactListResponse.Contact>) {

        // Tabs are added only for groups that have members, so tab positions shift. For example,
        // with no "Y" contacts the tabs are All at 0 and User list at 1.
        if (chatList.isNotEmpty()) {
            mAllContacts.addAll(chatList)
            requireView().findViewById<TabLayout>(R.id.chatTab)
                .addTab(requireView().findViewById<TabLayout>(R.id.chatTab).newTab()
                    .setText(resources.getString(R.string.all)))
        }

        if (chatList.any { it.IS_FPO == "Y" }) {
            mContactList.addAll(chatList.filter { it.IS_FPO == "Y" })
            requireView().findViewById<TabLayout>(R.id.chatTab)
                .addTab(requireView().findViewById<TabLayout>(R.id.chatTab).newTab()
                    .setText(resources.getString(R.string.contacts)))
        }

        if (chatList.any { it.IS_FPO == "N" }) {
            mUserList.addAll(chatList.filter { it.IS_FPO == "N" })
            requireView().findViewById<TabLayout>(R.id.chatTab)
                .addTab(requireView().findViewById<TabLayout>(R.id.chatTab).newTab()
                    .setText(resources.getString(R.string.user_list)))
        }

        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.rcvChatList).layoutManager = layoutManager

        // The adapter starts on the full list, which matches the first tab.
        mAdapter = ChatAdapter(mAllContacts, this);

        requireView().findViewById<RecyclerView>(R.id.rcvChatList).adapter = mAdapter

        val dividerItemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)

        // Uses the rectangle drawable as the divider when it resolves; otherwise the decoration
        // keeps its default divider.
        context?.resources?.apply {

            val drawable2 = getDrawable(R.drawable.rectangle)
            if (drawable2 != null) {
                dividerItemDecoration.setDrawable(drawable2)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rcvChatList)
            .addItemDecoration(dividerItemDecoration)

        chatTabClickListener()
    }


    fun readNotificationObserve() {
        mViewModel.readNotification(
            NotifReadReqModel(
                deviceId,
                empId, "", Constants.CHAT
            )
        ).observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String?) {
            }
        })
    }


    private fun chatTabClickListener() {
        requireView().findViewById<TabLayout>(R.id.chatTab).setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!isSrolling) {
                    when (tab.position) {
                        0 -> {
                            setRecyclerData(mAllContacts)
                        }
                        1 -> {
                            // Position 1 is the Contacts tab only when "Y" contacts exist.
                            // Otherwise the User list tab sits there, so mUserList is shown
                            // instead.
                            setRecyclerData(if (mContactList.isNotEmpty()) mContactList else mUserList)
                        }
                        2 -> {
                            setRecyclerData(mUserList)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }


    private fun chatRecycleScrollListener() {

        requireView().findViewById<RecyclerView>(R.id.rcvChatList).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSrolling = true
                try {
                    // Returns -1 when no row is fully visible. A lookup that throws
                    // ArrayIndexOutOfBoundsException is swallowed and leaves the tab unchanged.
                    val index = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // The tab is picked from the IS_FPO value of the top fully visible row in the
                    // full list.
                    when (mAllContacts[index].IS_FPO) {
                        "Y" -> {
                            requireView().findViewById<TabLayout>(R.id.chatTab).getTabAt(1)!!
                                .select()
                        }
                        "N" -> {
                            requireView().findViewById<TabLayout>(R.id.chatTab).getTabAt(0)!!
                                .select()
                        }
                        "" -> {
                            requireView().findViewById<TabLayout>(R.id.chatTab).getTabAt(2)!!
                                .select()
                        }
                    }
                } catch (E: ArrayIndexOutOfBoundsException) {
                }
                isSrolling = false
            }
        })
    }


    /**
     * The parameter shadows the field of the same name. A new adapter replaces the old one, so
     * later filter calls act on this list.
     */
    fun setRecyclerData(mContactList: ArrayList<ContactListResponse.Contact>) {
        mAdapter = ChatAdapter(mContactList, this);
        requireView().findViewById<RecyclerView>(R.id.rcvChatList).adapter = mAdapter
    }

    override fun itemClickEvent(contact: ContactListResponse.Contact) {

        val intent = Intent(activity, ChatDetailsActivity::class.java)
        // The contact's ID is sent both as the chat id and as the recipient id.
        intent.putExtra("chatId", contact.ID)
        intent.putExtra("toUserName", contact.NAME)
        intent.putExtra("toUserId", contact.ID)
        startActivity(intent)
        mAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

}
