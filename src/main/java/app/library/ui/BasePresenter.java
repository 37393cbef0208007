/*
 * Runs asynchronous process items for a weakly referenced target, keyed by request code in an
 * ActionRegistry. request and requestItem replace whatever is registered under the code and then
 * start the item. requestUnique and requestItemUnique start the item only when register accepts
 * the code. Each start passes a callback object that removes the code from the registry and then
 * hands the weak reference, success flag and result to the caller's Function3. release stops the
 * registry, destroys each loader under its key and then calls onReleased, while destroy only stops
 * the registry.
 */
package app.library.ui;

import android.util.SparseArray;

import app.config.AppCore;
import app.library.process.HttpProcessItem;
import app.library.process.ProcessBuilderKt;
import app.library.process.ProcessItem;
import app.scheduling.ActionRegistry;
import app.scheduling.Loader;

import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class BasePresenter<T> implements Loader.Callback {

    private final ActionRegistry queue;

    /**
     * Weak, so a pending request does not keep the target alive; callbacks get this reference and
     * its get may return null.
     */
    private final WeakReference<T> presenterRef;

    private SparseArray<Loader> loaders;

    public BasePresenter(T presenter) {
        super();
        this.presenterRef = new WeakReference<>(presenter);
        this.queue = new ActionRegistry();
    }

    /**
     * Static so the callback classes can remove a finished request code from this presenter's
     * registry.
     */
    public static final ActionRegistry getQueue(BasePresenter basePresenter) {
        return basePresenter.queue;
    }

    public final void release() {
        queue.destroyAll();
        // The field is null-checked first; each loader is destroyed with the key it is stored
        // under.
        SparseArray<Loader> loaders = this.loaders;
        if (loaders != null) {
            int size = loaders.size();
            for (int index = 0; index < size; index++) {
                int key = loaders.keyAt(index);
                loaders.valueAt(index).destroy(key);
            }
        }
        // Subclasses hook in here, after all queued work and loaders are stopped.
        onReleased();
    }

    protected void onReleased() {}

    protected final WeakReference<T> getPresenter() {
        return presenterRef;
    }

    public void destroy() {
        queue.destroyAll();
    }

    /**
     * 取消正在请求的操作
     */
    public final void cancel(int requestCode) {
        this.queue.stop(requestCode);
    }

    /**
     *  执行异步请求
     *
     * */
    protected final void request(
            int requestCode,
            app.net.request.RequestCallback request,
            Function3<? super WeakReference<T>, ? super Boolean, Object, Unit> callback
    ) {
        ProcessItem processItem = new HttpProcessItem(request, AppCore.INSTANCE.getHttpModule(),
                ProcessBuilderKt.createBuilder(null, false, false, 0, null, null, null, 127, null));
        processItem.setResultOnMain(true);
        // Any item already under this code is replaced before the new one starts, so the latest
        // request under a code takes its place.
        this.queue.replace(requestCode, processItem);
        // The callback clears requestCode from the registry before invoking the caller's function.
        processItem.start(new RequestCallback(this, requestCode, callback));
    }

    protected final void requestItem(
            int requestCode,
            ProcessItem processItem,
            Function3<? super WeakReference<T>, ? super Boolean, Object, Unit> callback
    ) {
        processItem.setResultOnMain(true);
        this.queue.replace(requestCode, processItem);
        processItem.start(new ProcessCallback(this, requestCode, callback));
    }

    protected final void requestUnique(
            int requestCode,
            app.net.request.RequestCallback request,
            Function3<? super WeakReference<T>, ? super Boolean, Object, Unit> callback
    ) {
        ProcessItem processItem = new HttpProcessItem(request,
                AppCore.INSTANCE.getHttpModule(), ProcessBuilderKt.createBuilder(null, false, false,
                0, null, null, null, 127, null));
        processItem.setResultOnMain(true);
        // When register returns false, the item is built but never started and the callback never
        // runs.
        if (this.queue.register(requestCode, processItem)) {
            processItem.start(new ItemRetryCallback(this, requestCode, callback));
        }
    }


    protected final void requestItemUnique(
            int requestCode,
            ProcessItem processItem,
            Function3<? super WeakReference<T>, ? super Boolean, Object, Unit> callback
    ) {
        processItem.setResultOnMain(true);
        // Same rule as requestUnique, but for a caller-built item.
        if (this.queue.register(requestCode, processItem)) {
            processItem.start(new ItemProcessCallback(this, requestCode, callback));
        }
    }
}
