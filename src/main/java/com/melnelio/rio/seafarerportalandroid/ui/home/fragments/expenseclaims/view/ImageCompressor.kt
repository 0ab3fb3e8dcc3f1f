/*
 * Decodes an image stream into a bitmap and returns it as JPEG bytes, first at full quality. When
 * that result exceeds 500 KB, it is recompressed at a lower quality picked from its size. If the
 * stream cannot be decoded, the bitmap is null, nothing is written and an empty stream comes back.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.expenseclaims.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.InputStream

internal object ImageCompressor : (InputStream) -> ByteArrayOutputStream {
    override fun invoke(inputIS: InputStream): ByteArrayOutputStream {
        val stream = ByteArrayOutputStream()
        val bitmap = BitmapFactory.decodeStream(inputIS)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        var bytes = stream.toByteArray()
        // Whole kilobytes of the full-quality JPEG, rounded down by integer division.
        var size = bytes.size / 1024
        Log.e("size ", size.toString())
        if (size > 500) {
            stream.reset()

            // The larger the full-quality image (in KB), the lower the JPEG quality used
            when {
                // Tiers are checked from largest down, so the first match wins; 6000 KB skips the
                // first two and is recompressed at quality 20.
                size > 15000 -> {
                    Log.e("size1 ", "1")
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 5, stream)
                }
                size > 10000 -> {
                    Log.e("size1 ", "1")
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 10, stream)
                }
                size > 5000 -> {
                    Log.e("size2 ", "2")
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 20, stream)
                }
                size > 1000 -> {
                    Log.e("size3 ", "3")
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 30, stream)
                }
                size > 500 -> {
                    Log.e("size4 ", "4")
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                }
            }
        }

        return stream
    }
}
