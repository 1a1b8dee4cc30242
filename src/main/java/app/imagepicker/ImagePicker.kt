/*
 * Lets a BaseActivity get bitmaps from the camera or from the system photo picker. Both result
 * launchers are registered while the object is built, so AndroidX requires it to be constructed
 * before the activity is started. launchCamera creates a unique JPEG file and stores a
 * FileProvider URI for it in photoUri. It then asks a camera app to write the photo to that URI.
 * launchGallery sends a MediaPickRequest to the picker launcher, loadBitmap decodes a URI at
 * reduced size, and DispatchRunnable kind 0 later passes items to callback.
 */
package app.imagepicker

import activities.BaseActivity

import callbacks.ValueConsumer

import contracts.ImageOnlyMediaType
import contracts.PickMediaContract
import contracts.PickMultipleImagesContract
import contracts.StartIntentContract

import handlers.CallbackDispatcher

import logging.ErrorLog

import results.MediaPickRequest

import support.ResultDispatcher
import support.SdkExtensionCheck

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.zipoapps.premiumhelper.e_2

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImagePicker(
    val activity: BaseActivity,
    val items: ArrayList<Bitmap>,
    val callback: ValueConsumer<List<Bitmap>>
) {
    var photoUri: Uri? = null
    var photoFile: File? = null

    @JvmField
    val pickMediaLauncher = activity.registerForActivityResult(
        PickMultipleImagesContract(),
        CallbackDispatcher(this, 4)
    )

    @JvmField
    val cameraLauncher = activity.registerForActivityResult(
        StartIntentContract(),
        ResultDispatcher(this, 1)
    )

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Timestamps only have one-second resolution, but createTempFile adds its own unique part
        // before .jpg, so names do not collide; a null storage dir makes it use the default temp
        // directory.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
    }

    fun launchCamera() {
        // Devices without any camera return silently: nothing is reported and no launcher starts.
        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            return
        }
        try {
            // photoFile must exist before getUriForFile is called, and photoUri is kept on the
            // instance so it outlives this call.
            photoFile = createImageFile()
            e_2.a_2.a().g()
            photoUri = FileProvider.getUriForFile(
                activity,
                "com.rz.personal.diary.fileprovider",
                photoFile!!
            )
            cameraLauncher.launch(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            )
        } catch (e: Exception) {
            // Any failure, from file creation to a missing camera app, is only reported; photoFile
            // and photoUri may already hold the new values.
            ErrorLog.report(e)
        }
    }

    fun launchGallery() {
        // The picker limit is queried only where that API exists, API 33 and up or API 30 and up
        // with extension version at least 2; elsewhere the cap is Int.MAX_VALUE.
        val maxItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensionCheck.extensionVersion() >= 2)) {
            MediaStore.getPickImagesMaxLimit()
        } else {
            Int.MAX_VALUE
        }
        val mode = PickMediaContract.Mode.DEFAULT
        val mediaType = ImageOnlyMediaType.INSTANCE
        val request = MediaPickRequest()
        request.mediaType = mediaType
        request.maxItems = maxItems
        request.mode = mode
        pickMediaLauncher.launch(request)
    }

    fun loadBitmap(uri: Uri): Bitmap? {
        return try {
            activity.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(
                it,
                null,
                BitmapFactory.Options().apply {
                    // A sample size of 4 keeps one pixel in four per side, so a 4000x3000 photo
                    // decodes to 1000x750 and uses a sixteenth of the memory.
                    inSampleSize = 4
                    inScaled = true
                }
            ) }
        } catch (e: Exception) {
            // A failed open or decode is reported and yields null; decodeStream also returns null
            // for data it cannot decode.
            ErrorLog.report(e)
            null
        }
    }
}
