/*
 * Picker settings; the default maxItems of Int.MAX_VALUE selects the multi-select chooser.
 */
package results

import contracts.*

class MediaPickRequest {
    var mediaType: ImageOnlyMediaType? = null
    var maxItems = Int.MAX_VALUE
    var mode: PickMediaContract.Mode? = null
}
