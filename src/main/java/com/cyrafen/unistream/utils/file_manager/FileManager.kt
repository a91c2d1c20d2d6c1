/*
 * Runs file picking for one fragment. The constructor registers camera, photo picker, document
 * picker and permission launchers, so the object must be built before the fragment is started.
 * getFiles or show opens a chooser of the configured actions. The chosen action is stored in
 * selectedAction, checks permissions and launches the matching picker, and a granted permission
 * runs it again. Each returned URI is turned into a File through FileUtils and handed to the
 * listener together with selectedAction, while any failure shows an alert and calls onError.
 */
package com.cyrafen.unistream.utils.file_manager

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bankcard.FileUtils
import bankcard.FileUtils.MimeType
import com.cyrafen.unistream.R
import ui.dialog.FileChooserDialog
import app.ext.showAlertDialog
import java.io.File

class FileManager(private val fragment: Fragment){

    private val TAG = FileManager::class.java.simpleName

    /**
     * This is a getter, so every use calls requireContext, which throws while the fragment is
     * detached.
     */
    private val context get() = fragment.requireContext()
    private val requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Set by setResultCallback or by the resultCallback setter; whichever ran last is the one
     * used.
     */
    private var listener: FileManagerCallback? = null
    /**
     * Each action writes this before its permission check, so the permission callback can retry
     * the action and getFile can report it.
     */
    private var selectedAction: FileAction? = null

    // Picture
    private var pictureUri: Uri? = null
    /**
     * The content URI for the camera's output is kept in pictureUri until this launcher reports
     * back.
     */
    private val takePicture: ActivityResultLauncher<Uri>

    // Media picker
    private val pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    // Document picker
    private val documentPicker: ActivityResultLauncher<Array<String>>
    /**
     * By default the chooser offers only documents, filtered to PDF.
     */
    private var fileActions: Array<out FileAction> = arrayOf(FileAction.GET_DOCUMENT)
    private var documentInputTypes = arrayOf("application/pdf")

// Result launchers

    init {
        takePicture = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { onTakePictureResult(it) }
        pickMedia = fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.also { getFile(it) }
        }
        documentPicker = fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.also { getFile(it) }
        }
        // On a grant the stored action runs again and rechecks every permission. On API 29,
        // takePicture may therefore ask for CAMERA, then read storage, then write storage, one
        // grant at a time. A denial ends the flow without any message.
        requestPermissionLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) selectedAction?.let { handleAction(it) }
            }
    }

    fun setDocumentInputTypes(vararg fileType: MimeType) {
        // Replaces the whole filter list with the mimeType string of each MimeType.
        documentInputTypes = fileType.map { it.mimeType }.toTypedArray()
    }

    fun setResultCallback(callback: FileManagerCallback) {
        this.listener = callback
    }

    /** The result callback as a function of the picked file. */
    var resultCallback: ((File?) -> Unit)? = null
        set(value) {
            field = value
            // Wraps the function as a FileManagerCallback that ignores the action; setting null
            // clears the listener.
            listener = value?.let { f -> object : FileManagerCallback { override fun onSuccess(file: File, action: FileAction) = f(file) } }
        }

    fun setSelectedFileTypes(vararg actions: FileAction) {
        this.fileActions = actions
    }

// Actions
    private fun pickDocument() {
        selectedAction = FileAction.GET_DOCUMENT
        // Storage permission is checked only on API 29 and below.
        if (isNeedCheckStoragePermission() && !isReadStorageGranted()) {
            requestPermissionLauncher.launch(READ_EXTERNAL_STORAGE)
        } else {
            documentPicker.launch(documentInputTypes.toList().toTypedArray())
        }
    }

    private fun pickImage() {
        selectedAction = FileAction.GET_IMAGE
        if (isNeedCheckStoragePermission() && !isReadStorageGranted()) {
            requestPermissionLauncher.launch(READ_EXTERNAL_STORAGE)
        } else {
            pickMedia.launch(PickVisualMediaRequest.Builder().run {
                setMediaType(PickVisualMedia.ImageOnly)
                build()
            })
        }
    }

    private fun pickImageAndVideo() {
        selectedAction = FileAction.GET_IMAGE_AND_VIDEO
        if (isNeedCheckStoragePermission() && !isReadStorageGranted()) {
            requestPermissionLauncher.launch(READ_EXTERNAL_STORAGE)
        } else {
            pickMedia.launch(PickVisualMediaRequest.Builder().run {
                setMediaType(PickVisualMedia.ImageAndVideo)
                build()
            })
        }
    }

    private fun takePicture() {
        selectedAction = FileAction.TAKE_PICTURE
        // Permissions are requested in the order camera, read storage, write storage, and each
        // grant runs this method again.
        if (!isCameraGranted()) {
            requestPermissionLauncher.launch(CAMERA)
        } else if (isNeedCheckStoragePermission() && !isReadStorageGranted()) {
            requestPermissionLauncher.launch(READ_EXTERNAL_STORAGE)
        } else if (isNeedCheckStoragePermission() && !isWriteStorageGranted()) {
            requestPermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
        } else {
            // The photo goes to a timestamp-named .jpg temp file in the external cache and is
            // shared with the camera through FileProvider. The authority must match a provider
            // declared in the manifest.
            val picFile =
                File.createTempFile(
                    System.currentTimeMillis().toString(),
                    "." + "jpg",
                    context.externalCacheDir
                )
            pictureUri = FileProvider.getUriForFile(
                context,
                "com.cyrafen.unistream.provider",
                picFile
            )
            takePicture.launch(pictureUri)
        }
    }

    private fun handleAction(action: FileAction) {
        when (action) {
            FileAction.TAKE_PICTURE -> takePicture()
            FileAction.GET_IMAGE -> pickImage()
            FileAction.GET_DOCUMENT -> pickDocument()
            FileAction.GET_IMAGE_AND_VIDEO -> pickImageAndVideo()
        }
    }

    private fun showFileActionDialog(manager: FragmentManager = fragment.parentFragmentManager) {
        FileChooserDialog().apply {
            onActionSelected = { selected -> handleAction(selected) }
            // The dialog receives a copy of fileActions.
            actions = arrayOf(*fileActions)
        }.show(manager, FileChooserDialog::class.java.name)
    }

    // Permissions

    private fun isNeedCheckStoragePermission(): Boolean = Build.VERSION.SDK_INT <= 29

    private fun isCameraGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isWriteStorageGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isReadStorageGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

// Result

    private fun getFile(uri: Uri) {
        try {
            // A null path becomes File(""), so the listener is still called. Any throw, including
            // one from a null selectedAction, shows the alert and calls onError instead.
            val file = File(FileUtils.getPathFromUri(fragment.requireContext(), uri) ?: "")
            listener?.onSuccess(file, selectedAction!!)
        } catch (e: Throwable) {
            showError()
            listener?.onError()
        }
    }

    fun onTakePictureResult(state: Boolean) {
        if (state) {
            // A false result, such as when the user cancels the camera, is ignored.
            pictureUri?.also { uri -> getFile(uri) }
        }
    }

    /**
     * Shows the chooser on the fragment's parentFragmentManager.
     */
    fun getFiles() = showFileActionDialog()

    /** Opens the chooser on the given fragment manager. */
    fun show(manager: FragmentManager) = showFileActionDialog(manager)

    // view

    private fun showError() {
        fragment.run {
            showAlertDialog(
                requireContext(),
                getString(R.string.title_warning),
                getString(R.string.message_file_error)
            )
        }
    }
}
