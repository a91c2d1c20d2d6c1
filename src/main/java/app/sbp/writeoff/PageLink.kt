package app.sbp.writeoff

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.BaseViewModel
import org.koin.core.component.get

/** Opens [url] in the browser from the application context (hence a new task). */
fun BaseViewModel.openPage(url: String) =
    get<Context>().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
