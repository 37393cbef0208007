package app.data.click;

import android.view.View;

import app.bean.DiagramBundleParams;

import com.garnoren.app.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataChildTagListener extends Lambda<Unit> implements Function1<View, Unit> {
    final DiagramBundleParams adapter;
    final View itemView;
    final DiagramTwoOptionViewHolder item;

    DataChildTagListener(View view, DiagramTwoOptionViewHolder diagramTwoOptionViewHolder, DiagramBundleParams diagramBundleParams) {
        super(1);
        this.itemView = view;
        this.item = diagramTwoOptionViewHolder;
        this.adapter = diagramBundleParams;
    }

    @Override
    public Unit invoke(View obj) {
        onChildTag(obj);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the value stored under R.id.dataId on the clicked child, which may be null if that
     * child has no tag.
     */
    public final void onChildTag(View childView) {
        Intrinsics.checkParameterIsNotNull(childView, "childView");
        this.item.notifyWithData(childView.getTag(R.id.dataId));
    }
}
