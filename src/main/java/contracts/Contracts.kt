/*
 * Contracts that turn an input into an intent, and a result code plus data into a typed output.
 * One contract picks images, and one passes an intent through unchanged.
 */
package contracts

import android.app.*
import android.content.*
import android.net.Uri
import android.provider.MediaStore

import results.MediaPickRequest

interface ResultContract<I, O> {
    fun createIntent(context: Context, input: I): Intent
    fun parseResult(resultCode: Int, data: Intent?): O
}

class PickMultipleImagesContract : ResultContract<MediaPickRequest, List<Uri>> {
    /**
     * Int.MAX_VALUE, the request's default, selects the generic content chooser with multiple
     * selection. Any other count uses ACTION_PICK_IMAGES capped at that number, so 5 allows at
     * most five images. mediaType must be set, or the !! throws.
     */
    override fun createIntent(context: Context, input: MediaPickRequest) = (
        if (input.maxItems == Int.MAX_VALUE) Intent(Intent.ACTION_GET_CONTENT).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        else Intent(MediaStore.ACTION_PICK_IMAGES).putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, input.maxItems)
    ).setType(input.mediaType!!.mimeType)

    override fun parseResult(resultCode: Int, data: Intent?): List<Uri> {
        val clip = data?.clipData
        // A failed result or missing data gives an empty list. Several picks arrive in clipData,
        // and a single pick arrives in data.data; a null data.data also gives an empty list.
        return when {
            resultCode != Activity.RESULT_OK || data == null -> emptyList()
            clip != null -> (0 until clip.itemCount).map { clip.getItemAt(it).uri }
            else -> listOfNotNull(data.data)
        }
    }
}

/**
 * Returns the caller's intent as is and wraps the raw result code and data.
 */
class StartIntentContract : ResultContract<Intent, Instrumentation.ActivityResult> {
    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, data: Intent?) = Instrumentation.ActivityResult(resultCode, data)
}

object PickMediaContract {
    enum class Mode { DEFAULT }
}

enum class ImageOnlyMediaType(val mimeType: String) { INSTANCE("image/*") }
