package app.nav.main

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.domen.model.CreditData

/**
 * The credit form's argument, stored under "creditData" as the actions to this screen write it.
 */
class CreditFragmentArgs(val data: CreditData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditFragmentArgs {
            bundle.classLoader = CreditFragmentArgs::class.java.classLoader
            val data = bundle.getSerializable("creditData") as? CreditData
                ?: throw IllegalArgumentException("Argument \"creditData\" is missing and does not have an android:defaultValue")
            return CreditFragmentArgs(data)
        }
    }
}
