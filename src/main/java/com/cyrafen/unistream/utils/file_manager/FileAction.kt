/*
 * File sources offered by the chooser, each with its icon and string label; GET_IMAGE and
 * GET_IMAGE_AND_VIDEO share both the icon and the label.
 */
package com.cyrafen.unistream.utils.file_manager

import androidx.annotation.StringRes
import com.cyrafen.unistream.R

enum class FileAction(val icon: Int, @StringRes val label: Int) {
    TAKE_PICTURE(R.drawable.ic_camera, R.string.file_chooser_take_picture),
    GET_IMAGE(R.drawable.ic_image, R.string.file_chooser_image),
    GET_IMAGE_AND_VIDEO(R.drawable.ic_image, R.string.file_chooser_image),
    GET_DOCUMENT(R.drawable.ic_document, R.string.file_chooser_document)
}
