/*
 * Inflates the card item layout and wraps its views in an ItemInfoBinding, checking each required
 * view by id in a fixed order. The first lookup that returns null stops the chain, and the error
 * thrown names that view's resource. A layout that lacks a view therefore fails here at inflation
 * rather than later with a null view.
 */
package app.cardDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemInfoBinding
import com.google.android.material.card.MaterialCardView
import com.cyrafen.unistream.R

object CardItemFactory : (LayoutInflater, ViewGroup) -> ItemInfoBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemInfoBinding {
        // Passing false keeps the view unattached; the parent only supplies layout parameters.
        val root = inflater.inflate(R.layout.item_card_detail, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.logoImageView
        val logoImageView = root.findViewById<AppCompatImageView>(R.id.logoImageView)
        if (logoImageView != null) {
            missingId = R.id.nameView
            val nameView = root.findViewById<TextView>(R.id.nameView)
            if (nameView != null) {
                missingId = R.id.numberView
                val numberView = root.findViewById<TextView>(R.id.numberView)
                if (numberView != null) {
                    missingId = R.id.payLayout
                    // The pay layout must be present but is not kept: the binding takes no
                    // reference to it.
                    if (root.findViewById<LinearLayout>(R.id.payLayout) != null) {
                        missingId = R.id.paymentSystemImageView
                        val paymentSystemImageView = root.findViewById<AppCompatImageView>(R.id.paymentSystemImageView)
                        if (paymentSystemImageView != null) {
                            missingId = R.id.transferDefaultCardView
                            val transferDefaultCardView = root.findViewById<MaterialCardView>(R.id.transferDefaultCardView)
                            if (transferDefaultCardView != null) {
                                // The root is cast to ConstraintLayout, so the layout's top
                                // element must be one or the cast throws ClassCastException.
                                return ItemInfoBinding(
                                    root as ConstraintLayout,
                                    logoImageView,
                                    nameView,
                                    numberView,
                                    paymentSystemImageView,
                                    transferDefaultCardView
                                )
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id tried last, so when nameView is absent, for example, the message
        // names nameView's resource in Android's package:type/entry form.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
