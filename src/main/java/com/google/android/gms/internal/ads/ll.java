/*
 * Builds one of many kinds of object on request, choosing the kind by the integer fixed at
 * construction. Each h() call first takes a value from the wrapped aD, casts it to the type its
 * case expects, and passes it, often together with the Hd found in Id.a or Id.g, to a constructor
 * or factory such as Ii, wo, fp or Fi.i. Ids 18 and 19 also read settings from FlagStore at call
 * time, so their results follow the flag values current at each call. The class holds only id and
 * provider, so each h() call asks the provider again.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import settings.FlagStore;

/**
 * Provider whose output is chosen by the integer id; one class serves many bindings by switching
 * on id.
 */
public final class ll implements bD {
    /**
     * Selects the case in h(); 0 through 28 each have a case, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int id;
    /**
     * Supplies the input for every case. Each case casts its h() result to a different type, so id
     * and provider must be paired to match or h() throws ClassCastException.
     */
    public final aD provider;

    public ll(aD provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    /**
     * Fixes id at 0, so h() on this instance always takes case 0 and returns the Set from Fi.i.
     */
    public ll(Fi owner, aD provider) {
        this.id = 0;
        this.provider = provider;
    }

    /**
     * Builds a wo from 1, Id.a and the Dd taken from provider. Case 17 of h() returns exactly
     * this, and callers may also call it directly whatever the id.
     */
    public wo a() {
        Hd executor = Id.a;
        Bs.q(executor);
        Dd source = (Dd) provider.h();
        return new wo(1, executor, source);
    }

    // Builds the object selected by the id given at construction.
    @Override
    public final Object h() {
        aD provider = this.provider;
        // Several ids share identical bodies: 0 to 5, 6 to 8, 9 to 11, 13 and 14, and 27 and 28.
        // Editing one copy changes only that id's output.
        switch (this.id) {
            case 0: {
                nl source = (nl) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                Set set = Fi.i(source, executor);
                Bs.q(set);
                return set;
            }
            case 1: {
                nl source = (nl) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                Set set = Fi.i(source, executor);
                Bs.q(set);
                return set;
            }
            case 2: {
                nl source = (nl) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                Set set = Fi.i(source, executor);
                Bs.q(set);
                return set;
            }
            case 3: {
                nl source = (nl) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                Set set = Fi.i(source, executor);
                Bs.q(set);
                return set;
            }
            case 4: {
                nl source = (nl) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                Set set = Fi.i(source, executor);
                Bs.q(set);
                return set;
            }
            case 5: {
                nl source = (nl) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                Set set = Fi.i(source, executor);
                Bs.q(set);
                return set;
            }
            case 6: {
                Dl source = (Dl) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                return new Ii(source, executor);
            }
            case 7: {
                Dl source = (Dl) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                return new Ii(source, executor);
            }
            case 8: {
                Dl source = (Dl) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                return new Ii(source, executor);
            }
            // Ids 9 to 11 and 25 pass Id.g rather than Id.a and make no Bs.q call on it.
            case 9: {
                Vl source = (Vl) provider.h();
                Hd executor = Id.g;
                return new Ii(source, executor);
            }
            case 10: {
                Vl source = (Vl) provider.h();
                Hd executor = Id.g;
                return new Ii(source, executor);
            }
            case 11: {
                Vl source = (Vl) provider.h();
                Hd executor = Id.g;
                return new Ii(source, executor);
            }
            case 12: {
                // This is the only case that expects the provider to yield an Android Context,
                // which is handed to cm together with Id.a and 0.
                Context context = (Context) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                return new cm(context, executor, 0);
            }
            case 13: {
                ym source = (ym) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                return new Ii(source, executor);
            }
            case 14: {
                ym source = (ym) provider.h();
                Hd executor = Id.a;
                Bs.q(executor);
                return new Ii(source, executor);
            }
            case 15: {
                Qk source = (Qk) provider.h();
                return new Xn(source);
            }
            case 16: {
                el source = (el) provider.h();
                return new jo(source);
            }
            case 17:
                return a();
            case 18: {
                // Takes one of two paths per call. When the G7.h4 flag is true, a Uo built from
                // Id.a and 0 is wrapped in fp with the G7.i4 timeout and the provider's scheduler,
                // then in jv. When the flag is false, the shared ev.A is returned, although the
                // provider has still been queried first.
                Hd executor = Id.a;
                Bs.q(executor);
                Uo inner = new Uo(executor, 0);
                ScheduledExecutorService service = (ScheduledExecutorService) provider.h();
                C7 enabledFlag = G7.h4;
                FlagStore store = FlagStore.instance;
                Nu result;
                // The flag value is cast to Boolean and unboxed, so a null value here throws
                // NullPointerException.
                if ((Boolean) store.flags.a(enabledFlag)) {
                    C7 timeoutFlag = G7.i4;
                    // The Integer flag is widened to long with no change of unit, so a stored 3000
                    // becomes 3000L.
                    long timeout = ((Integer) store.flags.a(timeoutFlag)).intValue();
                    fp wrapped = new fp(inner, timeout, service);
                    int ignored = Nu.c;
                    result = new jv(wrapped);
                } else {
                    int ignored = Nu.c;
                    result = ev.A;
                }
                Bs.q(result);
                return result;
            }
            case 19: {
                // Same as the enabled path of case 18 but with no flag check and no jv wrapper.
                // Here Uo gets 1 and the timeout comes from G7.jc.
                Hd executor = Id.a;
                Bs.q(executor);
                Uo inner = new Uo(executor, 1);
                ScheduledExecutorService service = (ScheduledExecutorService) provider.h();
                C7 timeoutFlag = G7.jc;
                long timeout = ((Integer) FlagStore.instance.flags.a(timeoutFlag)).intValue();
                return new fp(inner, timeout, service);
            }
            case 20: {
                // Same shape as a(), except that it passes 5 and expects an Ml from the provider.
                Hd executor = Id.a;
                Bs.q(executor);
                Ml source = (Ml) provider.h();
                return new wo(5, executor, source);
            }
            case 21: {
                qq source = (qq) provider.h();
                return new so(4, source);
            }
            case 22: {
                Mq source = (Mq) provider.h();
                return new Kp(source);
            }
            case 23: {
                Mq source = (Mq) provider.h();
                return new jq(source);
            }
            case 24: {
                Y4_2 source = (Y4_2) provider.h();
                return new Cq(source);
            }
            case 25: {
                Lq source = (Lq) provider.h();
                Hd executor = Id.g;
                return new Ii(source, executor);
            }
            case 26: {
                // Here the provider must yield a ThreadFactory. Each call creates a new one-thread
                // scheduled pool, wrapped so callers can use only the ScheduledExecutorService
                // methods and cannot cast it back to reconfigure the pool.
                ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                        (ThreadFactory) provider.h()));
                Bs.q(service);
                return service;
            }
            case 27: {
                sr source = (sr) provider.h();
                return new rr(source);
            }
            case 28: {
                sr source = (sr) provider.h();
                return new rr(source);
            }
            default: {
                // Any id outside 0 to 28 reaches here and requires an Fm from the provider.
                Fm source = (Fm) provider.h();
                return new Nr(source);
            }
        }
    }
}
