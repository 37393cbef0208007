/*
 * Gates requests behind an ordered list of init requests taken from the config. enqueue sends at
 * once. enqueueQueued and tryStart start the init sequence if needed, and enqueueQueued parks its
 * call in pendingCalls until the sequence ends. startNext runs the head of waitingRequests with a
 * ReleaseCallback, which calls advanceQueue on success or cancelPending on failure. The running
 * and finished flags, guarded by the queue's monitor, keep one init request in flight and let
 * calls skip the gate once all have succeeded.
 */
package app.net.request;

import app.config.ConfigBuilder;
import app.library.ui.Feature;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs the configured init requests one after another; queued requests wait until they have all succeeded.
 */
public final class RequestQueue extends Feature {
    private final OkHttpClient client;
    /**
     * running is true while an init request is in flight. finished becomes true once the init list
     * is empty or was never configured, and after that every call goes straight through.
     */
    private boolean running;
    /**
     * Factories for the init requests, run head first. The head stays in the list until its
     * request succeeds.
     */
    private LinkedList<Function0<RequestCallback>> waitingRequests;
    @Nullable
    private LinkedList<Pair<Call, RequestCallback>> pendingCalls;
    private Call currentCall;
    private boolean finished;

    @Nullable
    public final Call enqueue(@NotNull RequestCallback request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        // Sends without waiting for the init sequence. When the queue is disabled, nothing is
        // built and null is returned.
        if (!this.isEnabled()) {
            return null;
        } else {
            Call call = this.client.newCall(request.buildRequest());
            call.enqueue(request);
            return call;
        }
    }

    @Nullable
    public final Call enqueueQueued(@NotNull RequestCallback request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        if (!this.isEnabled()) {
            return null;
        } else {
            // The call is returned even when it is held back, so the caller can cancel it. A held
            // call cancelled this way is skipped on success, but cancelPending still delivers a
            // failure to its request.
            Call call = this.client.newCall(request.buildRequest());
            Intrinsics.checkExpressionValueIsNotNull(call, "call");
            if (this.shouldEnqueue(call, request)) {
                call.enqueue(request);
            }

            return call;
        }
    }

    /**
     * Returns true when the caller should send the call now. While init requests remain, the call
     * is parked and the first caller to arrive starts the sequence. An empty or missing list marks
     * the queue finished.
     */
    private final synchronized boolean shouldEnqueue(Call call, RequestCallback request) {
        if (this.finished) {
            return true;
        } else {
            LinkedList waitingRequests = this.waitingRequests;
            if (waitingRequests != null && !waitingRequests.isEmpty()) {
                this.addPending(call, request);
                if (this.running) {
                    return false;
                } else {
                    this.running = true;
                    this.startNext();
                    return false;
                }
            } else {
                this.waitingRequests = null;
                this.finished = true;
                return true;
            }
        }
    }

    private final void addPending(Call call, RequestCallback request) {
        LinkedList pendingCalls = this.pendingCalls;
        if (pendingCalls == null) {
            QueueSupplier supplier = new QueueSupplier(this);
            // The supplier installs the new list on this queue, so later calls reuse it until
            // advanceQueue or cancelPending resets it to null.
            pendingCalls = (LinkedList) supplier.invoke();
        }

        pendingCalls.add(new Pair(call, request));
    }

    private final synchronized void startNext() {
        LinkedList waitingRequests = this.waitingRequests;
        if (waitingRequests != null) {
            // The head is only read here, not removed. advanceQueue removes it after success, so a
            // failed head is retried the next time the sequence starts.
            Function0 next = (Function0) waitingRequests.getFirst();
            RequestCallback request = (RequestCallback) next.invoke();
            // The request's own callback is kept inside the wrapper, so it still sees the outcome
            // before the queue reacts.
            Function2 resultCallback = request.getCallbacks().getResponseCallback();
            ReleaseCallback releaseCallback = new ReleaseCallback(this, resultCallback);
            request.getCallbacks().setResponseCallback(releaseCallback);
            this.currentCall = this.client.newCall(request.buildRequest());
            if (this.currentCall != null) {
                this.currentCall.enqueue(request);
                return;
            }

        }
    }

    private final void advanceQueue() {
        synchronized (this) {
            LinkedList waitingRequests = this.waitingRequests;
            if (waitingRequests != null) {
                waitingRequests.removeFirst();//移除正在执行的请求
                if (waitingRequests.isEmpty()) {
                    //执行完毕
                    this.finished = true;
                    this.running = false;
                    //执行所有 pendingCalls 中等待集合的请求
                    LinkedList pendingCalls = this.pendingCalls;
                    if (pendingCalls != null) {
                        Iterator pendingIter = ((Iterable) pendingCalls).iterator();//遍历等待集合

                        while (pendingIter.hasNext()) {
                            Pair it = (Pair) pendingIter.next();
                            Call call = (Call) it.getFirst();
                            RequestCallback request = (RequestCallback) it.getSecond();
                            // Calls cancelled while parked are dropped rather than sent.
                            if (!call.isCanceled()) {
                                call.enqueue(request);
                            }
                        }
                    }

                    LinkedList remaining = this.pendingCalls;
                    if (remaining != null) {
                        remaining.clear();
                    }
                    this.pendingCalls = null;//执行等待集合请求完毕
                } else {
                    this.startNext();//执行下一个 waitingRequests 中的请求
                }
            }

        }
    }

    private final void cancelPending() {
        synchronized (this) {
            // waitingRequests is left untouched, so the failed head stays first. For an init list
            // [A, B] where A fails, the parked calls get a failure, and a later enqueueQueued or
            // tryStart starts A again.
            this.running = false;
            LinkedList pending = this.pendingCalls;
            Iterator pendingIter;
            Iterable pendingItems;
            if (pending != null) {
                pendingItems = (Iterable) pending;
                pendingIter = pendingItems.iterator();

                while (pendingIter.hasNext()) {
                    Pair it = (Pair) pendingIter.next();
                    Call call = (Call) it.getFirst();
                    // Each parked call is cancelled if needed, and its request is then told of the
                    // failure with a fixed message.
                    if (!call.isCanceled()) {
                        call.cancel();
                    }

                    ((RequestCallback) it.getSecond()).deliver(false,  "全局初始化失败");
                }
            }

            pending = this.pendingCalls;
            if (pending != null) {
                pending.clear();
            }

            this.pendingCalls = null;
        }
    }

    /**
     * Applies the same gate as shouldEnqueue without parking a call. It returns true when the init
     * sequence is complete, and false when it is running or was just started.
     */
    public final synchronized boolean tryStart() {
        if (this.finished) {
            return true;
        } else {
            LinkedList waitingRequests = this.waitingRequests;
            if (waitingRequests != null && !waitingRequests.isEmpty()) {
                if (this.running) {
                    return false;
                } else {
                    this.running = true;
                    this.startNext();
                    return false;
                }
            } else {
                this.waitingRequests = null;
                this.finished = true;
                return true;
            }
        }
    }

    public RequestQueue(@NotNull ConfigBuilder builder) {
        super(builder);
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // The config may customize the OkHttp builder before the single client used for every call
        // is built.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        Function1<OkHttpClient.Builder, Unit> db;
        if ((db = builder.getHttpClientCreator()) != null) {
            db.invoke(clientBuilder);
        }

        this.client = clientBuilder.build();
        // The init list is copied, so later changes to the config's list do not reach the queue.
        if (builder.getInitRequestList() != null && !builder.getInitRequestList().isEmpty()) {
            this.waitingRequests = new LinkedList(builder.getInitRequestList());
        } else {
            this.finished = true;
            this.waitingRequests = null;
        }

    }

    /**
     * These static accessors let ReleaseCallback and QueueSupplier reach the queue's private
     * members.
     */
    public static final void access$cancelPending(RequestQueue $this) {
        $this.cancelPending();
    }

    public static final void access$setPendingCalls(RequestQueue $this, LinkedList pendingCalls) {
        $this.pendingCalls = pendingCalls;
    }

    public static final void access$advanceQueue(RequestQueue $this) {
        $this.advanceQueue();
    }

}
