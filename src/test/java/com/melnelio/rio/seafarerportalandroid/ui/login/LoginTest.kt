/*
 * Exercises SigninViewModel, SignupViewModel and ForgotPasswordViewModel without screens, against
 * the StandIn server and its store. Each test observes the view model's LiveData with
 * observeForever, starts the request, then waits with StandIn.await until a value arrives. Sign-in
 * results are checked both as the posted list and as the device row the server stores.
 */
package com.melnelio.rio.seafarerportalandroid.ui.login

import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.login.model.ForgotPwdSendModel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.LoginRequestmodel
import com.melnelio.rio.seafarerportalandroid.ui.login.model.RegisterRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.ForgotPasswordViewModel
import com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SigninViewModel
import com.melnelio.rio.seafarerportalandroid.ui.login.viewmodel.SignupViewModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in, sign-up and password reset through the view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StandIn.start()

    private fun request(email: String, password: String, device: String) =
        LoginRequestmodel("Closed", device, "ANDROID", password, "token-$device", email, "1.0.1")

    /** Signs in and returns what the view model posts: the sign-in values, or the dialog text. */
    private fun signIn(email: String, password: String, device: String): Pair<List<String>?, String?> {
        val viewModel = SigninViewModel()
        var status: List<String>? = null
        var dialog: String? = null
        // observeForever needs no lifecycle owner, so the observers catch posts even though no
        // screen exists.
        viewModel.loginstatus.observeForever { status = it }
        viewModel.showdialog.observeForever { dialog = it }
        viewModel.doLogin(request(email, password, device))
        // The wait ends on whichever value comes first; the Pair lets the caller check that the
        // other stayed null.
        StandIn.await { status != null || dialog != null }
        return status to dialog
    }

    @Test
    fun seededAccountSignsInAndWrongPasswordIsRefused() {
        val (status, _) = signIn("erik.hansen@crew.example", "Harbour#1001", "device-a")
        // The list is compared in the order the view model posts it: employee id, device, the
        // profile image URL built with server.fileUrl, then account fields ending with the email.
        assertEquals(
            listOf(
                "1001", "device-a", server.fileUrl("profile_1001.png"), "15-Mar-2027", "Erik Hansen",
                "Chief Officer (E1001)", "Y", "ON", "NO", "E1001", "erik.hansen@crew.example"
            ),
            status
        )
        assertEquals("token-device-a", server.store().first("devices", "DeviceId", "device-a")!!.get("Token_Id").asString)

        val (refused, dialog) = signIn("erik.hansen@crew.example", "Harbour#1000", "device-b")
        assertEquals(null, refused)
        assertEquals("Invalid email or password", dialog)
        // A refused sign-in leaves no device-b row, so the server stores a device only after the
        // password matches.
        assertEquals(null, server.store().first("devices", "DeviceId", "device-b"))
    }

    @Test
    fun crewMemberWithoutPasswordRegistersAndSignsIn() {
        val viewModel = SignupViewModel()
        var success: String? = null
        viewModel.success.observeForever { success = it }
        viewModel.cpassword.value = "Tide#1002"
        viewModel.createAccount(RegisterRequestModel("maria.santos@crew.example", "Tide#1002"))
        StandIn.await { success != null }

        // The first value posted by the sign-in is the employee id, so 1002 shows the new password
        // belongs to that seeded crew row.
        assertEquals("1002", signIn("maria.santos@crew.example", "Tide#1002", "device-c").first!![0])
    }

    @Test
    fun passwordResetAnswersOnlyKnownEmails() {
        val viewModel = ForgotPasswordViewModel()
        val dialogs = mutableListOf<String>()
        viewModel.showdialog.observeForever { dialogs.add(it) }
        viewModel.resetPassword(ForgotPwdSendModel("nobody@crew.example"))
        // Waiting on the count between the two calls keeps the answers in order, so the list
        // comparison below can go by position.
        StandIn.await { dialogs.size == 1 }
        viewModel.resetPassword(ForgotPwdSendModel("erik.hansen@crew.example"))
        StandIn.await { dialogs.size == 2 }

        assertEquals(listOf("This email is not registered with us", "Please check your mail"), dialogs)
        // Only the known email leaves a password_resets row.
        assertNotNull(server.store().first("password_resets", "Email", "erik.hansen@crew.example"))
    }
}
