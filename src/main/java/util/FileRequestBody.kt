package util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

/**
 * The file as an upload part's body, typed by its name's extension.
 */
fun fileToRequestBody(file: File): RequestBody =
    file.asRequestBody(URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull())
