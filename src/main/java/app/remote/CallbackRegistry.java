/*
 * Tracks map items added through the wrapped map delegate and groups them into registrations, each
 * with an optional callback. The registry is itself the item callback: dispatchCallback finds the
 * registration that owns an item and forwards the call to that registration's callback. The shared
 * map from item to registration is updated together with each registration's member set.
 */
package app.remote;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import map.GoogleMapWrapper;

import mapdelegate.MapItemDelegate;

import mapitem.MapItem;
import mapitem.MapItemOptions;
import mapitem.MapRuntimeException;

public final class CallbackRegistry implements GoogleMapWrapper.ItemCallback {
  public final HashMap<MapItem, Registration> registrations;
  public final GoogleMapWrapper manager;

  public CallbackRegistry(GoogleMapWrapper googleMapWrapper) {
    new HashMap<>();
    this.registrations = new HashMap<>();
    this.manager = googleMapWrapper;
  }

  @Override
  public final boolean dispatchCallback(MapItem item) {
    Registration registration = this.registrations.get(item);
    // Returns false when the item was never registered here or its registration has no callback
    // set.
    if (registration != null && registration.callback != null) {
      return registration.callback.dispatchCallback(item);
    } else {
      return false;
    }
  }
  /**
   * As an inner class it reaches the outer registry's manager and shared map; its callback field
   * may stay null.
   */
  public final class Registration {
    public final HashSet<MapItem> members;
    public GoogleMapWrapper.ItemCallback callback;

    public Registration() {
      this.members = new HashSet<>();
    }

    public final MapItem register(MapItemOptions options) {
      GoogleMapWrapper googleMapWrapper = manager;
      MapItem result;
      try {
        MapItemDelegate itemDelegate = googleMapWrapper.mapDelegate.addItem(options);
        if (itemDelegate != null) {
          result = new MapItem(itemDelegate);
        } else {
          result = null;
        }
      } catch (RemoteException e) {
        // A remote failure surfaces as the unchecked MapRuntimeException, and in that case the
        // item is not recorded.
        throw new MapRuntimeException(e);
      }
      this.members.add(result);
      registrations.put(result, this);
      return result;
    }

    public final void unregisterAll() {
      Iterator<MapItem> it = this.members.iterator();
      while (it.hasNext()) {
        MapItem next = it.next();
        try {
          // If a remote removal throws, the loop stops: later members stay registered and the
          // member set is not cleared.
          next.itemDelegate.remove();
        } catch (RemoteException e) {
          throw new MapRuntimeException(e);
        }
        CallbackRegistry.this.registrations.remove(next);
      }
      this.members.clear();
    }
  }

  public final void unregister(MapItem item) {
    Registration registration = registrations.get(item);
    if (registration != null && registration.members.remove(item)) {
      // The local entry is dropped before the remote removal, so even if a RemoteException is
      // thrown, the item is already unregistered here.
      registrations.remove(item);
      try {
        item.itemDelegate.remove();
      } catch (RemoteException e) {
        throw new MapRuntimeException(e);
      }
    }
  }
}
