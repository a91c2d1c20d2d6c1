package stubs.host;

import android.os.Bundle;
import android.os.IInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the map of a SupportMapFragment: Robolectric has neither Google Play services nor a
 * renderer, so the real map never becomes ready. getMapAsync hands the callback at once a GoogleMap
 * that draws nothing: its markers keep their position, its camera sees the whole world at zoom 10.
 * The fragment's view is an empty surface (Play services' own would say that the map can't load).
 * Registered in src/test/resources/robolectric.properties, which also instruments the maps classes.
 */
@Implements(SupportMapFragment.class)
public class OfflineMap {

    interface Handler {
        Object invoke(Object self, Method method, Object[] args);
    }

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View surface = new FrameLayout(inflater.getContext());
        surface.setClickable(true);
        return surface;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        BitmapDescriptorFactory.zza(proxy(zzk.class, (self, m, a) -> ObjectWrapper.wrap(m.getName())));
        LatLngBounds world = new LatLngBounds(new LatLng(-85, -180), new LatLng(85, 179.99));
        VisibleRegion region = new VisibleRegion(world.southwest, world.southwest, world.northeast, world.northeast, world);
        callback.onMapReady(new GoogleMap(proxy(IGoogleMapDelegate.class, (self, m, a) -> {
            switch (m.getName()) {
                case "addMarker": return marker(((MarkerOptions) a[0]).getPosition());
                case "getCameraPosition": return CameraPosition.fromLatLngZoom(world.getCenter(), 10);
                case "getProjection": return proxy(IProjectionDelegate.class, (p, n, b) -> n.getName().equals("getVisibleRegion") ? region : null);
                default: return null;
            }
        })));
    }

    /** A marker's delegate: zzj/zzw get and set its position, zzE/zzg are its equals/hashCode (identity). */
    private static zzaj marker(LatLng start) {
        LatLng[] position = {start};
        return proxy(zzaj.class, (self, m, a) -> {
            switch (m.getName()) {
                case "zzj": return position[0];
                case "zzw": position[0] = (LatLng) a[0]; return null;
                case "zzE": return self == a[0];
                case "zzg": return System.identityHashCode(self);
                default: return null;
            }
        });
    }

    /** A {@code type} answered by {@code handler}: equals is identity, a primitive left unanswered is zero. */
    @SuppressWarnings("unchecked")
    private static <T extends IInterface> T proxy(Class<T> type, Handler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, m, a) -> {
            if (m.getName().equals("equals")) return self == a[0];
            if (m.getName().equals("hashCode")) return System.identityHashCode(self);
            Object result = handler.invoke(self, m, a);
            Class<?> r = m.getReturnType();
            return result == null && r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : result;
        });
    }
}
