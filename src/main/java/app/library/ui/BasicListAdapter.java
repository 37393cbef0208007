package app.library.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;

@Metadata(d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\r\b\u0016\u0018\u00002\u00020\u0001:\u0001-B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\tJ\u0016\u0010\u0014\u001a\u00020\u00102\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\t0\u0015H\u0016J\b\u0010\u0016\u001a\u00020\u0010H\u0016J\u0010\u0010\u0017\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u0010\u0010\u0018\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\b\u0010\u0019\u001a\u00020\u0012H\u0016J*\u0010\u001a\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\t2\u0018\u0010\u001b\u001a\u0014\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\u000e0\u001cH\u0016J\b\u0010\u001d\u001a\u00020\u0010H\u0004J\u0006\u0010\u001e\u001a\u00020\u0010J\u001c\u0010\u001f\u001a\u00020\u00102\n\u0010 \u001a\u0006\u0012\u0002\b\u00030!2\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u0010\u0010\"\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u0018\u0010#\u001a\u00020\u00102\u0006\u0010$\u001a\u00020\u00122\u0006\u0010%\u001a\u00020\u0012H\u0016J\u001e\u0010&\u001a\u00020\u00102\u0006\u0010'\u001a\u00020\u00122\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\t0\u0015H\u0016J\u0018\u0010(\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\tH\u0004J\u0018\u0010)\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010*\u001a\u00020\tH\u0016J\u0016\u0010+\u001a\u00020\u00102\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\t0\u0015H\u0016J\u0006\u0010,\u001a\u00020\u0010R$\u0010\u0007\u001a\u0012\u0012\u0004\u0012\u00020\t0\bj\b\u0012\u0004\u0012\u00020\t`\nX\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006.", d2 = {"Lcom/garnoren/app/library/ui/BasicRecyclerAdapter;",
        "Lcom/garnoren/app/library/ui/BaseRecyclerAdapter;", "context", "Landroid/content/Context;",
        "adapterCallback", "Lcom/garnoren/app/library/ui/BasicRecyclerAdapter$BasicAdapterCallback;",
        "(Landroid/content/Context;Lcom/garnoren/app/library/ui/BasicRecyclerAdapter$BasicAdapterCallback;)V",
        "dataList", "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;", "getDataList",
        "()Ljava/util/ArrayList;", "isLocked", "", "addAt", "", "position", "", "data", "appendList", "", "clean",
        "deleteAt", "getDataAt", "getItemCount", "indexOf", "comparable", "Lkotlin/Function2;", "loadMore", "locked",
        "onBindViewHolder", "holder", "Lcom/garnoren/app/library/ui/BaseViewHolder;", "onDataLoaded", "removeList",
        "from", "to", "replaceBottomList", "count", "replaceDataSilence", "replaceList", "replaceData", "setList",
        "unlocked", "BasicAdapterCallback", "library_release"}, mv = {1, 1, 13})
public class BasicListAdapter extends BaseRecyclerAdapter {
    private final ArrayList<Object> dataList = new ArrayList<>();
    private boolean loadLocked;

    protected final void loadMore() {
        if (!loadLocked) {
            loadLocked = true;
            getThreadModule().postToMainThread(new LoadMoreAction(this));
        }
    }

    @Override()
    public int getItemCount() {
        return dataList.size();
    }

    public BasicListAdapter(android.content.Context context, BasicAdapterCallback adapterCallback) {
        super(context, adapterCallback);
    }

    @Override()
    public void onBindViewHolder(BaseViewHolder<?> holder, int position) {
        super.onBindViewHolder(holder, position);
        if (!loadLocked) {
            checkLoadMore(position);
        }
    }

    public final void lock() {
        loadLocked = true;
    }

    public final void unlock() {
        loadLocked = false;
    }

    public void appendList(java.util.List<? extends Object> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    // keeps only the items in [from, to) and shows them again
    public void removeList(int from, int to) {
        if (from >= 0 && from < dataList.size() && to > 0 && to <= dataList.size()) {
            LinkedList<Object> list = new LinkedList<>();
            list.addAll(dataList.subList(from, to));
            dataList.clear();
            appendList(list);
        }
    }

    public void setList(java.util.List<? extends Object> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public final void addAt(int position, java.lang.Object data) {
        if (position >= 0 && position <= dataList.size()) {
            if (position == dataList.size()) {
                dataList.add(data);
            } else {
                dataList.add(position, data);
            }
            notifyDataSetChanged();
        }
    }

    @Override()
    public java.lang.Object getDataAt(int position) {
        return dataList.get(position);
    }

    public void deleteAt(int position) {
        if (position >= 0 && position < dataList.size()) {
            dataList.remove(position);
            notifyDataSetChanged();
        }
    }

    public void replaceLastItems(int count, java.util.List<? extends Object> data) {
        if (count > getItemCount()) {
            dataList.clear();
        } else if (count != 0) {
            for (; count > 0; count--) {
                dataList.remove(dataList.size() - 1);
            }
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void replaceData(int position, java.lang.Object data) {
        if (position >= 0 && position < dataList.size()) {
            Object oldItem = dataList.get(position);
            if (oldItem instanceof BaseRecyclerAdapter.DataBundle) {
                oldItem = ((BaseRecyclerAdapter.DataBundle<?>) oldItem).getData();
            }
            Object newItem;
            if (data instanceof BaseRecyclerAdapter.DataBundle) {
                newItem = ((BaseRecyclerAdapter.DataBundle<?>) data).getData();
            } else {
                newItem = data;
            }
            boolean oldIsTypeName = oldItem instanceof BaseRecyclerAdapter.TypeName;
            boolean sameType = false;
            if (oldIsTypeName && newItem instanceof BaseRecyclerAdapter.TypeName) {
                sameType = Objects.equals(((BaseRecyclerAdapter.TypeName) oldItem).getTypeName(),
                        ((BaseRecyclerAdapter.TypeName) newItem).getTypeName());
            } else if (!oldIsTypeName && !(newItem instanceof BaseRecyclerAdapter.TypeName)
                    && oldItem != null && newItem != null) {
                sameType = Objects.equals(oldItem.getClass(), newItem.getClass());
            }
            dataList.set(position, data);
            // same item type: rebind the visible holder in place, otherwise refresh the item
            if (sameType) {
                BaseViewHolder<?> holder = getViewHolderAt(position);
                if (holder != null) {
                    holder.setBindData(data);
                    return;
                }
            }
            notifyItemChanged(position);
        }
    }

    protected final void replaceDataSilence(int position, java.lang.Object data) {
        dataList.set(position, data);
    }

    // starts loading more once a position within the last five items is bound
    public void checkLoadMore(int position) {
        if (position >= getItemCount() - 5) {
            loadMore();
        }
    }

    public void clean() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public int indexOf(java.lang.Object data, Function2<Object, Object, Boolean> comparable) {
        Iterator<Object> iterator = dataList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (comparable.invoke(data, iterator.next()).booleanValue()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static abstract interface BasicAdapterCallback extends BaseRecyclerAdapter.AdapterCallback {

        public abstract void onLoadMore();
    }
}
