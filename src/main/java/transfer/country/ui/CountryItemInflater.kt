/*
 * Wraps country item binding inflation as a function object that takes a layout inflater and
 * parent view group.
 */
package transfer.country.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CountryItemBinding

object CountryItemInflater : (@ParameterName("inflater") LayoutInflater, @ParameterName("parent") ViewGroup) -> CountryItemBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): CountryItemBinding {
    return CountryItemBinding.inflate(inflater, parent)
  }
}
