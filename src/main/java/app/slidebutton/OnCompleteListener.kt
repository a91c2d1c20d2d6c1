package app.slidebutton

/** Told when the slide button's handle has been dragged to the end. */
fun interface OnCompleteListener {
    fun onComplete()
}
