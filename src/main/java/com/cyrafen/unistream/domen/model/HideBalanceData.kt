/*
 * Tracks whether a balance is hidden, either always or by a motion toggle, and whether the info
 * was viewed. Every mutator changes this instance in place and returns it for chaining.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class HideBalanceData(
    private var isInfoViewed: Boolean = false,
    private var isAlwaysHide: Boolean = false,
    private var isMotionUsed: Boolean = true,
    private var isHideByMotion: Boolean = false
) : Serializable {

    fun getIsInfoViewed(): Boolean = isInfoViewed

    fun getIsAlwaysHide(): Boolean = isAlwaysHide

    fun getIsMotionUsed(): Boolean = isMotionUsed

    /**
     * Setting always-hide on or off also turns motion off and clears any motion-hidden state.
     */
    fun hideAlways(isAlwaysHide: Boolean): HideBalanceData {
        this.isAlwaysHide = isAlwaysHide
        isMotionUsed = false
        isHideByMotion = false
        return this
    }

    fun isHided() = isAlwaysHide || isHideByMotion

    /**
     * Does nothing while motion is off, for example after hideAlways, so isHided then depends only
     * on isAlwaysHide.
     */
    fun swapHideByMotion(): HideBalanceData {
        if (!isMotionUsed) return this
        isHideByMotion = !isHideByMotion
        return this
    }

    /**
     * Switching motion on or off resets both hidden flags, so isHided returns false right after.
     */
    fun useMotion(isMotionUsed: Boolean): HideBalanceData {
        this.isMotionUsed = isMotionUsed
        isHideByMotion = false
        isAlwaysHide = false
        return this
    }

    fun viewInfo(): HideBalanceData {
        isInfoViewed = true
        return this
    }

}
