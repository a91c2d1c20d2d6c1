/*
 * Gives a filter operation's type string; getPoints joins these with commas.
 */
package app.map.location

import com.cyrafen.unistream.domen.model.PointsFilterOperation

object OperationTypeMapper : (PointsFilterOperation) -> String {

    override fun invoke(pointsFilterOperation: PointsFilterOperation): String {
        return pointsFilterOperation.type
    }

}
