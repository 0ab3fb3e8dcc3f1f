/*
 * Gathers helpers shared across the app's screens: hiding the soft keyboard, showing alerts and
 * dialog fragments, requesting runtime permissions, keeping strings in the private "Base"
 * preferences file, reformatting date strings with SimpleDateFormat, writing coordinates as
 * degrees, minutes and seconds, and appending lines to text files under the public Documents
 * directory. The object also holds three SingleLiveEvent fields for other classes to post to and
 * observe; nothing here posts to them. Most date converters catch parse failures and return either
 * the input unchanged or an empty string, so callers must handle those fallbacks rather than
 * exceptions.
 */
package com.melnelio.rio.seafarerportalandroid.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melnelio.rio.seafarerportalandroid.R
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object Utils {

    /**
     * Because this is a singleton, each of these event holders lives as long as the process, so a
     * value posted from one screen reaches observers registered on any other.
     */
    val getclick: SingleLiveEvent<Int> = SingleLiveEvent<Int>()

    val permissioncallback: SingleLiveEvent<Int> = SingleLiveEvent<Int>()

    val notificationCallback: SingleLiveEvent<String> = SingleLiveEvent<String>()

    val notificationResult = false

    var emailPattern: String = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-z]+"
        private set

    fun Fragment.hideKeyboard() {
        // Does nothing when the fragment has no view or is not attached to an activity, since both
        // lookups are null-safe.
        view?.let { activity?.hideKeyboard(it) }
    }

    fun Activity.hideKeyboard() {
        // Falls back to a new View when nothing has focus, so the call below always receives a
        // non-null view.
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 sets no restriction such as hiding only implicitly shown keyboards.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isEmailValid(email: String): Boolean {
        // The regex is compiled on each call and matches() requires the whole string to fit the
        // pattern, not just a substring.
        return emailPattern.toRegex().matches(email)
    }

    /**
     * Shows a plain alert titled with the app name; its single OK button only dismisses it, so the
     * caller gets no callback.
     */
    fun createdialog(message:String,context: Context) {
        val dialog1: AlertDialog.Builder = AlertDialog.Builder(context)
        dialog1.setTitle(R.string.app_name)
        dialog1.setMessage(message)
        dialog1.setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })
        dialog1.show()
    }

    fun createdialogfragment(status:String,message:String,manager: FragmentManager){
        val dialogfragment = DialogFrag(status, message)
        // Both dialog-fragment helpers use the same tag, so a FragmentManager lookup by that tag
        // cannot tell which kind is showing.
        dialogfragment.show(manager, "dialogfragment")
    }

    fun createCustomdialogfragment(title:String,message:String,customDialogClickEvent: CustomDialogFrag.CustomDialogClickEvent,manager: FragmentManager){
        val dialogfragment = CustomDialogFrag(title, message,customDialogClickEvent)
        dialogfragment.show(manager, "dialogfragment")
    }

    /**
     * Some permissions expand into pairs checked together: CAMERA also checks
     * READ_EXTERNAL_STORAGE, WRITE_CALENDAR also READ_CALENDAR, and ACCESS_FINE_LOCATION also
     * ACCESS_COARSE_LOCATION; any other permission is checked alone. Returns true only when
     * nothing is missing. Otherwise it requests just the missing ones and returns false, and the
     * user's answer arrives later in the activity's onRequestPermissionsResult under requestCode.
     */
    fun checkAndRequestPermissions(activity: Activity, permission: String, requestCode: Int):Boolean {
        val permissionsNeeded=ArrayList<String>()
        if(permission==Manifest.permission.CAMERA) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CAMERA)
            }
        }
        else if(permission==Manifest.permission.WRITE_CALENDAR) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_CALENDAR)
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_CALENDAR)
            }
        }
        else if(permission==Manifest.permission.ACCESS_FINE_LOCATION) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }
        else {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission)
            }
        }
        val listPermissionsNeeded = permissionsNeeded.toTypedArray()
        // Request for permissions
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded, requestCode)
            return false
        }
        return true
    }

    /** Java-style form of the extension below, as most callers write it; named apart on the JVM. */
    @JvmName("getvaluefromspOf")
    fun getvaluefromsp(receiver: Context, context: Context, key: String): String = receiver.getvaluefromsp(context, key)

    /**
     * Same pattern as the wrapper above: receiver only satisfies the extension, while the
     * preferences file comes from context.
     */
    @JvmName("putvaluetospOf")
    fun putvaluetosp(receiver: Context, context: Context, key: String, data: String) = receiver.putvaluetosp(context, key, data)

    @JvmName("clearSessionOf")
    fun clearSession(receiver: Context, context: Context) = receiver.clearSession(context)

    /**
     * Reads from the "Base" file of the context argument, not the receiver; a missing key yields
     * an empty string, so callers cannot tell an absent key from one stored as empty.
     */
    fun Context.getvaluefromsp(context: Context,key:String):String{
        return context.getSharedPreferences("Base", Context.MODE_PRIVATE).getString(key,"")!!
    }

    fun Context.putvaluetosp(context: Context,key:String,data:String){
        // apply updates memory at once and writes to disk in the background, unlike commit in
        // clearSession, which blocks until the write finishes.
        return context.getSharedPreferences("Base", Context.MODE_PRIVATE).edit().putString(key,data).apply()
    }

    /**
     * Removes only the listed keys, so anything else stored through putvaluetosp survives; commit
     * makes the removal reach disk before this returns.
     */
    fun Context.clearSession(context: Context){
        val sharedPref = context.getSharedPreferences("Base", Context.MODE_PRIVATE)
        val editor : SharedPreferences.Editor = sharedPref.edit()
        editor.remove("empid")
        editor.remove("devid")
        editor.remove("propic")
        editor.remove("doadate")
        editor.remove("uname")
        editor.remove("rank")
        editor.remove("ExpenseTag")
        editor.remove("lastTempSettingsFetchedTime")
        editor.commit()
    }

    /**
     * Turns a year-hyphen-month string into a three-letter month name, a hyphen and the year,
     * using the default locale; on any failure the input comes back unchanged. SimpleDateFormat is
     * lenient by default, so an out-of-range month rolls into the next year instead of failing.
     */
    fun covertforallot(date:String): String {
        try  {
            val parser =SimpleDateFormat("yyyy-MM");
            val formatter =SimpleDateFormat("MMM-yyyy");
            val output = formatter.format( parser.parse(date));
            return output;
        }catch( e:Exception){
            return date
        }

    }

    /**
     * Same output as covertforallot, but the input puts the month first.
     */
    fun covertforaddallot(date:String): String {
        try  {
            val parser =SimpleDateFormat("MM-yyyy");
            val formatter =SimpleDateFormat("MMM-yyyy");
            val output = formatter.format( parser.parse(date));
            return output;
        }catch( e:Exception){
            return date
        }

    }

    /**
     * Uses exactly the same input and output patterns as covertforallot.
     */
    fun covertforaddallotfromedit(date:String): String {
        try  {
            val parser =SimpleDateFormat("yyyy-MM");
            val formatter =SimpleDateFormat("MMM-yyyy");
            val output = formatter.format( parser.parse(date));
            return output;
        }catch( e:Exception){
            return date
        }

    }
    /**
     * The input has no separator; with abutting numeric fields the year takes the first four
     * digits and the month the rest.
     */
    fun covertforaddallotconfirm(date:String): String {
        try  {
            val parser =SimpleDateFormat("yyyyMM");
            val formatter =SimpleDateFormat("MMM-yyyy");
            val output = formatter.format( parser.parse(date));
            return output;
        }catch( e:Exception){
            return date
        }

    }

    /**
     * Swaps a numeric month for its short name and keeps day and year; returns the input on
     * failure, unlike covertDateMMM, which uses the same patterns but returns an empty string.
     */
    fun covertforexpense(date:String): String {
        try  {
            val parser =SimpleDateFormat("dd-MM-yyyy");
            val formatter =SimpleDateFormat("dd-MMM-yyyy");
            val output = formatter.format( parser.parse(date));
            return output;
        }catch( e:Exception){
            return date
        }

    }

    fun covertDate(date:String): String {
        var correctDate = date
        if(date.contains("AM")==false || date.contains("PM")==true){
            correctDate = "$date AM"
        }

        try  {
            // Parses month/day/year with 12-hour time and an AM/PM marker, then keeps only the
            // day, short month and year; any failure returns an empty string.
            val parser =SimpleDateFormat("MM/dd/yyyy hh:mm:ss aaa");

            val formatter =SimpleDateFormat("dd-MMM-yyyy");
            val output = formatter.format( parser.parse(correctDate));
            return output;
        }catch( e:Exception){
            return ""
        }

    }

    fun covertDate24(date:String): String {
        try  {
            // 24-hour counterpart of covertDate with no AM/PM marker; the time is dropped from the
            // output.
            val parser =SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            val formatter =SimpleDateFormat("dd-MMM-yyyy");
            val output = formatter.format( parser.parse(date));
            return output;
        }catch( e:Exception){
            return ""
        }

    }

    fun covertDateMMM(date:String): String {
        try  {
            val parser =SimpleDateFormat("dd-MM-yyyy");
            val formatter =SimpleDateFormat("dd-MMM-yyyy");
            val output = formatter.format( parser.parse(date));
            return output;
        }catch( e:Exception){
            return ""
        }

    }

    /**
     * Inverse of convertmmddyyyy: parses a short month name in the default locale and writes
     * numeric month/day/year.
     */
    fun convertddmmyyyy(date:String): String {
        try  {
            val parser =SimpleDateFormat("dd-MMM-yyyy");
            val formatter =SimpleDateFormat("MM/dd/yyyy");
            val output = formatter.format( parser.parse(date));
            return output;
        }catch( e:Exception){
            return ""
        }

    }

    fun convertmmddyyyy(date:String): String {
        try  {
            val parser =SimpleDateFormat("MM/dd/yyyy");
            val formatter =SimpleDateFormat("dd-MMM-yyyy");
            val output = formatter.format( parser.parse(date));
            return output;
        }catch( e:Exception){
            return ""
        }

    }

    /**
     * Both patterns use the default locale. A null date or one that does not match dateFormat
     * gives an empty string, never null despite the nullable return type; a null or invalid
     * pattern throws from the SimpleDateFormat constructor, outside the try.
     */
    fun getFormattedDate(date: String?, dateFormat : String?, outputFormat: String?): String? {
        if (date != null) {
            val input = SimpleDateFormat(dateFormat, Locale.getDefault())
            val output = SimpleDateFormat(outputFormat, Locale.getDefault())
            try {
                return output.format(input.parse(date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    fun getFormattedDate(date: String?): String? {
        if (date != null) {
            // Fixed-format variant for a zone-less timestamp; parse(String) stops once the pattern
            // is consumed, so trailing fractions or offsets are ignored rather than rejected.
            val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val output = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            try {
                return output.format(input.parse(date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Integer arithmetic truncates: 3 of 7 days gives 300 / 7 = 42. A zero or negative total
     * returns 0 and avoids division by zero; the result is not clamped, so a current count past
     * the total yields more than 100.
     */
    fun calculateProgressPercentage(noOfDaysBetweenAtdAndEta : Int, noOfDaysBetweenAtdAndCurrent : Int )
            : Int {
        var percentage : Int = 0
        if (noOfDaysBetweenAtdAndEta > 0) {
            percentage = (100 * noOfDaysBetweenAtdAndCurrent) / noOfDaysBetweenAtdAndEta
        }
        return percentage
    }

    fun getDaysDifference(fromDate: Date?, toDate: Date?): Int {
        if(fromDate == null || toDate == null) return 0

        // Formatting both dates to day precision and parsing them back drops the time of day, so
        // only calendar days count: 23:00 one day to 01:00 the next gives 1.
        val datePattern = "dd MM yyyy"
        val sdf = SimpleDateFormat(datePattern)
        val fromStr = sdf.format(fromDate)
        val toStr = sdf.format(toDate)

        val diff : Long = try {
            val currentDate: Date = sdf.parse(fromStr)
            val futureDate: Date = sdf.parse(toStr)
            futureDate.time - currentDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
        // Converting to days rounds to the nearest whole day, so a daylight-saving hour does not
        // shorten the count. A toDate before fromDate gives a negative count.
        val days: Long = Math.round(diff / TimeUnit.DAYS.toMillis(1).toDouble())
        return days.toInt()
    }

    fun getPixelsFromDp(context: Context?, dp: Float): Int {
        val scale: Float = context?.resources?.displayMetrics?.density ?: throw (NullPointerException())
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28. A null context throws NullPointerException above.
        return (dp * scale + 0.5f).toInt()
    }

    fun roundDecimal(value: Double): Double {
        val df = DecimalFormat("#0.000", DecimalFormatSymbols(Locale.US))
        return df.format(value).toDouble()
    }

    fun getCurrentDateTime(): Date {
        val c: Calendar = Calendar.getInstance()
        return c.time
    }

    fun getCurrentDateInFormat(): String {
        // Also names the daily file in appendLog, so log files rotate by day and carry the default
        // locale's month names.
        return SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Date())
    }

    fun getCurrentDateTimeInFormat(): String {
        return SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault()).format(Date())
    }

    fun getLatInDegree(latitude: Double): String {
        try {
            // Works in whole arc-seconds: 12.5 × 3600 = 45000 gives 12°30'0"N. Kotlin division and
            // remainder keep the sign, so abs is applied; -12.5 gives sec -45000, deg -12,
            // remainder -1800, and prints 12°30'0"S. The result ends with a space, and the catch
            // falls back to the plain decimal to five places.
            val sec = Math.round(latitude * 3600).toInt()
            val deg = sec / 3600
            var s = abs(sec % 3600)
            val min = s / 60
            s %= 60
            val dir: String = if (sec >= 0) "N" else "S"
            return abs(deg).toString() + "\u00B0" + min + "'" + s + "\"" + dir + " "
        } catch (e: Exception) {
            return "" + String.format("%8.5f", latitude)
        }
    }

    fun getLngInDegree(longitude: Double): String {
        try {
            // Same arithmetic as getLatInDegree with E/W, and no trailing space.
            val sec = Math.round(longitude * 3600).toInt()
            val deg = sec / 3600
            var s = abs(sec % 3600)
            val min = s / 60
            s %= 60
            val dir: String = if (sec >= 0) "E" else "W"
            return abs(deg).toString() + "\u00B0" + min + "'" + s + "\"" + dir
        } catch (e: Exception) {
            return "" + String.format("%8.5f", longitude)
        }
    }

    /**
     * Generic form of the converters above with caller-supplied patterns in the default locale; a
     * null or invalid pattern or an unparseable date all land in the catch and give an empty
     * string.
     */
    fun convertDate(date: String, fromDate : String, toDate: String?):String{
        return try  {
            val parser =SimpleDateFormat(fromDate);
            val formatter =SimpleDateFormat(toDate);
            val output = formatter.format( parser.parse(date));
            output;
        }catch( e:Exception){
            ""
        }

    }

    /**
     * Produces the same text as getLatInDegree followed by getLngInDegree; on failure both
     * decimals are joined by two spaces.
     */
    fun getFormattedLocationInDegree(latitude: Double, longitude: Double): String {
        try {
            // Convert Latitude
            val sec = Math.round(latitude * 3600).toInt()
            val deg = sec / 3600
            var s = abs(sec % 3600)
            val min = s / 60
            s %= 60
            val dirLat: String = if (sec >= 0) "N" else "S"

            // Convert Longitude
            val sec1 = Math.round(longitude * 3600).toInt()
            val deg1 = sec1 / 3600
            var s1 = abs(sec1 % 3600)
            val min1 = s1 / 60
            s1 %= 60
            val dirLng: String = if (sec1 >= 0) "E" else "W"

            return abs(deg).toString() + "\u00B0" + min + "'" + s + "\"" + dirLat + " " +
                    abs(deg1).toString() + "\u00B0" + min1 + "'" + s1 + "\"" + dirLng
        } catch (e: Exception) {
            return (""
                    + String.format("%8.5f", latitude)
                    + "  "
                    + String.format("%8.5f", longitude))
        }
    }

    fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        return try {
            // use closes the asset stream even when reading fails, and bufferedReader decodes as
            // UTF-8 by default; a missing asset returns null.
            val jsonString: String = context.assets.open(fileName).bufferedReader().use { it.readText() }
            jsonString
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            null
        }
    }

    fun getCrashData(logTest : String){
        try {
            FirebaseCrashlytics.getInstance().log(logTest)
            // Recording a freshly created Throwable makes Crashlytics report a non-fatal event
            // carrying the log line above, with a stack trace that starts in this method; any
            // exception from either call is swallowed.
            FirebaseCrashlytics.getInstance().recordException(Throwable())
        }catch (e : java.lang.Exception){
            //do nothing
        }
    }

    /**
     * Appends one line per call to a file named after today's date in a logs folder under the
     * public Documents directory, creating the folder and file first; append mode keeps earlier
     * lines, and a null text is written as "null".
     */
    fun appendLog(text: String?) {
        val logFile = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()}/SeafarerPortalHurtigruten/logs/")
        if (!logFile.exists()) {
            logFile.mkdirs()
        }
        val file = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath}/SeafarerPortalHurtigruten/logs/${getCurrentDateInFormat()}.txt")
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        try {
            val buf = BufferedWriter(FileWriter(file, true))
            buf.append(text)
            buf.newLine()
            buf.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun appendTempCrashLog(text: String?) {
        // Same append-a-line flow as appendLog but to one fixed file that is never rotated;
        // parentFile?.mkdirs creates the folders it needs.
        val file = File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath}/SeafarerPortalHurtigruten/temperature_log.txt")
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        try {
            val buf = BufferedWriter(FileWriter(file, true))
            buf.append(text)
            buf.newLine()
            buf.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Scales so the longer side equals maxSize while keeping the aspect ratio, enlarging small
     * images too: 4000×2000 with maxSize 1000 gives ratio 2.0 and 1000×500; 1000×2000 gives ratio
     * 0.5 and 500×1000. Square images take the else branch, and the shorter side truncates toward
     * zero.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height

        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * The limit is in megabytes and compared in kilobytes: a "2.5" limit becomes 2560 KB, and a
     * 2,700,000-byte file is 2636 KB after integer division, so it exceeds. A null or empty limit
     * means no limit, and a non-numeric one throws NumberFormatException from toFloat.
     */
    fun hasAttachmentSizeExceeded(file: File, maxAttachmentSize: String?): Boolean {
        var hasAttachmentSizeExceeded = false
        // File size in KB
        val file_size: Long = file.length() / 1024
        val file_size_mb: Long = file_size / 1024
        // Check for Attachment size against the highest limit (given in MB)
        if(maxAttachmentSize !=null && maxAttachmentSize != ""){
            if(file_size > (maxAttachmentSize.toFloat() * 1024)){
                hasAttachmentSizeExceeded = true
            }
        }

        return hasAttachmentSizeExceeded
    }

}
