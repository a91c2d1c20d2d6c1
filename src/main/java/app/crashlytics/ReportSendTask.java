/*
 * Callable that, when sendNow is set, builds a ReportSender from the controller and the settings
 * and hands it, with a new TaskCompletionSource, to the controller's executor. It returns null in
 * every case; when sendNow is false it does nothing.
 */
package app.crashlytics;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import reports.ReportController;
import reports.ReportExecutors;
import reports.ReportSendRunnable;
import reports.ReportSender;
import settings.SettingsProvider;
import tasks.TaskCompletionSource;

public final class ReportSendTask implements Callable {
   public final ReportController controller;
   public final boolean sendNow;
   public final SettingsProvider settings;

   public ReportSendTask(boolean sendNow, ReportController controller, SettingsProvider settings) {
      this.sendNow = sendNow;
      this.controller = controller;
      this.settings = settings;
   }

   @Override
   public final Object call() throws Exception {
      if (this.sendNow) {
         ReportController controller = this.controller;
         SettingsProvider settings = this.settings;
         TaskCompletionSource deferred = new TaskCompletionSource();
         Executor executor = controller.executor;
         ReportSender sender = new ReportSender(controller, settings);
         ExecutorService sharedExecutor = ReportExecutors.EXECUTOR;
         // Sending is handed to the controller's executor, and call does not wait on the
         // completion source before returning.
         executor.execute(new ReportSendRunnable(sender, deferred));
      }

      return null;
   }
}
