/*
 * No-argument callback that finishes the held RootActivity when invoked.
 */
package com.cyrafen.unistream.presentation.root

class FinishRootActivityAction(val activity: RootActivity) : () -> Unit {

    override fun invoke() {

        activity.finish()
    }
}
