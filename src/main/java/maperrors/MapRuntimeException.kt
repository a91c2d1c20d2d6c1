package maperrors

import android.os.RemoteException

/** A map service call that failed, rethrown unchecked. */
class MapRuntimeException(cause: RemoteException) : RuntimeException(cause)
