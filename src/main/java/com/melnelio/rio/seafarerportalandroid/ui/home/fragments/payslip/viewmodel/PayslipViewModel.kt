/*
 * Loads the seafarer's payslip list from the server, marks entries whose files were already saved,
 * adds a header entry before each year, and caches the result in ObjectBox. Whenever the server
 * call fails, is unauthorised or has no body, it falls back to that cache. It also downloads
 * single payslip files into a given folder, updates payslip remarks and marks notifications as
 * read. Results and errors reach the UI only through the LiveData fields: isdownloading is the
 * shared busy flag and showdialog carries error text. After a file is written, its PayslipEntity
 * is posted on saveindb rather than stored here, yet both getdata and downloadfile look up those
 * stored records.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.viewmodel

import android.content.ContentValues.TAG
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.DownloadEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.UpdateRemarksModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.repository.PayslipRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class PayslipViewModel : ViewModel() {

    /**
     * Emits the path-and-date record of a file that was just written; the PayslipEntity lookups in
     * getdata and downloadfile only find files whose record was saved from this event.
     */
    val saveindb = SingleLiveEvent<PayslipEntity>()
    /**
     * Holds the payslip list with year headers, or null when neither the server nor the cache has
     * any entries.
     */
    val mdata = MutableLiveData<List<DownloadEntity>>()
    val isloading = SingleLiveEvent<Boolean>()
    val updateremarks = SingleLiveEvent<Boolean>()
    /**
     * Busy flag shared by getdata, updateremarks and downloadfile, not only by file downloads.
     */
    val isdownloading = SingleLiveEvent<Boolean>()
    /**
     * Carries an absolute file path to open, either of a file already on disk or of one just
     * written.
     */
    val openfile = SingleLiveEvent<String>()
    val showdialog = SingleLiveEvent<String>()
    val readNotifSuccess = SingleLiveEvent<String>()


    /**
     * Returns mdata at once; the list is posted later from the coroutine, so callers must observe
     * the result rather than read it.
     */
    fun getdata(
        model: PayslipRequestModel,
        folder: File
    ): LiveData<List<DownloadEntity>> {
        viewModelScope.launch {
            try {
                isdownloading.postValue(true)
                // Logging sits in its own try so that a logging failure cannot abort the fetch.
                try {
                    Utils.appendLog("******FETCH PAYSLIPS********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {

                }
                val response = PayslipRepository.getpayslips(model)

                // A null response or null body skips straight to the cached list.
                if (response != null && response.body() != null) {
                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }
                    isdownloading.postValue(false)
                    // Only "Y" counts as authorised; any other value serves the cache. A null
                    // downloadEntity makes the !! throw, which the outer catch also turns into a
                    // cache fallback.
                    if (response.body()!!.commonEntity.isAuthourized == "Y") {
                        if (response.body()!!.downloadEntity!!.isNotEmpty()) {

                            val downloadEntity = response.body()!!.downloadEntity



                            // An entry counts as downloaded when a PayslipEntity exists with the
                            // same folder path plus file name and the same modified date, both
                            // compared case-insensitively.
                            for (data in downloadEntity!!) {
                                val attachments = ObjectBox.get().boxFor(PayslipEntity::class.java)
                                    .query()
                                    .equal(
                                        PayslipEntity_.name,
                                        folder.absolutePath + "/" + data.FileName, QueryBuilder.StringOrder.CASE_INSENSITIVE
                                    )
                                    .equal(PayslipEntity_.date, data.Attachment_Modified_On, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .build().find()

                                if (attachments.size > 0) {
                                    Log.e("filenamestrue", folder.absolutePath + data.FileName)

                                    data.isdownloaded = true
                                }
                            }


                            val myList = ArrayList<DownloadEntity>()
                            myList.addAll(downloadEntity)

                            // insert a year header entry before the first payslip of each year
                            val names = HashSet<Any>()
                            // HashSet.add returns true only the first time a Year is seen, so
                            // result keeps the first entry of each year, in list order.
                            val result = myList.filter { p -> names.add(p.Year) }

                            // Example: [A(2023), B(2023), C(2022)] gives result [A, C]. A sits at
                            // index 0, so a header goes there: [H2023, A, B, C]. C is then found
                            // at index 3: [H2023, A, B, H2022, C]. A year's entries that are not
                            // adjacent still get only one header.
                            for (data in result) {
                                val index = myList.indexOfFirst { it.Year == data.Year }
                                myList.add(
                                    index,
                                    DownloadEntity(Year = data.Year, isdownloaded = true)
                                )
                            }
                            val box: Box<DownloadEntity> =
                                ObjectBox.get().boxFor(DownloadEntity::class.java)
                            // Replaces the whole cache, so stale entries are dropped and the
                            // cached list already contains the headers when served later.
                            box.removeAll()
                            box.put(myList)

                            this@PayslipViewModel.mdata.postValue(myList)
                        } else {
                            val box: Box<DownloadEntity> =
                                ObjectBox.get().boxFor(DownloadEntity::class.java)
                            if (box.all.size > 0) {
                                this@PayslipViewModel.mdata.postValue(box.getAll())
                                return@launch
                            }
                            this@PayslipViewModel.mdata.postValue(null)
                        }
                    } else {
                        val box: Box<DownloadEntity> =
                            ObjectBox.get().boxFor(DownloadEntity::class.java)
                        if (box.all.size > 0) {
                            this@PayslipViewModel.mdata.postValue(box.getAll())
                        } else {
                            this@PayslipViewModel.mdata.postValue(null)
                        }
                        isdownloading.postValue(false)
                    }
                } else {
                    val box: Box<DownloadEntity> =
                        ObjectBox.get().boxFor(DownloadEntity::class.java)
                    if (box.all.size > 0) {
                        this@PayslipViewModel.mdata.postValue(box.getAll())
                    } else {
                        this@PayslipViewModel.mdata.postValue(null)
                    }
                    isdownloading.postValue(false)
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)

                isdownloading.postValue(false)

                val box: Box<DownloadEntity> =
                    ObjectBox.get().boxFor(DownloadEntity::class.java)

                if (box.all.size > 0) {
                    this@PayslipViewModel.mdata.postValue(box.getAll())
                    return@launch

                }
                this@PayslipViewModel.mdata.postValue(null)
            }
        }
        return mdata
    }

    /**
     * A failed HTTP status, a null body or an unauthorised reply is thrown as an Exception so that
     * one catch block reports it. An IOException shows "No Internet"; any other error shows its
     * message.
     */
    fun updateremarks(model: UpdateRemarksModel) {
        viewModelScope.launch {
            try {
                isdownloading.postValue(true)
                try {
                    Utils.appendLog("******UPDATE PAYSLIP REMARKS*******")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {

                }
                val response = PayslipRepository.updateresponse(model)

                if (response != null) {
                    try {
                        Utils.appendLog(response.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        Utils.appendLog(response.errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: " + e.localizedMessage)
                    }
                    // Non-2xx statuses are reported as "Network Error" even when a body came back.
                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    }
                    if (response.body() != null) {
                        val res = response.body()
                        if (res?.commonEntity?.isAuthourized == "Y") {

                            updateremarks.postValue(true)
                            isdownloading.postValue(false)
                        } else {
                            throw Exception(response.body()?.commonEntity?.message)
                        }
                    } else {
                        throw Exception("Server Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage)
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }

                isdownloading.postValue(false)
            }
        }
    }


    /**
     * First checks for a saved record of this name and date and opens that file without any
     * network call. Otherwise it fetches url and writes the body to folder/fname.
     */
    fun downloadfile(
        fname: String,
        date: String,
        url: String,
        folder: File
    ) {
        viewModelScope.launch {
            try {
                isdownloading.postValue(true)

                val fileresponse = ObjectBox.get().boxFor(PayslipEntity::class.java)
                    .query()
                    .equal(PayslipEntity_.name, folder.absolutePath + "/" + fname, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .equal(PayslipEntity_.date, date, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .build().find()
                if (fileresponse.size > 0) {
                    isdownloading.postValue(false)
                    openfile.postValue(fileresponse[0].name)
                    return@launch
                }

                val response = PayslipRepository.getfile(url)
                if (response != null && response.body() != null) {
                    // The busy flag is cleared before the body is streamed to disk, so it does not
                    // cover the write.
                    isdownloading.postValue(false)

                    try {
                        val filedownload = File(folder.absolutePath + "/" + fname)
                        // Rejects names that resolve outside folder, such as ones containing "..",
                        // before any file is created.
                        if (!isInsideFolder(filedownload, folder)) {
                            showdialog.postValue("Please Try again")
                            return@launch
                        }
                        if (!filedownload.exists()) {
                            filedownload.createNewFile()
                        }


                        // On success writeResponseBodyToDisk itself posts openfile and saveindb;
                        // this call only reports failure.
                        if (!this@PayslipViewModel.writeResponseBodyToDisk(
                            response.body()!!,
                            filedownload, date
                        )) {
                            showdialog.postValue("Please Try again")
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        showdialog.postValue("Please Try again")
                    }

                } else {
                    showdialog.postValue("Please Try again")
                    isdownloading.postValue(false)
                }
            } catch (e: Exception) {
                isdownloading.postValue(false)

                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }


    /**
     * Canonical paths resolve ".." and symbolic links. The trailing separator stops a sibling such
     * as /data/pay2/x from matching a base of /data/pay, because the base becomes /data/pay/.
     */
    private fun isInsideFolder(file: File, folder: File): Boolean {
        val basePath = folder.canonicalPath.let {
            if (it.endsWith(File.separator)) it else it + File.separator
        }
        return file.canonicalPath.startsWith(basePath)
    }


    /**
     * Copies the body in 4096-byte chunks until read returns -1. contentLength may be -1 when the
     * length is unknown; it is only logged. On success it posts openfile and then saveindb. An
     * IOException while writing returns false with nothing posted. A failure on close returns
     * false from the finally block, which overrides an earlier true, even though both events were
     * already posted by then.
     */
    fun writeResponseBodyToDisk(body: ResponseBody, file: File, date: String): Boolean {

        val payslipEntity = PayslipEntity(file.absolutePath, date)

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val fileReader = ByteArray(4096)

            val fileSize = body.contentLength()
            var fileSizeDownloaded: Long = 0

            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)

            while (true) {
                val read = inputStream!!.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream!!.write(fileReader, 0, read)

                fileSizeDownloaded += read.toLong()

                Log.d(TAG, "file download: $fileSizeDownloaded of $fileSize")
            }

            outputStream!!.flush()

            openfile.postValue(file.absolutePath)
            saveindb.postValue(payslipEntity)

            return true
        } catch (e: IOException) {
            e.printStackTrace()

            return false
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }

        }
    }


    /**
     * Uses the same error mapping as updateremarks but never touches the busy flag. It returns
     * readNotifSuccess, which receives "success" only for an authorised reply.
     */
    fun readNotification(model: NotifReadReqModel):
            LiveData<String> {

        viewModelScope.launch {
            try {
                val response = HomeRespository.readNotification(model)

                if (response != null) {
                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    }
                    if (response.body() != null) {
                        val res = response.body()
                        if (res?.commonEntity?.isAuthourized == "Y") {
                            //success

                            readNotifSuccess.postValue("success")

                        } else {
                            throw Exception(response.body()?.commonEntity?.message)
                        }
                    } else {
                        throw Exception("Server Error")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
        return readNotifSuccess
    }


}
