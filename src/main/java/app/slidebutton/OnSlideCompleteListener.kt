package app.slidebutton

/** The slide button's completion listener under the name and call the edo confirmation uses. */
interface OnSlideCompleteListener : OnCompleteListener {
    fun onSlideComplete()

    override fun onComplete() = onSlideComplete()
}
