package app.data.click;

import android.view.View;

import app.bean.DiagramBundleParams;

import com.garnoren.app.android.R;

import d.f.a.l;
import d.f.b.j;
import d.f.b.k;
import d.x;

final class DataChildTagListener extends k implements l {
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
    public Object a(Object obj) {
        onChildTag((View) obj);
        return x.a;
    }

    /**
     * Forwards the value stored under R.id.dataId on the clicked child, which may be null if that
     * child has no tag.
     */
    public final void onChildTag(View childView) {
        j.b(childView, "childView");
        this.item.notifyWithData(childView.getTag(R.id.dataId));
    }
}
