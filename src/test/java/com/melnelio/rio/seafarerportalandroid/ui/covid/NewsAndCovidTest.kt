package com.melnelio.rio.seafarerportalandroid.ui.covid

import com.melnelio.rio.seafarerportalandroid.StandIn
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.QuickContactViewModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.TemperatureFragmentViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.QurantineSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.AddCommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.CommentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.FeaturedDetailsRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsAnnouncements
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsLikeUnLikeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.model.NewsReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentBottomSheetViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.CommentReplyBottomSheetViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedDetailsViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.news.viewmodel.FeaturedViewModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetails
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.model.TemperatureDetailsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.viewmodel.TemperatureDetailsViewModel

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J29 news, J16 COVID-19 hub and J17 temperature log, through their view models against the
 * stand-in server (the screens follow once every binding of the app exists).
 */
@RunWith(RobolectricTestRunner::class)
class NewsAndCovidTest {
    private val server = StandIn.start()

    private fun newsItem(id: String): NewsAnnouncements {
        val viewModel = FeaturedDetailsViewModel()
        viewModel.getdata(FeaturedDetailsRequestModel(DEVICE, EMP, id))
        StandIn.await { viewModel.data.value != null }
        return viewModel.data.value!!
    }

    @Test
    fun likeAndUnlikeChangeTheItemsCountsOnTheServer() {
        val list = FeaturedViewModel()
        list.doLikeUnLike(NewsLikeUnLikeReqModel(DEVICE, EMP, "Y", "7003", "REACTION"))
        StandIn.await { list.mReactionData.value != null }
        assertEquals("2", list.mReactionData.value!!.LIKE_COUNT)
        assertEquals("Y", newsItem("7003").IS_LIKE)

        val details = FeaturedDetailsViewModel()
        details.doLikeUnLike(NewsLikeUnLikeReqModel(DEVICE, EMP, "N", "7003", "REACTION"))
        StandIn.await { server.store().where("news_reactions", "NewsId", "7003").any { it["IsLike"].asString == "N" } }
        val item = newsItem("7003")
        assertEquals(listOf("1", "1", "N"), listOf(item.LIKE_COUNT, item.DISLIKE_COUNT, item.IS_LIKE))
    }

    @Test
    fun openingAnItemMarksItRead() {
        assertEquals(listOf("N", "0"), newsItem("7002").let { listOf(it.IS_READ, it.READ_COUNT) })
        FeaturedDetailsViewModel().newsRead(NewsReadReqModel(DEVICE, EMP, "7002", "READ"))
        StandIn.await { server.store().where("news_reads", "NewsId", "7002").any { it["EmpId"].asString == EMP } }
        assertEquals(listOf("Y", "1"), newsItem("7002").let { listOf(it.IS_READ, it.READ_COUNT) })
    }

    @Test
    fun aCommentAndAReplyComeBackInTheirSheets() {
        val sheet = CommentBottomSheetViewModel()
        sheet.addComments(AddCommentReqModel("Will there be shore leave?", DEVICE, EMP, "7005", "INS", ""))
        StandIn.await { sheet.commentAdd.value != null }
        val comment = sheet.commentAdd.value!!.single { it.Comment == "Will there be shore leave?" }
        assertEquals("Erik Hansen", comment.Comment_Created_UserName)

        val replies = CommentReplyBottomSheetViewModel()
        replies.addComments(AddCommentReqModel("Yes, in Bergen.", DEVICE, EMP, "7005", "INS", comment.id))
        StandIn.await { replies.commentAdd.value != null }
        replies.getComments(CommentReqModel(DEVICE, EMP, "7005", "SEL", comment.id))
        StandIn.await { replies.mdata.value != null }
        assertEquals(listOf("Yes, in Bergen."), replies.mdata.value!!.map { it.Comment })

        val reopened = CommentBottomSheetViewModel()
        reopened.getComments(CommentReqModel(DEVICE, EMP, "7005", "SEL", ""))
        StandIn.await { reopened.mdata.value != null }
        assertEquals("1", reopened.mdata.value!!.single { it.id == comment.id }.ReplyCommentCount)
    }

    @Test
    fun quickContactsListTheOfficeNumbers() {
        val viewModel = QuickContactViewModel()
        viewModel.getQuickContact(QuickContactReqModel(EMP, DEVICE, "CONTACT"))
        StandIn.await { viewModel.quickContactData.value != null }
        val contacts = viewModel.quickContactData.value!!
        assertEquals(listOf("+47 21 00 11 22", "+47 21 00 33 44"), contacts.map { it.phone1 })
        assertEquals("+47 21 00 11 23", contacts[0].phone2)
    }

    @Test
    fun theCalendarShowsTheLogTimesAndTheReadingsTheServerHolds() {
        val calendar = TemperatureDetailsViewModel()
        calendar.getQurantineSettings(QurantineSettingReqModel(DEVICE, EMP, "", "SETT"))
        StandIn.await { calendar.mLogTimeTable.value != null }
        val settings = calendar.mLogTimeTable.value!!
        assertEquals(listOf(listOf("08:00", "20:00"), listOf("08:00", "14:00", "20:00")),
            settings.logTimeSettings.map { setting -> setting.logTimeList.map { it.logTime } })
        assertEquals("01-Dec-2026", settings.quarantineDetails[0].temperatureFrom)

        val december = monthOfReadings(calendar)
        assertEquals(15 * 2 + 16 * 3, december.size)
        val morning = december.single { it.CreatedDate == "02-12-2026" && it.logTime == "08:00" }
        assertEquals(listOf("36.6", "Normal reading"), listOf(morning.temperature, morning.officeRemarks))

        // A reading the log screen saves comes back on its day and log time, with its photo.
        val log = TemperatureFragmentViewModel()
        val text = { value: String -> RequestBody.create(MediaType.parse("text/plain"), value) }
        val photo = MultipartBody.Part.createFormData("image", "reading.jpg",
            RequestBody.create(MediaType.parse("image/jpeg"), byteArrayOf(1, 2, 3)))
        log.saveData(text(EMP), text(DEVICE), text("SAVE"), text("20-Dec-2026 13:05:00"), text("36.9"),
            text("No symptoms"), text("59.9"), text("10.7"), text("501"), text("622"),
            text("20-Dec-2026 14:05:00"), photo)
        StandIn.await { log.apiRes.value != null }
        assertEquals("Y", log.apiRes.value!!.transactionStatus)
        val afternoon = monthOfReadings(calendar).single { it.CreatedDate == "20-12-2026" && it.logTime == "14:00" }
        assertEquals(listOf("36.9", "No symptoms", "3"), listOf(afternoon.temperature, afternoon.seafarerRemarks, afternoon.fileSize))
    }

    private fun monthOfReadings(calendar: TemperatureDetailsViewModel): List<TemperatureDetails> {
        calendar.tempDetailsResponse.value = null
        calendar.getTemperatureDetails(TemperatureDetailsReqModel(EMP, DEVICE, "01-12-2026", "31-12-2026", "SEL"))
        StandIn.await { calendar.tempDetailsResponse.value != null }
        return calendar.tempDetailsResponse.value!!
    }

    private companion object {
        const val EMP = "1001"
        const val DEVICE = "device-news-test"
    }
}
