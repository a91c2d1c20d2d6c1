/*
 * Receives a picked file with its action; onError is optional and empty by default.
 */
package com.cyrafen.unistream.utils.file_manager

import java.io.File

interface FileManagerCallback {
    fun onSuccess(file: File, action: FileAction)

    fun onError() {}
}
