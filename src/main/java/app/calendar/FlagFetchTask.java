/*
 * Runs one flag read or remote call for an AnalyticsClient, chosen by kind. Kinds 1 to 4 and the
 * default each look up one test flag for the service's app ID as an int, long, double, string or
 * boolean. The value goes into the shared AtomicReference, and a thread waiting on that reference
 * is notified. Kind 0 instead reads the default parameters and enqueues a RemoteCall that receives
 * the same reference.
 */
package app.calendar;

import android.os.Bundle;

import framework.ServiceComponent;
import tasks.RemoteCall;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagFetchTask implements Runnable {

    /**
     * Shared with a waiting thread, which must hold this object's monitor to wait, because run
     * notifies while synchronized on it.
     */
    public AtomicReference result;
    public AnalyticsClient client;

    public final int kind;

    public FlagFetchTask() {
        this.kind = 0;
    }

    public FlagFetchTask(AnalyticsClient client, AtomicReference result, int kind) {
        this.kind = kind;
        this.result = result;
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds: 0 remote call, 1 int, 2 long, 3 double, 4 string, and any other value, e.g. 7 or
        // -1, boolean.
        switch (this.kind) {
            case 0: {
                ServiceComponent component = this.client;
                Bundle bundle = component.preferences().defaultParameters.read();
                ServiceClient serviceClient = androidx.appcompat.view.menu.E_2.getClient((ServiceImpl) component.service);
                AppMetadata metadata = serviceClient.createMetadata(false);
                // Kind 0 neither sets result nor calls notify here; result is handed to the
                // RemoteCall.
                serviceClient.enqueue(new RemoteCall(serviceClient, result, metadata, bundle, 6, false));
                return;
            }
            case 1:
                synchronized (result) {
                    try {
                        ServiceImpl service = (ServiceImpl) client.service;
                        result.set(service.config.getIntFlag(service.ids().getAppId(), ViewerCallback.intTestFlag));
                    } finally {
                        // notify sits in finally, so a waiter wakes even if the lookup throws, and
                        // result then keeps its earlier value.
                        result.notify();
                    }
                }
                return;
            case 2:
                synchronized (result) {
                    try {
                        ServiceImpl service = (ServiceImpl) client.service;
                        result.set(service.config.getLongFlag(service.ids().getAppId(), ViewerCallback.longTestFlag));
                    } finally {
                        result.notify();
                    }
                }
                return;
            case 3:
                synchronized (result) {
                    try {
                        ServiceImpl service = (ServiceImpl) client.service;
                        result.set(service.config.getDoubleFlag(service.ids().getAppId(), ViewerCallback.doubleTestFlag));
                    } finally {
                        result.notify();
                    }
                }
                return;
            case 4:
                readStringFlag();
                return;
            default:
                synchronized (result) {
                    try {
                        ServiceImpl service = (ServiceImpl) client.service;
                        result.set(service.config.getBooleanFlag(service.ids().getAppId(), ViewerCallback.booleanTestFlag));
                    } finally {
                        result.notify();
                    }
                }
                return;
        }
    }

    /**
     * Follows the same lock, set and notify pattern as the other typed reads.
     */
    private final void readStringFlag() {
        synchronized (result) {
            try {
                ServiceImpl service = (ServiceImpl) client.service;
                result.set(service.config.getStringFlag(service.ids().getAppId(), ViewerCallback.stringTestFlag));
            } finally {
                result.notify();
            }
        }
    }
}
