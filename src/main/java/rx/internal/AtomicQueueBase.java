package rx.internal;

import fb.SimpleQueue;

import o8.Subscription;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicQueueBase<E> extends AtomicInteger
        implements Subscription, SimpleQueue<E> {

    /**
     * offer always throws, so subclasses must enqueue by other means.
     */
    @Override
    public final boolean offer(E value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

}
