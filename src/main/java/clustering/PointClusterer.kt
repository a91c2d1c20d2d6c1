package clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

/** Groups the map's point markers into clusters. */
class PointClusterer<T : ClusterItem>(context: Context, map: GoogleMap) : ClusterManager<T>(context, map)
