/*
 * Runs one of two deferred actions, chosen by an integer kind, so that a single Runnable type can
 * be posted for either one. Kind 1 tells a JobInfoSchedulerService that the given job has
 * finished. Every other kind hands a ProvidedValue to a DependencyRegistrar and then to its
 * waiting listener.
 */
package app.splash;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import components.DependencyRegistrar;
import deferred.CompletionSource;
import deferred.ProvidedValue;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(): 1 finishes a job and any other value provides a dependency;
     * target and argument must have the types that branch casts them to.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) argument;
                // Passing false tells the job scheduler not to reschedule this job.
                service.jobFinished(parameters, false);
                break;
            }
            default: {
                DependencyRegistrar registrar = (DependencyRegistrar) target;
                ProvidedValue value = (ProvidedValue) argument;
                // a value may be provided only once
                if (registrar.provided != DependencyRegistrar.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                CompletionSource.Handler listener;
                // Under the registrar's lock, the listener is taken and cleared in the same step
                // that records the value.
                synchronized (registrar) {
                    listener = registrar.listener;
                    registrar.listener = null;
                    registrar.provided = value;
                }
                // The listener is called after the lock is released, so its handler does not run
                // while holding the registrar's monitor.
                listener.handle(value);
                break;
            }
        }
    }
}
