/*
 * Data-binding adapters that turn raw status codes, dates, HTML, image URLs and lookup keys into
 * what the layouts show. Each method is static, is tied to one or two XML attributes, and writes
 * straight into the view it is given. Some read the local ObjectBox store to turn vessel, currency
 * or country keys into names. The others only map string codes to drawables, colours or text, or
 * hand URLs to Glide. Most branches leave the view untouched when the input is null or not
 * recognised, so a recycled row keeps whatever an earlier binding set.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.model.Vessel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.Vessel_
import com.melnelio.rio.seafarerportalandroid.ui.notifications.model.NotificationEntity

import io.objectbox.query.QueryBuilder

import kotlin.random.Random

object CustomBindingAdapters {
    @JvmStatic
    @BindingAdapter("set_image")
    fun set_image(img: ImageView, data: String)
    {

        // Maps a "Y"/"N" flag to a green or orange dot, and an empty string hides the image. Any
        // other value changes nothing, so both visibility and drawable stay as they were.
        if(data == "")
        {
            img.visibility = View.GONE
        }
        else if(data == "Y")
        {
            img.visibility = View.VISIBLE
            img.setImageResource(R.drawable.green_dot)
        }
        else if(data == "N")
        {
            img.visibility = View.VISIBLE
            img.setImageResource(R.drawable.orange_dot)
        }

    }

    @JvmStatic
    @BindingAdapter("set_icon")
    fun set_icon(img: ImageView, data: String)
    {
        // Any non-empty value shows the icon fully opaque, and an empty one dims it to half
        // opacity.
        if(data != "")
        {
            img.alpha = 1f
        }
        else
        {
            img.alpha = 0.5f
        }
    }

    @JvmStatic
    @BindingAdapter("set_content")
    fun set_content(view: AppCompatTextView, data: String?) {
        data?.let {
            // FROM_HTML_MODE_COMPACT needs API 24 (N). Older devices fall back to the one-argument
            // overload. A null value skips both, leaving the previous text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.text =
                    Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            } else {
                view.text = Html.fromHtml(it)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("set_contenthtml")
    fun set_contenthtml(view: WebView, data: String?)
    {
        data?.let {
            // The string is rendered as an HTML document with no base URL and UTF-8 encoding. Null
            // leaves the WebView's current page in place.
            view.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
    }

    @JvmStatic
    @BindingAdapter("set_month")
    fun set_month(view: AppCompatTextView, data: String) {

        // Keeps the first three characters, for example "January" becomes "Jan". An input shorter
        // than three characters makes substring throw.
        val month = data.substring(0, 3)
        view.setText(month)
    }

    @JvmStatic
    @BindingAdapter("set_allot_bg")
    fun set_allot_bg(view: AppCompatImageView, data: String?)
    {
        data?.let {
            // Only "R" picks the regular-allotment dot. Every other non-null value, including an
            // empty string, gets the special-allotment dot.
            if(it == "R")
            {
                view.setBackgroundResource(R.drawable.regular_allot_dot)
            }
            else
            {
                view.setBackgroundResource(R.drawable.special_allot_dot)
            }
        }

    }

    @JvmStatic
    @BindingAdapter("set_date_from","set_date_to")
    fun set_date_allotment(view: AppCompatTextView, set_date_from: String?, set_date_to: String?)
    {
        // Both dates must be non-null, or the text is not touched. Each date goes through
        // Utils.covertforallot before being joined as "from - to".
        set_date_from?.let {fromdate->
            set_date_to?.let {todate->
                val fromdate_c = Utils.covertforallot(fromdate)
                val todate_c = Utils.covertforallot(todate)
                view.text = "$fromdate_c - $todate_c"
            }
        }
    }

    @JvmStatic
    @BindingAdapter("load_image")
    fun load_image(view: AppCompatImageView, data: String?)
    {
        data?.let {
            // Glide shows the placeholder until the URL loads, and crops to fill the view. A null
            // URL skips the request, so any earlier image stays.
            Glide.with(view.context)
                    .load(it)
                    .centerCrop()
                    .placeholder(R.drawable.news_no_image)
                    .into(view)
        }

    }

    @JvmStatic
    @BindingAdapter("load_vessel_image")
    fun load_vessel_image(view: AppCompatImageView, data: String?)
    {
        data?.let {
            // Same loading path as load_image, with a vessel placeholder instead of the news one.
            Glide.with(view.context)
                .load(it)
                .centerCrop()
                .placeholder(R.drawable.ic_vessel_no_image)
                .into(view)
        }

    }

    @JvmStatic
    @BindingAdapter("load_image_news")
    fun load_image_news(view: AppCompatImageView, data: String?)
    {
        data?.let {
            // Same Glide chain and placeholder as load_image. It is only registered under a
            // different attribute name.
            Glide.with(view.context)
                    .load(it)
                    .centerCrop()
                    .placeholder(R.drawable.news_no_image)
                    .into(view)
        }

    }

    @JvmStatic
    @BindingAdapter("load_contact_image")
    fun load_contact_image(view: AppCompatImageView, data: String)
    {

            // The parameter is non-null, so Glide is always called, even for an empty string.
            Glide.with(view.context)
                    .load(data)
                    .centerCrop()
                    .placeholder(R.drawable.contact_noimage_01)
                    .into(view)


    }

    @JvmStatic
    @BindingAdapter("set_allot_img")
    fun set_allot_img(view: AppCompatImageView, data: String)
    {
        // Maps the four allotment status codes to stroked dot backgrounds. Any other code keeps
        // the previous background.
        if(data == "REM")
        {
            view.setBackgroundResource(R.drawable.remitted_stroke_dot)
        }
        else if(data == "REJ")
        {
            view.setBackgroundResource(R.drawable.rejected_stroke_dot)
        }
        else if(data == "APP")
        {
            view.setBackgroundResource(R.drawable.approved_stroke_dot)
        }
        else if(data == "PEN")
        {
            view.setBackgroundResource(R.drawable.pending_stroke_dot)
        }

    }

    @JvmStatic
    @BindingAdapter("set_allot_text")
    fun set_allot_text(view: AppCompatTextView, data: String)
    {
        // Sets both colour and label for each of the four status codes. An empty or unknown code
        // leaves the text and colour unchanged.
        if(data.isNotEmpty())
        {
            if(data == "REM")
            {
                view.setTextColor(Color.parseColor("#745dd6"))
                view.text = "Remitted"
            }
            else if(data == "REJ")
            {
                view.setTextColor(Color.parseColor("#D32F2F"))
                view.text = "Rejected"
            }
            else if(data == "APP")
            {
                view.setTextColor(Color.parseColor("#4CAF50"))
                view.text = "Approved"
            }
            else if(data == "PEN")
            {
                view.setTextColor(Color.parseColor("#FFA726"))
                view.text = "Pending"
            }
        }

    }

    @JvmStatic
    @BindingAdapter("set_allot_text_header")
    fun set_allot_text_header(view: AppCompatTextView, data: String?)
    {
        // Same code-to-label mapping as set_allot_text, but it accepts a nullable status, so a
        // missing value is skipped rather than rejected by the binding.
        data?.let { status ->
            if(status.isNotEmpty())
            {
                if(status == "REM")
                {
                    view.setTextColor(Color.parseColor("#745dd6"))
                    view.text = "Remitted"
                }
                else if(status == "REJ")
                {
                    view.setTextColor(Color.parseColor("#D32F2F"))
                    view.text = "Rejected"
                }
                else if(status == "APP")
                {
                    view.setTextColor(Color.parseColor("#4CAF50"))
                    view.text = "Approved"
                }
                else if(status == "PEN")
                {
                    view.setTextColor(Color.parseColor("#FFA726"))
                    view.text = "Pending"
                }
            }
        }

    }

    @JvmStatic
    @BindingAdapter("vessel_id","vessel_oid")
    fun set_vesselname(view: AppCompatTextView, vessel_id: String?, vessel_oid: String?)
    {
        // Both attributes must be set, because a multi-attribute adapter requires all of them by
        // default. Both values must also be non-null before the query runs.
        vessel_id?.let { id->
            vessel_oid?.let { oid->
                val vessel = ObjectBox.get().boxFor(Vessel::class.java).query().equal(
                    Vessel_.VesselId, id, QueryBuilder.StringOrder.CASE_INSENSITIVE
                ).equal(Vessel_.VesselObjectId, oid, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                // Only the first match is used. When nothing matches, the text view keeps its
                // existing text.
                if(vessel.isNotEmpty())
                {
                    val vessel_details = vessel[0].VesselName
                    view.text = vessel_details
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("set_currency_code","set_amount")
    fun set_currency_code(view: AppCompatTextView, set_currency_code: String?, set_amount: String?)
    {
        // Looks up the currency by its Id ignoring case, so "usd" would match a stored "USD". Its
        // Name becomes the prefix of the amount.
        set_currency_code?.let { currency_code->
            val currency = ObjectBox.get().boxFor(CurrencyEntity::class.java).query()
                .equal(CurrencyEntity_.Id, currency_code, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()

            // No matching currency leaves the text unchanged, whatever amount is passed.
            if(currency.isNotEmpty())
            {
                val currency_entity = currency[0].Name
                // A null amount shows the currency name alone.
                view.text = if (set_amount != null) "$currency_entity $set_amount" else "$currency_entity"
            }
        }
    }

    @JvmStatic
    @BindingAdapter("set_country")
    fun set_country(view: AppCompatAutoCompleteTextView, country_code: String?)
    {
        // Resolves a country code to its stored Name, ignoring case. The first match fills the
        // autocomplete field, and no match leaves it as it was.
        country_code?.let { cc->
            val contries = ObjectBox.get().boxFor(CountryEntity::class.java).query()
                .equal(CountryEntity_.Code, cc, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()

            if(contries.isNotEmpty())
            {
                view.setText(contries[0].Name)
            }
        }

    }

    @JvmStatic
    @BindingAdapter("set_shimmer")
    fun set_shimmer(view: ShimmerFrameLayout, data: Boolean)
    {
        // Makes the view visible before starting the animation, and stops the animation before
        // hiding it, so it never runs while hidden.
        if(data)
        {
            view.visibility = View.VISIBLE
            view.startShimmer()

        }
        else
        {
            view.stopShimmer()
            view.visibility = View.GONE
        }

    }

    @JvmStatic
    @BindingAdapter("set_date")
    fun set_date(view: AppCompatTextView, data: String)
    {
        // Formatting is handed to Utils.covertDate.
        view.text = Utils.covertDate(data)

    }

    @JvmStatic
    @BindingAdapter("set_bitmap")
    fun set_bitmap(view: AppCompatImageView, data: Bitmap?)
    {
        // A null bitmap keeps the current image.
        data?.let {
            view.setImageBitmap(it)
        }
    }

    @JvmStatic
    @BindingAdapter("set_category","set_desc")
    fun set_text(view: AppCompatTextView, category: String, desc: String)
    {
        // An empty description falls back to the category. A non-empty one always wins, so the
        // category is shown only when no description exists.
        if(desc != "")
        {
            view.text = desc
        }
        else
        {
            view.text = category
        }
    }

    @JvmStatic
    @BindingAdapter("set_expense_icon")
    fun set_expense_icon(view: AppCompatImageView, type: String)
    {
        // Pick one of three background dot colours at random
        val random = Random.nextInt(1,4)
        // Because the colour is drawn fresh on every bind, the same row can change its dot colour
        // when it is rebound or scrolled back into view.
        when(random)
        {
            1-> view.setBackgroundResource(R.drawable.pink_dot)
            2-> view.setBackgroundResource(R.drawable.peach_dot)
            3-> view.setBackgroundResource(R.drawable.lime_dot)
            else-> view.setBackgroundResource(R.drawable.orange_dot)
        }
        // The expense type code picks the foreground icon. Unknown codes share the miscellaneous
        // icon with "MS".
        when(type)
        {
            "AC"-> view.setImageResource(R.drawable.accommodation_img)
            "CC"-> view.setImageResource(R.drawable.crew_clothing_img)
            "CR"-> view.setImageResource(R.drawable.course_img)
            "MD"-> view.setImageResource(R.drawable.medical_img)
            "ML"-> view.setImageResource(R.drawable.meal_img)
            "MS"-> view.setImageResource(R.drawable.miscellaneous_img)
            "MY"-> view.setImageResource(R.drawable.ic_prejoining_expenses)
            "TR"-> view.setImageResource(R.drawable.ic_transportation)
            "ATA"-> view.setImageResource(R.drawable.travel_img)
            "BOB"-> view.setImageResource(R.drawable.smc_office_img)
            "MTC"-> view.setImageResource(R.drawable.mtc_training_img)
            "OBO"-> view.setImageResource(R.drawable.ic_briefing_office)
            "OCC"-> view.setImageResource(R.drawable.ic_owners_certificates)
            "TEO"-> view.setImageResource(R.drawable.owner_img)
            else->view.setImageResource(R.drawable.miscellaneous_img)
        }
    }

    @JvmStatic
    @BindingAdapter("setNotificationIcons")
    fun setNotificationIcons(view: AppCompatImageView, model: NotificationEntity)
    {
        // Only "Y" counts as read and gets the grey dot. Any other value, including null or empty,
        // gets the blue unread dot.
        if(model.MSG_READ_STATUS == "Y")
        {
            view.setBackgroundResource(R.drawable.grey_dot)
        }
        else
        {
            view.setBackgroundResource(R.drawable.blue_dot)
        }
        // Each message type has its own icon, but a true BACKGROUND flag replaces it with the
        // white success icon. Types not listed keep whatever image the view already had.
        when(model.MSG_TYPE)
        {
            "TRNREQ"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_training_recommendation_01)
                }
            }
            "ALLOTMENT"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_allotments_icon_01)
                }
            }
            "BankAccounts"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_benificiary_icon_01)
                }
            }
            "TRAININGS"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_trainings_icon_01)
                }
            }
            "EXPENSE"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_expense_claims_icon_01)
                }
            }
            "DOWNLOADS"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_mytravel_01)
                }
            }
            "PAYSLIP"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_payslips_icon_01)
                }
            }
            "CHAT"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_chatwhite_01)
                }
            }
            "NEWS"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_news_01)
                }
            }
            "PLAN"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_plan_icon_01)
                }
            }
            "COVID"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_covid_19)
                }
            }
            "PROFILE"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_notification_01)
                }
            }
            "QUERIES"->
            {
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_queries_and_feedback_01)
                }
            }
            "PAYSLIP REMARKS"->
            {
                // Payslip remarks reuse the payslip icon, so these messages look the same as
                // "PAYSLIP" ones.
                if(model.BACKGROUND)
                {
                    view.setImageResource(R.drawable.ic_success_white)
                }
                else
                {
                    view.setImageResource(R.drawable.ic_payslips_icon_01)
                }
            }

        }
    }

}
