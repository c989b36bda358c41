/*
 * An abstract AtomicInteger that is also a Subscription and a SimpleQueue. Any call to offer
 * throws UnsupportedOperationException.
 */
package rx.internal;

import io.reactivex.internal.fuseable.SimpleQueue;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicQueueBase<E> extends AtomicInteger
        implements Subscription, SimpleQueue<E> {

    @Override
    public final boolean offer(E value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

}
