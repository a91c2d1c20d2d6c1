package com.cyrafen.unistream.presentation.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.MainAction

/**
 * Card with an icon, a title and a description, on a white or yellow background. Filled from the
 * layout attributes or from a [MainAction].
 */
class ActionCardComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    enum class Mode(val value: Int) {
        WHITE(0),
        YELLOW(1)
    }

    private val imageView: AppCompatImageView
    private val titleView: TextView
    private val descriptionView: TextView

    var mode: Mode = Mode.WHITE
        set(value) {
            field = value
            setBackgroundColor(
                if (value == Mode.YELLOW) ContextCompat.getColor(context, R.color.colorPrimary) else Color.WHITE
            )
        }

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        LayoutInflater.from(context).inflate(R.layout.component_action_card, this, true)
        imageView = findViewById(R.id.actionImageView)!!
        titleView = findViewById(R.id.actionTitleView)!!
        descriptionView = findViewById(R.id.descriptionTextView)!!

        val a = context.obtainStyledAttributes(attrs, R.styleable.ActionCardComponent)
        titleView.text = a.getString(R.styleable.ActionCardComponent_actionTitle)
        descriptionView.text = a.getString(R.styleable.ActionCardComponent_actionDescription)
        imageView.setImageDrawable(a.getDrawable(R.styleable.ActionCardComponent_actionIcon))
        mode = Mode.values()[a.getInt(R.styleable.ActionCardComponent_actionMode, Mode.WHITE.value)]
        a.recycle()
    }

    fun setAction(action: MainAction) {
        mode = action.mode
        titleView.setText(action.titleRes)
        descriptionView.setText(action.descriptionRes)
        imageView.setImageResource(action.imageRes)
    }
}
