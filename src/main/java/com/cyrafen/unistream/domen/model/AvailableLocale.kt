/*
 * Lists the supported app languages, pairing each language code with a name string and round and
 * square flag drawables, and resolves a stored code back to its entry.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyrafen.unistream.R

enum class AvailableLocale(
    val value: String,
    @StringRes val stringResId: Int,
    @DrawableRes val roundDrawableResId: Int,
    @DrawableRes val squareDrawableResId: Int
) {
    RU("ru", R.string.RU, R.drawable.ic_ru_round, R.drawable.ic_ru),
    EN("en", R.string.EU, R.drawable.ic_eng_round, R.drawable.ic_eng),
    HY("hy", R.string.AM, R.drawable.ic_arm_round, R.drawable.ic_arm),
    KA("ka", R.string.GE, R.drawable.ic_geo_round, R.drawable.ic_geo),
    KY("ky", R.string.KG, R.drawable.ic_kyrg_round, R.drawable.ic_kyrg),
    TG("tg", R.string.TJ, R.drawable.ic_taj_round, R.drawable.ic_taj),
    UZ("uz", R.string.UZ, R.drawable.ic_uzb_round, R.drawable.ic_uzb),
    KK("kk", R.string.KZ, R.drawable.ic_kz_round, R.drawable.ic_kz);

    companion object {
        /**
         * values() builds a new array on every call, so it is cached once here.
         */
        private val VALUES = values()
        /**
         * A linear search by code; an unknown code, for example "fr", returns EN rather than null,
         * while "ru" returns RU.
         */
        fun getByValue(value: String) = VALUES.firstOrNull { it.value == value } ?: EN
    }
}
