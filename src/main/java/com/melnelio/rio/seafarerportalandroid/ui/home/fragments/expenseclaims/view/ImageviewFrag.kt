/*
 * Shows an image in a crop view, lets the user crop it, saves the result as a JPEG file and hands
 * that file's Uri back to the target fragment before popping the back stack. The image source is
 * picked in order: uri first, then bitmap, then imgpath. The two toolbar click handlers, the Glide
 * callbacks and the crop-complete listener share three fields: croppedimg (the Uri to return),
 * createdFilename (the output file path) and state (overlay shown via edit). createFile must set
 * createdFilename before any write to that path.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Only one source is shown: uri if non-null, else bitmap, else imgpath; a non-empty fpath is the
 * file that a bitmap crop result overwrites.
 */
class ImageviewFrag(val imgpath:String ="", val bitmap: Bitmap? =null, val uri: Uri? =null,  var fpath:String ="") : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        return inflater.inflate(R.layout.fragment_imageview, container, false)
    }

    /**
     * Uri sent back on done; null means done closes the screen without sending a result.
     */
    var croppedimg:Uri? =null
    /**
     * True while the crop overlay was opened by the edit button, which turns the first button into
     * a cancel.
     */
    var state = false
    var createdFilename:String =""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CustomTextView>(R.id.title_text).text =resources.getString(R.string.image)
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView).setOnClickListener {
            // Cancel: hides the overlay without cropping and restores the edit and done icons.
            if (state) {
                requireView().findViewById<CropImageView>(R.id.cropImageView).setShowCropOverlay(false)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3).setImageResource(R.drawable.edit_img)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView).setImageResource(R.drawable.done_tick)
                state = false
            }else{
                // Done: sends the Uri and createdFilename with RESULT_OK to the target fragment,
                // which may get an empty fname if no file was created here, then clears the result
                // fields and leaves.
                croppedimg?.let {
                    val data = Intent()
                    data.putExtra("uri", it)
                    data.putExtra("fname", createdFilename)
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
                }
                croppedimg =null
                fpath=""
                activity?.let { it.supportFragmentManager.popBackStack() }

            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3).setOnClickListener {
            // Confirming an open overlay only requests the crop; the saved result arrives later in
            // the crop-complete listener.
            if (requireView().findViewById<CropImageView>(R.id.cropImageView).isShowCropOverlay) {
                requireView().findViewById<CropImageView>(R.id.cropImageView).getCroppedImageAsync()
                requireView().findViewById<CropImageView>(R.id.cropImageView).setShowCropOverlay(false)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3).setImageResource(R.drawable.edit_img)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView).setImageResource(R.drawable.done_tick)
                state = false
            }else{
                // Opens the overlay and swaps the icons so the first button cancels and the second
                // confirms.
                requireView().findViewById<CropImageView>(R.id.cropImageView).setShowCropOverlay(true)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView3).setImageResource(R.drawable.done_tick)
                requireView().findViewById<AppCompatImageView>(R.id.appCompatImageView).setImageResource(R.drawable.close_img)
                state = true

            }
        }
        // The elvis chain stops at the first non-null source: uri?.let yields Unit and bitmap?.let
        // yields the Glide target, so the imgpath load runs only when both are null.
        uri?.let {use->
            requireView().findViewById<CropImageView>(R.id.cropImageView).setImageUriAsync(use)

        }?: bitmap?.let {use->

            Glide.with(view.context)
                .asBitmap()
                .load(use).placeholder(R.drawable.news_no_image)
                .into(object : CustomTarget<Bitmap?>()
                {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    )
                    {

                        // Errors are swallowed here, for example when the load finishes after the
                        // view is gone and requireView throws.
                        try {
                            requireView().findViewById<CropImageView>(R.id.cropImageView).setImageBitmap(resource)
                        }
                        catch (e:Exception){}
                    }

                    override fun onLoadCleared(placeholder: Drawable?)
                    {

                    }
                })


        }?: Glide.with(view.context)
            .asBitmap()
            .load(imgpath).apply(RequestOptions().override(720, 1280))
            .placeholder(R.drawable.news_no_image)
            .into(object : CustomTarget<Bitmap?>()
            {
                // The imgpath branch saves a copy at once, so done returns a file even if the user
                // never crops.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                )
                {

                    try {
                        requireView().findViewById<CropImageView>(R.id.cropImageView).setImageBitmap(resource)

                        // Save the loaded image to a new file so it can be returned without cropping
                        createFile()
                        val bytes = ByteArrayOutputStream()
                        // Quality 100 keeps the saved copy close to the loaded image, which is
                        // limited to 720x1280 by the override above.
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                        val byteArray: ByteArray = bytes.toByteArray()
                        // If createFile hit an IOException, createdFilename may still be empty;
                        // the write then throws and is swallowed, leaving croppedimg unchanged.
                        val file =    File(createdFilename)
                        FileOutputStream(file).use { fos ->
                            fos.write(byteArray)
                            fos.flush()
                        }
                        croppedimg = Uri.fromFile(file)
                    }catch (e:Exception){}
                }

                override fun onLoadCleared(placeholder: Drawable?)
                {

                }
            })

            // Registered for every source; it receives the result of getCroppedImageAsync from the
            // edit button.
            requireView().findViewById<CropImageView>(R.id.cropImageView).setOnCropImageCompleteListener { view, result ->

              try {
                  // A non-null result.uri is used as is; otherwise the bitmap is written to disk.
                  // Any exception clears croppedimg, so done then returns nothing.
                  if (result.uri != null) {
                      croppedimg = result.uri
                      requireView().findViewById<CropImageView>(R.id.cropImageView).setImageUriAsync(result.uri)
                  }else{
                      result.bitmap?.let {
                          requireView().findViewById<CropImageView>(R.id.cropImageView).setImageBitmap(result.bitmap)


                          val bytes = ByteArrayOutputStream()
                          result.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                          val byteArray: ByteArray = bytes.toByteArray()
                          // Overwrite the original file if one was given, otherwise the created one
                          if (fpath != "") {
                              val file = File(fpath)
                              FileOutputStream(file).use { fos ->
                                  fos.write(byteArray)
                                  fos.flush()
                              }
                              // The returned Uri points to fpath, whose old contents the crop has
                              // replaced.
                              croppedimg = Uri.fromFile(file)

                          }else
                          {
                              // createdFilename is set on the imgpath branch; for the uri and
                              // bitmap sources the file is created here.
                              if (createdFilename == "") createFile()
                              // Repeated crops on the same screen write over this one file,
                              // because createFile runs only while the name is empty.
                              val file = File(createdFilename)
                              FileOutputStream(file).use { fos ->
                                  fos.write(byteArray)
                                  fos.flush()
                              }
                              croppedimg = Uri.fromFile(file)

                          }

                      }
                  }

              }catch (e:Exception){ croppedimg = null }
            }


    }

    // Re-encodes as JPEG, dropping to quality 50 when the result exceeds 300 KB
    val compress: (InputStream) -> ByteArrayOutputStream = {
        val stream = ByteArrayOutputStream()
        val bitmap = BitmapFactory.decodeStream(it)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        if ((stream.toByteArray().size / 1024) > 300) {
            // reset discards the quality-100 bytes so only the quality-50 encoding is returned.
            // For example, 400 KB gives 400 > 300 and is re-encoded, while 307,199 bytes gives 299
            // under integer division and is kept. An undecodable stream yields an empty result.
            stream.reset()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        }
        stream
    }


    /**
     * Builds a path under the public Documents directory, inside the folder_name string resource
     * plus Send, creates the folders and an empty file, and stores the absolute path in
     * createdFilename.
     */
    fun createFile()
    {
        try
        {
            // The folder_name resource is placed between this directory and Send.
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            val root = dir.absolutePath.toString() + "/" + resources
                .getString(R.string.folder_name) + "/Send/"

            val myDir = File(root)
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            // The day-month-year prefix groups files by date; the millisecond suffix below keeps
            // names from the same day apart.
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val currentTime = sdf.format(Calendar.getInstance().time)
            val theFile = myDir.absolutePath + "/" + currentTime + "-" + System.currentTimeMillis() + ".jpeg"
            val file = File(theFile)
            // An existing file of the same name is reused as is and not recreated.
            if (!file.exists())
                file.createNewFile()
            createdFilename = file.absolutePath
        }
        catch (e: IOException) {
            // On failure createdFilename keeps its previous value, which may be empty.
            e.printStackTrace()
        }
    }

}
