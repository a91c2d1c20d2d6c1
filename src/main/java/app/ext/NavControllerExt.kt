package app.ext

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

/**
 * Sets [graph] again the way the screens expect: the back stack is cleared and the graph's start
 * destination opens as its root with [args]. Navigation 2.4+ only refreshes the back stack when
 * setGraph gets the graph already set, so the restart is made by navigating to the start
 * destination with the whole graph popped.
 */
fun NavController.restartGraph(graph: NavGraph, args: Bundle?) {
    if (this.graph !== graph) return setGraph(graph, args)
    navigate(graph.startDestinationId, args, NavOptions.Builder().setPopUpTo(graph.id, true).build())
}
