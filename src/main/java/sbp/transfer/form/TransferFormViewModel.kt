/*
 * Keeps a transfer form's phone, amount and comment and exposes the current user. validate must be
 * called after edits to refresh valid.
 */
package sbp.transfer.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.User
import util.NumberUtils

class TransferFormViewModel(val sourceId: String) : BaseViewModel() {
  val user: LiveData<User?> = primaryErrorSource.userLiveData()
  private val mutableValid = MutableLiveData<Boolean>()
  val valid: MutableLiveData<Boolean> = mutableValid

  var phone = ""
  var amount = ""
  var comment = ""

  fun validate() {
    // Both fields must be non-empty and the converted amount above zero, so "0" fails.
    mutableValid.value = phone.isNotEmpty() && amount.isNotEmpty() && NumberUtils.doubleOrZero(tf.o.c(amount)) > 0.0
  }
}
