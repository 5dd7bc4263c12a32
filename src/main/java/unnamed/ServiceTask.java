/*
 * Runnable whose mode picks one of two jobs on an AppSyncScheduler. Mode 0 loads a stored bundle,
 * or an empty one if none is stored, and queues a TriggerUrisTask carrying result and fresh
 * G(false) metadata. Any other mode computes a value, stores it in result and wakes one waiting
 * thread.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTask implements Runnable {

    public final int mode;
    public AppSyncScheduler service;
    public AtomicReference result;

    public ServiceTask(AppSyncScheduler scheduler, AtomicReference reference, int mode) {
        this.mode = mode;
        this.service = scheduler;
        this.result = reference;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppSyncScheduler service = this.service;
                AtomicReference result = this.result;
                Bundle storedBundle = service.g().o.a();
                MeasurementService measurementService = service.p();
                // A missing stored bundle is replaced with an empty one, so the queued task gets a
                // non-null bundle.
                if (storedBundle == null) {
                    storedBundle = new Bundle();
                }

                measurementService.k();
                measurementService.r();
                zzo metadata = measurementService.G(false);
                measurementService.v(new TriggerUrisTask(measurementService, result, metadata, storedBundle));
                break;
            default:
                // notify needs the monitor. The finally block wakes a waiter even if computing the
                // value throws.
                synchronized (this.result) {
                    try {
                        this.result.set(this.service.b().r(this.service.l().u(), nm5.N));
                    } finally {
                        this.result.notify();
                    }

                    return;
                }
        }
    }
}
