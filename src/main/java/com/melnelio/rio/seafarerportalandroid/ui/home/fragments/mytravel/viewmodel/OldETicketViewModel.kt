/*
 * Fetches e-ticket metadata through PayslipRepository, downloads ticket bytes into an ObjectBox
 * store, writes bytes to a folder and marks notifications read, reporting each outcome through
 * LiveData fields. getdata posts the first download entry to mdata. downloadfile then takes that
 * entry's name, date and url, attaches the fetched bytes to a matching entity already in the box
 * and posts it on openfile. writeResponseBodyToDisk writes bytes to a file and posts savedfile.
 * Failures in getdata and downloadfile post an empty nodata and clear isloading.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.repository.PayslipRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent

import io.objectbox.query.QueryBuilder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.launch

class OldETicketViewModel : ViewModel() {
    val readNotifSuccess = SingleLiveEvent<String>()
    /**
     * Holds the last ticket built by getdata and is the object getdata returns to callers.
     */
    val mdata = MutableLiveData<EticketEntity>()
    val isloading = SingleLiveEvent<Boolean>()
    val nodata = SingleLiveEvent<String>()
    val showdialog = SingleLiveEvent<String>()
    val openfile = SingleLiveEvent<EticketEntity>()
    val savedfile = SingleLiveEvent<String>()

    /**
     * Returns mdata at once; the value arrives later from the launched coroutine, or never if the
     * request fails.
     */
    fun getdata(model: PayslipRequestModel): LiveData<EticketEntity> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = PayslipRepository.getpayslips(model)
                if (response != null) {
                    // Loading is cleared before the success checks, so every path past a non-null
                    // response ends the spinner.
                    isloading.postValue(false)
                    if (response.isSuccessful) {
                        val data = response.body() ?: throw Exception("Server Error")
                        val status = data.commonEntity?.transactionStatus
                        // Only status "Y" counts as success; any other status throws the server
                        // message, which the catch replaces with an empty nodata.
                        if (status == "Y") {
                            if (data.downloadEntity != null && data.downloadEntity!!.isNotEmpty()) {
                                // Only the first download entry is used; the file bytes stay null
                                // until downloadfile fills them.
                                val entity = EticketEntity(
                                    data.downloadEntity!![0].ID,
                                    data.downloadEntity!![0].FileName,
                                    data.downloadEntity!![0].Attachment_Modified_On,
                                    data.downloadEntity!![0].FileUrl,
                                    null
                                )
                                mdata.postValue(entity)
                            } else
                                throw Exception(data.commonEntity?.message)
                        } else
                            throw Exception(data.commonEntity?.message)
                    } else
                        throw Exception("Network Error")
                } else {
                    // A null response is handled the same way as a thrown failure.
                    nodata.postValue("")
                    isloading.postValue(false)
                }
            } catch (ex: Exception) {
                nodata.postValue("")
                isloading.postValue(false)
            }
        }
        return mdata
    }


    fun downloadfile(fname: String, date: String, url: String) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = PayslipRepository.getfile(url)
                if (response != null) {
                    isloading.postValue(false)
                    when {
                        response.isSuccessful -> {
                            val downloadedFile = response.body()
                                ?: throw Exception("Server Error")
                            // Store the downloaded bytes on the matching stored ticket
                            var data =
                                box.query().equal(EticketEntity_.name, fname, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                    .equal(EticketEntity_.date, date, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                            // If no stored ticket matches, nothing is posted; isloading is already
                            // false, so the call ends with no signal.
                            if (data.size > 0) {
                                // bytes() reads the whole body into memory before storing it.
                                data[0].file = downloadedFile.bytes()
                                box.put(data[0])
                                openfile.postValue(data[0])
                            }
                        }
                        else -> throw Exception("Network Error")
                    }
                } else {
                    nodata.postValue("")
                    isloading.postValue(false)
                }
            } catch (ex: Exception) {
                isloading.postValue(false)
                nodata.postValue("")
            }
        }
    }

    /**
     * Initialised at construction, before any method can run, even though it is declared after
     * them.
     */
    val box = ObjectBox.get().boxFor(EticketEntity::class.java)

    /**
     * Runs synchronously on the caller's thread; returns true only after every byte is written and
     * flushed.
     */
    fun writeResponseBodyToDisk(
        body: ByteArray,
        fname: String,
        folder: File
    ): Boolean {
        try {
            val file = File(folder.absolutePath + "/" + fname)
            val basePath = folder.canonicalFile.path
            // Rejects names that resolve outside folder, such as "../x" or "a/../../x". Appending
            // the separator also rejects a sibling folder that merely shares the prefix, such as
            // "tickets2" beside "tickets".
            if (!file.canonicalFile.path.startsWith(basePath + File.separator))
                throw IOException("Invalid file name: $fname")
            // An existing file is kept here, but FileOutputStream below truncates it before
            // writing.
            if (!file.exists())
                file.createNewFile()

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                // Copies in 4096-byte chunks: a 10000-byte body is read as 4096, 4096 and 1808
                // bytes, then read returns -1.
                val fileReader = ByteArray(4096)
                inputStream = body.inputStream()
                outputStream = FileOutputStream(file)
                var fileSizeDownloaded: Long = 0

                while (true) {
                    val read = inputStream.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)

                    fileSizeDownloaded += read

                    Log.d("ContentValues", "file download: $fileSizeDownloaded of $body")
                }

                outputStream.flush()
                // Posted only on success; a false return posts nothing, so callers must check the
                // result.
                savedfile.postValue("Y")
                return true
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            } finally {
                // Both streams are closed whether the copy succeeded or threw.
                inputStream?.close()

                outputStream?.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Posts "success" only when isAuthourized is "Y". A null response, a failed call or any other
     * value is dropped silently, and there is no loading or error event.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                val response = HomeRespository.readNotification(model)
                if (response != null) {
                    if (response.isSuccessful) {
                        val data = response.body() ?: throw Exception("Server Error")
                        val success = data?.commonEntity?.isAuthourized
                        if (success == "Y") {
                            readNotifSuccess.postValue("success")
                        } else
                            throw Exception(data?.commonEntity?.message)
                    } else
                        throw Exception("Network Error")
                }
            } catch (ex: Exception) {
            }
        }
        return readNotifSuccess
    }

}
