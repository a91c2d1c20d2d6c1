package androidx.activity

import android.content.ComponentCallbacks
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.di2.ViewModelHolder
import mapdelegates.CameraUpdateFactoryHolder
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

object p_2 {

    /** Camera moves for the points map. */
    @JvmField
    var g: CameraUpdateFactoryHolder? = CameraUpdateFactoryHolder()

    /** The direct children of group, in order. */
    @JvmStatic
    fun o(group: ViewGroup): Sequence<View> = group.children

    /**
     * The Koin view model of [clazz] kept in the store [owner] gives, created with the parameters
     * [parameters] gives when the store has none yet.
     */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> p(
        callbacks: ComponentCallbacks,
        clazz: KClass<T>,
        owner: () -> ViewModelHolder,
        parameters: () -> Any?,
    ): T = resolveViewModel(
        clazz, owner().store, extras = CreationExtras.Empty, scope = callbacks.getKoinScope(),
        parameters = { parameters() as ParametersHolder },
    )
}
