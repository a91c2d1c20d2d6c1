/*
 * Task continuation that logs the exception of a failed settings fetch under the Crashlytics tag,
 * returning null whether or not the task succeeded.
 */
package app.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class SettingsFetchErrorLogger implements Continuation<Void, Object> {
   @Override
   public final Object then(@NonNull Task<Void> task) throws Exception {
      if (!task.isSuccessful()) {
         Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
      }

      return null;
   }
}
